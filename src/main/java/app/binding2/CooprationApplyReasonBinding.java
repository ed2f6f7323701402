/*
 * Binds the activity_coopration_applyreason layout to one object holding final, typed references
 * to its views. Either inflate overload builds the view tree from that layout and passes the root
 * to bind. bind looks up fifteen required child views by id in a fixed order and calls the
 * constructor only once every lookup has succeeded. The object keeps no other state, so callers
 * just read the public fields or getRoot. A root that is not a LinearLayout, or a layout missing
 * any listed id, makes bind throw instead of returning a partly filled binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.android.base.views.ZuberScrollView;
import com.ixsavex.common.uploader.CooprateImageUploadView;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Every field is final and set once by the constructor, so a binding refers to the same views for
 * its whole life; a new view tree needs a new call to bind.
 */
public final class CooprationApplyReasonBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoomAttrEditView activityCooprationId;

  @NonNull
  public final RoomAttrEditView activityCooprationName;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final AppCompatCheckBox cooprationAgreeCk;

  /**
   * Bound as an AppCompatCheckBox, the same type as cooprationAgreeCk, so the layout must declare
   * coopration_agree_tx as that type or a subclass of it.
   */
  @NonNull
  public final AppCompatCheckBox cooprationAgreeTx;

  @NonNull
  public final RoomAttrEditView cooprationApplyreasonEt;

  @NonNull
  public final RoomAttrEditView cooprationInvitee;

  @NonNull
  public final CooprateImageUploadView imageUploadView1;

  @NonNull
  public final CooprateImageUploadView imageUploadView2;

  @NonNull
  public final CooprateImageUploadView imageUploadView3;

  @NonNull
  public final CooprateImageUploadView imageUploadView4;

  /**
   * Unlike the four fields above it, this one is an ImageUploadLayout, matching the type the
   * layout gives image_upload_view5.
   */
  @NonNull
  public final ImageUploadLayout imageUploadView5;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ZuberScrollView zuberScrollView;

  /**
   * Public, but normally reached through bind, which checks every argument for null first; a
   * direct call skips those lookups and stores whatever views it is given.
   */
  public CooprationApplyReasonBinding(@NonNull LinearLayout rootView,
      @NonNull RoomAttrEditView activityCooprationId,
      @NonNull RoomAttrEditView activityCooprationName, @NonNull LinearLayout bottomButton,
      @NonNull Button btnEnter, @NonNull AppCompatCheckBox cooprationAgreeCk,
      @NonNull AppCompatCheckBox cooprationAgreeTx,
      @NonNull RoomAttrEditView cooprationApplyreasonEt,
      @NonNull RoomAttrEditView cooprationInvitee,
      @NonNull CooprateImageUploadView imageUploadView1,
      @NonNull CooprateImageUploadView imageUploadView2,
      @NonNull CooprateImageUploadView imageUploadView3,
      @NonNull CooprateImageUploadView imageUploadView4,
      @NonNull ImageUploadLayout imageUploadView5, @NonNull TitleBar titleBar,
      @NonNull ZuberScrollView zuberScrollView) {
    this.rootView = rootView;
    this.activityCooprationId = activityCooprationId;
    this.activityCooprationName = activityCooprationName;
    this.bottomButton = bottomButton;
    this.btnEnter = btnEnter;
    this.cooprationAgreeCk = cooprationAgreeCk;
    this.cooprationAgreeTx = cooprationAgreeTx;
    this.cooprationApplyreasonEt = cooprationApplyreasonEt;
    this.cooprationInvitee = cooprationInvitee;
    this.imageUploadView1 = imageUploadView1;
    this.imageUploadView2 = imageUploadView2;
    this.imageUploadView3 = imageUploadView3;
    this.imageUploadView4 = imageUploadView4;
    this.imageUploadView5 = imageUploadView5;
    this.titleBar = titleBar;
    this.zuberScrollView = zuberScrollView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as that type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  public static CooprationApplyReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static CooprationApplyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add below is then the only attach, and bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_coopration_applyreason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, including one inflated elsewhere; the lookups run in the
   * order below and stop at the first absent id, so when several ids are missing only the earliest
   * is reported.
   */
  @NonNull
  public static CooprationApplyReasonBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it while id
    // still holds the id that failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.activity_coopration_id;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another type under this id throws ClassCastException here instead of taking the
      // null path.
      RoomAttrEditView activityCooprationId = ViewBindings.findChildViewById(rootView, id);
      if (activityCooprationId == null) {
        break missingId;
      }

      id = R.id.activity_coopration_name;
      RoomAttrEditView activityCooprationName = ViewBindings.findChildViewById(rootView, id);
      if (activityCooprationName == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.coopration_agree_ck;
      AppCompatCheckBox cooprationAgreeCk = ViewBindings.findChildViewById(rootView, id);
      if (cooprationAgreeCk == null) {
        break missingId;
      }

      id = R.id.coopration_agree_tx;
      AppCompatCheckBox cooprationAgreeTx = ViewBindings.findChildViewById(rootView, id);
      if (cooprationAgreeTx == null) {
        break missingId;
      }

      id = R.id.coopration_applyreason_et;
      RoomAttrEditView cooprationApplyreasonEt = ViewBindings.findChildViewById(rootView, id);
      if (cooprationApplyreasonEt == null) {
        break missingId;
      }

      id = R.id.coopration_invitee;
      RoomAttrEditView cooprationInvitee = ViewBindings.findChildViewById(rootView, id);
      if (cooprationInvitee == null) {
        break missingId;
      }

      id = R.id.image_upload_view1;
      CooprateImageUploadView imageUploadView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadView1 == null) {
        break missingId;
      }

      id = R.id.image_upload_view2;
      CooprateImageUploadView imageUploadView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadView2 == null) {
        break missingId;
      }

      id = R.id.image_upload_view3;
      CooprateImageUploadView imageUploadView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadView3 == null) {
        break missingId;
      }

      id = R.id.image_upload_view4;
      CooprateImageUploadView imageUploadView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadView4 == null) {
        break missingId;
      }

      id = R.id.image_upload_view5;
      ImageUploadLayout imageUploadView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadView5 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zuber_scroll_view;
      ZuberScrollView zuberScrollView = ViewBindings.findChildViewById(rootView, id);
      if (zuberScrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // here after all the child lookups have passed.
      return new CooprationApplyReasonBinding((LinearLayout) rootView, activityCooprationId,
          activityCooprationName, bottomButton, btnEnter, cooprationAgreeCk, cooprationAgreeTx,
          cooprationApplyreasonEt, cooprationInvitee, imageUploadView1, imageUploadView2,
          imageUploadView3, imageUploadView4, imageUploadView5, titleBar, zuberScrollView);
    }
    // Example: if title_bar is absent, id still holds R.id.title_bar, and the message ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
