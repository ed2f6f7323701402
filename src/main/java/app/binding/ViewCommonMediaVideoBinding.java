/*
 * Wraps the view_common_media_video layout, rooted in a RelativeLayout, as two images, a text view
 * and a plain View. Here some field names differ from the ids they are bound from. inflate creates
 * the tree and bind resolves each child by id. bind calls the constructor, whose parameters are
 * not in field-declaration order. A missing child makes bind throw with that child's resource
 * name.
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

public final class ViewCommonMediaVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound from the id view_distributed_list_item_image, not from an id that matches this field's
     * name.
     */
    @NonNull
    public final ImageView listItemImage;

    @NonNull
    public final TextView noVideoText;

    /**
     * Typed as plain View, so any view type under view_media_video_img_cover is accepted.
     */
    @NonNull
    public final View videoCoverView;

    @NonNull
    public final ImageView videoImage;

    /**
     * Parameter order is root, listItemImage, noVideoText, videoImage, videoCoverView, which
     * differs from the field order. Because videoImage and videoCoverView are adjacent, swapping
     * them would not compile, since a plain View cannot be passed as an ImageView.
     */
    public ViewCommonMediaVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView listItemImage, @NonNull TextView noVideoText,
            @NonNull ImageView videoImage, @NonNull View videoCoverView) {
        this.rootView = rootView;
        this.listItemImage = listItemImage;
        this.noVideoText = noVideoText;
        this.videoImage = videoImage;
        this.videoCoverView = videoCoverView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommonMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommonMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind's cast.
        View root = inflater.inflate(R.layout.view_common_media_video, parent, false);
        // A null parent with a true flag throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommonMediaVideoBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // Lookups stop at the first miss; for example, a missing view_media_no_video means neither
        // video view is searched.
        missingId: {
            id = R.id.view_distributed_list_item_image;
            ImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
            if (listItemImage == null) {
                break missingId;
            }

            id = R.id.view_media_no_video;
            TextView noVideoText = ViewBindings.findChildViewById(rootView, id);
            if (noVideoText == null) {
                break missingId;
            }

            id = R.id.view_media_video_img;
            ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            id = R.id.view_media_video_img_cover;
            View videoCoverView = ViewBindings.findChildViewById(rootView, id);
            if (videoCoverView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with videoImage before
            // videoCoverView.
            return new ViewCommonMediaVideoBinding((RelativeLayout) rootView, listItemImage,
                    noVideoText, videoImage, videoCoverView);
        }
        // Names the first missing id in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
