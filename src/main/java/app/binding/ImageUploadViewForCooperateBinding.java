/*
 * Wraps the image_upload_view_for_cooperate layout, rooted in a RelativeLayout, as an image, the
 * RelativeLayout that contains it, and two text views. inflate builds the tree and passes its root
 * to bind. bind looks up the four children in order and returns a complete instance. If any child
 * is missing, bind instead throws a NullPointerException with that child's resource name.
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

public final class ImageUploadViewForCooperateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageUploadViewImage;

    @NonNull
    public final RelativeLayout imageUploadViewImageRl;

    @NonNull
    public final TextView imageUploadViewText;

    @NonNull
    public final TextView imageUploadViewTitle;

    /**
     * Stores the four children and the root without checks; bind is the path that verifies each
     * exists.
     */
    public ImageUploadViewForCooperateBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageUploadViewImage, @NonNull RelativeLayout imageUploadViewImageRl,
            @NonNull TextView imageUploadViewText, @NonNull TextView imageUploadViewTitle) {
        this.rootView = rootView;
        this.imageUploadViewImage = imageUploadViewImage;
        this.imageUploadViewImageRl = imageUploadViewImageRl;
        this.imageUploadViewText = imageUploadViewText;
        this.imageUploadViewTitle = imageUploadViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageUploadViewForCooperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root is neither attached nor given
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageUploadViewForCooperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; attaching, if
        // wanted, is done by addView below.
        View root = inflater.inflate(R.layout.image_upload_view_for_cooperate, parent, false);
        // A null parent with a true flag makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageUploadViewForCooperateBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // Breaking out on the first null skips the constructor call and lands on the throw below
        // with id still naming that view.
        missingId: {
            id = R.id.image_upload_view_image;
            ImageView imageUploadViewImage = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadViewImage == null) {
                break missingId;
            }

            id = R.id.image_upload_view_image_rl;
            // Declared as RelativeLayout, so a different view type under
            // image_upload_view_image_rl fails with ClassCastException here, not with the
            // missing-view error.
            RelativeLayout imageUploadViewImageRl = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadViewImageRl == null) {
                break missingId;
            }

            id = R.id.image_upload_view_text;
            TextView imageUploadViewText = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadViewText == null) {
                break missingId;
            }

            id = R.id.image_upload_view_title;
            TextView imageUploadViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadViewTitle == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout or this cast throws ClassCastException.
            return new ImageUploadViewForCooperateBinding((RelativeLayout) rootView,
                    imageUploadViewImage, imageUploadViewImageRl, imageUploadViewText,
                    imageUploadViewTitle);
        }
        // Converts the failed id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
