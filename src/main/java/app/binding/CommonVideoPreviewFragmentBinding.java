/*
 * Binds the fragment_common_video_preview layout: a FrameLayout root containing a FrameLayout
 * placeholder, a ProgressBar and an ExoPlayer PlayerView. inflate produces the tree and passes its
 * root to bind. bind resolves the three children by id and constructs the holder only when all are
 * present. Otherwise it throws naming the first id it failed to find, in the order placeholder,
 * progress, video_view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixsavex.common.R;

public final class CommonVideoPreviewFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PlayerView videoView;

  public CommonVideoPreviewFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout placeholder, @NonNull ProgressBar progress,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.progress = progress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates unattached so the returned view is the fragment layout's root, not parent. If
    // attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_common_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVideoPreviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break leaves it naming the child just searched
    // for. For instance, if placeholder and progress resolve but video_view does not,
    // R.id.video_view is what gets reported.
    missingId: {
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

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Both the root and the placeholder are FrameLayouts, so they can be distinguished only by
      // position. The cast throws ClassCastException if the root is not a FrameLayout.
      return new CommonVideoPreviewFragmentBinding((FrameLayout) rootView, placeholder, progress,
          videoView);
    }
    // This resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
