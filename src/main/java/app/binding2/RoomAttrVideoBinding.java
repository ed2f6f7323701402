/*
 * Binds the view_room_attr_video layout: a RelativeLayout root with a plain View named line_view,
 * a VideoUploadLayout, a LinearLayout content area and two text views. inflate creates the tree
 * and passes its root to bind. bind checks all five children in turn and constructs the binding
 * once every one is present, so each public field is non-null on any returned instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.uploader.VideoUploadLayout;

public final class RoomAttrVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout attrContentLayout;

    @NonNull
    public final TextView attrTitle;

    @NonNull
    public final TextView attrVideoAdvice;

    /**
     * Typed only as View, so any widget carrying the line_view id satisfies the lookup.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final VideoUploadLayout videoUploadLayout;

    /**
     * Arguments follow lookup order in bind, not field order; attrTitle and attrVideoAdvice are
     * both TextViews, so swapping them at either end compiles but binds the wrong view.
     */
    public RoomAttrVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull View lineView, @NonNull VideoUploadLayout videoUploadLayout,
            @NonNull LinearLayout attrContentLayout, @NonNull TextView attrTitle,
            @NonNull TextView attrVideoAdvice) {
        this.rootView = rootView;
        this.attrContentLayout = attrContentLayout;
        this.attrTitle = attrTitle;
        this.attrVideoAdvice = attrVideoAdvice;
        this.lineView = lineView;
        this.videoUploadLayout = videoUploadLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomAttrVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomAttrVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the result is this layout's root, which bind casts to
        // RelativeLayout; the parent, if given, still shapes its layout params.
        View root = inflater.inflate(R.layout.view_room_attr_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomAttrVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run line_view, then video_upload_layout, then the three view_room_attr ids;
            // the exception names the first one not found, so a layout missing both line_view and
            // the title reports only line_view.
            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.video_upload_layout;
            VideoUploadLayout videoUploadLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoUploadLayout == null) {
                break missingId;
            }

            id = R.id.view_room_attr_content_layout;
            LinearLayout attrContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (attrContentLayout == null) {
                break missingId;
            }

            id = R.id.view_room_attr_title;
            TextView attrTitle = ViewBindings.findChildViewById(rootView, id);
            if (attrTitle == null) {
                break missingId;
            }

            id = R.id.view_room_attr_video_advice;
            TextView attrVideoAdvice = ViewBindings.findChildViewById(rootView, id);
            if (attrVideoAdvice == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, after every
            // child lookup has succeeded.
            return new RoomAttrVideoBinding((RelativeLayout) rootView, lineView, videoUploadLayout,
                    attrContentLayout, attrTitle, attrVideoAdvice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
