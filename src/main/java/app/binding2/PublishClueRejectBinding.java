/*
 * Binds activity_publish_clue_reject, exposing its BottomButton, MaxLengthEditText, TagFlowLayout,
 * TitleBar and ZuberScrollView. The inflate overloads build the tree and pass it to bind. bind
 * checks the five children in declaration order and returns a binding only when every one of them
 * is present, so each field of a built binding is non-null.
 */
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
public final class PublishClueRejectBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final BottomButton btnEnter;

  @androidx.annotation.NonNull
  public final MaxLengthEditText reasonInputText;

  @androidx.annotation.NonNull
  public final TagFlowLayout tagflowlayout;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  @androidx.annotation.NonNull
  public final ZuberScrollView zuberScrollview;

  /**
   * Parameters follow the field order, and each has a distinct type, so a swapped argument fails
   * to compile.
   */
  public PublishClueRejectBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull BottomButton btnEnter, @androidx.annotation.NonNull MaxLengthEditText reasonInputText,
      @androidx.annotation.NonNull TagFlowLayout tagflowlayout, @androidx.annotation.NonNull TitleBar titleBar,
      @androidx.annotation.NonNull ZuberScrollView zuberScrollview) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.reasonInputText = reasonInputText;
    this.tagflowlayout = tagflowlayout;
    this.titleBar = titleBar;
    this.zuberScrollview = zuberScrollview;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PublishClueRejectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_* attributes are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PublishClueRejectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned root is the inflated layout whether or not
    // it is added to parent.
    View root = inflater.inflate(R.layout.activity_publish_clue_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PublishClueRejectBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so after a break id names the first view that was
    // not found.
    missingId: {
      id = R.id.btn_enter;
      BottomButton btnEnter = (BottomButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.reason_input_text;
      // The cast targets MaxLengthEditText exactly, so a plain EditText under this id throws
      // ClassCastException.
      MaxLengthEditText reasonInputText = (MaxLengthEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reasonInputText == null) {
        break missingId;
      }

      id = R.id.tagflowlayout;
      TagFlowLayout tagflowlayout = (TagFlowLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tagflowlayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zuber_scrollview;
      ZuberScrollView zuberScrollview = (ZuberScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zuberScrollview == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new PublishClueRejectBinding((LinearLayout) rootView, btnEnter, reasonInputText,
          tagflowlayout, titleBar, zuberScrollview);
    }
    // Example: with the title bar missing, the first three lookups succeed, the fourth breaks, and
    // the message ends with the resource name of R.id.title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
