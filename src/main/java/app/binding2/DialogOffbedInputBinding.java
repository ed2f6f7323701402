/*
 * Holds typed references to the views of the off-bed input dialog layout under a LinearLayout
 * root: a cancel image, a confirm text button, a length-limited edit text and three address text
 * views. Both inflate overloads lead into bind, which resolves each view by ID in a fixed order.
 * It either builds the holder or throws, naming the first ID it could not find. Once built, the
 * holder's fields are final and never change.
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
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;

public final class DialogOffbedInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final MaxLengthEditText consultInputText;

  @NonNull
  public final TextView addressInputText1;

  @NonNull
  public final TextView addressInputText2;

  @NonNull
  public final TextView addressInputText3;

  public DialogOffbedInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelButton,
      @NonNull TextView enterButton, @NonNull MaxLengthEditText consultInputText,
      @NonNull TextView addressInputText1, @NonNull TextView addressInputText2,
      @NonNull TextView addressInputText3) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.enterButton = enterButton;
    this.consultInputText = consultInputText;
    this.addressInputText1 = addressInputText1;
    this.addressInputText2 = addressInputText2;
    this.addressInputText3 = addressInputText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffbedInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from any container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffbedInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_offfbed_input, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffbedInputBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    // Each lookup below either stores its view and falls through to the next, or breaks out of
    // this block with id naming the view that was absent; only a complete set reaches the return.
    missingId: {
      id = R.id.btn_cancel;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.consult_input_text;
      MaxLengthEditText consultInputText = ViewBindings.findChildViewById(rootView, id);
      if (consultInputText == null) {
        break missingId;
      }

      id = R.id.view_address_input_text_1;
      TextView addressInputText1 = ViewBindings.findChildViewById(rootView, id);
      if (addressInputText1 == null) {
        break missingId;
      }

      id = R.id.view_address_input_text_2;
      TextView addressInputText2 = ViewBindings.findChildViewById(rootView, id);
      if (addressInputText2 == null) {
        break missingId;
      }

      id = R.id.view_address_input_text_3;
      TextView addressInputText3 = ViewBindings.findChildViewById(rootView, id);
      if (addressInputText3 == null) {
        break missingId;
      }

      return new DialogOffbedInputBinding((LinearLayout) rootView, cancelButton, enterButton,
          consultInputText, addressInputText1, addressInputText2, addressInputText3);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing
    // consult_input_text, for example, is reported by that entry name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
