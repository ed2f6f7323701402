/*
 * Binds the edittext_maxlength layout: a LinearLayout root holding an EditText and a TextView
 * found by id. The inflate overloads load the layout and pass its root to bind, which looks up
 * content then number_tx and builds the binding, or throws naming the first id not found. No text,
 * length limit or listener is set here; the class only holds the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class EditTextMaxLengthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView numberTx;

  public EditTextMaxLengthBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView numberTx) {
    this.rootView = rootView;
    this.content = content;
    this.numberTx = numberTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextMaxLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextMaxLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.edittext_maxlength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextMaxLengthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.number_tx;
      TextView numberTx = ViewBindings.findChildViewById(rootView, id);
      if (numberTx == null) {
        break missingId;
      }

      return new EditTextMaxLengthBinding((LinearLayout) rootView, content, numberTx);
    }
    // For example, a layout without number_tx reaches here with id set to number_tx after content
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
