/*
 * Shows a paged list of room listings for an agent to pick one, narrowed by a title tab, type,
 * location, "more" and sort filters. Each filter confirmation stores its choice in the shared
 * searchCondition or searchResult, then calls requestRooms directly or through the refresh layout.
 * requestRooms merges both objects into one parameter builder and pages with a cursor kept in the
 * adapter. Tapping a listing either returns it to the caller or, when an IM user was passed
 * without a select type, opens a dialog that sends it to that user.
 */
package com.ixsavex.agent.controller.activitys.room;

import android.Manifest;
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

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import app.chat.dialog.SendRoomDialog;

import app.chat2.LocationHelper;

import app.roommanage.RoomManagerFragment;

import app.util.KeyboardUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import events.EventBus;
import events.EventMessage;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult;
import com.ixsavex.agent.controller.activitys.room.query.RoomQueryActivity;
import com.ixsavex.agent.controller.filter.FilterTextView;
import com.ixsavex.agent.controller.filter.LocationFilterView;
import com.ixsavex.agent.controller.filter.RoomFilterView;
import com.ixsavex.agent.controller.filter.SortFilterView;
import com.ixsavex.agent.controller.filter.TypeFilterView;
import com.ixsavex.agent.controller.widget.seekroom.SeekRoomSelectTitle;
import com.ixsavex.android.api.params.room.RoomRentOutParamBuilder;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.RoomPageResult;
import com.ixsavex.android.beans.bo.SearchCondition;
import com.ixsavex.android.beans.dto.Poi;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.widget.titlebar.TitleBar;

import app.prefs.AppSettings;

import androidx.annotation.NonNull;

import observer.SchedulerTransformers;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import org.greenrobot.eventbus.Subscribe;

import ui.dialog.CommonConfirmDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class RoomsSelectAct extends ZuberActivity implements OnRefreshLoadMoreListener, EasyPermissions.PermissionCallbacks {
    public static final String TAG = RoomManagerFragment.class.getSimpleName();
    public static final String IM_USER_EXTRA = "imUser";
    public static final boolean DEBUG = true;

    /**
     * Opens the screen against the ordinary room list; the "fromNetwork" flag chooses the API that
     * requestRooms calls.
     */
    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, RoomsSelectAct.class);
        intent.putExtra("fromNetwork", false);
        return intent;
    }

    /**
     * Sets no "fromNetwork" extra, so onCreate reads its default of false.
     */
    public static Intent buildIntentWithUser(Context context, IMUser user) {
        Intent intent = new Intent(context, RoomsSelectAct.class);
        intent.putExtra(IM_USER_EXTRA, user);
        return intent;
    }

    /**
     * The type string decides which title tab onCreate selects first ("see" or "deal"), and a
     * non-empty type also makes item taps return the listing instead of sending it to the user.
     */
    public static Intent buildIntentWithUserAndType(Context context, IMUser user, String type) {
        Intent intent = new Intent(context, RoomsSelectAct.class);
        intent.putExtra(IM_USER_EXTRA, user);
        intent.putExtra("select_type", type);
        return intent;
    }

    public static Intent buildIntentFromNetwork(Context context, boolean fromNetwork) {
        Intent intent = new Intent(context, RoomsSelectAct.class);
        intent.putExtra("fromNetwork", fromNetwork);
        return intent;
    }

    public View filterContainer;
    public TitleBar titleBar;
    public SeekRoomSelectTitle seekRoomTitle;
    public ListView listView;
    public RoomManageAdapter roomAdapter;
    public ImageView sortButton;
    public LoadingLayout loadingLayout;
    public SearchCondition searchCondition = new SearchCondition();
    public SearchResult searchResult = new SearchResult();
    public boolean fromNetwork;
    public IMUser imUser;
    public String selectType;

    public LocationFilterView locationFilterView;
    public FilterTextView locationFilterText;
    public LocationHelper locationClient;

    /**
     * The type filter writes into searchCondition, while the location filter writes into
     * searchResult; requestRooms reads both.
     */
    public TypeFilterView typeFilterView;
    public FilterTextView typeFilterText;

    public RoomFilterView roomFilterView;
    public FilterTextView moreFilterText;

    public SortFilterView sortFilterView;

    public boolean dataLoaded = false;

    /**
     * Every tab handler sets searchType, shows the loading view and reloads from the first page.
     * The visibility of filterContainer also records the tab: requestRooms adds the IM user's uid
     * only when the container is GONE, which happens on the first and third tabs.
     */
    public SeekRoomSelectTitle.SeekRoomSelectTitleListener titleListener = new SeekRoomSelectTitle.SeekRoomSelectTitleListener() {
        @Override
        public void onSecondTabSelected() {
            filterContainer.setVisibility(View.VISIBLE);
            searchType = null;
            loadingLayout.showLoading();
            requestRooms(true);
        }

        @Override
        public void onFirstTabSelected() {
            filterContainer.setVisibility(View.GONE);
            searchType = "enquiry";
            loadingLayout.showLoading();
            requestRooms(true);
        }

        @Override
        public void onThirdTabSelected() {
            filterContainer.setVisibility(View.GONE);
            searchType = "see";
            loadingLayout.showLoading();
            requestRooms(true);
        }
    };

    /**
     * The views are looked up before any listener can run, and the initial tab is chosen last,
     * because choosing a tab calls requestRooms, which needs the adapter, refresh layout and
     * filter container already set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_select);

        // These extras are optional; with none of them set, imUser is null, selectType is null and
        // the second tab is selected.
        imUser = getIntent().getParcelableExtra(IM_USER_EXTRA);
        selectType = getIntent().getStringExtra("select_type");
        fromNetwork = getIntent().getBooleanExtra("fromNetwork", false);

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.addRightIconButtonSimple(R.drawable.icon_customer_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRoomQuery();
            }
        });

        filterContainer = findViewById(R.id.btn_search_filter_container);
        seekRoomTitle = new SeekRoomSelectTitle(this);
        seekRoomTitle.setOnSeekRoomSelectTitleListener(titleListener);
        titleBar.setViewToTitleNameLayout(seekRoomTitle);

        refresh = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refresh.setEnableRefresh(true);
        refresh.setEnableAutoLoadMore(true);

        listView = (ListView) findViewById(R.id.pinnedsection_listview);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);

        locationFilterText = (FilterTextView) findViewById(R.id.fragment_rent_out_filter_location);
        locationFilterView = (LocationFilterView) findViewById(R.id.filter_location_view);

        moreFilterText = (FilterTextView) findViewById(R.id.fragment_rent_out_filter_more);
        typeFilterText = (FilterTextView) findViewById(R.id.fragment_rent_out_filter_type);
        typeFilterView = (TypeFilterView) findViewById(R.id.filter_type_view);
        typeFilterView.setOnTypeFilterListener(new TypeFilterView.TypeListener() {
            @Override
            public void onConfirm(SearchCondition condition) {
                // The view's condition replaces the field outright, so later filters and requests
                // use the confirmed object.
                searchCondition = condition;
                String name = searchCondition.getFilterName();
                // The label counts as active only when it differs from the type label that the
                // reset event writes back.
                typeFilterText.setTextWithState(name, !"整租/分租".equals(name));
                typeFilterText.setIconState(false);
                // Reloads through the refresh layout's auto refresh, which calls onRefresh and so
                // requestRooms(true).
                endRefreshAndLoad();
            }

            @Override
            public void onDismiss() {
                typeFilterText.setIconState(false);
            }
        });

        roomFilterView = (RoomFilterView) findViewById(R.id.filter_room_view);
        roomFilterView.hideMaintainView();

        sortFilterView = (SortFilterView) findViewById(R.id.filter_sort_view);

        // Called here so the "more" label matches the initial empty condition before any
        // confirmation.
        updateMoreFilterText(searchCondition);
        roomFilterView.setOnSearchConditionViewListener(new RoomFilterView.SearchConditionListener() {
            @Override
            public void onConditionConfirmed(SearchCondition condition) {
                searchCondition = condition;
                updateMoreFilterText(condition);
                loadingLayout.showLoading();
                // Re-enables paging, which an earlier last page may have switched off, before the
                // first-page reload.
                refresh.setEnableLoadMore(true);
                refresh.setNoMoreData(false);
                moreFilterText.setIconState(false);
                endRefreshAndLoad();
            }

            @Override
            public void onDismiss() {
                moreFilterText.setIconState(false);
            }
        });

        findViewById(R.id.fragment_rent_out_btn_filter_location1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility is read before hideAllFilters, so a second tap on an open panel
                // only closes it.
                boolean wasShowing = locationFilterView.getVisibility() == View.VISIBLE;
                hideAllFilters();
                if (!wasShowing) {
                    locationFilterText.setIconState(true);
                    locationFilterView.setVisibility(View.VISIBLE);
                    locationFilterView.setSearchResult(searchResult);
                }
            }
        });

        locationClient = new LocationHelper();
        locationClient.initClient(this);
        locationFilterView.setNearbyTabListener(new LocationFilterView.OnNearbyTabListener() {
            @Override
            public void onTabSelected() {
                // The nearby tab needs a location fix; without the fine location permission the
                // request goes out, and onPermissionsGranted starts locating once it is granted.
                if (EasyPermissions.hasPermissions(RoomsSelectAct.this, locationPermissions)) {
                    startLocation();
                } else {
                    EasyPermissions.requestPermissions(RoomsSelectAct.this, "需要获取定位权限", permissionRequestCode, locationPermissions);
                }
            }
        }).setResultListener(new LocationFilterView.OnSearchResultListener() {
            @Override
            public void onSearchResult(SearchResult data) {
                searchResult = data;
                String name = searchResult.getShowLabel();
                // The label is shortened with a limit of 5, and it is active only when it differs
                // from the placeholder label.
                locationFilterText.setLimitTextWithState(name, !"位置".equals(name), 5);
                locationFilterText.setIconState(false);
                endRefreshAndLoad();
            }

            @Override
            public void onDismiss() {
                locationFilterText.setIconState(false);
            }
        });

        findViewById(R.id.fragment_rent_out_btn_filter_more1).setOnClickListener(view -> toggleMoreFilter(view));

        findViewById(R.id.fragment_rent_out_filter_type1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean wasShowing = typeFilterView.getVisibility() == View.VISIBLE;
                hideAllFilters();
                if (!wasShowing) {
                    typeFilterText.setIconState(true);
                    typeFilterView.setSearchCondition(searchCondition);
                    typeFilterView.setVisibility(View.VISIBLE);
                }
            }
        });

        sortFilterView.setSortListener(new SortFilterView.SortSelectListener() {
            @Override
            public void onSortSelected(String sortType) {
                searchCondition.sort = sortType;
                updateMoreFilterText(searchCondition);
                // sortButton is assigned further down, but this callback runs only after onCreate
                // has finished, so the field is set by then.
                sortButton.setImageResource(R.drawable.home_btn_sort_color);
                loadingLayout.showLoading();
                refresh.setEnableLoadMore(true);
                refresh.setNoMoreData(false);
                // Sorting reloads directly instead of through endRefreshAndLoad, after showing the
                // loading view.
                requestRooms(true);
            }

            @Override
            public void onDismiss() {
            }
        });

        sortButton = (ImageView) findViewById(R.id.btn_search_filter);
        sortButton.setOnClickListener(view -> toggleSortFilter(view));

        refresh.setOnRefreshLoadMoreListener(this);
        refresh.setEnableLoadMore(true);
        roomAdapter = new RoomManageAdapter(this, true);
        listView.setAdapter(roomAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                BedItem item = roomAdapter.getItem(position);
                // Sending to the user happens only when an IM user exists and no select type was
                // given; every other case falls through and returns the item.
                if (imUser != null && TextUtils.isEmpty(selectType)) {
                    new SendRoomDialog(RoomsSelectAct.this, item, imUser) {
                        @Override
                        public void onSent() {
                            // Posts the sent item on the app event bus before the confirmation
                            // dialog opens, whichever button is then pressed.
                            EventBus.getInstance().postCodeWithData(4125, item);
                            new CommonConfirmDialog.Builder(RoomsSelectAct.this)
                                    .setMessage("已发送!")
                                    .setPositiveButton("返回私信", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            // Returns an intent with no extras; the negative
                                            // button has no listener, so the screen stays open for
                                            // another pick.
                                            finishWithResult(intent);
                                            dismiss();
                                        }
                                    })
                                    .setNegativeButton("继续选择房源", null)
                                    .show();
                        }

                        @Override
                        public void onCancelled() {

                        }
                    }.show();

                    // Stops the tap here so the item is not also returned as a result.
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("RESULT_DATA", item);
                finishWithResult(intent);
            }
        });

        // Each branch sets the title type and highlights a tab, and it also calls a tab handler
        // directly, so the first load starts from here. For example, "see" runs
        // onFirstTabSelected, giving searchType "enquiry" and a hidden filter container.
        if ("see".equals(selectType)) {
            seekRoomTitle.setType(1);
            titleListener.onFirstTabSelected();
            seekRoomTitle.highlightTab(1);
        } else if ("deal".equals(selectType)) {
            seekRoomTitle.setType(2);
            titleListener.onThirdTabSelected();
            seekRoomTitle.highlightTab(0);
        } else {
            seekRoomTitle.setType(0);
            titleListener.onSecondTabSelected();
            seekRoomTitle.highlightTab(2);
        }
    }

    /**
     * Clears every filter state and the sort icon, then loads the first page through onRefresh
     * without showing the loading view.
     */
    public void resetFilters() {
        hideAllFilters();
        searchCondition.reset();
        searchCondition.resetSort();
        sortButton.setImageResource(R.drawable.home_btn_sort_normal);
        searchResult.reset();
        onRefresh(refresh);
    }

    public void startRoomQuery() {
        hideAllFilters();
        // The query screen gets the same user and select type; an OK result with code 4207 is
        // handed straight on as this screen's result in onActivityResult.
        startActivityForResult(RoomQueryActivity.newIntent(this, null, false, true, imUser, selectType), 4207);
    }

    /**
     * Closes every filter panel and resets every label icon, so at most one panel stays open after
     * any toggle. The soft keyboard is hidden as well, since the "more" panel may hold text input.
     */
    public void hideAllFilters() {
        typeFilterText.setIconState(false);
        locationFilterText.setIconState(false);
        moreFilterText.setIconState(false);
        typeFilterView.setVisibility(View.GONE);
        locationFilterView.setVisibility(View.GONE);
        sortFilterView.hide();
        roomFilterView.hide();
        KeyboardUtils.hideSoftInput(roomFilterView.getContentView());
    }

    /**
     * Hides all panels and then opens the "more" panel only if it was closed, loading it with the
     * current condition so it shows the saved choices.
     */
    private void toggleMoreFilter(View view) {
        boolean wasShowing = roomFilterView.getVisibility() == View.VISIBLE;
        hideAllFilters();
        if (!wasShowing) {
            moreFilterText.setIconState(true);
            roomFilterView.setSearchCondition(searchCondition);
            roomFilterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A positive count shows that number followed by a string resource and marks the label active;
     * a count of zero or less shows the "all" string inactive.
     */
    public final void updateMoreFilterText(SearchCondition condition) {
        int filterNum = condition.getFilterNum();
        if (filterNum > 0) {
            moreFilterText.setTextWithState(filterNum + getResources().getString(R.string.xiangtiaojian), true);
        } else {
            moreFilterText.setTextWithState(getString(R.string.all), false);
        }
    }

    /**
     * Opens the sort panel with the current sort preselected, or closes it if it was already
     * showing.
     */
    private void toggleSortFilter(View view) {
        boolean wasShowing = sortFilterView.getVisibility() == View.VISIBLE;
        hideAllFilters();
        if (!wasShowing) {
            sortFilterView.selectSort(searchCondition.sort);
            sortFilterView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        requestRooms(true);
    }

    /**
     * Holds the request type sent with every page; onCreate always overwrites it through a tab
     * handler.
     */
    public String searchType = "enquiry";

    /**
     * With fromZero the adapter is reset and an empty sequence asks for the first page; otherwise
     * the adapter's stored cursor asks for the next page. The city comes from app settings, or the
     * Shanghai string resource when no city is stored, and fillSearchParams may later replace it
     * with the located city.
     */
    public final void requestRooms(final boolean fromZero) {
        if (fromZero) {
            roomAdapter.reset();
        }
        Area city = AppSettings.getCityOrDefault(getString(R.string.shanghaicity));
        RoomRentOutParamBuilder params = new RoomRentOutParamBuilder();
        params.setSearchCondition(city.getName(), searchCondition);
        fillSearchParams(params, city.getName(), searchResult);

        int currentTab = filterContainer.getVisibility();
        if (imUser != null && currentTab == View.GONE) {
            params.clientUid = imUser.getUid();
        }
        params.type = searchType;
        // The cursor is whatever the previous response stored in the adapter, so load-more only
        // makes sense after one page has arrived.
        params.sequence = fromZero ? "" : roomAdapter.getCursor();
        (fromNetwork ? ApiClient.getInstance().getAgentVersionApi().getNetworkRoomList(params.build())
                : ApiClient.getInstance().getAgentVersionApi().getRoomList(params.build()))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<RoomPageResult<BedItem>>() {

                    // On failure the empty view is shown even when items from earlier pages are
                    // still in the adapter, and the server message is toasted.
                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        loadingLayout.showEmpty();
                        finishRefreshLayout(refresh, false, false);
                        ToastUtils.showToast(RoomsSelectAct.this, msg);
                    }

                    @Override
                    public void onData(RoomPageResult<BedItem> result) {
                        dataLoaded = true;
                        // The cursor is saved before the items so the next onLoadMore continues
                        // from this page.
                        roomAdapter.setCursor(result.sequence);
                        List<BedItem> data = result.items;
                        if (fromZero) {
                            roomAdapter.replaceItems(data);
                        } else {
                            roomAdapter.addItems(data);
                        }
                        // Passes whether a next page remains; for example, hasNextPage false gives
                        // true as the last argument.
                        finishRefreshLayout(refresh, true, !result.hasNextPage);
                        // The empty view depends on the whole adapter, not this page, so an empty
                        // later page keeps earlier items visible.
                        if (roomAdapter.getCount() > 0) {
                            loadingLayout.showContent();
                        } else {
                            loadingLayout.showEmpty();
                        }
                    }

                });
    }

    /**
     * Writes the location part of the request. The choices are tried in a fixed order: a picked
     * place, then a nearby distance, then a region, then stations, and the first match wins. For
     * example, a result holding both regionData and stations sends the region and clears stations.
     * A place without coordinates leaves the builder's location fields as setSearchCondition left
     * them.
     */
    public RoomRentOutParamBuilder fillSearchParams(RoomRentOutParamBuilder params, String cityName, SearchResult searchResult) {
        params.city = cityName;
        if (searchResult != null) {
            Poi place = searchResult.place;
            if (place != null) {
                if (place.location != null) {
                    params.longitude = place.location.lng;
                    params.latitude = searchResult.place.location.lat;
                    params.stations = null;
                }
            } else if (searchResult.nearByData != null && searchResult.locationData != null) {
                params.city = searchResult.locationData.getCity();
                params.longitude = searchResult.locationData.getLongitude();
                params.latitude = searchResult.locationData.getLatitude();
                params.distance = searchResult.nearByData.value;
                params.stations = null;
            } else if (searchResult.regionData != null) {
                // Region searches clear coordinates so a region does not combine with an earlier
                // point search.
                params.longitude = null;
                params.latitude = null;
                params.region = searchResult.regionData.name;
                params.stations = null;
            } else if (!TextUtils.isEmpty(searchResult.stations)) {
                params.stations = searchResult.stations;
                params.longitude = null;
                params.latitude = null;
                params.region = null;
            } else {
                params.longitude = null;
                params.latitude = null;
                params.region = null;
                params.stations = null;
            }
        } else {
            // A null result clears every location field, so the request is limited by city alone.
            params.longitude = null;
            params.latitude = null;
            params.region = null;
            params.stations = null;
        }
        return params;
    }

    /**
     * Called by the refresh layout when the list scrolls near the end, since auto load-more is
     * enabled in onCreate.
     */
    @Override
    public void onLoadMore(RefreshLayout smartRefreshLayout) {
        requestRooms(false);
    }

    public void reloadData() {
        onRefresh(refresh);
    }

    public SmartRefreshLayout refresh;

    /**
     * Any running refresh or load-more is finished first so that autoRefresh can start a new
     * first-page request. Nothing happens before the refresh field is assigned.
     */
    public final void endRefreshAndLoad() {
        if (refresh != null) {
            if (refresh.isRefreshing())
                refresh.finishRefresh();
            if (refresh.isLoading())
                refresh.finishLoadMore();
            refresh.autoRefresh();
        }
    }

    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The same code serves the runtime request and the settings dialog, so both
     * onPermissionsGranted and onActivityResult check against it.
     */
    public int permissionRequestCode = 10001;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == permissionRequestCode) {
            startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing; only a permanent denial opens the system settings dialog,
        // whose result comes back in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已经被您拒绝")
                    .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                    .setRequestCode(permissionRequestCode)
                    .build()
                    .show();
        }
    }

    /**
     * Takes a single fix: the listener stops the client after the first update it passes to the
     * location filter.
     */
    public final void startLocation() {
        LogUtils.info(true, TAG, "【.startLocation()】【start】");

        locationClient.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                locationFilterView.updateLocation(aMapLocation);
                locationClient.stopLocation();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // define permission result process
        if (requestCode == permissionRequestCode) {
            // On return from the settings screen the permission is checked again, because the user
            // may or may not have enabled it there.
            if (EasyPermissions.hasPermissions(this, locationPermissions)) {
                startLocation();
            } else {
                Toast.makeText(this, "权限申请失败!", Toast.LENGTH_SHORT).show();
            }
        }

        // Code 4207 passes the query screen's result on; 4134 replaces a matching listing in the
        // list; 4155 passes a picked place to the location filter when the extra is present.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4207) {
                finishWithResult(data);
            } else if (requestCode == 4134) {
                BedItem bedItem = data.getParcelableExtra("RESULT_DATA");
                roomAdapter.replaceItem(bedItem);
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

    /**
     * Runs on the main thread because both branches update views or the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceived(EventMessage m) {
        super.onMessageEvent(m);
        // Code 4110 with data puts every filter label back to its default text and clears all
        // filters, which also reloads the first page.
        if (4110 == m.code) {
            if (m.data != null) {
                locationFilterText.setTextWithState(getString(R.string.filter_menu_location), false);
                moreFilterText.setTextWithState(getString(R.string.filter_menu_more), false);
                locationFilterView.getLocationFilterViewData();
                typeFilterText.setTextWithState("整租/分租", false);
                hideAllFilters();
                resetFilters();
            }
        } else if (m.code == 4147) {
            // The payload is cast to a String, so events with this code must carry a bed id.
            String bedId = (String) m.data;
            LogUtils.debug(true, TAG, "【BizRoomManagerFragment.onEventBusMessage()】【bedId=" + bedId + "】");
            removeBedItem(bedId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Despite its name, it fetches the current bed by id and replaces the adapter's entry with it;
     * errors only go to the observer's default handling.
     */
    public final void removeBedItem(String bedId) {
        ApiClient.getInstance().getAgentVersionApi().getBedItem(bedId).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<BedItem>() {

                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                    }

                    @Override
                    public void onData(BedItem result) {
                        roomAdapter.replaceItem(result);
                    }
                });
    }
}
