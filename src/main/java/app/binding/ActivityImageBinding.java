/*
 * Wraps the activity_image layout so callers get its RelativeLayout root, a
 * SubsamplingScaleImageView and a ProgressBar as typed fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * and returns a binding, or throws with the name of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ActivityImageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final SubsamplingScaleImageView imageSingleView;

  @androidx.annotation.NonNull
  public final ProgressBar loading;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stores the views without checking them, so only bind ensures that they exist and belong to one
   * tree.
   */
  public ActivityImageBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull SubsamplingScaleImageView imageSingleView, @androidx.annotation.NonNull ProgressBar loading,
      @androidx.annotation.NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.imageSingleView = imageSingleView;
    this.loading = loading;
    this.rootLayout = rootLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent fixed at false lets the inflater take layout params from
    // parent without adding the view; the add below happens only when asked. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityImageBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.ixsavex.common.R.id.image_single_view;
      // ViewBindings.findChildViewById searches below rootView. The cast throws ClassCastException
      // if the view with this id is another type.
      SubsamplingScaleImageView imageSingleView = (SubsamplingScaleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageSingleView == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.loading;
      ProgressBar loading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityImageBinding((RelativeLayout) rootView, imageSingleView, loading,
          rootLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view; if loading is absent, for example, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
