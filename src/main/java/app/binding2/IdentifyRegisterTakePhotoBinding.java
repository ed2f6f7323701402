/*
 * Binds the identity-registration photo layout: a LinearLayout root with an enter button, a bottom
 * button layout, an image upload view and a title bar. Creation always funnels through bind,
 * whether it starts from one of the inflate overloads or from an existing view. bind requires all
 * four children before constructing the binding. The fields are final and set once, so the binding
 * reflects the view tree as it was at bind time.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.common.uploader.ImageUploadView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IdentifyRegisterTakePhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button enterButton;

    @NonNull
    public final LinearLayout authButtonLayout;

    @NonNull
    public final ImageUploadView imageUploadView;

    @NonNull
    public final TitleBar titleBar;

    public IdentifyRegisterTakePhotoBinding(@NonNull LinearLayout rootView,
                                            @NonNull Button enterButton, @NonNull LinearLayout authButtonLayout,
                                            @NonNull ImageUploadView imageUploadView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.enterButton = enterButton;
        this.authButtonLayout = authButtonLayout;
        this.imageUploadView = imageUploadView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentifyRegisterTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentifyRegisterTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns this layout's own root. Adding the
        // root to parent by hand afterwards gives the same attach result while bind still receives
        // the right view.
        View root = inflater.inflate(R.layout.activity_identify_register_takephoto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentifyRegisterTakePhotoBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in the order btn_enter, identity_auth_bottom_button_layout,
        // image_upload_view, title_bar. A break skips the return and leaves id on the lookup that
        // failed, so with two views missing only the earlier one is reported.
        missingId: {
            id = R.id.btn_enter;
            Button enterButton = ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.identity_auth_bottom_button_layout;
            LinearLayout authButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (authButtonLayout == null) {
                break missingId;
            }

            id = R.id.image_upload_view;
            ImageUploadView imageUploadView = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a LinearLayout for
            // the cast to hold.
            return new IdentifyRegisterTakePhotoBinding((LinearLayout) rootView, enterButton,
                    authButtonLayout, imageUploadView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
