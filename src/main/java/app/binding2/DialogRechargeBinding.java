/*
 * Binds the dialog_recharge layout to typed fields. inflate creates the tree and passes it to
 * bind, which finds the close button, the WrapGridView and the remark text by ID and builds a
 * holder around them. The layout root must be a LinearLayout.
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
import com.ixsavex.android.base.views.WrapGridView;

public final class DialogRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final WrapGridView gridView;

  @NonNull
  public final TextView rechargeRemark;

  public DialogRechargeBinding(@NonNull LinearLayout root, @NonNull ImageView btnClose,
      @NonNull WrapGridView gridView, @NonNull TextView rechargeRemark) {
    this.root = root;
    this.btnClose = btnClose;
    this.gridView = gridView;
    this.rechargeRemark = rechargeRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and its root layout attributes get no parent-based
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    // parent must be non-null here, since a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in the order shown, so btn_close is the one reported when more than one ID is
      // missing.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.grid_view;
      WrapGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.recharge_remark;
      TextView rechargeRemark = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRemark == null) {
        break missingId;
      }

      // The constructor receives rootView itself as root, so getRoot returns the same view that
      // was passed to bind.
      return new DialogRechargeBinding((LinearLayout) rootView, btnClose, gridView, rechargeRemark);
    }
    // The numeric id left over from the failed step is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
