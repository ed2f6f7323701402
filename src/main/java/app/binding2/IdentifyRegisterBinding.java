/*
 * Turns the activity_identify_register layout into a binding that holds its RelativeLayout root
 * and fifteen required child views. The inflate overloads create the tree and delegate to bind.
 * bind resolves every child by id in one fixed sequence before calling the constructor, so a
 * binding never holds a null view. If any id is absent, no binding is built and a
 * NullPointerException names that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.uploader.ImageUploadView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_identify_register layout.
 */
public final class IdentifyRegisterBinding implements ViewBinding {

  /**
   * The inflated root, returned unchanged by getRoot; every other field is a descendant found
   * under it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView identifyAboutUs;

  @NonNull
  public final RelativeLayout identifyPhotoRl;

  @NonNull
  public final LinearLayout identityAuthBottomButtonLayout;

  @NonNull
  public final TextView identityAuthHint;

  @NonNull
  public final TextView identityAuthHintReason;

  @NonNull
  public final LinearLayout identityAuthRejectLayout;

  @NonNull
  public final TextView identityAuthRejectTime;

  @NonNull
  public final EditText identityEditName;

  @NonNull
  public final EditText identityEditNum;

  /**
   * Declared as a TextView rather than an EditText, unlike identityEditName and identityEditNum,
   * so only TextView methods are available on it.
   */
  @NonNull
  public final TextView identityEditType;

  @NonNull
  public final LinearLayout identityEditTypeLl;

  /**
   * A project widget from the uploader package, found by id like the platform views.
   */
  @NonNull
  public final ImageUploadView imageUploadView;

  @NonNull
  public final TitleBar titleBar;

  public IdentifyRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnEnter, @NonNull TextView identifyAboutUs,
      @NonNull RelativeLayout identifyPhotoRl,
      @NonNull LinearLayout identityAuthBottomButtonLayout, @NonNull TextView identityAuthHint,
      @NonNull TextView identityAuthHintReason, @NonNull LinearLayout identityAuthRejectLayout,
      @NonNull TextView identityAuthRejectTime, @NonNull EditText identityEditName,
      @NonNull EditText identityEditNum, @NonNull TextView identityEditType,
      @NonNull LinearLayout identityEditTypeLl,
      @NonNull ImageUploadView imageUploadView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.identifyAboutUs = identifyAboutUs;
    this.identifyPhotoRl = identifyPhotoRl;
    this.identityAuthBottomButtonLayout = identityAuthBottomButtonLayout;
    this.identityAuthHint = identityAuthHint;
    this.identityAuthHintReason = identityAuthHintReason;
    this.identityAuthRejectLayout = identityAuthRejectLayout;
    this.identityAuthRejectTime = identityAuthRejectTime;
    this.identityEditName = identityEditName;
    this.identityEditNum = identityEditNum;
    this.identityEditType = identityEditType;
    this.identityEditTypeLl = identityEditTypeLl;
    this.imageUploadView = imageUploadView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false still returns the layout root, which bind needs.
    // Attachment happens by hand next, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identify_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifyRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any null check lands after this block, where id holds the failing lookup. For
    // example, if identity_edit_num is missing, ten lookups have already succeeded and the thrown
    // message names identity_edit_num.
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one in this
      // sequence is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.identify_about_us;
      TextView identifyAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (identifyAboutUs == null) {
        break missingId;
      }

      id = R.id.identify_photo_rl;
      RelativeLayout identifyPhotoRl = ViewBindings.findChildViewById(rootView, id);
      if (identifyPhotoRl == null) {
        break missingId;
      }

      id = R.id.identity_auth_bottom_button_layout;
      LinearLayout identityAuthBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthBottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.identity_auth_hint;
      TextView identityAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthHint == null) {
        break missingId;
      }

      id = R.id.identity_auth_hint_reason;
      TextView identityAuthHintReason = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthHintReason == null) {
        break missingId;
      }

      id = R.id.identity_auth_reject_layout;
      LinearLayout identityAuthRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthRejectLayout == null) {
        break missingId;
      }

      id = R.id.identity_auth_reject_time;
      TextView identityAuthRejectTime = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthRejectTime == null) {
        break missingId;
      }

      id = R.id.identity_edit_name;
      EditText identityEditName = ViewBindings.findChildViewById(rootView, id);
      if (identityEditName == null) {
        break missingId;
      }

      id = R.id.identity_edit_num;
      EditText identityEditNum = ViewBindings.findChildViewById(rootView, id);
      if (identityEditNum == null) {
        break missingId;
      }

      id = R.id.identity_edit_type;
      TextView identityEditType = ViewBindings.findChildViewById(rootView, id);
      if (identityEditType == null) {
        break missingId;
      }

      id = R.id.identity_edit_type_ll;
      LinearLayout identityEditTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (identityEditTypeLl == null) {
        break missingId;
      }

      id = R.id.image_upload_view;
      ImageUploadView imageUploadView = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadView == null) {
        break missingId;
      }

      // R.id.title_bar is the same constant the other bindings here use. The search is scoped only
      // by rootView, so it finds whichever title_bar lies under this root.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new IdentifyRegisterBinding((RelativeLayout) rootView, btnCancel, btnEnter,
          identifyAboutUs, identifyPhotoRl, identityAuthBottomButtonLayout, identityAuthHint,
          identityAuthHintReason, identityAuthRejectLayout, identityAuthRejectTime,
          identityEditName, identityEditNum, identityEditType, identityEditTypeLl, imageUploadView,
          titleBar);
    }
    // Resolves the numeric id to its resource name in package:type/entry form for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
