package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * rootView and rootLayout are the same LinearLayout, and the layout has no child that is looked up
 * by id.
 */
public final class ViewRoomCreateCodeBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final LinearLayout rootLayout;

  public ViewRoomCreateCodeBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static ViewRoomCreateCodeBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static ViewRoomCreateCodeBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with false, then added by hand, so the parent only supplies layout params.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_room_create_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static ViewRoomCreateCodeBinding bind(@h.m0_2 View rootView) {
    // The explicit null check is the only guard, because bind does no id lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new ViewRoomCreateCodeBinding((LinearLayout) rootView, rootLayout);
  }
}
