/*
 * Binds the phone-change layout's root and six required children: two buttons, two text labels and
 * two EditText inputs. inflate creates the tree from activity_phone_change and optionally adds it
 * to a parent before calling bind. bind resolves each id in turn, then either returns the binding
 * or throws, naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

public final class PhoneChangeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button enterButton;

  @androidx.annotation.NonNull
  public final Button takeCodeButton;

  /**
   * audioSmsCodeText and noCodeSolutionText are plain TextViews; bind requires only that type, so
   * clickable styling comes from the layout, not from this binding.
   */
  @androidx.annotation.NonNull
  public final TextView audioSmsCodeText;

  /**
   * The two inputs are EditText, so the layout must declare editable fields under
   * phone_change_code and phone_change_new_phone or bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final EditText changeCodeInput;

  @androidx.annotation.NonNull
  public final EditText newPhoneInput;

  @androidx.annotation.NonNull
  public final TextView noCodeSolutionText;

  public PhoneChangeBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull Button enterButton,
      @androidx.annotation.NonNull Button takeCodeButton, @androidx.annotation.NonNull TextView audioSmsCodeText,
      @androidx.annotation.NonNull EditText changeCodeInput, @androidx.annotation.NonNull EditText newPhoneInput,
      @androidx.annotation.NonNull TextView noCodeSolutionText) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.takeCodeButton = takeCodeButton;
    this.audioSmsCodeText = audioSmsCodeText;
    this.changeCodeInput = changeCodeInput;
    this.newPhoneInput = newPhoneInput;
    this.noCodeSolutionText = noCodeSolutionText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PhoneChangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PhoneChangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the LinearLayout root; attaching happens on the
    // next lines, only when asked.
    View root = inflater.inflate(R.layout.activity_phone_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PhoneChangeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // R.id.btn_enter is also used by other layouts; the search starts at this rootView, so only
      // the button inside this tree is found.
      id = R.id.btn_enter;
      Button enterButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.btn_take_code;
      Button takeCodeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (takeCodeButton == null) {
        break missingId;
      }

      id = R.id.phone_audio_smscode;
      TextView audioSmsCodeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (audioSmsCodeText == null) {
        break missingId;
      }

      id = R.id.phone_change_code;
      EditText changeCodeInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (changeCodeInput == null) {
        break missingId;
      }

      id = R.id.phone_change_new_phone;
      EditText newPhoneInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newPhoneInput == null) {
        break missingId;
      }

      id = R.id.phone_nocode_solution;
      TextView noCodeSolutionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noCodeSolutionText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; all six children were already found
      // non-null by this point.
      return new PhoneChangeBinding((LinearLayout) rootView, enterButton, takeCodeButton,
          audioSmsCodeText, changeCodeInput, newPhoneInput, noCodeSolutionText);
    }
    // The message carries the full resource name of the first missing id, for example ending in
    // id/phone_change_code if that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
