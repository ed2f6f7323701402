/*
 * Wraps the activity_bed_imagepreview layout so its seven required child views are reachable
 * through typed final fields. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by ID in a fixed order and hands them, with the root, to the constructor.
 * bind can also wrap a tree inflated elsewhere. A root that is not a RelativeLayout, or any
 * missing child, makes bind throw, so no binding is ever created with a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;

public final class ActivityBedImagePreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout closeBtn;

    @NonNull
    public final TextView indicator;

    @NonNull
    public final AppViewPager pager;

    @NonNull
    public final RelativeLayout photoLayoutHeader;

    @NonNull
    public final TextView photoLayoutTag;

    @NonNull
    public final FrameLayout placeholder;

    @NonNull
    public final ProgressBar progress;

    /**
     * Stores the views as given, with no null or type checks; bind is the path that guarantees
     * each one was found under the root.
     */
    public ActivityBedImagePreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout closeBtn, @NonNull TextView indicator,
            @NonNull AppViewPager pager, @NonNull RelativeLayout photoLayoutHeader,
            @NonNull TextView photoLayoutTag, @NonNull FrameLayout placeholder,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.indicator = indicator;
        this.pager = pager;
        this.photoLayoutHeader = photoLayoutHeader;
        this.photoLayoutTag = photoLayoutTag;
        this.placeholder = placeholder;
        this.progress = progress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBedImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's XML layout parameters are not resolved against a
        // container, and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBedImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is always left to addView below, so the root is added once, and parent must
        // not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bed_imagepreview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBedImagePreviewBinding bind(@NonNull View rootView) {
        // On the first required child that is missing, break out and report its resource name.
        int id;
        // Every break skips the return and lands on the throw after this block, with id still set
        // to the lookup that failed.
        missingId: {
            id = R.id.close_btn;
            LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.indicator;
            TextView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.pager;
            AppViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.photo_layout_header;
            RelativeLayout photoLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (photoLayoutHeader == null) {
                break missingId;
            }

            id = R.id.photo_layout_tag;
            TextView photoLayoutTag = ViewBindings.findChildViewById(rootView, id);
            if (photoLayoutTag == null) {
                break missingId;
            }

            id = R.id.placeholder;
            FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Reached only when all seven children were found; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityBedImagePreviewBinding((RelativeLayout) rootView, closeBtn,
                    indicator, pager, photoLayoutHeader, photoLayoutTag, placeholder, progress);
        }
        // Example: if close_btn is found but indicator is not, id is R.id.indicator, and the
        // message ends with that ID's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
