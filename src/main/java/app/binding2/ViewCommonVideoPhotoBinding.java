/*
 * Wraps the inflated view_common_video_photo layout, exposing its one required WrapGridView under
 * a LinearLayout root. inflate creates the tree and hands the root to bind. bind finds the grid or
 * throws NullPointerException carrying the grid's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.WrapGridView;

public final class ViewCommonVideoPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapGridView wrapGridView;

  public ViewCommonVideoPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull WrapGridView wrapGridView) {
    this.rootView = rootView;
    this.wrapGridView = wrapGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonVideoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_video_photo, parent, false);
    // Inflation never attaches, so the root joins parent only here. parent must not be null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonVideoPhotoBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its ID.
    int id;
    // A single lookup, with id kept so a missing grid is reported as id/wrap_grid_view.
    missingId: {
      id = R.id.wrap_grid_view;
      WrapGridView wrapGridView = ViewBindings.findChildViewById(rootView, id);
      if (wrapGridView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a non-LinearLayout root.
      return new ViewCommonVideoPhotoBinding((LinearLayout) rootView, wrapGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
