/*
 * Binds a layout that holds one WrapGridView under a LinearLayout root. Both inflate methods send
 * the inflated tree to bind. bind throws if the grid is absent and otherwise wraps the two views
 * in a binding.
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

public final class ProspectVideoPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapGridView wrapGridView;

  public ProspectVideoPhotoBinding(@NonNull LinearLayout rootView,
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
  public static ProspectVideoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProspectVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the root and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_prospect_video_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProspectVideoPhotoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only carry R.id.wrap_grid_view to the error path below.
    missingId: {
      id = R.id.wrap_grid_view;
      WrapGridView wrapGridView = ViewBindings.findChildViewById(rootView, id);
      if (wrapGridView == null) {
        break missingId;
      }

      // The root is cast after the grid is found. It throws ClassCastException if the root is not
      // a LinearLayout.
      return new ProspectVideoPhotoBinding((LinearLayout) rootView, wrapGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
