package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import h.m0_2;
import h.o0_2;
import j3.c_2;
import j3.d_2;

/**
 * Binding for the password login screen: the RelativeLayout root, two EditText fields, the enter
 * button, and three TextViews. All are required and set only through bind.
 */
public final class ActivityLoginPasswordBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final Button btnEnter;

  @m0_2
  public final TextView btnHelp;

  @m0_2
  public final TextView phoneAudioSmscode;

  @m0_2
  public final EditText phoneBindCode;

  @m0_2
  public final EditText phoneBindPhone;

  @m0_2
  public final TextView phoneNocodeSolution;

  public ActivityLoginPasswordBinding(@m0_2 RelativeLayout rootView, @m0_2 Button btnEnter,
      @m0_2 TextView btnHelp, @m0_2 TextView phoneAudioSmscode,
      @m0_2 EditText phoneBindCode, @m0_2 EditText phoneBindPhone,
      @m0_2 TextView phoneNocodeSolution) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnHelp = btnHelp;
    this.phoneAudioSmscode = phoneAudioSmscode;
    this.phoneBindCode = phoneBindCode;
    this.phoneBindPhone = phoneBindPhone;
    this.phoneNocodeSolution = phoneNocodeSolution;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityLoginPasswordBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent when asked, so the method returns the
   * layout root, not the parent. A null parent with attachToParent true throws.
   */
  @m0_2
  public static ActivityLoginPasswordBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required views are looked up in this order and the first missing one is reported by resource
   * name. btnHelp is bound as a TextView despite its name, so a Button subclass under that id
   * would also cast. The root must be a RelativeLayout.
   */
  @m0_2
  public static ActivityLoginPasswordBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ((Button) d_2.a(rootView, id));
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ((TextView) d_2.a(rootView, id));
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.phone_audio_smscode;
      TextView phoneAudioSmscode = ((TextView) d_2.a(rootView, id));
      if (phoneAudioSmscode == null) {
        break missingId;
      }

      id = R.id.phone_bind_code;
      EditText phoneBindCode = ((EditText) d_2.a(rootView, id));
      if (phoneBindCode == null) {
        break missingId;
      }

      id = R.id.phone_bind_phone;
      EditText phoneBindPhone = ((EditText) d_2.a(rootView, id));
      if (phoneBindPhone == null) {
        break missingId;
      }

      id = R.id.phone_nocode_solution;
      TextView phoneNocodeSolution = ((TextView) d_2.a(rootView, id));
      if (phoneNocodeSolution == null) {
        break missingId;
      }

      return new ActivityLoginPasswordBinding((RelativeLayout) rootView, btnEnter, btnHelp,
          phoneAudioSmscode, phoneBindCode, phoneBindPhone, phoneNocodeSolution);
    }
    // id holds the lookup that failed, because each check breaks right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
