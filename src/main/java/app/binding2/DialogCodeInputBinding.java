/*
 * Gives typed access to the views of the dialog_code_input layout. inflate builds the tree from
 * that layout and hands it to bind, which finds seven required children by ID and passes them,
 * with the root, to the constructor. bind can also wrap a tree inflated elsewhere. Fields are
 * final and set once, and a missing child makes bind throw instead of leaving a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.codeinput.CountDownTextView;
import com.ixsavex.common.widget.codeinput.VerifyCodeInputView;

public final class DialogCodeInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final VerifyCodeInputView dialogCodeInputCode;

  @NonNull
  public final LinearLayout dialogCodeInputContentLayout;

  @NonNull
  public final CountDownTextView dialogCodeInputOp;

  @NonNull
  public final TextView dialogCodeInputPhone;

  @NonNull
  public final TextView dialogCodeInputSolution;

  @NonNull
  public final CountDownTextView dialogCodeInputVoice;

  public DialogCodeInputBinding(@NonNull LinearLayout root, @NonNull ImageView btnClose,
      @NonNull VerifyCodeInputView dialogCodeInputCode,
      @NonNull LinearLayout dialogCodeInputContentLayout,
      @NonNull CountDownTextView dialogCodeInputOp,
      @NonNull TextView dialogCodeInputPhone, @NonNull TextView dialogCodeInputSolution,
      @NonNull CountDownTextView dialogCodeInputVoice) {
    this.root = root;
    this.btnClose = btnClose;
    this.dialogCodeInputCode = dialogCodeInputCode;
    this.dialogCodeInputContentLayout = dialogCodeInputContentLayout;
    this.dialogCodeInputOp = dialogCodeInputOp;
    this.dialogCodeInputPhone = dialogCodeInputPhone;
    this.dialogCodeInputSolution = dialogCodeInputSolution;
    this.dialogCodeInputVoice = dialogCodeInputVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching. Layout attributes on the XML root that need a
   * parent are therefore not turned into layout params, and the caller places getRoot into a
   * container itself.
   */
  @NonNull
  public static DialogCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_code_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the ID whose lookup just failed.
    missingId: {
      // id is set before each lookup. If both btn_close and dialog_code_input_voice were missing,
      // only btn_close would be reported, because it is checked first.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_code_input_code;
      VerifyCodeInputView dialogCodeInputCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeInputCode == null) {
        break missingId;
      }

      id = R.id.dialog_code_input_content_layout;
      LinearLayout dialogCodeInputContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeInputContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_code_input_op;
      CountDownTextView dialogCodeInputOp = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeInputOp == null) {
        break missingId;
      }

      id = R.id.dialog_code_input_phone;
      TextView dialogCodeInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeInputPhone == null) {
        break missingId;
      }

      id = R.id.dialog_code_input_solution;
      TextView dialogCodeInputSolution = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeInputSolution == null) {
        break missingId;
      }

      id = R.id.dialog_code_input_voice;
      CountDownTextView dialogCodeInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeInputVoice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogCodeInputBinding((LinearLayout) rootView, btnClose, dialogCodeInputCode,
          dialogCodeInputContentLayout, dialogCodeInputOp, dialogCodeInputPhone,
          dialogCodeInputSolution, dialogCodeInputVoice);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
