/*
 * Keeps final references to the root FrameLayout of the fragment_room_manager layout and fifteen
 * of its child views. These include filter widgets, their LinearLayout and FilterTextView rows, a
 * LoadingLayout, a ListView and a SmartRefreshLayout. The inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when every one is found. The first missing ID stops the lookups and raises a
 * NullPointerException naming that resource, so a binding with some fields unset is never
 * returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.filter.FilterTextView;
import com.ixsavex.agent.controller.filter.LocationFilterView;
import com.ixsavex.agent.controller.filter.RoomFilterView;
import com.ixsavex.agent.controller.filter.SortFilterView;
import com.ixsavex.agent.controller.filter.TypeFilterView;
import com.ixsavex.android.base.views.LoadingLayout;

public final class FragmentRoomManagerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to FrameLayout, so the layout's top element has to be a
   * FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnSearchFilter;

  /**
   * Typed as the custom filter class so callers can use its methods directly; the view with this
   * ID must be an instance of LocationFilterView, or bind fails with ClassCastException.
   */
  @NonNull
  public final LocationFilterView filterLocationView;

  @NonNull
  public final RoomFilterView filterRoomView;

  @NonNull
  public final SortFilterView filterSortView;

  @NonNull
  public final TypeFilterView filterTypeView;

  @NonNull
  public final LinearLayout fragmentRentOutBtnFilterLocation1;

  @NonNull
  public final LinearLayout fragmentRentOutBtnFilterMore1;

  @NonNull
  public final LinearLayout fragmentRentOutFilterLayout;

  /**
   * The three FilterTextView fields share one type and are told apart only by ID, so exchanging
   * IDs in the layout would silently exchange which view each field refers to.
   */
  @NonNull
  public final FilterTextView fragmentRentOutFilterLocation;

  @NonNull
  public final FilterTextView fragmentRentOutFilterMore;

  @NonNull
  public final FilterTextView fragmentRentOutFilterType;

  @NonNull
  public final LinearLayout fragmentRentOutFilterType1;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ListView pinnedsectionListview;

  /**
   * findChildViewById searches the views under the root at any depth, so this and the ListView are
   * found whatever their nesting in the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigns every argument to its field with no null or type check; bind is the path that
   * guarantees each reference is non-null and correctly typed.
   */
  public FragmentRoomManagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSearchFilter,
      @NonNull LocationFilterView filterLocationView, @NonNull RoomFilterView filterRoomView,
      @NonNull SortFilterView filterSortView, @NonNull TypeFilterView filterTypeView,
      @NonNull LinearLayout fragmentRentOutBtnFilterLocation1,
      @NonNull LinearLayout fragmentRentOutBtnFilterMore1,
      @NonNull LinearLayout fragmentRentOutFilterLayout,
      @NonNull FilterTextView fragmentRentOutFilterLocation,
      @NonNull FilterTextView fragmentRentOutFilterMore,
      @NonNull FilterTextView fragmentRentOutFilterType,
      @NonNull LinearLayout fragmentRentOutFilterType1, @NonNull LoadingLayout loadingLayout,
      @NonNull ListView pinnedsectionListview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSearchFilter = btnSearchFilter;
    this.filterLocationView = filterLocationView;
    this.filterRoomView = filterRoomView;
    this.filterSortView = filterSortView;
    this.filterTypeView = filterTypeView;
    this.fragmentRentOutBtnFilterLocation1 = fragmentRentOutBtnFilterLocation1;
    this.fragmentRentOutBtnFilterMore1 = fragmentRentOutBtnFilterMore1;
    this.fragmentRentOutFilterLayout = fragmentRentOutFilterLayout;
    this.fragmentRentOutFilterLocation = fragmentRentOutFilterLocation;
    this.fragmentRentOutFilterMore = fragmentRentOutFilterMore;
    this.fragmentRentOutFilterType = fragmentRentOutFilterType;
    this.fragmentRentOutFilterType1 = fragmentRentOutFilterType1;
    this.loadingLayout = loadingLayout;
    this.pinnedsectionListview = pinnedsectionListview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params by a
    // container; a fragment can return getRoot() from its view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_room_manager, parent, false);
    if (attachToParent) {
      // Attaching is a separate step; a true attachToParent with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomManagerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break the error message reports precisely the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_search_filter;
      // Each lookup follows the same pattern: find by ID, cast to the field's type, and leave the
      // labeled block on null so later lookups are skipped.
      ImageView btnSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFilter == null) {
        break missingId;
      }

      id = R.id.filter_location_view;
      LocationFilterView filterLocationView = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationView == null) {
        break missingId;
      }

      id = R.id.filter_room_view;
      RoomFilterView filterRoomView = ViewBindings.findChildViewById(rootView, id);
      if (filterRoomView == null) {
        break missingId;
      }

      id = R.id.filter_sort_view;
      SortFilterView filterSortView = ViewBindings.findChildViewById(rootView, id);
      if (filterSortView == null) {
        break missingId;
      }

      id = R.id.filter_type_view;
      TypeFilterView filterTypeView = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeView == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_btn_filter_location1;
      LinearLayout fragmentRentOutBtnFilterLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutBtnFilterLocation1 == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_btn_filter_more1;
      LinearLayout fragmentRentOutBtnFilterMore1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutBtnFilterMore1 == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_layout;
      LinearLayout fragmentRentOutFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterLayout == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_location;
      FilterTextView fragmentRentOutFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterLocation == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_more;
      FilterTextView fragmentRentOutFilterMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterMore == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_type;
      FilterTextView fragmentRentOutFilterType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterType == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_type1;
      LinearLayout fragmentRentOutFilterType1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterType1 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pinnedsection_listview;
      ListView pinnedsectionListview = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsectionListview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentRoomManagerBinding((FrameLayout) rootView, btnSearchFilter,
          filterLocationView, filterRoomView, filterSortView, filterTypeView,
          fragmentRentOutBtnFilterLocation1, fragmentRentOutBtnFilterMore1,
          fragmentRentOutFilterLayout, fragmentRentOutFilterLocation, fragmentRentOutFilterMore,
          fragmentRentOutFilterType, fragmentRentOutFilterType1, loadingLayout,
          pinnedsectionListview, refreshLayout);
    }
    // If fragment_rent_out_filter_type1 is missing, the first eleven lookups succeed, id is left
    // as R.id.fragment_rent_out_filter_type1, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
