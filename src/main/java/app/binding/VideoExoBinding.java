package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixsavex.common.R;

/**
 * A view binding for the "activity_video_exo" layout. Provides direct references for any views within the layout that have an ID.
 */
public final class VideoExoBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final FrameLayout root;
    /**
     * A reference to the view with ID {@code close_btn}. Will not be {@code null}.
     */
    @NonNull
    public final LinearLayout closeButton;
    /**
     * A reference to the view with ID {@code delete_icon}. Will not be {@code null}.
     */
    @NonNull
    public final ImageView deleteIcon;
    /**
     * A reference to the view with ID {@code footer_delete_rl}. Will not be {@code null}.
     */
    @NonNull
    public final LinearLayout footerDeleteLayout;
    /**
     * A reference to the view with ID {@code more_playtx}. Will not be {@code null}.
     */
    @NonNull
    public final TextView morePlayText;
    /**
     * A reference to the view with ID {@code placeholder}. Will not be {@code null}.
     */
    @NonNull
    public final FrameLayout placeholder;
    /**
     * A reference to the view with ID {@code progress}. Will not be {@code null}.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * A reference to the view with ID {@code video_view}. Will not be {@code null}.
     */
    @NonNull
    public final PlayerView videoView;

    /**
     * Takes the root and seven children, including the player view; all are required and set once.
     */
    public VideoExoBinding(@NonNull final FrameLayout root,
                           @NonNull final LinearLayout closeButton,
                           @NonNull final ImageView deleteIcon,
                           @NonNull final LinearLayout footerDeleteLayout,
                           @NonNull final TextView morePlayText,
                           @NonNull final FrameLayout placeholder,
                           @NonNull final ProgressBar progress,
                           @NonNull final PlayerView videoView) {
        this.root = root;
        this.closeButton = closeButton;
        this.deleteIcon = deleteIcon;
        this.footerDeleteLayout = footerDeleteLayout;
        this.morePlayText = morePlayText;
        this.placeholder = placeholder;
        this.progress = progress;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Binds the views of an inflated {@link android.view.View} to a new instance.
     *
     * @throws java.lang.NullPointerException      when any required view is absent
     */
    @NonNull
    public static VideoExoBinding bind(@NonNull final View view) {
        // Tracks the ID currently being looked up, used for the message if the block is left
        // early.
        int id;
        // Each missing view breaks out of this block and skips the return below.
        missingId:
        {
            // Views are looked up in this order; only the first missing one is reported even if
            // several are absent.
            id = R.id.close_btn;
            final LinearLayout closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.delete_icon;
            final ImageView deleteIcon = ViewBindings.findChildViewById(view, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.footer_delete_rl;
            final LinearLayout footerDeleteLayout = ViewBindings.findChildViewById(view, id);
            if (footerDeleteLayout == null) {
                break missingId;
            }

            id = R.id.more_playtx;
            final TextView morePlayText = ViewBindings.findChildViewById(view, id);
            if (morePlayText == null) {
                break missingId;
            }

            // The placeholder must be a FrameLayout to match its field type.
            id = R.id.placeholder;
            final FrameLayout placeholder = ViewBindings.findChildViewById(view, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.progress;
            final ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }

            // The player view is checked last, so a layout missing it and an earlier view reports
            // the earlier one.
            id = R.id.video_view;
            final PlayerView videoView = ViewBindings.findChildViewById(view, id);
            if (videoView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another root type throws ClassCastException here.
            return new VideoExoBinding((FrameLayout) view, closeButton, deleteIcon, footerDeleteLayout, morePlayText,
                    placeholder, progress, videoView);
        }
        // Resolves the ID of the missing view to its resource name for the exception message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new {@link app.binding.VideoExoBinding} instance from the layout XML file.
     *
     * @param inflater The layout inflater used to inflate the view.
     */
    @NonNull
    public static VideoExoBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflateAttach(inflater, null, false);
    }

    /**
     * Inflate and attach a new {@link app.binding.VideoExoBinding} instance from the layout XML file.
     *
     * @param inflater   The layout inflater used to inflate the view.
     * @param parent     The parent view for attaching the inflated result.
     * @param attachToParent Whether to attach the inflated result to the parent <code>ViewGroup</code>.
     */
    @NonNull
    public static VideoExoBinding inflateAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root that bind searches.
        final View view = inflater.inflate(R.layout.activity_video_exo, parent, false);
        // Attaches only when requested, after inflation, so bind receives the same root either
        // way.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
