/*
 * Gives typed access to activity_sale_relation_rooms_for_edit. inflate() builds the tree and
 * passes its root to bind(). bind() looks up the list, loading layout, address text, the listing
 * view and the title bar, then wraps them with the root. Any missing view stops bind() with an
 * exception that names it, so a returned binding always holds all five.
 */
package dh;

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
import com.ixsavex.agent.controller.views.sale.ReferenceSaleView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_sale_relation_rooms_for_edit: the title bar, the address, the sale
 * listing being edited and the list of listings at the same address.
 */
public final class ActivitySaleRelationRoomsForEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView roadStreetText;

  @NonNull
  public final ReferenceSaleView saleItemView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Public and unchecked; bind() is what guarantees the views are non-null.
   */
  public ActivitySaleRelationRoomsForEditBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView roadStreetText, @NonNull ReferenceSaleView saleItemView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.roadStreetText = roadStreetText;
    this.saleItemView = saleItemView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleRelationRoomsForEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleRelationRoomsForEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. A true attachToParent relies on a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_sale_relation_rooms_for_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleRelationRoomsForEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Checked in the order list_view, loading_layout, road_street_text, sale_item_view, title_bar.
    // If both list_view and title_bar are missing, list_view is named.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.road_street_text;
      TextView roadStreetText = ViewBindings.findChildViewById(rootView, id);
      if (roadStreetText == null) {
        break missingId;
      }

      id = R.id.sale_item_view;
      ReferenceSaleView saleItemView = ViewBindings.findChildViewById(rootView, id);
      if (saleItemView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new ActivitySaleRelationRoomsForEditBinding((LinearLayout) rootView, listView,
          loadingLayout, roadStreetText, saleItemView, titleBar);
    }
    // id holds the lookup that broke out, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
