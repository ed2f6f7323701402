/*
 * Holds typed references to the views of the dialog_consult_input layout: a cancel icon, an enter
 * button, a length-limited text field, and a radio group with two radio buttons. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up each required child by
 * resource id and builds the object only after every lookup succeeds. The constructor only stores
 * what bind found, and the root must be a LinearLayout because bind casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;

public final class DialogConsultInputBinding implements ViewBinding {
  /**
   * The view passed to bind, not a child found by id; getRoot returns it typed as LinearLayout
   * rather than the plain View the interface declares.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final Button enterButton;

  /**
   * Bound to consult_input_text with the custom MaxLengthEditText type, so if the XML declares a
   * different class there, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxLengthEditText consultInputText;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  public DialogConsultInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIcon,
      @NonNull Button enterButton, @NonNull MaxLengthEditText consultInputText,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.enterButton = enterButton;
    this.consultInputText = consultInputText;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach step, so no container supplies layout parameters and
    // placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent; parent only supplies layout parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_consult_input, parent, false);
    if (attachToParent) {
      // Runs only when attaching is requested; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultInputBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the failed id. For example,
      // if btn_cancel is found but btn_enter is not, the message names btn_enter and the later ids
      // are never checked.
      id = R.id.btn_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.consult_input_text;
      MaxLengthEditText consultInputText = ViewBindings.findChildViewById(rootView, id);
      if (consultInputText == null) {
        break missingId;
      }

      id = R.id.radiobtn1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radiobtn2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.show_radiogroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast only after all six children were found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new DialogConsultInputBinding((LinearLayout) rootView, cancelIcon, enterButton,
          consultInputText, radioButton1, radioButton2, radioGroup);
    }
    // Reached only through a break; getResourceName turns the stored id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
