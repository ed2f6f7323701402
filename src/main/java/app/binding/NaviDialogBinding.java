/*
 * Inflates one layout and binds three required TextViews, btnCancel and two dialog_navi_* options,
 * under a LinearLayout root. The inflate overloads end in bind, which finds each child or throws,
 * and the fields are fixed after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NaviDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView dialogNaviBaidu;

  @NonNull
  public final TextView dialogNaviGaode;

  public NaviDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView dialogNaviBaidu, @NonNull TextView dialogNaviGaode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogNaviBaidu = dialogNaviBaidu;
    this.dialogNaviGaode = dialogNaviGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, and the caller places getRoot()
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent
    // only informs layout params.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.ixsavex.common.R.id.btn_cancel;
      // Searches below rootView for btn_cancel. A null result ends the block with id still set for
      // the exception.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_navi_baidu;
      TextView dialogNaviBaidu = ViewBindings.findChildViewById(rootView, id);
      if (dialogNaviBaidu == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.dialog_navi_gaode;
      TextView dialogNaviGaode = ViewBindings.findChildViewById(rootView, id);
      if (dialogNaviGaode == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. The cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new NaviDialogBinding((LinearLayout) rootView, btnCancel, dialogNaviBaidu,
          dialogNaviGaode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
