/*
 * Binds the activity_user_accuse layout to typed references for seven child views plus its
 * RelativeLayout root. inflate passes no parent to inflateAttach; inflateAttach inflates without
 * attaching, adds the view to the parent only when asked, and passes it to bind. bind looks up
 * each child by ID in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that ID. Every field is final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.AccuseReasonGridView;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class UserAccuseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AccuseReasonGridView accuseReasonGrid;

    @NonNull
    public final LinearLayout bottomButton;

    @NonNull
    public final Button enterButton;

    @NonNull
    public final ImageUploadLayout imageUpload;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LinearLayout accuseReasonButton;

    @NonNull
    public final MaxLengthEditText remark;

    /**
     * Stores the references without checking them; their non-null guarantee comes from bind, which
     * builds an instance only after every lookup succeeded.
     */
    public UserAccuseBinding(@NonNull RelativeLayout rootView, @NonNull AccuseReasonGridView accuseReasonGrid, @NonNull LinearLayout bottomButton, @NonNull Button enterButton, @NonNull ImageUploadLayout imageUpload, @NonNull TitleBar titleBar, @NonNull LinearLayout accuseReasonButton, @NonNull MaxLengthEditText remark) {
        this.root = rootView;
        this.accuseReasonGrid = accuseReasonGrid;
        this.bottomButton = bottomButton;
        this.enterButton = enterButton;
        this.imageUpload = imageUpload;
        this.titleBar = titleBar;
        this.accuseReasonButton = accuseReasonButton;
        this.remark = remark;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static UserAccuseBinding bind(@NonNull View rootView) {
        // The lookup order decides which ID is reported, because id is overwritten before each
        // lookup. If the grid, bottom_button and btn_enter are found but image_upload_button is
        // not, id equals R.id.image_upload_button when control falls through to the throw.
        int id = R.id.accusereason_gridview;
        AccuseReasonGridView accuseReasonGrid = (AccuseReasonGridView) ViewBindings.findChildViewById(rootView, id);
        if (accuseReasonGrid != null) {
            id = R.id.bottom_button;
            LinearLayout bottomButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomButton != null) {
                id = R.id.btn_enter;
                Button enterButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (enterButton != null) {
                    id = R.id.image_upload_button;
                    ImageUploadLayout imageUpload = (ImageUploadLayout) ViewBindings.findChildViewById(rootView, id);
                    if (imageUpload != null) {
                        id = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.user_accuse_reason_btn;
                            LinearLayout accuseReasonButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (accuseReasonButton != null) {
                                id = R.id.user_accuse_remark;
                                MaxLengthEditText remark = (MaxLengthEditText) ViewBindings.findChildViewById(rootView, id);
                                if (remark != null) {
                                    // The cast requires the layout's root element to be a
                                    // RelativeLayout, or a ClassCastException is thrown here.
                                    return new UserAccuseBinding((RelativeLayout) rootView, accuseReasonGrid, bottomButton, enterButton, imageUpload, titleBar, accuseReasonButton, remark);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returned null; getResourceName converts the int
        // ID into its full resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static UserAccuseBinding inflate(@NonNull LayoutInflater inflater) {
        return UserAccuseBinding.inflateAttach(inflater, null, false);
    }

    @NonNull
    public static UserAccuseBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root rather than the
        // parent, and attaching is left to the addView below.
        View view = inflater.inflate(R.layout.activity_user_accuse, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so if a lookup fails the exception is thrown with the view
        // already added to the parent.
        return UserAccuseBinding.bind(view);
    }
}
