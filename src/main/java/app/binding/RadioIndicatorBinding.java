/*
 * Inflates one layout whose root is a RadioGroup and binds its two required AppCompatRadioButtons.
 * The inflate overloads pass the root to bind, which finds both buttons or throws, and the fields
 * stay fixed after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioIndicatorBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  public RadioIndicatorBinding(@NonNull RadioGroup rootView,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RadioGroup itself, not parent, is returned and bound.
    View root = inflater.inflate(com.ixsavex.common.R.layout.radiogroup_indigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // If radiobtn1 is missing, the break comes before radiobtn2 is searched, and the exception
    // names radiobtn1 because id was set first.
    missingId: {
      id = com.ixsavex.common.R.id.radiobtn1;
      // The assignment casts the found view, so a radiobtn1 that is not an AppCompatRadioButton
      // throws ClassCastException.
      AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.radiobtn2;
      AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      // The root must be a RadioGroup, or this cast throws ClassCastException.
      return new RadioIndicatorBinding((RadioGroup) rootView, radioButton1, radioButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
