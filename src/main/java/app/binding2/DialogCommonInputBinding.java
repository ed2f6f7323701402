/*
 * Holds the two required views of the dialog_common_input layout, a confirm title bar and an input
 * view, under a LinearLayout root. inflate creates the layout and passes its root to bind. bind
 * looks up the title bar first and then the input, and throws with the name of the first id it
 * cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogCommonInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaxLengthEditText inputText;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  /**
   * The title bar comes before the input here, unlike in the field order, to match the lookup
   * order in bind. The two have different types, so a swap would not compile.
   */
  public DialogCommonInputBinding(@NonNull LinearLayout root,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull MaxLengthEditText inputText) {
    this.root = root;
    this.inputText = inputText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent.
    // Attaching is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still naming the missing view. For example, if the title
    // bar is found but input_text is absent, the message names input_text.
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.input_text;
      MaxLengthEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // with a missing child reports the missing id first.
      return new DialogCommonInputBinding((LinearLayout) rootView, titleBar, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
