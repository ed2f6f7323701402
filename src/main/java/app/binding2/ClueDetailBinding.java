/*
 * Binds the views of the activity_clue_detail layout to typed fields. The inflate methods build
 * the tree from that layout and can optionally add it to a parent. They then pass the root to
 * bind, which looks up each required child by id in a fixed order. bind either returns an instance
 * holding the root and thirteen child views or throws, naming the first id it could not find. The
 * constructor only stores references, and getRoot returns the LinearLayout that bind cast from the
 * given root.
 */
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
 * Every field is final and set once in the constructor, so a binding always describes the one tree
 * it was built from; inflating again gives a new instance.
 */
public final class ClueDetailBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppScrollView appScrollView;

  @androidx.annotation.NonNull
  public final AuditRefereceRoomView refereceRoomView;

  @androidx.annotation.NonNull
  public final AuditView auditView;

  @androidx.annotation.NonNull
  public final Button acceptButton;

  @androidx.annotation.NonNull
  public final Button clueListButton;

  @androidx.annotation.NonNull
  public final Button enterButton;

  @androidx.annotation.NonNull
  public final Button rejectButton;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView oldClueText;

  @androidx.annotation.NonNull
  public final TextView oldHouseText;

  /**
   * Bound to the clue_detail_recreatebtn id but typed as TextView, so any TextView subclass
   * declared under that id in the layout passes the type check in bind.
   */
  @androidx.annotation.NonNull
  public final TextView recreateText;

  @androidx.annotation.NonNull
  public final LoadingLayout loadingLayout;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as given without checking them; only bind proves that each one was found.
   */
  public ClueDetailBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull AppScrollView appScrollView,
      @androidx.annotation.NonNull AuditRefereceRoomView refereceRoomView, @androidx.annotation.NonNull AuditView auditView,
      @androidx.annotation.NonNull Button acceptButton, @androidx.annotation.NonNull Button clueListButton, @androidx.annotation.NonNull Button enterButton,
      @androidx.annotation.NonNull Button rejectButton, @androidx.annotation.NonNull TextView hintText, @androidx.annotation.NonNull TextView oldClueText,
      @androidx.annotation.NonNull TextView oldHouseText, @androidx.annotation.NonNull TextView recreateText,
      @androidx.annotation.NonNull LoadingLayout loadingLayout, @androidx.annotation.NonNull TitleBar titleBar) {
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
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ClueDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and its layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ClueDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so inflate returns the layout's own root rather than the parent;
    // attaching is done below, so bind still receives the LinearLayout.
    View root = inflater.inflate(R.layout.activity_clue_detail, parent, false);
    // attachToParent true needs a non-null parent, because the addView call below would throw
    // NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ClueDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if btn_accept is absent, the three earlier views were found, id still holds
    // R.id.btn_accept when the break runs, and the views after it are never searched.
    missingId: {
      id = R.id.app_scroll_view;
      // findChildViewById searches only the children of rootView. A view found with a type other
      // than the local's throws ClassCastException at this assignment rather than the
      // NullPointerException below.
      AppScrollView appScrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appScrollView == null) {
        break missingId;
      }

      id = R.id.audit_referece_room_view;
      AuditRefereceRoomView refereceRoomView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refereceRoomView == null) {
        break missingId;
      }

      id = R.id.audit_view;
      AuditView auditView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (auditView == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button acceptButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btn_cluelist;
      Button clueListButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clueListButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button enterButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button rejectButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.clue_detail_hint_tx;
      TextView hintText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.clue_detail_old_clue_tx;
      TextView oldClueText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (oldClueText == null) {
        break missingId;
      }

      id = R.id.clue_detail_old_house_tx;
      TextView oldHouseText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (oldHouseText == null) {
        break missingId;
      }

      id = R.id.clue_detail_recreatebtn;
      TextView recreateText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recreateText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups succeeded.
      return new ClueDetailBinding((LinearLayout) rootView, appScrollView, refereceRoomView,
          auditView, acceptButton, clueListButton, enterButton, rejectButton, hintText, oldClueText,
          oldHouseText, recreateText, loadingLayout, titleBar);
    }
    // getResourceName gives the id in package:type/name form, so the message ends with
    // id/title_bar when the title bar is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
