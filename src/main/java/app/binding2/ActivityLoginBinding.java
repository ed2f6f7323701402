/*
 * Binds the activity_login layout's RelativeLayout root and six required children (three Buttons,
 * one TextView and two EditTexts) into final fields. Both inflate overloads go through bind. bind
 * checks the children one after another in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that carries the resource name of that id. Only when all six are
 * found is the root cast and the binding built.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  /**
   * Bound as a TextView although its name reads as a button, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final Button btnPasswordLogin;

  @NonNull
  public final Button btnTakeCode;

  @NonNull
  public final EditText phoneBindCode;

  @NonNull
  public final EditText phoneBindPhone;

  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView btnHelp, @NonNull Button btnPasswordLogin, @NonNull Button btnTakeCode,
      @NonNull EditText phoneBindCode, @NonNull EditText phoneBindPhone) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnHelp = btnHelp;
    this.btnPasswordLogin = btnPasswordLogin;
    this.btnTakeCode = btnTakeCode;
    this.phoneBindCode = phoneBindCode;
    this.phoneBindPhone = phoneBindPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate so the root gets layout params suited to that container,
    // while attachToRoot is false. The root is added only by the step below, and only when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // If both btn_help and phone_bind_code are missing, only btn_help is reported, because it is
      // checked earlier and the break leaves the block at once.
      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_password_login;
      Button btnPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordLogin == null) {
        break missingId;
      }

      id = R.id.btn_take_code;
      Button btnTakeCode = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeCode == null) {
        break missingId;
      }

      id = R.id.phone_bind_code;
      EditText phoneBindCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindCode == null) {
        break missingId;
      }

      id = R.id.phone_bind_phone;
      EditText phoneBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindPhone == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, btnEnter, btnHelp,
          btnPasswordLogin, btnTakeCode, phoneBindCode, phoneBindPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
