package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the item list dialog: its title, its content container and the cancel button.
 */
public final class ItemListDialogBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView btnCancel;

  @h.m0_2
  public final LinearLayout dialogContent;

  @h.m0_2
  public final TextView dialogTitle;

  public ItemListDialogBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 TextView btnCancel,
      @h.m0_2 LinearLayout dialogContent, @h.m0_2 TextView dialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static ItemListDialogBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static ItemListDialogBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static ItemListDialogBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Three lookups in field order; id holds the last one tried, so the exception names the first
    // missing view.
    missingId: {
      id = com.ixsavex.common.R.id.btn_cancel;
      TextView btnCancel = (TextView) j3.d_2.a(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_content;
      // The content container must be a LinearLayout or this cast throws before the null check.
      LinearLayout dialogContent = (LinearLayout) j3.d_2.a(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_title;
      TextView dialogTitle = (TextView) j3.d_2.a(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new ItemListDialogBinding((LinearLayout) rootView, btnCancel, dialogContent,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
