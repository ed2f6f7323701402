package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * View holder for R.layout.activity_roomlink_create; all five children are required under a
 * LinearLayout root.
 */
public final class RoomlinkCreateBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final LinearLayout deleteButton;

  @h.m0_2
  public final TextView enterText;

  @h.m0_2
  public final TitleBar titleBar;

  @h.m0_2
  public final ExpandListView addList;

  @h.m0_2
  public final ScrollView addListScrollView;

  public RoomlinkCreateBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 LinearLayout deleteButton, @h.m0_2 TextView enterText,
      @h.m0_2 TitleBar titleBar, @h.m0_2 ExpandListView addList,
      @h.m0_2 ScrollView addListScrollView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.enterText = enterText;
    this.titleBar = titleBar;
    this.addList = addList;
    this.addListScrollView = addListScrollView;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static RoomlinkCreateBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static RoomlinkCreateBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_roomlink_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static RoomlinkCreateBinding bind(@h.m0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Stops at the first child not found and reports its id.
    missingId: {
      id = R.id.btn_delete;
      // btn_delete is bound as a LinearLayout and btn_enter as a TextView, so the layout must keep
      // those element types.
      LinearLayout deleteButton = j3.d_2.a(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView enterText = j3.d_2.a(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zuker_add_list;
      ExpandListView addList = j3.d_2.a(rootView, id);
      if (addList == null) {
        break missingId;
      }

      id = R.id.zuker_add_list_scroll;
      ScrollView addListScrollView = j3.d_2.a(rootView, id);
      if (addListScrollView == null) {
        break missingId;
      }

      return new RoomlinkCreateBinding((LinearLayout) rootView, deleteButton, enterText, titleBar,
          addList, addListScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
