/*
 * Binds the activity_image_upload_manager layout, whose LinearLayout root holds a hint TextView, a
 * RecyclerView and a TitleBar. Both inflate overloads end in bind, so a binding they return exists
 * only when all three ids resolve under the root. A missing child produces a NullPointerException
 * naming its resource id instead of a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityImageUploadManagerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  /**
   * Does no checking. Callers that build a binding directly must supply views from the same
   * inflated tree.
   */
  public ActivityImageUploadManagerBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView hintText, @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityImageUploadManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityImageUploadManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Attaching is done afterwards and only on
    // request, so one path serves both cases; a true flag with a null parent fails in addView.
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_image_upload_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityImageUploadManagerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The hint is checked first, then the RecyclerView, then the TitleBar. The message reports
      // only the earliest one missing.
      id = com.ixsavex.common.R.id.image_upload_manager_hint;
      TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar;
      TitleBar titleBar = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout last, so a root of another type shows up as
      // ClassCastException only after all children were found.
      return new ActivityImageUploadManagerBinding((LinearLayout) rootView, hintText, recyclerView,
          titleBar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
