package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.android.base.views.ExpandListView;

/**
 * Root and listView are one ExpandListView, because the layout consists of that single view.
 */
public final class LayoutTimeSelectListBinding implements j3.c_2 {
  @h.m0_2
  public final ExpandListView rootView;

  @h.m0_2
  public final ExpandListView listView;

  public LayoutTimeSelectListBinding(@h.m0_2 ExpandListView rootView,
      @h.m0_2 ExpandListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @h.m0_2
  public ExpandListView getRoot() {
    return rootView;
  }

  @h.m0_2
  public static LayoutTimeSelectListBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static LayoutTimeSelectListBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ixsavex.common.R.layout.layout_time_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static LayoutTimeSelectListBinding bind(@h.m0_2 View rootView) {
    // This is the only missing-view check, since nothing below is looked up by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not an ExpandListView, this cast throws ClassCastException.
    ExpandListView listView = (ExpandListView) rootView;

    return new LayoutTimeSelectListBinding((ExpandListView) rootView, listView);
  }
}
