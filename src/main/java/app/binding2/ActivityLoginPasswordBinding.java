/*
 * Gives typed access to the six required child views of the activity_login_password layout, whose
 * root is a RelativeLayout. inflate turns the layout into views and hands the root to bind. bind
 * looks up each child by id in field order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView phoneAudioSmscode;

  @NonNull
  public final EditText phoneBindCode;

  @NonNull
  public final EditText phoneBindPhone;

  @NonNull
  public final TextView phoneNocodeSolution;

  /**
   * Assigns the views as given with no checks; only bind verifies they were found.
   */
  public ActivityLoginPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView btnHelp, @NonNull TextView phoneAudioSmscode,
      @NonNull EditText phoneBindCode, @NonNull EditText phoneBindPhone,
      @NonNull TextView phoneNocodeSolution) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnHelp = btnHelp;
    this.phoneAudioSmscode = phoneAudioSmscode;
    this.phoneBindCode = phoneBindCode;
    this.phoneBindPhone = phoneBindPhone;
    this.phoneNocodeSolution = phoneNocodeSolution;
  }

  /**
   * Returns the RelativeLayout stored at construction, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attaching is done separately below, so
    // bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup writes its id first, so after a break id names exactly the view that failed;
      // btn_enter is checked first and phone_nocode_solution last.
      id = R.id.btn_enter;
      Button btnEnter = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.phone_audio_smscode;
      TextView phoneAudioSmscode = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (phoneAudioSmscode == null) {
        break missingId;
      }

      id = R.id.phone_bind_code;
      EditText phoneBindCode = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (phoneBindCode == null) {
        break missingId;
      }

      id = R.id.phone_bind_phone;
      EditText phoneBindPhone = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (phoneBindPhone == null) {
        break missingId;
      }

      id = R.id.phone_nocode_solution;
      TextView phoneNocodeSolution = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (phoneNocodeSolution == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityLoginPasswordBinding((RelativeLayout) rootView, btnEnter, btnHelp,
          phoneAudioSmscode, phoneBindCode, phoneBindPhone, phoneNocodeSolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
