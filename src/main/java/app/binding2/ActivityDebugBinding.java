/*
 * Binds the views of the activity_debug layout into one object with a typed, non-null field for
 * each required view ID. Both inflate overloads create the view tree and then hand it to bind, and
 * bind can also be called on a root that is already inflated. bind looks up every ID in a fixed
 * order and builds the binding only when all of them are found. The first absent ID stops it with
 * a NullPointerException that names that resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so a layout whose root is another type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonSet;

  @NonNull
  public final RadioButton auditsPassRadio;

  @NonNull
  public final RadioButton auditsRejectRadio;

  @NonNull
  public final EditText baseUrlEdit;

  @NonNull
  public final Button alipayButton;

  @NonNull
  public final Button changeOfflineButton;

  /**
   * clearIdentifyText, clearIdentifyCountText, denyIdentifyText and passIdentifyText are typed
   * TextView even though their IDs carry a btn prefix; any TextView subclass at those IDs
   * satisfies the cast in bind.
   */
  @NonNull
  public final TextView clearIdentifyText;

  @NonNull
  public final TextView clearIdentifyCountText;

  /**
   * Filled from R.id.debug_btn_deney_identify; the field name is spelled differently, so search by
   * that ID when matching the field to the layout.
   */
  @NonNull
  public final TextView denyIdentifyText;

  @NonNull
  public final Button jumpSchemeButton;

  @NonNull
  public final Button miniAppButton;

  @NonNull
  public final Button networkButton;

  @NonNull
  public final TextView passIdentifyText;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Button permitAlipayButton;

  @NonNull
  public final Button printImDatabaseButton;

  @NonNull
  public final Button registerIdButton;

  @NonNull
  public final Button unregisterButton;

  @NonNull
  public final Button userListButton;

  @NonNull
  public final Button userLoginButton;

  @NonNull
  public final Button webViewButton;

  @NonNull
  public final Button yizhifuAlipayButton;

  @NonNull
  public final Button yizhifuWeixinButton;

  @NonNull
  public final CheckBox checkAudits;

  /**
   * Filled from R.id.debug_create_room_entired, and createRoomJoinedButton below is filled from
   * R.id.debug_create_room_jioned, so look up those IDs rather than the field names.
   */
  @NonNull
  public final Button createRoomEnteredButton;

  @NonNull
  public final Button createRoomJoinedButton;

  @NonNull
  public final Button datetimePictorButton;

  @NonNull
  public final Button downloadApkButton;

  @NonNull
  public final Button letterRecoverButton;

  @NonNull
  public final TextView txtVersionText;

  /**
   * R.id.title_bar is also looked up by the other bindings here, but each bind searches only under
   * its own root, so every binding gets the title bar of its own tree.
   */
  @NonNull
  public final TitleBar titleBar;

  public ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSet,
      @NonNull RadioButton auditsPassRadio, @NonNull RadioButton auditsRejectRadio,
      @NonNull EditText baseUrlEdit, @NonNull Button alipayButton,
      @NonNull Button changeOfflineButton, @NonNull TextView clearIdentifyText,
      @NonNull TextView clearIdentifyCountText, @NonNull TextView denyIdentifyText,
      @NonNull Button jumpSchemeButton, @NonNull Button miniAppButton,
      @NonNull Button networkButton, @NonNull TextView passIdentifyText, @NonNull Button payButton,
      @NonNull Button permitAlipayButton, @NonNull Button printImDatabaseButton,
      @NonNull Button registerIdButton, @NonNull Button unregisterButton,
      @NonNull Button userListButton, @NonNull Button userLoginButton, @NonNull Button webViewButton,
      @NonNull Button yizhifuAlipayButton, @NonNull Button yizhifuWeixinButton,
      @NonNull CheckBox checkAudits, @NonNull Button createRoomEnteredButton,
      @NonNull Button createRoomJoinedButton, @NonNull Button datetimePictorButton,
      @NonNull Button downloadApkButton, @NonNull Button letterRecoverButton,
      @NonNull TextView txtVersionText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.buttonSet = buttonSet;
    this.auditsPassRadio = auditsPassRadio;
    this.auditsRejectRadio = auditsRejectRadio;
    this.baseUrlEdit = baseUrlEdit;
    this.alipayButton = alipayButton;
    this.changeOfflineButton = changeOfflineButton;
    this.clearIdentifyText = clearIdentifyText;
    this.clearIdentifyCountText = clearIdentifyCountText;
    this.denyIdentifyText = denyIdentifyText;
    this.jumpSchemeButton = jumpSchemeButton;
    this.miniAppButton = miniAppButton;
    this.networkButton = networkButton;
    this.passIdentifyText = passIdentifyText;
    this.payButton = payButton;
    this.permitAlipayButton = permitAlipayButton;
    this.printImDatabaseButton = printImDatabaseButton;
    this.registerIdButton = registerIdButton;
    this.unregisterButton = unregisterButton;
    this.userListButton = userListButton;
    this.userLoginButton = userLoginButton;
    this.webViewButton = webViewButton;
    this.yizhifuAlipayButton = yizhifuAlipayButton;
    this.yizhifuWeixinButton = yizhifuWeixinButton;
    this.checkAudits = checkAudits;
    this.createRoomEnteredButton = createRoomEnteredButton;
    this.createRoomJoinedButton = createRoomJoinedButton;
    this.datetimePictorButton = datetimePictorButton;
    this.downloadApkButton = downloadApkButton;
    this.letterRecoverButton = letterRecoverButton;
    this.txtVersionText = txtVersionText;
    this.titleBar = titleBar;
  }

  /**
   * Returns the LinearLayout that bind or the constructor received, which satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * applied; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent and still return the inflated root. With true it would return the parent
    // instead, which is not the root bind expects.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so if bind then throws, the view stays
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it works on any root already inflated from activity_debug. Calling it
   * again on the same root gives a second binding over the same view objects.
   */
  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID,
    // which skips the return. Control reaches the throw only when a view is missing. Example: if
    // button_set and both radio IDs are found but debug_base_url is not, id holds
    // R.id.debug_base_url at the break and the error names that resource.
    missingId: {
      id = R.id.button_set;
      // Lookups search beneath rootView, and the assignment target supplies the cast. A view found
      // under the ID but of an incompatible class therefore fails here with ClassCastException,
      // not with the missing-view message.
      Button buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.debug_audits_pass;
      RadioButton auditsPassRadio = ViewBindings.findChildViewById(rootView, id);
      if (auditsPassRadio == null) {
        break missingId;
      }

      id = R.id.debug_audits_reject;
      RadioButton auditsRejectRadio = ViewBindings.findChildViewById(rootView, id);
      if (auditsRejectRadio == null) {
        break missingId;
      }

      id = R.id.debug_base_url;
      EditText baseUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlEdit == null) {
        break missingId;
      }

      id = R.id.debug_btn_alipay;
      Button alipayButton = ViewBindings.findChildViewById(rootView, id);
      if (alipayButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_change_offline;
      Button changeOfflineButton = ViewBindings.findChildViewById(rootView, id);
      if (changeOfflineButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_clear_identify;
      TextView clearIdentifyText = ViewBindings.findChildViewById(rootView, id);
      if (clearIdentifyText == null) {
        break missingId;
      }

      id = R.id.debug_btn_clear_identifycount;
      TextView clearIdentifyCountText = ViewBindings.findChildViewById(rootView, id);
      if (clearIdentifyCountText == null) {
        break missingId;
      }

      id = R.id.debug_btn_deney_identify;
      TextView denyIdentifyText = ViewBindings.findChildViewById(rootView, id);
      if (denyIdentifyText == null) {
        break missingId;
      }

      id = R.id.debug_btn_jumpscheme;
      Button jumpSchemeButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpSchemeButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_miniapp;
      Button miniAppButton = ViewBindings.findChildViewById(rootView, id);
      if (miniAppButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_network;
      Button networkButton = ViewBindings.findChildViewById(rootView, id);
      if (networkButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_pass_identify;
      TextView passIdentifyText = ViewBindings.findChildViewById(rootView, id);
      if (passIdentifyText == null) {
        break missingId;
      }

      id = R.id.debug_btn_pay;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_permit_alipay;
      Button permitAlipayButton = ViewBindings.findChildViewById(rootView, id);
      if (permitAlipayButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_print_im_database;
      Button printImDatabaseButton = ViewBindings.findChildViewById(rootView, id);
      if (printImDatabaseButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_registerid;
      Button registerIdButton = ViewBindings.findChildViewById(rootView, id);
      if (registerIdButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_unregister;
      Button unregisterButton = ViewBindings.findChildViewById(rootView, id);
      if (unregisterButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_userlist;
      Button userListButton = ViewBindings.findChildViewById(rootView, id);
      if (userListButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_userlogin;
      Button userLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (userLoginButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_webview;
      Button webViewButton = ViewBindings.findChildViewById(rootView, id);
      if (webViewButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_yizhifualipay;
      Button yizhifuAlipayButton = ViewBindings.findChildViewById(rootView, id);
      if (yizhifuAlipayButton == null) {
        break missingId;
      }

      id = R.id.debug_btn_yizhifuweixin;
      Button yizhifuWeixinButton = ViewBindings.findChildViewById(rootView, id);
      if (yizhifuWeixinButton == null) {
        break missingId;
      }

      id = R.id.debug_check_audits;
      CheckBox checkAudits = ViewBindings.findChildViewById(rootView, id);
      if (checkAudits == null) {
        break missingId;
      }

      id = R.id.debug_create_room_entired;
      Button createRoomEnteredButton = ViewBindings.findChildViewById(rootView, id);
      if (createRoomEnteredButton == null) {
        break missingId;
      }

      id = R.id.debug_create_room_jioned;
      Button createRoomJoinedButton = ViewBindings.findChildViewById(rootView, id);
      if (createRoomJoinedButton == null) {
        break missingId;
      }

      id = R.id.debug_datetime_pictor;
      Button datetimePictorButton = ViewBindings.findChildViewById(rootView, id);
      if (datetimePictorButton == null) {
        break missingId;
      }

      id = R.id.debug_download_apk;
      Button downloadApkButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadApkButton == null) {
        break missingId;
      }

      id = R.id.debug_letter_recover;
      Button letterRecoverButton = ViewBindings.findChildViewById(rootView, id);
      if (letterRecoverButton == null) {
        break missingId;
      }

      id = R.id.debug_txt_version;
      TextView txtVersionText = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionText == null) {
        break missingId;
      }

      // The title bar is searched last, so a layout that lacks both a debug view and the title bar
      // reports the debug view.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all 31 lookups succeed, so a root of another type
      // passes every lookup and then fails here.
      return new ActivityDebugBinding((LinearLayout) rootView, buttonSet, auditsPassRadio,
          auditsRejectRadio, baseUrlEdit, alipayButton, changeOfflineButton, clearIdentifyText,
          clearIdentifyCountText, denyIdentifyText, jumpSchemeButton, miniAppButton, networkButton,
          passIdentifyText, payButton, permitAlipayButton, printImDatabaseButton, registerIdButton,
          unregisterButton, userListButton, userLoginButton, webViewButton, yizhifuAlipayButton,
          yizhifuWeixinButton, checkAudits, createRoomEnteredButton, createRoomJoinedButton,
          datetimePictorButton, downloadApkButton, letterRecoverButton, txtVersionText, titleBar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name for the
    // message. If the ID has no resource entry, it throws Resources.NotFoundException instead of
    // the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
