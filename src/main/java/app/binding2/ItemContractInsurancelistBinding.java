/*
 * Binds one row of the item_contract_insurancelist layout: a plain View and four TextViews under a
 * LinearLayout root. inflate builds the row and passes its root to bind, or a caller holding an
 * already inflated row calls bind directly. bind looks up the five ids in turn and either returns
 * the binding or throws, naming the first id it could not find.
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

public final class ItemContractInsurancelistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods, such as visibility changes, are available through
   * this field without a cast.
   */
  @NonNull
  public final View insurancelistLine;

  @NonNull
  public final TextView listDate;

  @NonNull
  public final TextView listRoad;

  @NonNull
  public final TextView listStatus;

  @NonNull
  public final TextView listType;

  /**
   * Four parameters in a row are TextViews. Their order (date, road, status, type) matches bind's
   * lookups and must not be shuffled, since a swap would compile and put text in the wrong view.
   */
  public ItemContractInsurancelistBinding(@NonNull LinearLayout rootView,
      @NonNull View insurancelistLine, @NonNull TextView listDate, @NonNull TextView listRoad,
      @NonNull TextView listStatus, @NonNull TextView listType) {
    this.rootView = rootView;
    this.insurancelistLine = insurancelistLine;
    this.listDate = listDate;
    this.listRoad = listRoad;
    this.listStatus = listStatus;
    this.listType = listType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractInsurancelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the row is added to parent at once. When it is false, parent
   * still shapes the row's layout params during inflation.
   */
  @NonNull
  public static ItemContractInsurancelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the row itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_contract_insurancelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractInsurancelistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. For example, a row layout missing both
    // item_contract_list_road and item_contract_list_type reports only the road id.
    missingId: {
      id = R.id.item_contract_insurancelist_line;
      View insurancelistLine = ViewBindings.findChildViewById(rootView, id);
      if (insurancelistLine == null) {
        break missingId;
      }

      id = R.id.item_contract_list_date;
      TextView listDate = ViewBindings.findChildViewById(rootView, id);
      if (listDate == null) {
        break missingId;
      }

      id = R.id.item_contract_list_road;
      TextView listRoad = ViewBindings.findChildViewById(rootView, id);
      if (listRoad == null) {
        break missingId;
      }

      id = R.id.item_contract_list_status;
      TextView listStatus = ViewBindings.findChildViewById(rootView, id);
      if (listStatus == null) {
        break missingId;
      }

      id = R.id.item_contract_list_type;
      TextView listType = ViewBindings.findChildViewById(rootView, id);
      if (listType == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. rootView is cast to LinearLayout here,
      // after the lookups.
      return new ItemContractInsurancelistBinding((LinearLayout) rootView, insurancelistLine,
          listDate, listRoad, listStatus, listType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
