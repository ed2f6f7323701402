/*
 * Binds the view_room_create_code layout, whose LinearLayout root is also the only exposed view.
 * bind has no child ids to check, so it only guards against null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ViewRoomCreateCodeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public ViewRoomCreateCodeBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewRoomCreateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewRoomCreateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params during inflation. The view is added to parent only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_room_create_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewRoomCreateCodeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" before the cast. With no children to
    // look up, there is no missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new ViewRoomCreateCodeBinding((LinearLayout) rootView, rootLayout);
  }
}
