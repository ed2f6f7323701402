/*
 * Binds the bed check-in add item layout: a RelativeLayout used as the add button and a
 * MaxLengthEditText for remarks, both under a LinearLayout root. Both inflate overloads end in
 * bind, which needs both children present or throws with the ID of the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;

public final class BedcheckinAddItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.zuker_add_btn; it is typed RelativeLayout, not a Button.
   */
  @NonNull
  public final RelativeLayout addButton;

  /**
   * Resolved from R.id.zuker_remark_edittext.
   */
  @NonNull
  public final MaxLengthEditText remarkEditText;

  public BedcheckinAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addButton, @NonNull MaxLengthEditText remarkEditText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.remarkEditText = remarkEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedcheckinAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedcheckinAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment waits for the check below, and a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bedcheckin_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedcheckinAddItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This is the first lookup: when it is absent, the error names zuker_add_btn and the edit
      // text is never searched.
      id = R.id.zuker_add_btn;
      RelativeLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.zuker_remark_edittext;
      MaxLengthEditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new BedcheckinAddItemBinding((LinearLayout) rootView, addButton, remarkEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
