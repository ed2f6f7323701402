/*
 * Binds the view_video_filter layout, whose root is a RelativeLayout rather than a LinearLayout,
 * to three typed child fields. inflate creates the root and passes it to bind. bind looks up the
 * children by id and builds the binding only when all three are found.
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

public final class VideoFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView filterClear;

  @NonNull
  public final LinearLayout hasVideoLayout;

  @NonNull
  public final TextView hasVideoText;

  public VideoFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView filterClear,
      @NonNull LinearLayout hasVideoLayout, @NonNull TextView hasVideoText) {
    this.rootView = rootView;
    this.filterClear = filterClear;
    this.hasVideoLayout = hasVideoLayout;
    this.hasVideoText = hasVideoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as RelativeLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static VideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only shapes layout params, and the
    // branch below adds the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFilterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.view_video_filter_clear;
      TextView filterClear = ViewBindings.findChildViewById(rootView, id);
      if (filterClear == null) {
        break missingId;
      }

      // Reached only if view_video_filter_clear was found; a missing view_video_filter_has_video
      // stops the search before view_video_filter_has_video_text is tried.
      id = R.id.view_video_filter_has_video;
      LinearLayout hasVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasVideoLayout == null) {
        break missingId;
      }

      id = R.id.view_video_filter_has_video_text;
      TextView hasVideoText = ViewBindings.findChildViewById(rootView, id);
      if (hasVideoText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all children
      // were found.
      return new VideoFilterBinding((RelativeLayout) rootView, filterClear, hasVideoLayout,
          hasVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
