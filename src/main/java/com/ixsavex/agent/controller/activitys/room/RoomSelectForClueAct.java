/*
 * Lets the user pick one room from a paged, filterable list and hands the chosen BedItem back
 * through EventBus before closing. The filter panels, the sort panel and the search dialog all
 * write into the shared searchCondition and searchResult fields. loadBeds turns these fields, plus
 * sourceType and the adapter's cursor, into one request for a page of rooms. An initial load
 * replaces the adapter's items and later loads append to them. Filter confirmations reload the
 * list through stopRefreshing, whose autoRefresh call leads to onRefresh, while the sort panel
 * calls loadBeds directly.
 */
package com.ixsavex.agent.controller.activitys.room;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import adapter.RoomManageAdapter;

import androidx.annotation.NonNull;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import app.chat.dialog.RoomSearchDialog2;

import app.chat2.LocationHelper;

import events.EventBus;
import events.EventMessage;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.roommanage.RoomManagerFragment;

import app.prefs.AppSettings;

import app.util.KeyboardUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult;
import com.ixsavex.agent.controller.filter.FilterTextView;
import com.ixsavex.agent.controller.filter.LocationFilterView;
import com.ixsavex.agent.controller.filter.RoomFilterView;
import com.ixsavex.agent.controller.filter.SortFilterView;
import com.ixsavex.agent.controller.filter.TypeFilterView;
import com.ixsavex.android.api.params.room.RoomRentOutParamBuilder;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.RoomPageResult;
import com.ixsavex.android.beans.bo.SearchCondition;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.common.widget.titlebar.TitleBar;

import java.util.List;
import java.util.Map;

import observer.SchedulerTransformers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import ui.dialog.CommonConfirmDialog;

/**
 * 从私盘房源中选择房源导入线索
 */
public class RoomSelectForClueAct extends ZuberActivity implements OnRefreshLoadMoreListener, EasyPermissions.PermissionCallbacks {

    public static final String TAG = RoomManagerFragment.class.getSimpleName();
    public static final boolean DEBUG_ENABLED = true;

    public LoadingLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;
    public TitleBar titleBar;
    public View filterContainer;
    public ImageView sortButton;
    public ListView listView;
    public RoomManageAdapter bedAdapter;

    public FilterTextView locationFilterText, typeFilterText, moreFilterText;
    public LocationFilterView locationFilterView;
    public TypeFilterView typeFilterView;
    public RoomFilterView roomFilterView;
    public SortFilterView sortFilterView;

    /**
     * Shared filter state: the type, more and sort panels replace or edit this object, and every
     * loadBeds call reads it.
     */
    public SearchCondition searchCondition = new SearchCondition();
    /**
     * Location filter state, replaced by the location panel's result and reset by resetFilters;
     * fillSearchParams picks which location fields reach the request from it.
     */
    public SearchResult searchResult = new SearchResult();

    public LocationHelper locationHelper;

    /**
     * Sent as the request's type parameter; onCreate sets it to null before the first load, so
     * every request made from this screen carries a null type.
     */
    public String sourceType = "enquiry";
    /**
     * Set to true once any page of data has arrived.
     */
    public boolean dataLoaded = false;

    public String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * One code ties together the runtime permission request, the app-settings dialog and both
     * result callbacks, so changing it in one place changes it for all.
     */
    public int locationRequestCode = 10001;

    public static Intent createIntent(Context context) {
        return new Intent(context, RoomSelectForClueAct.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room_select);

        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleName("从私盘房源导入");

        titleBar.addRightIconButtonSimple(R.drawable.icon_customer_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchDialog();
            }
        });

        filterContainer = findViewById(R.id.btn_search_filter_container);

        refreshLayout = findViewById(R.id.refresh_layout);
        // Switches on pull-to-refresh and automatic load-more for the list below.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);

        listView = findViewById(R.id.pinnedsection_listview);
        loadingLayout = findViewById(R.id.loading_layout);

        locationFilterText = findViewById(R.id.fragment_rent_out_filter_location);
        locationFilterView = findViewById(R.id.filter_location_view);

        moreFilterText = findViewById(R.id.fragment_rent_out_filter_more);
        typeFilterText = findViewById(R.id.fragment_rent_out_filter_type);

        typeFilterView = findViewById(R.id.filter_type_view);
        typeFilterView.setOnTypeFilterListener(new TypeFilterView.TypeListener() {
            @Override
            public void onConfirm(SearchCondition searchCondition) {
                // Keeps the condition object the panel hands back rather than merging it into the
                // old one.
                RoomSelectForClueAct.this.searchCondition = searchCondition;
                String filterName = RoomSelectForClueAct.this.searchCondition.getFilterName();
                // The label is highlighted only when it differs from the default whole/shared
                // label that the 4110 reset restores.
                typeFilterText.setTextWithState(filterName, !"整租/分租".equals(filterName));
                typeFilterText.setIconState(false);

                // Leads to a reload, because stopRefreshing ends with autoRefresh, which calls
                // onRefresh.
                stopRefreshing();
            }

            @Override
            public void onDismiss() {
                typeFilterText.setIconState(false);
            }
        });

        roomFilterView = findViewById(R.id.filter_room_view);
        // Hides the panel's maintain section, leaving the remaining "more" filter options.
        roomFilterView.hideMaintainView();
        sortFilterView = findViewById(R.id.filter_sort_view);

        // Sets the initial "more" label from the empty condition, so it shows the "all" text until
        // a filter is chosen.
        updateMoreFilterText(searchCondition);

        roomFilterView.setOnSearchConditionViewListener(new RoomFilterView.SearchConditionListener() {
            @Override
            public void onConditionConfirmed(SearchCondition searchCondition) {
                RoomSelectForClueAct.this.searchCondition = searchCondition;

                updateMoreFilterText(searchCondition);

                // Unlike the type filter, this path also shows the loading view and re-arms
                // load-more before the reload starts, in case a previous search ended on its last
                // page.
                loadingLayout.showLoading();
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(false);

                moreFilterText.setIconState(false);

                stopRefreshing();
            }

            @Override
            public void onDismiss() {
                moreFilterText.setIconState(false);
            }
        });

        findViewById(R.id.fragment_rent_out_btn_filter_location1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is read before hideAllFilters hides every panel, so a tap on an open
                // panel just closes it and a tap on a closed one opens it alone.
                boolean isVisible = locationFilterView.getVisibility() == View.VISIBLE;
                hideAllFilters();
                if (!isVisible) {
                    locationFilterText.setIconState(true);
                    locationFilterView.setVisibility(View.VISIBLE);
                    locationFilterView.setSearchResult(searchResult);
                }
            }
        });

        locationHelper = new LocationHelper();
        // The client must be set up here, before the nearby tab can call startLocation.
        locationHelper.initClient(this);

        locationFilterView.setNearbyTabListener(new LocationFilterView.OnNearbyTabListener() {
            @Override
            public void onTabSelected() {
                // Without the permission, the request's outcome comes back through
                // onRequestPermissionsResult, which EasyPermissions routes to onPermissionsGranted
                // or onPermissionsDenied.
                if (EasyPermissions.hasPermissions(RoomSelectForClueAct.this, locationPermissions)) {
                    startLocation();
                } else {
                    EasyPermissions.requestPermissions(
                            RoomSelectForClueAct.this,
                            "需要获取定位权限",
                            locationRequestCode,
                            locationPermissions);
                }
            }
        }).setResultListener(new LocationFilterView.OnSearchResultListener() {
            @Override
            public void onSearchResult(SearchResult result) {
                searchResult = result;
                String label = result.getShowLabel();
                // The location label is cut to 5 characters and highlighted unless it is the
                // default "位置" text.
                locationFilterText.setLimitTextWithState(label, !"位置".equals(label), 5);
                locationFilterText.setIconState(false);

                stopRefreshing();
            }

            @Override
            public void onDismiss() {
                locationFilterText.setIconState(false);
            }
        });

        findViewById(R.id.fragment_rent_out_btn_filter_more1).setOnClickListener(this::toggleMoreFilter);
        findViewById(R.id.fragment_rent_out_filter_type1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isVisible = typeFilterView.getVisibility() == View.VISIBLE;
                hideAllFilters();
                if (!isVisible) {
                    typeFilterText.setIconState(true);
                    typeFilterView.setSearchCondition(searchCondition);
                    typeFilterView.setVisibility(View.VISIBLE);
                }
            }
        });

        sortFilterView.setSortListener(new SortFilterView.SortSelectListener() {
            @Override
            public void onSortSelected(String sort) {
                RoomSelectForClueAct.this.searchCondition.sort = sort;
                updateMoreFilterText(RoomSelectForClueAct.this.searchCondition);
                // The colored icon marks that a sort is active; resetFilters puts back the normal
                // icon.
                sortButton.setImageResource(R.drawable.home_btn_sort_color);

                loadingLayout.showLoading();
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(false);

                // The sort path reloads the first page directly instead of going through
                // stopRefreshing and autoRefresh.
                loadBeds(true);
            }

            @Override
            public void onDismiss() {
            }
        });
        // sortButton is assigned only here, after the sort listener above, and that listener uses
        // it only when a sort is picked later.
        sortButton = findViewById(R.id.btn_search_filter);
        sortButton.setOnClickListener(this::toggleSortFilter);

        // Registers this activity as OnRefreshLoadMoreListener, so pulling calls onRefresh and reaching the
        // end calls onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);

        bedAdapter = new RoomManageAdapter(this, true);
        listView.setAdapter(bedAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BedItem bedItem = bedAdapter.getItem(position);
                new CommonConfirmDialog.Builder(RoomSelectForClueAct.this)
                        .setMessage("确定导入“"+bedItem.getFullAddressType()+"”？")
                        .setPositiveButton(R.string.enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The selection is made in the confirm callback, so cancelling the
                                // dialog leaves the adapter untouched.
                                bedAdapter.setSelectedPosition(position);
                                // The chosen item is handed to the waiting screen as event code
                                // 4174, and the activity closes right after.
                                EventBus.getInstance().postCodeWithData(4174, bedItem);
                                RoomSelectForClueAct.this.finish();
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });

        // The first page is loaded straight away with the cleared type and the default, empty
        // filters.
        sourceType = null;
        loadBeds(true);
    }

    /**
     * Closes every filter panel and clears the dropdown icons on the three filter labels; each
     * toggle calls it first so at most one panel is open at a time.
     */
    public void hideAllFilters() {
        typeFilterText.setIconState(false);
        locationFilterText.setIconState(false);
        moreFilterText.setIconState(false);
        typeFilterView.setVisibility(View.GONE);
        locationFilterView.setVisibility(View.GONE);

        /**
         * 筛选
         */
        sortFilterView.dismissFilter();
        roomFilterView.dismissFilter();

        // Hides the soft keyboard, which an input inside the "more" panel may have opened.
        KeyboardUtils.hideSoftInput(roomFilterView.getContentView());
    }

    private void toggleMoreFilter(View view) {
        boolean isVisible = roomFilterView.getVisibility() == View.VISIBLE;

        hideAllFilters();

        if (!isVisible) {
            moreFilterText.setIconState(true);
            roomFilterView.setSearchCondition(searchCondition);
            roomFilterView.setVisibility(View.VISIBLE);
        }
    }

    private void toggleSortFilter(View view) {
        boolean isVisible = sortFilterView.getVisibility() == View.VISIBLE;

        hideAllFilters();

        if (!isVisible) {
            // The panel is opened with the current sort preselected, so it reflects the state the
            // last load used.
            sortFilterView.selectSort(searchCondition.sort);
            sortFilterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears both the filter conditions and the location result, restores the sort icon, then
     * reloads the first page through onRefresh.
     */
    public void resetFilters() {
        hideAllFilters();

        searchCondition.reset();
        searchCondition.resetSort();

        sortButton.setImageResource(R.drawable.home_btn_sort_normal);

        searchResult.reset();

        // The reload runs after all resets, so the request is built from the cleared state.
        onRefresh(refreshLayout);
    }

    public void showSearchDialog() {
        hideAllFilters();

        // The title bar is hidden while the dialog is shown and comes back only through the cancel
        // listener.
        RoomSearchDialog2 bizRoomSearchDialog = new RoomSearchDialog2(true, true);
        bizRoomSearchDialog.show(getSupportFragmentManager(), RoomSearchDialog2.class.getSimpleName());
        bizRoomSearchDialog.setCancelListener(new RoomSearchDialog2.CancelListener() {
            @Override
            public void onCancel() {
                titleBar.setVisibility(View.VISIBLE);
            }
        });
        titleBar.setVisibility(View.GONE);
    }

    /**
     * Location fields are chosen by precedence: a place with coordinates, then nearby data
     * together with the device location, then a region, then stations, and otherwise every
     * location field is cleared. For example, a result holding both regionData and stations sends
     * only the region and nulls the stations.
     */
    public RoomRentOutParamBuilder fillSearchParams(RoomRentOutParamBuilder builder, String cityName, SearchResult searchResult) {
        builder.city = cityName;

        if (searchResult != null) {
            if (searchResult.place != null) {
                // A place whose location is null leaves the builder's location fields as
                // setSearchCondition set them, and clears nothing.
                if (searchResult.place.location != null) {
                    builder.longitude = searchResult.place.location.lng;
                    builder.latitude = searchResult.place.location.lat;
                    builder.stations = null;
                }
            } else if(searchResult.nearByData != null && searchResult.locationData != null) {
                // The nearby branch takes its city from the device location, which overrides the
                // city passed in.
                builder.city = searchResult.locationData.getCity();
                builder.longitude = searchResult.locationData.getLongitude();
                builder.latitude = searchResult.locationData.getLatitude();
                // The nearby option's value is sent as the search distance around the device
                // position.
                builder.distance = searchResult.nearByData.value;
                builder.stations = null;
            } else if (searchResult.regionData != null) {
                builder.longitude = null;
                builder.latitude = null;
                builder.region = searchResult.regionData.name;
                builder.stations = null;
            } else if (!TextUtils.isEmpty(searchResult.stations)) {
                builder.stations = searchResult.stations;
                builder.longitude = null;
                builder.latitude = null;
                builder.region = null;
            } else {
                builder.longitude = null;
                builder.latitude = null;
                builder.region = null;
                builder.stations = null;
            }
        } else {
            builder.longitude = null;
            builder.latitude = null;
            builder.region = null;
            builder.stations = null;
        }

        return builder;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadBeds(true);
    }

    /**
     * Shows the number of active filters with its suffix string, for example a count of 3 gives
     * "3" plus that suffix, highlighted; a count of 0 or less shows the "all" string
     * unhighlighted.
     */
    public final void updateMoreFilterText(SearchCondition cond) {
        int filterNum = cond.getFilterNum();
        if (filterNum > 0) {
            moreFilterText.setTextWithState(filterNum + getResources().getString(R.string.xiangtiaojian), true);
        } else {
            moreFilterText.setTextWithState(getString(R.string.all), false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadBeds(false);
    }


    public void refreshList() {
        onRefresh(refreshLayout);
    }

    /**
     * initial true starts from an empty adapter and an empty sequence; false asks for the page
     * after the cursor that the last response stored in the adapter.
     */
    public final void loadBeds(final boolean initial) {
        if (initial) {
            bedAdapter.reset();
        }

        // The city falls back to the Shanghai default string when the settings hold none.
        Area city = AppSettings.getCityOrDefault(getString(R.string.shanghaicity));
        RoomRentOutParamBuilder builder = new RoomRentOutParamBuilder();
        builder.setSearchCondition(city.getName(), searchCondition);
        // fillSearchParams runs after setSearchCondition, so its location choices override
        // whatever the condition set.
        builder = fillSearchParams(builder, city.getName(), searchResult);
        builder.type = sourceType;
        builder.sequence = initial ? "" : bedAdapter.getCursor();

        Map<String, Object> params = builder.build();
        // source is added to the built map after build(), so it is always sent as "user" whatever
        // the builder holds.
        params.put("source", "user");

        ApiClient.getInstance().getAgentVersionApi()
                .getRoomList(params)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<RoomPageResult<BedItem>>() {

                    @Override
                    public void logError(int errorCode, String errorMessage) {
                        super.logError(errorCode, errorMessage);
                        // On error the empty view is shown, the refresh or load-more is ended as
                        // failed, and the server message is shown as a toast.
                        loadingLayout.showEmpty();
                        finishLoad(refreshLayout, false, false);
                        ToastUtils.showLongToast(RoomSelectForClueAct.this, errorMessage);
                    }

                    @Override
                    public void onData(RoomPageResult<BedItem> result) {
                        dataLoaded = true;

                        // The returned sequence becomes the cursor that the next onLoadMore sends.
                        bedAdapter.setCursor(result.sequence);

                        final List<BedItem> items = result.items;

                        if (initial) {
                            bedAdapter.replaceItems(items);
                        } else {
                            bedAdapter.addItems(items);
                        }

                        // The third argument is true when the response reports no next page,
                        // marking the list as having no more data.
                        finishLoad(refreshLayout, true, !result.hasNextPage);

                        // The empty view is chosen from the adapter's total count, so an empty
                        // later page still shows the content already loaded.
                        if (bedAdapter.getCount() > 0) {
                            loadingLayout.showContent();
                        } else {
                            loadingLayout.showEmpty();
                        }
                    }
                });
    }

    /**
     * Each refresh state is finished only while it is active, and autoRefresh() is called in every case.
     */
    public final void stopRefreshing() {
        // The final autoRefresh leads to onRefresh and a first-page reload; this is how the type,
        // more and location filter confirmations reload the list.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
            refreshLayout.autoRefresh();
        }
    }

    public final void startLocation() {
        LogUtils.info(DEBUG_ENABLED, TAG, "【.startLocation()】【start】");

        // A one-shot fix: the client is stopped after the first update, which is passed to the
        // location panel.
        locationHelper.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                locationFilterView.updateLocation(aMapLocation);
                locationHelper.stopLocation();
            }
        });
    }

    /**
     * Fetches one bed by id and passes it to the adapter's replaceItem; errors go only to the base
     * observer's logError.
     */
    public final void loadBedById(String id) {
        ApiClient.getInstance()
                .getAgentVersionApi()
                .getBedDetail(id)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<BedItem>() {

                    @Override
                    public void logError(int errorCode, String errorMessage) {
                        super.logError(errorCode, errorMessage);
                    }

                    @Override
                    public void onData(BedItem bedItem) {
                        bedAdapter.replaceItem(bedItem);
                    }
                });
    }

    /**
     * EventBus 消息接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceived(EventMessage message) {
        // The base class handling runs first, before the codes this screen reacts to.
        super.onMessageEvent(message);

        int code = message.code;

        // Code 4110 with data restores the default labels, reloads the location panel data and
        // runs resetFilters, which reloads the first page.
        if (4110 == code) {
            if (message.data != null) {
                locationFilterText.setTextWithState(getString(R.string.filter_menu_location), false);
                moreFilterText.setTextWithState(getString(R.string.filter_menu_more), false);
                locationFilterView.getLocationFilterViewData();
                typeFilterText.setTextWithState("整租/分租", false);
                hideAllFilters();
                resetFilters();
            }
        } else if (4147 == code) {
            // Code 4147 carries a bed id as a String, which is cast here.
            String bedId = (String) message.data;
            LogUtils.debug(DEBUG_ENABLED, TAG, "【BizRoomManagerFragment.onEventBusMessage()】"
                    + "【bedId=" + bedId + "】");
            loadBedById(bedId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the app-settings dialog uses the same request code, so the permission is
        // checked again here and location starts if it is now granted.
        if (requestCode == locationRequestCode) {
            if (EasyPermissions.hasPermissions(this, locationPermissions)) {
                startLocation();
            } else {
                Toast.makeText(this, "权限申请失败!", Toast.LENGTH_SHORT).show();
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            // Code 4134 replaces an item with the BedItem from RESULT_DATA; code 4155 passes a
            // returned SearchResult to the location panel.
            if (requestCode == 4134) {
                BedItem bizBedItem = data.getParcelableExtra("RESULT_DATA");
                bedAdapter.replaceItem(bizBedItem);
            } else if (requestCode == 4155) {
                if (data != null && data.hasExtra("RESULT_DATA")) {
                    SearchResult searchResult = data.getParcelableExtra("RESULT_DATA");
                    if (searchResult != null) {
                        locationFilterView.setPlace(searchResult);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == locationRequestCode) {
            startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog; a plain denial does nothing, so the
        // user can tap the nearby tab again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已经被您拒绝")
                    .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                    .setRequestCode(locationRequestCode)
                    .build()
                    .show();
        }
    }
}
