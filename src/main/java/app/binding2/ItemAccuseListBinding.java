/*
 * Binds one row of the accuse list layout: a LinearLayout root with eight TextViews, held as typed
 * final fields. Inflating goes through bind, which looks the eight children up in a fixed order
 * and builds the binding only when all exist; otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class ItemAccuseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bedTitle;

  @NonNull
  public final TextView contractType;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView earnestMoney;

  @NonNull
  public final TextView lease;

  @NonNull
  public final TextView lessor;

  @NonNull
  public final TextView status;

  /**
   * All eight children are TextViews, so the compiler cannot catch a swapped argument; pass them
   * in bind's lookup order: bedTitle, lease, lessor, contractType, status, date, deposit,
   * earnestMoney.
   */
  public ItemAccuseListBinding(@NonNull LinearLayout rootView, @NonNull TextView bedTitle,
      @NonNull TextView lease, @NonNull TextView lessor, @NonNull TextView contractType,
      @NonNull TextView status, @NonNull TextView date, @NonNull TextView deposit,
      @NonNull TextView earnestMoney) {
    this.rootView = rootView;
    this.bedTitle = bedTitle;
    this.lease = lease;
    this.lessor = lessor;
    this.contractType = contractType;
    this.status = status;
    this.date = date;
    this.deposit = deposit;
    this.earnestMoney = earnestMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccuseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the row root, and the row
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccuseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root view, which bind and its
    // LinearLayout cast rely on; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_accuse_list, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccuseListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // Assigning id before every lookup lets the code after the labeled block report exactly
      // which view stopped the binding.
      id = R.id.accuse_list_item_contract_bed_title;
      TextView bedTitle = ViewBindings.findChildViewById(rootView, id);
      if (bedTitle == null) {
        break missingId;
      }

      id = R.id.accuse_list_item_contract_lease;
      TextView lease = ViewBindings.findChildViewById(rootView, id);
      if (lease == null) {
        break missingId;
      }

      id = R.id.accuse_list_item_contract_lessor;
      TextView lessor = ViewBindings.findChildViewById(rootView, id);
      if (lessor == null) {
        break missingId;
      }

      id = R.id.accuse_list_item_contract_type;
      TextView contractType = ViewBindings.findChildViewById(rootView, id);
      if (contractType == null) {
        break missingId;
      }

      id = R.id.accuse_list_item_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // If the date view is absent, the break here skips the deposit and earnest money lookups
      // entirely.
      id = R.id.item_contract_list_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_contract_list_deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.item_contract_list_earnest_money;
      TextView earnestMoney = ViewBindings.findChildViewById(rootView, id);
      if (earnestMoney == null) {
        break missingId;
      }

      return new ItemAccuseListBinding((LinearLayout) rootView, bedTitle, lease, lessor,
          contractType, status, date, deposit, earnestMoney);
    }
    // getResourceName gives the full name, such as one ending in id/item_contract_list_date, for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
