/*
 * Gives typed access to the dialog_remark_input layout, whose LinearLayout root must contain two
 * TextViews and a MaxLengthEditText. Inflation passes the tree to bind, which resolves each id
 * among the root's descendants, stops at the first missing one and throws with its name; only a
 * full set reaches the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRemarkInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so a Button carrying btn_cancel or btn_enter also satisfies the lookup
   * because Button extends TextView.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnter;

  /**
   * Must be a MaxLengthEditText or a subclass; a plain EditText with this id fails the implicit
   * cast inside bind.
   */
  @NonNull
  public final MaxLengthEditText consultInputText;

  public DialogRemarkInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnEnter, @NonNull MaxLengthEditText consultInputText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.consultInputText = consultInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here; attaching is done separately below so the root, not
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_remark_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cancel, btn_enter, consult_input_text; id keeps the value of the first one
    // that returns null.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.consult_input_text;
      MaxLengthEditText consultInputText = ViewBindings.findChildViewById(rootView, id);
      if (consultInputText == null) {
        break missingId;
      }

      return new DialogRemarkInputBinding((LinearLayout) rootView, btnCancel, btnEnter,
          consultInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
