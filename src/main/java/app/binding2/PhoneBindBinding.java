/*
 * Binds the activity_phone_bind layout, whose root is a LinearLayout, to seven typed view fields.
 * The inflate overloads build the root and then delegate to bind, and bind can equally wrap a root
 * created by other code. Each child is looked up by id in declaration order. The first failed
 * lookup ends the search with an exception rather than a partly filled binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PhoneBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final Button takeCodeButton;

  @NonNull
  public final TextView smsCodeText;

  @NonNull
  public final EditText bindCodeEdit;

  @NonNull
  public final EditText bindPhoneEdit;

  @NonNull
  public final TextView noCodeSolutionText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Used by bind once all seven views are found; calling it directly skips every lookup, and the
   * fields hold exactly what is passed.
   */
  public PhoneBindBinding(@NonNull LinearLayout rootView, @NonNull Button enterButton,
      @NonNull Button takeCodeButton, @NonNull TextView smsCodeText,
      @NonNull EditText bindCodeEdit, @NonNull EditText bindPhoneEdit,
      @NonNull TextView noCodeSolutionText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.takeCodeButton = takeCodeButton;
    this.smsCodeText = smsCodeText;
    this.bindCodeEdit = bindCodeEdit;
    this.bindPhoneEdit = bindPhoneEdit;
    this.noCodeSolutionText = noCodeSolutionText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only this method decides whether to attach; the result is the
    // layout's root itself, which bind then wraps.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBindBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      // If btn_enter is absent, the later six lookups never run and the error reports btn_enter
      // even when others are also absent.
      id = R.id.btn_enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.btn_take_code;
      Button takeCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (takeCodeButton == null) {
        break missingId;
      }

      id = R.id.phone_audio_smscode;
      TextView smsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeText == null) {
        break missingId;
      }

      id = R.id.phone_bind_code;
      EditText bindCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeEdit == null) {
        break missingId;
      }

      id = R.id.phone_bind_phone;
      EditText bindPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_nocode_solution;
      TextView noCodeSolutionText = ViewBindings.findChildViewById(rootView, id);
      if (noCodeSolutionText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when no break fired, so all seven locals are non-null; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new PhoneBindBinding((LinearLayout) rootView, enterButton, takeCodeButton, smsCodeText,
          bindCodeEdit, bindPhoneEdit, noCodeSolutionText, titleBar);
    }
    // For example, a layout lacking phone_nocode_solution yields a NullPointerException whose
    // message ends with that id's resource name, ...:id/phone_nocode_solution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
