package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ZuberScrollView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;
import com.ixsavex.common.views.flowlayout.TagFlowLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * 驳回线索
 */
public final class PublishClueRejectBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final BottomButton btnEnter;

  @h.m0_2
  public final MaxLengthEditText reasonInputText;

  @h.m0_2
  public final TagFlowLayout tagflowlayout;

  @h.m0_2
  public final TitleBar titleBar;

  @h.m0_2
  public final ZuberScrollView zuberScrollview;

  public PublishClueRejectBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 BottomButton btnEnter, @h.m0_2 MaxLengthEditText reasonInputText,
      @h.m0_2 TagFlowLayout tagflowlayout, @h.m0_2 TitleBar titleBar,
      @h.m0_2 ZuberScrollView zuberScrollview) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.reasonInputText = reasonInputText;
    this.tagflowlayout = tagflowlayout;
    this.titleBar = titleBar;
    this.zuberScrollview = zuberScrollview;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static PublishClueRejectBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static PublishClueRejectBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout params come from parent while the add stays under
    // the caller's control; attaching here and again below would add the view twice.
    View root = inflater.inflate(R.layout.activity_publish_clue_reject, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static PublishClueRejectBinding bind(@h.m0_2 View rootView) {
    int id;
    // Lookups run in declaration order, so id always holds the first missing view and the message
    // names that one.
    missingId: {
      id = R.id.btn_enter;
      BottomButton btnEnter = (BottomButton) j3.d_2.a(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.reason_input_text;
      MaxLengthEditText reasonInputText = (MaxLengthEditText) j3.d_2.a(rootView, id);
      if (reasonInputText == null) {
        break missingId;
      }

      id = R.id.tagflowlayout;
      TagFlowLayout tagflowlayout = (TagFlowLayout) j3.d_2.a(rootView, id);
      if (tagflowlayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zuber_scrollview;
      ZuberScrollView zuberScrollview = (ZuberScrollView) j3.d_2.a(rootView, id);
      if (zuberScrollview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PublishClueRejectBinding((LinearLayout) rootView, btnEnter, reasonInputText,
          tagflowlayout, titleBar, zuberScrollview);
    }
    // getResourceName throws if id has no entry in the resources, replacing this message with that
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
