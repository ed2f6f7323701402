/*
 * Binds the order_remark layout: a root LinearLayout with a title bar, an inner LinearLayout
 * panel, an EditText and a TextView for the remark. Both inflate overloads end in bind, which
 * resolves those four views by id in a fixed order and throws on the first one missing. The
 * binding holds only references, so any switching between the editable panel and the read-only
 * text is done by callers through these fields.
 */
package databinding;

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

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of order_remark: the edit panel with the remark input and the read-only remark
 * text.
 */
public final class OrderRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A second LinearLayout distinct from rootView, found by the id edit_panel under the root.
   */
  @NonNull
  public final LinearLayout editPanel;

  /**
   * Both remark_edit and remark_text are required, so the layout must contain the input and the
   * text view together.
   */
  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes views already resolved; no lookup or null check happens here.
   */
  public OrderRemarkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editPanel,
      @NonNull EditText remarkEdit, @NonNull TextView remarkText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.editPanel = editPanel;
    this.remarkEdit = remarkEdit;
    this.remarkText = remarkText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.order_remark, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRemarkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order is edit_panel, remark_edit, remark_text, title_bar; with remark_edit and title_bar
      // both absent, the error names remark_edit.
      id = R.id.edit_panel;
      LinearLayout editPanel = ViewBindings.findChildViewById(rootView, id);
      if (editPanel == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only once all four lookups passed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new OrderRemarkBinding((LinearLayout) rootView, editPanel, remarkEdit, remarkText,
          titleBar);
    }
    // Converts the failed id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
