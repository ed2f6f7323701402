/*
 * Inflates one layout and binds five required children, four TextViews and a TitleBar, under a
 * LinearLayout root. inflate always routes through bind, which checks the children in a fixed
 * order and throws for the first one absent; the constructor just stores what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.widget.titlebar.TitleBar;

public final class LoginHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loginHelpBtnPhone;

  @NonNull
  public final TextView loginHelpPhoneModel;

  @NonNull
  public final TextView loginHelpPhoneSystem;

  @NonNull
  public final TextView loginHelpAppVersion;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the views as found; nothing here verifies that they come from the same layout.
   */
  public LoginHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView loginHelpBtnPhone,
      @NonNull TextView loginHelpPhoneModel, @NonNull TextView loginHelpPhoneSystem,
      @NonNull TextView loginHelpAppVersion, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loginHelpBtnPhone = loginHelpBtnPhone;
    this.loginHelpPhoneModel = loginHelpPhoneModel;
    this.loginHelpPhoneSystem = loginHelpPhoneSystem;
    this.loginHelpAppVersion = loginHelpAppVersion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root, not parent, reaches bind; parent only
    // shapes its layout params.
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_login_help, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHelpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below rootView. A break exits the block to the throw with id still set, e.g.
    // to login_help_phone_system when only the first two children exist.
    missingId: {
      id = com.ixsavex.common.R.id.login_help_btn_phone;
      TextView loginHelpBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpBtnPhone == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.login_help_phone_model;
      TextView loginHelpPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpPhoneModel == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.login_help_phone_system;
      TextView loginHelpPhoneSystem = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpPhoneSystem == null) {
        break missingId;
      }

      // The id searched here differs from the field name loginHelpAppVersion, so match the layout
      // by this id, not by the field name.
      id = com.ixsavex.common.R.id.login_help_zuber_version;
      TextView loginHelpAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpAppVersion == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar;
      // Assigning to TitleBar inserts a cast, so a view of another type under title_bar throws
      // ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new LoginHelpBinding((LinearLayout) rootView, loginHelpBtnPhone, loginHelpPhoneModel,
          loginHelpPhoneSystem, loginHelpAppVersion, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
