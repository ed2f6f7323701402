/*
 * Turns the activity_custom_field_edit layout into an object with one typed, final field per
 * required view. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up five child views by id in alphabetical order of their
 * names, then either calls the constructor with all of them or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class CustomFieldEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final EditText fieldEditText;

  @NonNull
  public final TextView fieldEditTextDesc;

  @NonNull
  public final PublishAddressInputLayout publishAddressInputLayout;

  @NonNull
  public final TitleBar titleBar;

  public CustomFieldEditBinding(@NonNull RelativeLayout root, @NonNull ImageView btnDelete,
      @NonNull EditText fieldEditText, @NonNull TextView fieldEditTextDesc,
      @NonNull PublishAddressInputLayout publishAddressInputLayout, @NonNull TitleBar titleBar) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.fieldEditText = fieldEditText;
    this.fieldEditTextDesc = fieldEditTextDesc;
    this.publishAddressInputLayout = publishAddressInputLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomFieldEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFieldEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive the root's layout params from
    // parent and still return the root itself; the addView below then attaches it, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_field_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFieldEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.field_edit_text;
      EditText fieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldEditText == null) {
        break missingId;
      }

      id = R.id.field_edit_text_desc;
      TextView fieldEditTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (fieldEditTextDesc == null) {
        break missingId;
      }

      id = R.id.publish_address_input_layout;
      PublishAddressInputLayout publishAddressInputLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (publishAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A layout root of any type other than RelativeLayout makes this cast throw
      // ClassCastException.
      return new CustomFieldEditBinding((RelativeLayout) rootView, btnDelete, fieldEditText,
          fieldEditTextDesc, publishAddressInputLayout, titleBar);
    }
    // Reached only through a break, so id names the lookup that failed: if btn_delete is found but
    // field_edit_text is not, the message ends with the full resource name of
    // R.id.field_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
