/*
 * Binds the publish validation form to final fields. Its LinearLayout root holds a bottom button,
 * an image upload layout, an address hint, a claim remark, an editable claim title and a title
 * bar. Both inflate overloads create the layout detached and hand the root to bind. bind resolves
 * the six children in order and throws on the first absent one, so a returned binding has every
 * field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishEditTitleView;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishValidateV2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bottomButton is resolved from the btn_enter ID, not a bottom_button ID, so the layout must
     * give that ID to a BottomButton.
     */
    @NonNull
    public final BottomButton bottomButton;

    @NonNull
    public final ImageUploadLayout imageUploadLayout;

    @NonNull
    public final TextView addressHint;

    @NonNull
    public final TextView claimRemark;

    @NonNull
    public final PublishEditTitleView claimTitle;

    @NonNull
    public final TitleBar titleBar;

    public PublishValidateV2Binding(@NonNull LinearLayout rootView,
                                    @NonNull BottomButton bottomButton,
                                    @NonNull ImageUploadLayout imageUploadLayout, @NonNull TextView addressHint,
                                    @NonNull TextView claimRemark, @NonNull PublishEditTitleView claimTitle,
                                    @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.imageUploadLayout = imageUploadLayout;
        this.addressHint = addressHint;
        this.claimRemark = claimRemark;
        this.claimTitle = claimTitle;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishValidateV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishValidateV2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The false attachToRoot argument makes inflate return the form's root, which bind needs.
        // Attachment, if requested, happens afterwards through addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_publish_validate_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishValidateV2Binding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Order matters only for the error. If both the address hint and the claim title are
        // missing, the exception names publish_address_hint, because its lookup runs first and
        // breaks out before the title is tried.
        missingId: {
            id = R.id.btn_enter;
            BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.image_upload_layout;
            ImageUploadLayout imageUploadLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadLayout == null) {
                break missingId;
            }

            id = R.id.publish_address_hint;
            TextView addressHint = ViewBindings.findChildViewById(rootView, id);
            if (addressHint == null) {
                break missingId;
            }

            id = R.id.publish_validate_claim_remark;
            TextView claimRemark = ViewBindings.findChildViewById(rootView, id);
            if (claimRemark == null) {
                break missingId;
            }

            id = R.id.publish_validate_claim_title;
            // findChildViewById returns its result through a generic unchecked cast. A view of
            // another type under this ID therefore surfaces as a ClassCastException at this
            // assignment rather than as null.
            PublishEditTitleView claimTitle = ViewBindings.findChildViewById(rootView, id);
            if (claimTitle == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Returned only after all six lookups passed; the root must be a LinearLayout.
            return new PublishValidateV2Binding((LinearLayout) rootView, bottomButton,
                    imageUploadLayout, addressHint, claimRemark, claimTitle, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
