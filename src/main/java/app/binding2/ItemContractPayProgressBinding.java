/*
 * Binds a row layout with four TextViews under a LinearLayout root, exposing each as a final
 * field. Both inflate overloads inflate the layout and give its root to bind. bind looks the four
 * children up in turn and builds the holder only when all of them are found, so a holder never
 * carries a null child. A missing view ends bind with a NullPointerException that names its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemContractPayProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemContractPayProgressPayTime;

  @NonNull
  public final TextView itemContractPayProgressStatus;

  @NonNull
  public final TextView itemContractPayProgressTimeLimit;

  @NonNull
  public final TextView itemContractPayProgressTitle;

  /**
   * Stores the four TextViews in the same order bind locates them; it does no validation itself.
   */
  public ItemContractPayProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContractPayProgressPayTime,
      @NonNull TextView itemContractPayProgressStatus,
      @NonNull TextView itemContractPayProgressTimeLimit,
      @NonNull TextView itemContractPayProgressTitle) {
    this.rootView = rootView;
    this.itemContractPayProgressPayTime = itemContractPayProgressPayTime;
    this.itemContractPayProgressStatus = itemContractPayProgressStatus;
    this.itemContractPayProgressTimeLimit = itemContractPayProgressTimeLimit;
    this.itemContractPayProgressTitle = itemContractPayProgressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractPayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractPayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater gives the root parent-appropriate layout params, while
    // false keeps it detached and makes the call return the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_contract_pay_progress, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws even after all four children
   * are found.
   */
  @NonNull
  public static ItemContractPayProgressBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The pay_time id is tried first and title last. A null at any step breaks out with id already
    // set to that step's id, so if the status view is missing, the time_limit and title lookups
    // never run.
    missingId: {
      id = R.id.item_contract_pay_progress_pay_time;
      TextView itemContractPayProgressPayTime = ViewBindings.findChildViewById(rootView, R.id.item_contract_pay_progress_pay_time);
      if (itemContractPayProgressPayTime == null) {
        break missingId;
      }

      id = R.id.item_contract_pay_progress_status;
      TextView itemContractPayProgressStatus = ViewBindings.findChildViewById(rootView, R.id.item_contract_pay_progress_status);
      if (itemContractPayProgressStatus == null) {
        break missingId;
      }

      id = R.id.item_contract_pay_progress_time_limit;
      TextView itemContractPayProgressTimeLimit = ViewBindings.findChildViewById(rootView, R.id.item_contract_pay_progress_time_limit);
      if (itemContractPayProgressTimeLimit == null) {
        break missingId;
      }

      id = R.id.item_contract_pay_progress_title;
      TextView itemContractPayProgressTitle = ViewBindings.findChildViewById(rootView, R.id.item_contract_pay_progress_title);
      if (itemContractPayProgressTitle == null) {
        break missingId;
      }

      return new ItemContractPayProgressBinding((LinearLayout) rootView,
          itemContractPayProgressPayTime, itemContractPayProgressStatus,
          itemContractPayProgressTimeLimit, itemContractPayProgressTitle);
    }
    // Converts the failing int id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
