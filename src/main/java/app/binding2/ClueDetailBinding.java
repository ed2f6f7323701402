package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.clue.AuditRefereceRoomView;
import com.ixsavex.agent.controller.views.clue.AuditView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.AppScrollView;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * View holder for R.layout.activity_clue_detail; every field is a required child and the root must
 * be a LinearLayout.
 */
public final class ClueDetailBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final AppScrollView appScrollView;

  @h.m0_2
  public final AuditRefereceRoomView refereceRoomView;

  @h.m0_2
  public final AuditView auditView;

  @h.m0_2
  public final Button acceptButton;

  @h.m0_2
  public final Button clueListButton;

  @h.m0_2
  public final Button enterButton;

  @h.m0_2
  public final Button rejectButton;

  @h.m0_2
  public final TextView hintText;

  @h.m0_2
  public final TextView oldClueText;

  @h.m0_2
  public final TextView oldHouseText;

  @h.m0_2
  public final TextView recreateText;

  @h.m0_2
  public final LoadingLayout loadingLayout;

  @h.m0_2
  public final TitleBar titleBar;

  public ClueDetailBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 AppScrollView appScrollView,
      @h.m0_2 AuditRefereceRoomView refereceRoomView, @h.m0_2 AuditView auditView,
      @h.m0_2 Button acceptButton, @h.m0_2 Button clueListButton, @h.m0_2 Button enterButton,
      @h.m0_2 Button rejectButton, @h.m0_2 TextView hintText, @h.m0_2 TextView oldClueText,
      @h.m0_2 TextView oldHouseText, @h.m0_2 TextView recreateText,
      @h.m0_2 LoadingLayout loadingLayout, @h.m0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.appScrollView = appScrollView;
    this.refereceRoomView = refereceRoomView;
    this.auditView = auditView;
    this.acceptButton = acceptButton;
    this.clueListButton = clueListButton;
    this.enterButton = enterButton;
    this.rejectButton = rejectButton;
    this.hintText = hintText;
    this.oldClueText = oldClueText;
    this.oldHouseText = oldHouseText;
    this.recreateText = recreateText;
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static ClueDetailBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static ClueDetailBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view manually, so the returned root is the
    // layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_clue_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static ClueDetailBinding bind(@h.m0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order; id always holds the view being checked, so the exception below
    // names the first missing one.
    missingId: {
      id = R.id.app_scroll_view;
      AppScrollView appScrollView = j3.d_2.a(rootView, id);
      if (appScrollView == null) {
        break missingId;
      }

      id = R.id.audit_referece_room_view;
      AuditRefereceRoomView refereceRoomView = j3.d_2.a(rootView, id);
      if (refereceRoomView == null) {
        break missingId;
      }

      id = R.id.audit_view;
      AuditView auditView = j3.d_2.a(rootView, id);
      if (auditView == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button acceptButton = j3.d_2.a(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btn_cluelist;
      Button clueListButton = j3.d_2.a(rootView, id);
      if (clueListButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button enterButton = j3.d_2.a(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button rejectButton = j3.d_2.a(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.clue_detail_hint_tx;
      TextView hintText = j3.d_2.a(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.clue_detail_old_clue_tx;
      TextView oldClueText = j3.d_2.a(rootView, id);
      if (oldClueText == null) {
        break missingId;
      }

      id = R.id.clue_detail_old_house_tx;
      TextView oldHouseText = j3.d_2.a(rootView, id);
      if (oldHouseText == null) {
        break missingId;
      }

      id = R.id.clue_detail_recreatebtn;
      TextView recreateText = j3.d_2.a(rootView, id);
      if (recreateText == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ClueDetailBinding((LinearLayout) rootView, appScrollView, refereceRoomView,
          auditView, acceptButton, clueListButton, enterButton, rejectButton, hintText, oldClueText,
          oldHouseText, recreateText, loadingLayout, titleBar);
    }
    // Reached only by a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
