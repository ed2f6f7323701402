/*
 * Binds the view_verify_code_input layout: a RelativeLayout root with six text views, six plain
 * line views and one CodeInputEditText. The fields come in numbered sets, verifyCode1 to
 * verifyCode6 and codeLine1 to codeLine6, matching ids suffixed 1 to 6. The edit field sits under
 * view_verify_code_input_edit. inflate builds the tree and hands it to bind, which checks all
 * thirteen children in order. bind throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.widget.codeinput.CodeInputEditText;

public final class ViewVerifyCodeInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field names shorten the ids: verifyCode1 is view_verify_code_input_1, and the numbers of
   * fields and ids line up one to one for all six slots.
   */
  @NonNull
  public final TextView verifyCode1;

  @NonNull
  public final TextView verifyCode2;

  @NonNull
  public final TextView verifyCode3;

  @NonNull
  public final TextView verifyCode4;

  @NonNull
  public final TextView verifyCode5;

  @NonNull
  public final TextView verifyCode6;

  /**
   * The only editable widget among the children; nothing in this class connects it to the numbered
   * text views or lines.
   */
  @NonNull
  public final CodeInputEditText codeInput;

  /**
   * Declared as a plain View, so only View methods are available without a cast; codeLine1 to
   * codeLine6 map to ids line_1 to line_6.
   */
  @NonNull
  public final View codeLine1;

  @NonNull
  public final View codeLine2;

  @NonNull
  public final View codeLine3;

  @NonNull
  public final View codeLine4;

  @NonNull
  public final View codeLine5;

  @NonNull
  public final View codeLine6;

  /**
   * The fourteen parameters are positional: root, six TextViews, the CodeInputEditText, then six
   * Views. Swapping two same-typed slots compiles but binds them to the wrong numbers.
   */
  public ViewVerifyCodeInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView verifyCode1,
      @NonNull TextView verifyCode2, @NonNull TextView verifyCode3,
      @NonNull TextView verifyCode4, @NonNull TextView verifyCode5,
      @NonNull TextView verifyCode6, @NonNull CodeInputEditText codeInput,
      @NonNull View codeLine1, @NonNull View codeLine2, @NonNull View codeLine3,
      @NonNull View codeLine4, @NonNull View codeLine5, @NonNull View codeLine6) {
    this.rootView = rootView;
    this.verifyCode1 = verifyCode1;
    this.verifyCode2 = verifyCode2;
    this.verifyCode3 = verifyCode3;
    this.verifyCode4 = verifyCode4;
    this.verifyCode5 = verifyCode5;
    this.verifyCode6 = verifyCode6;
    this.codeInput = codeInput;
    this.codeLine1 = codeLine1;
    this.codeLine2 = codeLine2;
    this.codeLine3 = codeLine3;
    this.codeLine4 = codeLine4;
    this.codeLine5 = codeLine5;
    this.codeLine6 = codeLine6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflater call; the addView below does it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_verify_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeInputBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id left at that lookup. For example, if
    // view_verify_code_input_line_3 is absent, nine lookups succeed first and the message names
    // line_3.
    missingId: {
      id = com.ixsavex.common.R.id.view_verify_code_input_1;
      TextView verifyCode1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode1 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_2;
      TextView verifyCode2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode2 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_3;
      TextView verifyCode3 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode3 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_4;
      TextView verifyCode4 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode4 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_5;
      TextView verifyCode5 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode5 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_6;
      TextView verifyCode6 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode6 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_edit;
      // Assigned straight to CodeInputEditText, so a different widget class under this id fails
      // with ClassCastException, not the missing-view message.
      CodeInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_line_1;
      View codeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (codeLine1 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_line_2;
      View codeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (codeLine2 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_line_3;
      View codeLine3 = ViewBindings.findChildViewById(rootView, id);
      if (codeLine3 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_line_4;
      View codeLine4 = ViewBindings.findChildViewById(rootView, id);
      if (codeLine4 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_line_5;
      View codeLine5 = ViewBindings.findChildViewById(rootView, id);
      if (codeLine5 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.view_verify_code_input_line_6;
      View codeLine6 = ViewBindings.findChildViewById(rootView, id);
      if (codeLine6 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // thirteen lookups have passed.
      return new ViewVerifyCodeInputBinding((RelativeLayout) rootView, verifyCode1, verifyCode2,
          verifyCode3, verifyCode4, verifyCode5, verifyCode6, codeInput, codeLine1, codeLine2,
          codeLine3, codeLine4, codeLine5, codeLine6);
    }
    // Only reached via break; getResourceName converts the failing id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
