/*
 * Binds the dialog_update layout: a RelativeLayout root holding an ImageView, a LinearLayout,
 * three TextViews and a nested RelativeLayout. Both inflate overloads load the layout and pass its
 * root to bind, which resolves the six children one at a time and builds the binding only after
 * every lookup succeeds. A missing child ends the search at once and the NullPointerException
 * names that child's id, so later children are never checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * A container found by function_layout; the binding exposes it but none of its own children.
   */
  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final TextView installedTx;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateInfo;

  /**
   * Nested RelativeLayout found by update_title_rl, separate from rootView.
   */
  @NonNull
  public final RelativeLayout updateTitleRl;

  public DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull LinearLayout functionLayout, @NonNull TextView installedTx,
      @NonNull TextView updateBtn, @NonNull TextView updateInfo,
      @NonNull RelativeLayout updateTitleRl) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.functionLayout = functionLayout;
    this.installedTx = installedTx;
    this.updateBtn = updateBtn;
    this.updateInfo = updateInfo;
    this.updateTitleRl = updateTitleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned; parent, if given, only lends layout
    // parameters until addView attaches the root, which needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.function_layout;
      LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.installed_tx;
      TextView installedTx = ViewBindings.findChildViewById(rootView, id);
      if (installedTx == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      id = R.id.update_title_rl;
      RelativeLayout updateTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleRl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; all six children are non-null by this point.
      return new DialogUpdateBinding((RelativeLayout) rootView, cancelBtn, functionLayout,
          installedTx, updateBtn, updateInfo, updateTitleRl);
    }
    // For instance, a layout lacking update_info stops here after installed_tx and update_btn were
    // found, and reports update_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
