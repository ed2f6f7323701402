/*
 * Holds typed references to the views of the publish item layout: a title view, text, an edit
 * field, an image and unit text. inflate builds the layout and passes it to bind, which looks up
 * each child by id. If any child is missing, it throws and names the first absent one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishEditTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @see R.layout#view_publish_item_layout
 */
public final class PublishItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final PublishEditTitleView titleView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final TextView unitText;

    public PublishItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull PublishEditTitleView titleView, @NonNull TextView contentText,
            @NonNull EditText contentEdit, @NonNull ImageView contentImage,
            @NonNull TextView unitText) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentText = contentText;
        this.contentEdit = contentEdit;
        this.contentImage = contentImage;
        this.unitText = unitText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root that was given to bind, as the binding's root.
        return rootLayout;
    }

    @NonNull
    public static PublishItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut for inflating without a parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params; a true
        // attachToParent then adds the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_publish_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind path serves both attached and unattached roots.
        return bind(root);
    }

    @NonNull
    public static PublishItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labelled block with id set to the missing view's
        // id.
        missingId: {
            // Lookups go in field order, and the first null stops the search.
            id = R.id.publish_item_content_title;
            PublishEditTitleView titleView = (PublishEditTitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.publish_item_content_tx;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.publish_item_et;
            EditText contentEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.publish_item_image;
            ImageView contentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.publish_item_unit;
            TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            // The root view is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new PublishItemBinding((LinearLayout) rootView, titleView, contentText,
                    contentEdit, contentImage, unitText);
        }
        // Only a break reaches this point, and the message carries the resource name rather than
        // the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
