package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

/**
 * View holder for R.layout.activity_phone_change; every listed view must be present and the root
 * must be a LinearLayout.
 */
public final class PhoneChangeBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final Button enterButton;

  @h.m0_2
  public final Button takeCodeButton;

  @h.m0_2
  public final TextView audioSmsCodeText;

  @h.m0_2
  public final EditText changeCodeInput;

  @h.m0_2
  public final EditText newPhoneInput;

  @h.m0_2
  public final TextView noCodeSolutionText;

  public PhoneChangeBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 Button enterButton,
      @h.m0_2 Button takeCodeButton, @h.m0_2 TextView audioSmsCodeText,
      @h.m0_2 EditText changeCodeInput, @h.m0_2 EditText newPhoneInput,
      @h.m0_2 TextView noCodeSolutionText) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.takeCodeButton = takeCodeButton;
    this.audioSmsCodeText = audioSmsCodeText;
    this.changeCodeInput = changeCodeInput;
    this.newPhoneInput = newPhoneInput;
    this.noCodeSolutionText = noCodeSolutionText;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static PhoneChangeBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static PhoneChangeBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView below attaches it only when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_phone_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static PhoneChangeBinding bind(@h.m0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first missing child; id then names it, so a layout without
    // phone_audio_smscode fails with that id rather than later ones.
    missingId: {
      id = R.id.btn_enter;
      Button enterButton = j3.d_2.a(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.btn_take_code;
      Button takeCodeButton = j3.d_2.a(rootView, id);
      if (takeCodeButton == null) {
        break missingId;
      }

      id = R.id.phone_audio_smscode;
      TextView audioSmsCodeText = j3.d_2.a(rootView, id);
      if (audioSmsCodeText == null) {
        break missingId;
      }

      id = R.id.phone_change_code;
      EditText changeCodeInput = j3.d_2.a(rootView, id);
      if (changeCodeInput == null) {
        break missingId;
      }

      id = R.id.phone_change_new_phone;
      EditText newPhoneInput = j3.d_2.a(rootView, id);
      if (newPhoneInput == null) {
        break missingId;
      }

      id = R.id.phone_nocode_solution;
      TextView noCodeSolutionText = j3.d_2.a(rootView, id);
      if (noCodeSolutionText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new PhoneChangeBinding((LinearLayout) rootView, enterButton, takeCodeButton,
          audioSmsCodeText, changeCodeInput, newPhoneInput, noCodeSolutionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
