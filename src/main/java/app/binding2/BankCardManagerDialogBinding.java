/*
 * Binds the views of the dialog_bank_card_manager layout: a LinearLayout root holding a close
 * control, a confirm text and a ListView. Both inflate methods inflate the layout without
 * attaching it, optionally add it to the parent, and then call bind. bind resolves the three child
 * ids in order and returns the binding only when none is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class BankCardManagerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This close control is a LinearLayout, not a Button, so click handling goes on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final ListView listView;

  public BankCardManagerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull TextView btnEnter, @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnter = btnEnter;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the dialog root. parent, when non-null, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_bank_card_manager, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardManagerDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new BankCardManagerDialogBinding((LinearLayout) rootView, btnClose, btnEnter, listView);
    }
    // The message names the first id that failed; for example, a layout missing only list_view
    // reports the resource name of list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
