/*
 * A home-page filter panel where the user picks one location condition in one of three modes: a
 * radius around the current position, subway lines and stations, or a region. Construction
 * inflates the layout, builds one adapter per list, opens the subway tab and requests per-city
 * settings, which applySettings uses to fill the region and subway lists. Choices collect in the
 * shared searchResult: nearby and region clicks write to it at once and clear the other modes,
 * while subway choices stay in the adapter until the enter button copies them over. Position
 * updates arrive through an event-bus subscriber and drive the hint and warning views. The
 * registered OnLocationFilterListener receives the confirmed result and then the dismiss call.
 */
package com.ixsavex.agent.controller.filter.userhomepage;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult;
import com.ixsavex.agent.controller.filter.FilterLayout;
import com.ixsavex.android.api.params.room.NearByData;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.dto.init.RegionData;
import com.ixsavex.android.beans.dto.init.SearchSettingBean;
import com.ixsavex.android.beans.dto.init.SubwayLine;
import com.ixsavex.android.beans.pojo.Area;

import adapter.NearByAdapter;
import adapter.RegionAdapter;
import adapter.StationAdapter;
import adapter.SubwayLineAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import api.client.ApiClient;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.content.ContextCompat;
import events.EventMessage;
import app.json.JsonUtils;
import api.observer.DialogDataObserver;
import observer.SchedulerTransformers;
import app.prefs.AppSettings;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页筛选项（地点）
 */
public class LocationFilterView extends FilterLayout {
    public static final String TAG = LocationFilterView.class.getSimpleName();
    public static final boolean DEBUG = false;

    public LoadingLayout loadingLayout;
    // 警告
    public TextView warningView;
    // 定位中的提示
    public TextView locatingView;
    public LinearLayout hintLayout;
    public LinearLayout itemsWrapper;
    public TextView nearbyView;
    public TextView subwayView;
    public TextView regionView;
    /**
     * The tab last clicked through tabClickListener. The constructor's click on the subway tab
     * sets it, so it is the subway tab until another tab is clicked; the enter button and
     * setVisibility branch on it.
     */
    public View selectedView = null;
    public ListView firstListView;
    public ListView secondListView;
    public View listLine;
    /**
     * firstListView shows one of the nearby, subway or region adapters depending on the tab, while
     * secondListView only ever shows stationAdapter.
     */
    public NearByAdapter nearByAdapter;
    public SubwayLineAdapter subwayAdapter;
    public RegionAdapter regionAdapter;
    public StationAdapter stationAdapter;

    public LinearLayout stationLayout;

    // 搜索结果，用于保存用户选择的条件
    public SearchResult searchResult = new SearchResult();
    // 位置筛选监听
    public OnLocationFilterListener locationFilterListener;
    public OnTabSelectedListener tabSelectedListener;
    /**
     * Stays null until the settings request succeeds; setVisibility requests again on every call
     * while it is null.
     */
    public SearchSettingBean settingBean;
    /**
     * Last value passed to updateLocation. It may be null or carry a non-zero error code, and the
     * nearby click checks for both.
     */
    public AMapLocation location;

    /**
     * Every constructor calls initView after super, so all view fields are set once construction
     * returns.
     */
    public LocationFilterView(Context context) {
        super(context);
        initView();
    }

    public LocationFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LocationFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    @RequiresApi(api = 21)
    public LocationFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The click-listener fields are initialized before the constructor body runs, so they are
     * non-null when they are attached and clicked here. stationAdapter is created after the subway
     * listener that uses it, which works because that listener only runs on a later click.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_location_filter_homepage, this, true);

        warningView = findViewById(R.id.view_location_filter_warning);
        locatingView = findViewById(R.id.view_location_filter_locationing);
        hintLayout = findViewById(R.id.view_location_filter_hint);
        loadingLayout = findViewById(R.id.loading_layout);
        itemsWrapper = findViewById(R.id.view_location_filter_items_wraper);
        firstListView = findViewById(R.id.view_location_filter_list1);
        secondListView = findViewById(R.id.view_location_filter_list2);
        listLine = findViewById(R.id.view_location_filter_list_line);

        // 二级地铁站列表默认不显示
        secondListView.setVisibility(View.INVISIBLE);
        listLine.setVisibility(View.INVISIBLE);

        nearByAdapter = new NearByAdapter(getContext());
        List<NearByData> nearByDataList = new ArrayList<>();
        // Five fixed radii, each pairing a display label with its distance in kilometres.
        nearByDataList.add(new NearByData("1km", 1.0));
        nearByDataList.add(new NearByData("2km", 2.0));
        nearByDataList.add(new NearByData("3km", 3.0));
        nearByDataList.add(new NearByData("4km", 4.0));
        nearByDataList.add(new NearByData("5km", 5.0));
        nearByAdapter.setData(nearByDataList);
        if (searchResult.nearByData != null) nearByAdapter.setSelected(searchResult.nearByData);
        nearByAdapter.setOnItemClickListener(new NearByAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NearByData nearByData = nearByAdapter.getItem(position);
                searchResult.nearByData = nearByData;
                if (location == null || location.getErrorCode() != 0) {
                    ToastUtils.showLongToast(getContext(), "无法获取定位信息");
                    return;
                }
                // 清空其他需要互斥选择的地点数据
                searchResult.initLocationData(location);
                searchResult.regionData = null;
                searchResult.stations = null;
                searchResult.stationsDes = null;
                searchResult.subwayLines = null;
                searchResult.place = null;
                // Clears the visible selection in the two competing lists so they match the
                // cleared fields.
                subwayAdapter.clearSelection();
                regionAdapter.clearSelection();
            }
        });

        subwayAdapter = new SubwayLineAdapter(getContext());
        subwayAdapter.setOnItemClickListener(new SubwayLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SubwayLine subwayLine) {
                stationAdapter.setData(subwayLine.stations);
                secondListView.setAdapter(stationAdapter);
                secondListView.setVisibility(View.VISIBLE);
                listLine.setVisibility(View.VISIBLE);
            }
        });

        stationAdapter = new StationAdapter(getContext());
        stationAdapter.setOnStationListener(new StationAdapter.OnStationListener() {
            @Override
            public int getSelectedPosition() {
                return subwayAdapter.getSelectedStationPosition();
            }

            @Override
            public void onSelectionChanged(int position) {
                subwayAdapter.notifyDataSetChanged();
            }
        });


        regionAdapter = new RegionAdapter(getContext());
        regionAdapter.setOnItemClickListener(new RegionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RegionData item = regionAdapter.getItem(position);
                searchResult.regionData = item;
                searchResult.locationData = null;
                searchResult.stations = null;
                searchResult.stationsDes = null;
                searchResult.subwayLines = null;
                searchResult.place = null;
                searchResult.nearByData = null;
                nearByAdapter.clearSelection();
                subwayAdapter.clearSelection();

            }
        });

        nearbyView = findViewById(R.id.view_location_filter_nearby);
        subwayView = findViewById(R.id.view_location_filter_subway);
        regionView = findViewById(R.id.view_location_filter_region);
        stationLayout = findViewById(R.id.view_location_filter_station);

        // The loading state stays until the settings request calls back.
        loadingLayout.setMessage("加载中...");
        loadingLayout.showLoading();

        findViewById(R.id.btn_enter).setOnClickListener(enterClickListener);
        findViewById(R.id.btn_reset).setOnClickListener(resetClickListener);

        nearbyView.setOnClickListener(tabClickListener);
        subwayView.setOnClickListener(tabClickListener);
        regionView.setOnClickListener(tabClickListener);

        // Makes subway the default tab by running tabClickListener, which sets selectedView and
        // loads subwayAdapter into the first list.
        subwayView.performClick();

        setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // 收到该状态时收起筛选菜单
                if (visibility == 8) {
                    if (locationFilterListener != null) {
                        locationFilterListener.onDismiss();
                    }
                }
            }
        });
        // Starts the settings request during construction.
        getLocationFilterViewData();
    }

    /**
     * 获取定位的数据
     */
    public void getLocationFilterViewData() {
        loadingLayout.showLoading();
        // Falls back to the default city resource when no city is stored. The area's name is sent
        // as the city id.
        Area area = AppSettings.getCityOrDefault(getResources().getString(R.string.shanghaicity));
        String cityId = area == null ? getResources().getString(R.string.shanghaicity) : area.getName();

        // On success the settings are stored and applied. A thrown error and a logged error code
        // both switch the loading view to its error state.
        ApiClient.getInstance().getPaymentApi().getSearchSetting(cityId)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<SearchSettingBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingLayout.setMessage("加载失败...");
                        loadingLayout.showError();

                    }

                    @Override
                    public void onData(SearchSettingBean data) {
                        settingBean = data;
                        loadingLayout.showContent();
                        applySettings(settingBean);

                    }

                    @Override
                    public void logError(int code, String message) {
                        loadingLayout.setMessage("加载失败...");
                        loadingLayout.showError();
                        super.logError(code, message);
                        // Shows the server message only while the view still has a context.
                        if (getContext() != null)
                            ToastUtils.showLongToast(getContext(), message);
                    }
                });
    }


    /**
     * 更新定位信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 定位更新事件
        if (event.code == 4109) {
            // The event payload may be null; updateLocation handles that as a failed fix.
            updateLocation((AMapLocation) event.data);
        }
    }

    public void setOnLocaltionFilterListener(OnLocationFilterListener locationFilterListener) {
        this.locationFilterListener = locationFilterListener;
    }

    /**
     * 设置之前的搜索数据，以便恢复选中状态
     */
    public void setSearchResult(SearchResult searchResult) {
        // Replaces the shared object, so later clicks write into the caller's instance. Each
        // non-null mode restores its list selection and clicks its tab in the order nearby,
        // subway, region, so if several are set the last one clicked stays open.
        this.searchResult = searchResult;
        if (searchResult.nearByData != null) {
            nearByAdapter.setSelected(searchResult.nearByData);
            nearbyView.performClick();
        }
        if (searchResult.subwayLines != null) {
            subwayAdapter.setSelectedLines(searchResult.subwayLines);
            subwayView.performClick();
        }
        if (searchResult.regionData != null) {
            regionAdapter.setSelected(searchResult.regionData);
            regionView.performClick();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (settingBean == null) {
            getLocationFilterViewData();
        }else{
            loadingLayout.showContent();
        }
        // If applySettings hid the selected tab, the nearby tab is opened instead. A selected
        // nearby tab is clicked again, which resets its hint views and notifies
        // tabSelectedListener.
        if (visibility == VISIBLE && settingBean != null) {
            if (selectedView != null && selectedView.getVisibility() == GONE) {
                nearbyView.performClick();
            } else if (selectedView == nearbyView) {
                nearbyView.performClick();
            }
        }
    }

    /**
     * 应用选项数据，没有数据的条件不显示
     */
    public final void applySettings(SearchSettingBean settings) {
        // A null settings object leaves both tabs as they are. The nearby tab is never hidden here
        // because its data is built locally.
        if (settings != null) {
            if (settings.region == null || settings.region.isEmpty()) {
                regionView.setVisibility(GONE);
            } else {
                regionAdapter.setData(settings.region);
                regionView.setVisibility(VISIBLE);
            }

            if (settings.subwayLine == null || settings.subwayLine.isEmpty()) {
                subwayView.setVisibility(GONE);
            } else {
                subwayAdapter.setData(settings.subwayLine);
                subwayView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Clears only the visible selections. searchResult is cleared separately by resetClickListener
     * before this runs.
     */
    public void reset2() {
        // 清空 UI 界面上的选中情况
        if (subwayAdapter != null) {
            nearByAdapter.clearSelection();
            regionAdapter.clearSelection();
            stationAdapter.clearSelection();
            subwayAdapter.clearSelection();
        }
    }

    /**
     * Shows the city-mismatch warning in place of the locating text.
     */
    public final void showCityMismatch() {
        warningView.setVisibility(VISIBLE);
        warningView.setText("你当前不在所选城市，无法使用");
        locatingView.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the background of every TextView child of the tab strip, then highlights the clicked
     * tab white.
     */
    public OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int childCount = itemsWrapper.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = itemsWrapper.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                }
            }

            selectedView = v;
            v.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

            // Only the nearby tab notifies tabSelectedListener, and only it shows the hint and
            // locating views and hides the station list.
            if (v == nearbyView) {
                hintLayout.setVisibility(View.VISIBLE);
                stationLayout.setVisibility(View.GONE);
                warningView.setVisibility(GONE);
                locatingView.setVisibility(View.VISIBLE);
                secondListView.setVisibility(View.INVISIBLE);
                listLine.setVisibility(View.INVISIBLE);
                firstListView.setAdapter(nearByAdapter);
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected();
                }
            } else if (v == regionView) {
                hintLayout.setVisibility(View.GONE);
                stationLayout.setVisibility(View.VISIBLE);
                secondListView.setVisibility(View.INVISIBLE);
                listLine.setVisibility(View.INVISIBLE);
                firstListView.setAdapter(regionAdapter);
            } else if (v == subwayView) {
                hintLayout.setVisibility(View.GONE);
                stationLayout.setVisibility(View.VISIBLE);
                firstListView.setAdapter(subwayAdapter);
                // A position of -1 means no line is chosen. Otherwise the stored line's click is
                // replayed so its station list appears again; with no line chosen the station list
                // keeps whatever visibility it had.
                int subwaySelectedPosition = subwayAdapter.getSelectedPosition();
                if (subwaySelectedPosition > -1) {
                    subwayAdapter.getOnItemClickListener().onItemClick(subwaySelectedPosition, subwayAdapter.getItem(subwaySelectedPosition));
                }
            }

        }
    };

    public OnClickListener resetClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the stored conditions first, then the list selections, so data and screen
            // agree.
            searchResult.reset();
            reset2();
        }
    };

    public OnClickListener enterClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // On the subway tab, searchResult is rebuilt from the adapter's selected lines and
            // stations, dropping any nearby or region choice. On other tabs it is sent as the
            // clicks left it. Without a listener nothing happens.
            if (selectedView == subwayView) {
                if (locationFilterListener != null) {
                    searchResult.reset();
                    nearByAdapter.clearSelection();
                    regionAdapter.clearSelection();

                    searchResult.stations = subwayAdapter.getSelectedStations();
                    searchResult.stationsDes = subwayAdapter.getSelectedStationsDes();
                    searchResult.subwayLines = subwayAdapter.getSelectedSubwayLines();
                    locationFilterListener.onFilterConfirmed(searchResult);
                    locationFilterListener.onDismiss();
                }
            } else {
                if (locationFilterListener != null) {
                    locationFilterListener.onFilterConfirmed(searchResult);
                    locationFilterListener.onDismiss();
                }
            }
        }
    };

    public void refresh() {

    }

    public interface OnLocationFilterListener extends DismissListener {
        // 监听筛选条件实体对象
        void onFilterConfirmed(SearchResult searchResult);
    }


    public interface OnTabSelectedListener {
        void onTabSelected();
    }

    /**
     * Returns this so calls can be chained.
     */
    public LocationFilterView setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
        return this;
    }

    /**
     * The location is saved even when locating failed or the value is null. The nearby item click
     * later refuses to apply when this saved value is null or a failed fix.
     */
    public void updateLocation(AMapLocation location) {
        // Logs the location serialized to JSON before any checks, so null and failed values are
        // logged too.
        String locationText = new JsonUtils().toJson(location);
        LogUtils.zLogd(false, TAG, "【LocationFilterView.updateLocation()】【location=" + locationText + "】");
        hintLayout.setVisibility(View.VISIBLE);
        this.location = location;

        // 初始化地点部分数据
        // 定位成功
        if (location != null && location.getErrorCode() == 0) {
            Area selectArea = AppSettings.getCityOrDefault(getContext().getString(R.string.shanghaicity));
            String selectCity = selectArea == null ? getContext().getString(R.string.shanghaicity) : selectArea.getName();
            // The check uses contains, not equals: a fix city of "AB" matches a selected city name
            // of "A", but a fix city of "A" does not match "AB".
            if (!location.getCity().contains(selectCity)) {
                showCityMismatch();
            } else {
                warningView.setVisibility(View.GONE);
                locatingView.setVisibility(View.GONE);
                hintLayout.setVisibility(View.GONE);
                stationLayout.setVisibility(View.VISIBLE);
            }
        } else { // 定位失败
            // A failed fix shows its own detail text; a null location shows a fixed failure
            // message.
            if (location != null) {
                warningView.setVisibility(View.VISIBLE);
                warningView.setText(location.getLocationDetail());
                locatingView.setVisibility(View.GONE);
            } else {
                warningView.setVisibility(View.VISIBLE);
                warningView.setText("定位失败");
                locatingView.setVisibility(View.GONE);
            }
        }
    }

}
