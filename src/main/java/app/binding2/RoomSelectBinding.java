/*
 * Binds the activity_room_select layout, holding typed references to its LinearLayout root and
 * seventeen children: four custom filter views, LinearLayout containers and buttons, three
 * FilterTextView labels, a ListView with refresh and loading wrappers, and a TitleBar. The two
 * inflate overloads and direct calls all meet in bind. bind resolves the seventeen ids one by one
 * in a fixed order, and any miss stops it at once, so a binding it returns holds a view in every
 * field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * A view binding for the layout {@code activity_room_select}.
 */
public final class RoomSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView searchFilterButton;

  @NonNull
  public final LinearLayout searchFilterContainer;

  /**
   * The four filter views, each of its own custom type, are held in locationFilter, roomFilter,
   * sortFilter and typeFilter.
   */
  @NonNull
  public final LocationFilterView locationFilter;

  @NonNull
  public final RoomFilterView roomFilter;

  @NonNull
  public final SortFilterView sortFilter;

  @NonNull
  public final TypeFilterView typeFilter;

  /**
   * The LinearLayout fields named with Button are looked up by ids ending in 1, such as
   * fragment_rent_out_btn_filter_location1, while the FilterTextView labels use the matching ids
   * without that suffix.
   */
  @NonNull
  public final LinearLayout locationFilterButton;

  @NonNull
  public final LinearLayout moreFilterButton;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final FilterTextView locationFilterText;

  @NonNull
  public final FilterTextView moreFilterText;

  @NonNull
  public final FilterTextView typeFilterText;

  @NonNull
  public final LinearLayout typeFilterButton;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Its id is pinnedsection_listview, so whatever view carries that id must be a ListView or a
   * subclass of it, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the views in the same order bind looks them up. Swapping two arguments of the same type,
   * such as the three FilterTextViews or the LinearLayouts, would still compile but put views in
   * the wrong fields.
   */
  public RoomSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchFilterButton,
      @NonNull LinearLayout searchFilterContainer, @NonNull LocationFilterView locationFilter,
      @NonNull RoomFilterView roomFilter, @NonNull SortFilterView sortFilter,
      @NonNull TypeFilterView typeFilter, @NonNull LinearLayout locationFilterButton,
      @NonNull LinearLayout moreFilterButton, @NonNull LinearLayout filterLayout,
      @NonNull FilterTextView locationFilterText, @NonNull FilterTextView moreFilterText,
      @NonNull FilterTextView typeFilterText, @NonNull LinearLayout typeFilterButton,
      @NonNull LoadingLayout loadingLayout, @NonNull ListView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.searchFilterButton = searchFilterButton;
    this.searchFilterContainer = searchFilterContainer;
    this.locationFilter = locationFilter;
    this.roomFilter = roomFilter;
    this.sortFilter = sortFilter;
    this.typeFilter = typeFilter;
    this.locationFilterButton = locationFilterButton;
    this.moreFilterButton = moreFilterButton;
    this.filterLayout = filterLayout;
    this.locationFilterText = locationFilterText;
    this.moreFilterText = moreFilterText;
    this.typeFilterText = typeFilterText;
    this.typeFilterButton = typeFilterButton;
    this.loadingLayout = loadingLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; it is not attached
    // here.
    View root = inflater.inflate(R.layout.activity_room_select, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run from btn_search_filter down to title_bar; the first null ends the block with
      // id still holding that view's id.
      id = R.id.btn_search_filter;
      ImageView searchFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterButton == null) {
        break missingId;
      }

      id = R.id.btn_search_filter_container;
      LinearLayout searchFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterContainer == null) {
        break missingId;
      }

      id = R.id.filter_location_view;
      LocationFilterView locationFilter = ViewBindings.findChildViewById(rootView, id);
      if (locationFilter == null) {
        break missingId;
      }

      id = R.id.filter_room_view;
      RoomFilterView roomFilter = ViewBindings.findChildViewById(rootView, id);
      if (roomFilter == null) {
        break missingId;
      }

      id = R.id.filter_sort_view;
      SortFilterView sortFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortFilter == null) {
        break missingId;
      }

      id = R.id.filter_type_view;
      TypeFilterView typeFilter = ViewBindings.findChildViewById(rootView, id);
      if (typeFilter == null) {
        break missingId;
      }

      // If every filter view exists but fragment_rent_out_btn_filter_location1 is absent, the
      // break happens here, the message names that id, and none of the later ids is checked.
      id = R.id.fragment_rent_out_btn_filter_location1;
      LinearLayout locationFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterButton == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_btn_filter_more1;
      LinearLayout moreFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (moreFilterButton == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_location;
      FilterTextView locationFilterText = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterText == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_more;
      FilterTextView moreFilterText = ViewBindings.findChildViewById(rootView, id);
      if (moreFilterText == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_type;
      FilterTextView typeFilterText = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterText == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_type1;
      LinearLayout typeFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterButton == null) {
        break missingId;
      }

      // loading_layout, refresh_layout and title_bar are ids that other bindings use as well; each
      // lookup is scoped to this root, so only this layout's views are found.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pinnedsection_listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All seventeen views were found; the cast to LinearLayout throws ClassCastException if the
      // layout root is some other type.
      return new RoomSelectBinding((LinearLayout) rootView, searchFilterButton, searchFilterContainer,
          locationFilter, roomFilter, sortFilter, typeFilter, locationFilterButton, moreFilterButton,
          filterLayout, locationFilterText, moreFilterText, typeFilterText, typeFilterButton,
          loadingLayout, listView, refreshLayout, titleBar);
    }
    // The name comes in the form package:id/entry, for example ending in id/title_bar when that
    // was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
