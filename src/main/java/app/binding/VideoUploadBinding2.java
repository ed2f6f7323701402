package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

/**
 * A view binding for the "video_upload_layout2" layout. Provides direct references for any views within the layout that have an ID.
 */
public final class VideoUploadBinding2 implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * A reference to the view with ID {@code image_upload_layout_badge_num}. Will not be {@code null}.
     */
    @NonNull
    public final TextView badgeNum;
    /**
     * A reference to the view with ID {@code image_upload_layout_btn_add}. Will not be {@code null}.
     */
    @NonNull
    public final LinearLayout addButton;
    /**
     * A reference to the view with ID {@code image_upload_layout_btn_add_text}. Will not be {@code null}.
     */
    @NonNull
    public final TextView addText;
    /**
     * A reference to the view with ID {@code image_upload_layout_button_camera}. Will not be {@code null}.
     */
    @NonNull
    public final RelativeLayout cameraButton;
    /**
     * A reference to the view with ID {@code image_upload_layout_button_layout}. Will not be {@code null}.
     */
    @NonNull
    public final LinearLayout buttonLayout;
    /**
     * A reference to the view with ID {@code image_upload_layout_button_photo_select}. Will not be {@code null}.
     */
    @NonNull
    public final RelativeLayout photoSelectButton;
    /**
     * A reference to the view with ID {@code image_upload_layout_image}. Will not be {@code null}.
     */
    @NonNull
    public final ImageView image;
    /**
     * A reference to the view with ID {@code image_upload_layout_image_layout}. Will not be {@code null}.
     */
    @NonNull
    public final RelativeLayout imageLayout;
    /**
     * A reference to the view with ID {@code image_upload_layout_text}. Will not be {@code null}.
     */
    @NonNull
    public final TextView text;

    /**
     * Takes all nine child views plus the root; none may be null, since every field is declared
     * non-null and bind checks each before calling this.
     */
    public VideoUploadBinding2(@NonNull final RelativeLayout root,
                               @NonNull final TextView badgeNum,
                               @NonNull final LinearLayout addButton,
                               @NonNull final TextView addText,
                               @NonNull final RelativeLayout cameraButton,
                               @NonNull final LinearLayout buttonLayout,
                               @NonNull final RelativeLayout photoSelectButton,
                               @NonNull final ImageView image,
                               @NonNull final RelativeLayout imageLayout,
                               @NonNull final TextView text) {
        this.root = root;
        this.badgeNum = badgeNum;
        this.addButton = addButton;
        this.addText = addText;
        this.cameraButton = cameraButton;
        this.buttonLayout = buttonLayout;
        this.photoSelectButton = photoSelectButton;
        this.image = image;
        this.imageLayout = imageLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Binds the views of an inflated {@link android.view.View} to a new instance.
     *
     * @throws java.lang.NullPointerException      when any required view is absent
     */
    @NonNull
    public static VideoUploadBinding2 bind(@NonNull final View view) {
        // Updated before each lookup so that, on failure, it holds the ID of the view that could
        // not be found.
        int id;
        // A labeled block replaces nested ifs: each null result breaks out to the shared error
        // path after the block.
        missingId:
        {
            // Lookups follow this fixed order; a layout missing several of these views reports
            // only the earliest one in the sequence.
            id = R.id.image_upload_layout_badge_num;
            final TextView badgeNum = ViewBindings.findChildViewById(view, id);
            if (badgeNum == null) {
                break missingId;
            }

            // The add button is a LinearLayout; a view with this ID of another type would fail at
            // the assignment with ClassCastException, not at the null check.
            id = R.id.image_upload_layout_btn_add;
            final LinearLayout addButton = ViewBindings.findChildViewById(view, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.image_upload_layout_btn_add_text;
            final TextView addText = ViewBindings.findChildViewById(view, id);
            if (addText == null) {
                break missingId;
            }

            // The camera and photo-select buttons are both RelativeLayouts and are checked
            // independently, so either missing stops binding.
            id = R.id.image_upload_layout_button_camera;
            final RelativeLayout cameraButton = ViewBindings.findChildViewById(view, id);
            if (cameraButton == null) {
                break missingId;
            }

            id = R.id.image_upload_layout_button_layout;
            final LinearLayout buttonLayout = ViewBindings.findChildViewById(view, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.image_upload_layout_button_photo_select;
            final RelativeLayout photoSelectButton = ViewBindings.findChildViewById(view, id);
            if (photoSelectButton == null) {
                break missingId;
            }

            // The image and the layout holding it have separate IDs and must both exist.
            id = R.id.image_upload_layout_image;
            final ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_upload_layout_image_layout;
            final RelativeLayout imageLayout = ViewBindings.findChildViewById(view, id);
            if (imageLayout == null) {
                break missingId;
            }

            // The last required view; reaching past this check means every child was found.
            id = R.id.image_upload_layout_text;
            final TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }

            // Casting the root requires the inflated layout to start with a RelativeLayout,
            // matching the field type.
            return new VideoUploadBinding2((RelativeLayout) view, badgeNum, addButton, addText, cameraButton,
                    buttonLayout, photoSelectButton, image, imageLayout, text);
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        final String missingId = view.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the documented contract of bind for an absent
        // required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new {@link app.binding.VideoUploadBinding2} instance from the layout XML file.
     *
     * @param inflater The layout inflater used to inflate the view.
     */
    @NonNull
    public static VideoUploadBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form that inflates with no parent and leaves the result detached.
        return inflateAttach(inflater, null, false);
    }

    /**
     * Inflate and attach a new {@link app.binding.VideoUploadBinding2} instance from the layout XML file.
     *
     * @param inflater   The layout inflater used to inflate the view.
     * @param parent     The parent view for attaching the inflated result.
     * @param attachToParent Whether to attach the inflated result to the parent <code>ViewGroup</code>.
     */
    @NonNull
    public static VideoUploadBinding2 inflateAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so the returned view is always the layout root that bind
        // searches.
        final View view = inflater.inflate(R.layout.video_upload_layout2, parent, false);
        // Attaches only on request, after inflation, keeping bind's input the same in both cases.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
