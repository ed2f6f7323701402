/*
 * A drop-down location filter with four modes (nearby radius, subway stations, region and a
 * searched place) that fills one shared SearchResult and hands it to an OnSearchResultListener.
 * initViews inflates the layout, wires the adapters and tab buttons, selects the subway tab and
 * requests the search settings for the configured city. When the settings arrive,
 * applySearchSetting fills the region and subway adapters and hides any tab without data. A nearby
 * or region item click, the confirm button and the reset button hide the view and, if a listener
 * is set, report the result. A nearby click does neither until updateLocation has stored a
 * successful fix, which usually arrives as an EventMessage with code 4109.
 */
package com.ixsavex.agent.controller.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.publish.SearchActivity;
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult;
import com.ixsavex.android.api.params.room.NearByData;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.dto.init.RegionData;
import com.ixsavex.android.beans.dto.init.SearchSettingBean;
import com.ixsavex.android.beans.dto.init.SubwayLine;
import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.common.permission.PermissionUtil;

import app.prefs.AppSettings;

import adapter.NearByAdapter;
import adapter.RegionAdapter;
import adapter.StationAdapter;
import adapter.SubwayLineAdapter;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.navigation.ActivityNavigator;

import app.json.JsonUtils;

import observer.SchedulerTransformers;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import events.EventMessage;

import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.ThreadMode;

public class LocationFilterView extends FilterLayout {

    public static final String TAG = LocationFilterView.class.getSimpleName();

    public static final boolean DEBUG = false;

    public TextView warningText;
    public TextView locatingText;
    public LinearLayout hintLayout;
    public LinearLayout filterBottom;
    public LoadingLayout loadingLayout;

    /**
     * Null until getLocationFilterViewData succeeds; setVisibility checks this to decide whether
     * to reload the settings.
     */
    public SearchSettingBean searchSetting;

    public LinearLayout itemsWrapper;
    public ListView nearbyList;
    public ListView stationList;
    public View listLine;
    public NearByAdapter nearByAdapter;
    public StationAdapter stationAdapter;
    public SubwayLineAdapter subwayAdapter;
    public RegionAdapter regionAdapter;

    public TextView nearbyTab;
    public TextView subwayTab;
    public TextView regionTab;
    public TextView placeTab;
    public LinearLayout stationLayout;
    public View contentLayout;
    public View placeLayout;

    /**
     * The one result object that every click handler mutates and passes to the listener;
     * setSearchResult and setPlace replace it, so later handlers act on the new instance.
     */
    public SearchResult searchResult = new SearchResult();
    public OnSearchResultListener resultListener;
    public OnNearbyTabListener nearbyTabListener;

    /**
     * Last successful fix stored by updateLocation, even one from another city; it stays null
     * until then, and while it is null a nearby click reports nothing.
     */
    public AMapLocation location;

    public TextView placeText;

    /**
     * Opens SearchActivity for a result with request code 4155 and passes along the current
     * searchResult; it is attached to placeText.
     */
    public View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityNavigator.from(getContext())
                    .setTarget(SearchActivity.class)
                    .putBoolean("EXTRA_RENTOUT_SEARCH", true)
                    .putParcelable("EXTRA_SEARCH_RESULT", searchResult)
                    .startForResult(4155);
        }
    };

    public LocationFilterView(Context context) {
        super(context);
        initViews();
    }

    public LocationFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LocationFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LocationFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Called by every constructor. The adapters must exist before the tab listeners are attached
     * and before subwayTab.performClick, because the tab handler installs adapters on nearbyList
     * and reads the subway selection.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_location_filter, this, true);
        warningText = findViewById(R.id.view_location_filter_warning);
        locatingText = findViewById(R.id.view_location_filter_locationing);
        hintLayout = findViewById(R.id.view_location_filter_hint);
        filterBottom = findViewById(R.id.filter_bottom);
        loadingLayout = findViewById(R.id.loading_layout);

        itemsWrapper = findViewById(R.id.view_location_filter_items_wraper);
        nearbyList = findViewById(R.id.view_location_filter_list1);
        stationList = findViewById(R.id.view_location_filter_list2);
        listLine = findViewById(R.id.view_location_filter_list_line);
        // INVISIBLE rather than GONE, so the second list and its divider keep their space until a
        // subway line is picked.
        stationList.setVisibility(View.INVISIBLE);
        listLine.setVisibility(View.INVISIBLE);

        nearByAdapter = new NearByAdapter(getContext());
        List<NearByData> nearByDataList = new ArrayList<>();
        // Each NearByData pairs a label with a radius in kilometres, for example "2km" with 2.0;
        // the first entry has radius 0.0.
        nearByDataList.add(new NearByData("不限", 0.0));
        nearByDataList.add(new NearByData("1km", 1.0));
        nearByDataList.add(new NearByData("2km", 2.0));
        nearByDataList.add(new NearByData("3km", 3.0));
        nearByDataList.add(new NearByData("4km", 4.0));
        nearByDataList.add(new NearByData("5km", 5.0));
        nearByAdapter.setData(nearByDataList);
        nearByAdapter.setOnItemClickListener(new NearByAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NearByData nearByData = nearByAdapter.getItem(position);
                searchResult.nearByData = nearByData;
                // The distance is stored before this check, so with no fix it stays in
                // searchResult while the view stays open and the listener hears nothing.
                if (location == null) {
                    ToastUtils.showLongToast(getContext(), "无法获取定位信息");
                    return;
                }
                // The stored fix is passed to searchResult.initLocationData before the other modes
                // are cleared below.
                searchResult.initLocationData(location);
                // Nearby excludes the other modes, so region, stations (with their text and lines)
                // and place are cleared and their adapters lose their highlight.
                searchResult.regionData = null;
                searchResult.stations = null;
                searchResult.stationsDes = null;
                searchResult.subwayLines = null;
                searchResult.place = null;
                subwayAdapter.clearSelection();
                regionAdapter.clearSelection();
                // Goes through the overridden setVisibility, which on GONE also requests the
                // search settings again.
                LocationFilterView.this.setVisibility(View.GONE);
                if (resultListener != null) {
                    resultListener.onSearchResult(searchResult);
                    resultListener.onDismiss();
                }
            }
        });
        subwayAdapter = new SubwayLineAdapter(getContext());
        subwayAdapter.setOnItemClickListener(new SubwayLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SubwayLine patentData) {
                // Picking a line only fills and reveals the station list; searchResult is not
                // touched until confirm reads the selection back from subwayAdapter.
                stationAdapter.setData(patentData.stations);
                stationList.setAdapter(stationAdapter);
                stationList.setVisibility(View.VISIBLE);
                listLine.setVisibility(View.VISIBLE);
            }
        });
        stationAdapter = new StationAdapter(getContext());
        // The station adapter takes its selected position from
        // subwayAdapter.getSelectedStationPosition, and on each selection change it calls
        // subwayAdapter.notifyDataSetChanged so the line list redraws to match.
        stationAdapter.setOnStationListener(new StationAdapter.OnStationListener() {
            @Override
            public void onSelectionChanged(int position) {
                subwayAdapter.notifyDataSetChanged();
            }

            @Override
            public int getSelectedPosition() {
                return subwayAdapter.getSelectedStationPosition();
            }

        });
        regionAdapter = new RegionAdapter(getContext());
        regionAdapter.setOnItemClickListener(new RegionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Unlike nearby, a region pick needs no location fix and always hides the view at
                // once.
                RegionData patentData = regionAdapter.getItem(position);
                searchResult.regionData = patentData;
                // Region excludes the other modes, so the location, nearby, stations (with their
                // text and lines) and place fields are all cleared.
                searchResult.locationData = null;
                searchResult.stations = null;
                searchResult.stationsDes = null;
                searchResult.subwayLines = null;
                searchResult.place = null;
                searchResult.nearByData = null;
                nearByAdapter.clearSelection();
                subwayAdapter.clearSelection();
                LocationFilterView.this.setVisibility(View.GONE);
                if (resultListener != null) {
                    resultListener.onSearchResult(searchResult);
                    resultListener.onDismiss();
                }
            }
        });

        nearbyTab = findViewById(R.id.view_location_filter_nearby);
        subwayTab = findViewById(R.id.view_location_filter_subway);
        regionTab = findViewById(R.id.view_location_filter_region);
        placeTab = findViewById(R.id.view_location_filter_place);
        stationLayout = findViewById(R.id.view_location_filter_station);
        contentLayout = findViewById(R.id.view_location_filter_content);
        placeLayout = findViewById(R.id.view_location_filter_place_ll);
        placeText = findViewById(R.id.view_location_filter_place_tx);
        placeText.setOnClickListener(searchClickListener);
        loadingLayout.setMessage("加载中...");
        // The loading state stays until the settings request calls showContent or showError.
        loadingLayout.showLoading();

        findViewById(R.id.btn_enter).setOnClickListener(confirmClickListener);
        findViewById(R.id.btn_reset).setOnClickListener(resetClickListener);
        nearbyTab.setOnClickListener(tabClickListener);
        subwayTab.setOnClickListener(tabClickListener);
        regionTab.setOnClickListener(tabClickListener);
        placeTab.setOnClickListener(tabClickListener);

        // Runs tabClickListener, so the subway tab is selected and subwayAdapter is attached at
        // start; the adapter has no lines until the settings arrive.
        subwayTab.performClick();

        // 直接关闭下拉筛选区域
        setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == GONE) {
                    if (resultListener != null) {
                        resultListener.onDismiss();
                    }
                }
            }
        });

        // Requested last, because onData touches the adapters and tabs that are created above.
        getLocationFilterViewData();
    }

    /**
     * Used by updateLocation when the fix comes from a city other than the configured one.
     */
    public final void showLocatingFailed() {
        warningText.setVisibility(VISIBLE);
        locatingText.setVisibility(GONE);
        hintLayout.setVisibility(VISIBLE);
    }

    /**
     * The most recent tab passed to tabClickListener; setVisibility reads it when the view is
     * shown again.
     */
    public View selectedTab = null;
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every TextView child of itemsWrapper is reset to transparent before the clicked view
            // turns white, so only the clicked one stays highlighted.
            int childCount = itemsWrapper.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = itemsWrapper.getChildAt(i);
                if (view instanceof TextView) {
                    ((TextView) view).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                }
            }
            selectedTab = v;
            v.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            // Nearby shows the locating hint and hides the content; the content comes back only
            // when updateLocation gets a fix in the configured city. The confirm button is hidden
            // because a nearby pick applies at once.
            if (v == nearbyTab) {
                hintLayout.setVisibility(VISIBLE);
                contentLayout.setVisibility(GONE);
                warningText.setVisibility(GONE);
                placeLayout.setVisibility(GONE);
                locatingText.setVisibility(VISIBLE);
                stationList.setVisibility(INVISIBLE);
                listLine.setVisibility(INVISIBLE);
                nearbyList.setAdapter(nearByAdapter);
                findViewById(R.id.btn_enter).setVisibility(GONE);
                if(nearbyTabListener != null){
                    nearbyTabListener.onTabSelected();
                }
            } else if (v == regionTab) {
                // Region also hides confirm, because an item click applies the region directly.
                hintLayout.setVisibility(GONE);
                stationLayout.setVisibility(VISIBLE);
                placeLayout.setVisibility(GONE);
                contentLayout.setVisibility(VISIBLE);
                stationList.setVisibility(INVISIBLE);
                listLine.setVisibility(INVISIBLE);
                nearbyList.setAdapter(regionAdapter);
                findViewById(R.id.btn_enter).setVisibility(GONE);
            } else if (v == subwayTab) {
                hintLayout.setVisibility(GONE);
                stationLayout.setVisibility(VISIBLE);
                placeLayout.setVisibility(GONE);
                contentLayout.setVisibility(VISIBLE);
                nearbyList.setAdapter(subwayAdapter);
                // A value of -1 means no line is chosen. Otherwise the line's click is replayed,
                // so its stations show again when the user comes back to this tab.
                int selectedPosition = subwayAdapter.getSelectedPosition();
                if (selectedPosition > -1) {
                    subwayAdapter.getOnItemClickListener().onItemClick(selectedPosition, subwayAdapter.getItem(selectedPosition));
                }
                findViewById(R.id.btn_enter).setVisibility(VISIBLE);
            } else if (v == placeTab) {
                hintLayout.setVisibility(GONE);
                stationLayout.setVisibility(GONE);
                placeLayout.setVisibility(VISIBLE);

                // The place text shows only a place that is already in the result.
                if (searchResult.place != null) {
                    placeText.setText(searchResult.getSearchText());
                } else {
                    placeText.setText("");
                }
                contentLayout.setVisibility(VISIBLE);

                findViewById(R.id.btn_enter).setVisibility(VISIBLE);
            }
        }
    };

    /**
     * Clears the result and every adapter selection, then runs confirm so the emptied state is
     * reported and the view hides.
     */
    public View.OnClickListener resetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            searchResult.reset();
            resetFilters();
            confirmClickListener.onClick(v);
        }
    };

    /**
     * Confirm applies only the subway or place mode; nearby and region selections are dropped here
     * because those modes apply on their own item clicks.
     */
    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view hides even when no listener is set.
            setVisibility(View.GONE);
            if (resultListener != null) {
                nearByAdapter.clearSelection();
                regionAdapter.clearSelection();
                // If a place is set, the result is reduced to the place alone. Otherwise it is
                // reset and then filled with the subway adapter's selected stations, their
                // description and their lines.
                if (searchResult.place != null) {
                    searchResult.resetExceptPlace();
                } else {
                    searchResult.reset();
                    searchResult.stations = subwayAdapter.getSelectedStations();
                    searchResult.stationsDes = subwayAdapter.getSelectedStationsDes();
                    searchResult.subwayLines = subwayAdapter.getSelectedSubwayLines();
                }

                resultListener.onSearchResult(searchResult);
                resultListener.onDismiss();
            }
        }
    };

    /**
     * Returns this so the setters can be chained.
     */
    public LocationFilterView setResultListener(OnSearchResultListener l) {
        this.resultListener = l;
        return this;
    }

    public LocationFilterView setNearbyTabListener(OnNearbyTabListener l) {
        this.nearbyTabListener = l;
        return this;
    }

    /**
     * Stores the fix and updates the hint area. A failed fix leaves the earlier location in place.
     */
    public void updateLocation(AMapLocation location) {
        JsonUtils json = new JsonUtils();
        LogUtils.log(DEBUG, TAG, "【LocationFilterView.updateLocation()】【location=" + json.toJson(location) + "】");

        hintLayout.setVisibility(View.VISIBLE);
        // A fix counts only when it is non-null and its error code is LOCATION_SUCCESS.
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            this.location = location;

            Area bean = AppSettings.getCityOrDefault(getContext().getString(R.string.shanghaicity));
            // The city check is a substring match: the fix's city name must contain the configured
            // city's name, and the default comes from the shanghaicity string resource.
            if (!location.getCity().contains(bean.getName())) {
                showLocatingFailed();
            } else {
                warningText.setVisibility(View.GONE);
                locatingText.setVisibility(View.GONE);
                hintLayout.setVisibility(View.GONE);
                stationLayout.setVisibility(VISIBLE);
                contentLayout.setVisibility(VISIBLE);
            }

        } else {
            // On failure a dialog appears only while the view is visible. Detail text that
            // contains the dingweifuwumeiyoukaiqi string opens the location-source dialog; any
            // other failure, including a null location, opens the permission dialog.
            if (getVisibility() == View.VISIBLE) {
                if (location != null && location.getLocationDetail().contains(getResources().getString(R.string.dingweifuwumeiyoukaiqi))) {
                    PermissionUtil.showLocationSourceDialog(getContext());
                } else {

                    PermissionUtil.showPermissionDialog(getContext(), PermissionUtil.PermissionType.LOCATION);
                }
            }
        }
    }

    /**
     * Adds an onDismiss call to the base class dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (resultListener != null) {
            resultListener.onDismiss();
        }
    }

    /**
     * 获取筛选数据
     */
    public void getLocationFilterViewData() {
        // Asks for the settings of the configured city, or the default city if none is configured.
        loadingLayout.showLoading();
        Area bean = AppSettings.getCityOrDefault(getResources().getString(R.string.shanghaicity));
        ApiClient.getInstance().getPaymentApi().getSearchSetting(bean.getName())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<SearchSettingBean>() {

                    @Override
                    public void logError(int errorCode, String desc) {
                        // On failure the loading layout shows an error, and the error description
                        // is also shown as a toast.
                        loadingLayout.setMessage("加载失败...");
                        loadingLayout.showError();
                        super.logError(errorCode, desc);
                        if (LocationFilterView.this.getContext() != null) {
                            ToastUtils.showLongToast(LocationFilterView.this.getContext(), desc);
                        }
                    }

                    @Override
                    public void onData(SearchSettingBean data) {
                        searchSetting = data;
                        loadingLayout.showContent();

                        applySearchSetting(searchSetting);

                    }

                });

    }

    /**
     * A null bean is ignored. Only the region and subway tabs depend on the data; the nearby and
     * place tabs are never hidden here.
     */
    public final void applySearchSetting(SearchSettingBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.region != null && !bean.region.isEmpty()) {
            regionAdapter.setData(bean.region);
            regionTab.setVisibility(VISIBLE);
        } else {
            regionTab.setVisibility(GONE);
        }

        if (bean.subwayLine != null && !bean.subwayLine.isEmpty()) {
            subwayAdapter.setData(bean.subwayLine);
            subwayTab.setVisibility(VISIBLE);
        } else {
            subwayTab.setVisibility(GONE);
        }
    }

    /**
     * Runs on the main thread. For code 4109, event.data must be an AMapLocation or null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.code == 4109) {
            updateLocation((AMapLocation) event.data);
        }
    }

    /**
     * Extends DismissListener, so every result listener also gets onDismiss.
     */
    public interface OnSearchResultListener extends FilterLayout.DismissListener {
        void onSearchResult(SearchResult searchResult);

    }

    public interface OnNearbyTabListener {
        void onTabSelected();
    }

    /**
     * Shows the place's search text and adopts the new result, but does not switch tabs.
     */
    public void setPlace(SearchResult searchResult) {
        this.placeText.setText(searchResult.getSearchText());
        this.searchResult = searchResult;
    }

    /**
     * Restores the adapter selections and clicks the matching tabs in a fixed order: nearby,
     * subway, region, place. When several fields are set, the last one clicked stays selected; for
     * example, with both subwayLines and place set, the place tab ends up shown.
     */
    public void setSearchResult(SearchResult searchResult) {
        LogUtils.log(DEBUG, TAG, "【.setSearchResult()】【searchResult=" + searchResult + "】");
        this.searchResult = searchResult;
        if (this.searchResult.nearByData != null) {
            nearByAdapter.setSelected(this.searchResult.nearByData);
            nearbyTab.performClick();
        }
        if (this.searchResult.subwayLines != null) {
            subwayAdapter.setSelectedLines(this.searchResult.subwayLines);
            subwayTab.performClick();
        }
        if (this.searchResult.regionData != null) {
            regionAdapter.setSelected(this.searchResult.regionData);
            regionTab.performClick();
        }
        if (this.searchResult.place != null) {
            placeTab.performClick();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The base class changes the visibility first, before any tab is clicked again.
        super.setVisibility(visibility);
        // When the view is shown with settings already loaded, the nearby tab is clicked again if
        // the selected tab was hidden by applySearchSetting or is nearby itself, which restarts
        // the locating hint. Any other call, including hiding or showing before the settings
        // arrive, requests the settings again.
        if (visibility == View.VISIBLE && searchSetting != null) {
            if (selectedTab != null && selectedTab.getVisibility() == GONE) {
                nearbyTab.performClick();
            } else if (selectedTab == nearbyTab) {
                nearbyTab.performClick();
            }
        } else {
            getLocationFilterViewData();
        }
    }

    /**
     * Clears all four adapter selections; the place text keeps any place still held in
     * searchResult.
     */
    public void resetFilters() {
        nearByAdapter.clearSelection();
        regionAdapter.clearSelection();
        stationAdapter.clearSelection();
        subwayAdapter.clearSelection();
        if (searchResult.place != null) {
            placeText.setText(searchResult.getSearchText());
        } else {
            placeText.setText("");
        }
    }
}
