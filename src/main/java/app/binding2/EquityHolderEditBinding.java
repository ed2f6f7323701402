/*
 * Gives typed access to the views of the activity_equity_holder_edit layout, rooted in a
 * LinearLayout: two buttons, two AppCompatRadioButtons, three EditTexts and a TitleBar. inflate
 * reaches bind after producing the root view, while bind alone serves a root that already exists.
 * bind resolves the eight children one by one and stops at the first that is absent. It calls the
 * constructor only when all are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class EquityHolderEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatRadioButton identyType1;

  @NonNull
  public final AppCompatRadioButton identyType2;

  @NonNull
  public final EditText identyNumber;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TitleBar titleBar;

  public EquityHolderEditBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton,
      @NonNull Button submitButton, @NonNull AppCompatRadioButton identyType1,
      @NonNull AppCompatRadioButton identyType2, @NonNull EditText identyNumber,
      @NonNull EditText nameEdit, @NonNull EditText phoneEdit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.submitButton = submitButton;
    this.identyType1 = identyType1;
    this.identyType2 = identyType2;
    this.identyNumber = identyNumber;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquityHolderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquityHolderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root take layout params suited
    // to that parent without being added to it here.
    View root = inflater.inflate(R.layout.activity_equity_holder_edit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquityHolderEditBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the error names the first
      // of them, here btn_clear before btn_submit.
      id = R.id.btn_clear;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.property_identy_type1;
      AppCompatRadioButton identyType1 = ViewBindings.findChildViewById(rootView, id);
      if (identyType1 == null) {
        break missingId;
      }

      id = R.id.property_identy_type2;
      AppCompatRadioButton identyType2 = ViewBindings.findChildViewById(rootView, id);
      if (identyType2 == null) {
        break missingId;
      }

      id = R.id.property_identynumber;
      EditText identyNumber = ViewBindings.findChildViewById(rootView, id);
      if (identyNumber == null) {
        break missingId;
      }

      id = R.id.property_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.property_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new EquityHolderEditBinding((LinearLayout) rootView, clearButton, submitButton,
          identyType1, identyType2, identyNumber, nameEdit, phoneEdit, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with ...:id/property_phone when that child is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
