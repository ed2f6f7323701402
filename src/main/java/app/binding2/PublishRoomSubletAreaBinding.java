package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * View holder for R.layout.activity_publish_room_sublet_area; all four children are required under
 * a LinearLayout root.
 */
public final class PublishRoomSubletAreaBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final BottomButton bottomButton;

  @h.m0_2
  public final ListView listView;

  @h.m0_2
  public final LoadingLayout loadingLayout;

  @h.m0_2
  public final TitleBar titleBar;

  public PublishRoomSubletAreaBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 BottomButton bottomButton, @h.m0_2 ListView listView,
      @h.m0_2 LoadingLayout loadingLayout, @h.m0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static PublishRoomSubletAreaBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static PublishRoomSubletAreaBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent is then used only when attachToParent is true and
    // must not be null there.
    View root = inflater.inflate(R.layout.activity_publish_room_sublet_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static PublishRoomSubletAreaBinding bind(@h.m0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first missing child ends the block with its id kept for the exception message.
    missingId: {
      id = R.id.btn_enter;
      // Here btn_enter is a BottomButton, so the layout element with that id must be that type.
      BottomButton bottomButton = j3.d_2.a(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = j3.d_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = j3.d_2.a(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PublishRoomSubletAreaBinding((LinearLayout) rootView, bottomButton, listView,
          loadingLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
