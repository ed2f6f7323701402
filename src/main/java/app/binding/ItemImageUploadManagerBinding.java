/*
 * Wraps the item_image_upload_manager layout, rooted in a RelativeLayout, as six typed children.
 * They are three ImageViews, two TextViews and a RelativeLayout. inflate builds the tree, and bind
 * looks up the children one by one in field order. bind returns an instance only after all six are
 * found. A missing child stops the sequence and raises a NullPointerException naming that child's
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.common.R;

public final class ItemImageUploadManagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView itemImageUploadManagerBtnClose;

    @NonNull
    public final RelativeLayout itemImageUploadManagerCameraContainer;

    @NonNull
    public final TextView itemImageUploadManagerHint;

    @NonNull
    public final ImageView itemImageUploadManagerImage;

    @NonNull
    public final TextView itemImageUploadManagerRemark;

    /**
     * Bound from view_media_video_img. ViewCommonMediaVideoBinding looks up the same id name, but
     * each lookup only searches under the root passed to its own bind.
     */
    @NonNull
    public final ImageView viewMediaVideoImg;

    /**
     * Copies all six views into final fields without checking them; bind supplies them only after
     * each lookup succeeded.
     */
    public ItemImageUploadManagerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemImageUploadManagerBtnClose,
            @NonNull RelativeLayout itemImageUploadManagerCameraContainer,
            @NonNull TextView itemImageUploadManagerHint,
            @NonNull ImageView itemImageUploadManagerImage,
            @NonNull TextView itemImageUploadManagerRemark, @NonNull ImageView viewMediaVideoImg) {
        this.rootView = rootView;
        this.itemImageUploadManagerBtnClose = itemImageUploadManagerBtnClose;
        this.itemImageUploadManagerCameraContainer = itemImageUploadManagerCameraContainer;
        this.itemImageUploadManagerHint = itemImageUploadManagerHint;
        this.itemImageUploadManagerImage = itemImageUploadManagerImage;
        this.itemImageUploadManagerRemark = itemImageUploadManagerRemark;
        this.viewMediaVideoImg = viewMediaVideoImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageUploadManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageUploadManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself, which is what bind expects to cast.
        View root = inflater.inflate(R.layout.item_image_upload_manager, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageUploadManagerBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // The block's first null lookup exits it; the remaining ids are not searched, and the
        // throw reports the one that failed.
        missingId: {
            id = R.id.item_image_upload_manager_btn_close;
            ImageView itemImageUploadManagerBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (itemImageUploadManagerBtnClose == null) {
                break missingId;
            }

            id = R.id.item_image_upload_manager_camera_container;
            // Assigned to RelativeLayout, so a view of another type under this id throws
            // ClassCastException at this line rather than taking the missing-view path.
            RelativeLayout itemImageUploadManagerCameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemImageUploadManagerCameraContainer == null) {
                break missingId;
            }

            id = R.id.item_image_upload_manager_hint;
            TextView itemImageUploadManagerHint = ViewBindings.findChildViewById(rootView, id);
            if (itemImageUploadManagerHint == null) {
                break missingId;
            }

            id = R.id.item_image_upload_manager_image;
            ImageView itemImageUploadManagerImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImageUploadManagerImage == null) {
                break missingId;
            }

            id = R.id.item_image_upload_manager_remark;
            TextView itemImageUploadManagerRemark = ViewBindings.findChildViewById(rootView, id);
            if (itemImageUploadManagerRemark == null) {
                break missingId;
            }

            // Checked last, so if only this view is missing, all five earlier lookups have already
            // run before the exception names view_media_video_img.
            id = R.id.view_media_video_img;
            ImageView viewMediaVideoImg = ViewBindings.findChildViewById(rootView, id);
            if (viewMediaVideoImg == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemImageUploadManagerBinding((RelativeLayout) rootView,
                    itemImageUploadManagerBtnClose, itemImageUploadManagerCameraContainer,
                    itemImageUploadManagerHint, itemImageUploadManagerImage,
                    itemImageUploadManagerRemark, viewMediaVideoImg);
        }
        // Resolves the id left by the failed step into package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
