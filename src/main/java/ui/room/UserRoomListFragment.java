/*
 * Paged list of one user's rooms, loaded through the API client with filters from a
 * SearchCondition and a SearchResult. loadRooms copies the user id, paging sequence and filters
 * into a shared paramBuilder, then either replaces the adapter's items on refresh or appends them
 * on load-more. The first page for each user id is cached, so applySearch can show a user loaded
 * before without a request. Pull-to-refresh, load-more, refreshData and autoRefresh all end in
 * loadRooms, which reports the outcome to the refresh layout.
 */
package ui.room;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.ui.bed2.RoomListAdapter;

import api.client.ApiClient;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult;
import com.ixsavex.android.api.params.room.homepage.RoomRentOutParamBuilder;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.bo.SearchCondition;
import com.ixsavex.android.beans.dto.room.RoomSearchResultItem;

import api.observer.DialogDataObserver;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserRoomListFragment extends BaseRoomFragment implements OnRefreshLoadMoreListener {
    public LoadingLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    /**
     * Reused across requests; fields that fillParams does not overwrite keep their earlier values.
     */
    public RoomRentOutParamBuilder paramBuilder;
    public RoomListAdapter adapter;
    public String userId;
    public SearchCondition searchCondition;
    public SearchResult searchResult;

    /**
     * First page of results per user id, written only by refresh loads.
     */
    public HashMap<String, PageResult<RoomSearchResultItem>> pageCache;

    /**
     * Defaults used until onViewCreated reads the arguments; there, a missing argument replaces
     * these with null.
     */
    public UserRoomListFragment() {
        paramBuilder = new RoomRentOutParamBuilder();
        searchCondition = new SearchCondition();
        searchResult = new SearchResult();
        pageCache = new HashMap<>();
    }

    public static UserRoomListFragment newInstance(String userId, SearchResult result, SearchCondition condition) {
        UserRoomListFragment fragment = new UserRoomListFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putParcelable("searchCondition", condition);
        args.putParcelable("searchResult", result);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_room;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadRooms(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadRooms(false);
    }

    @Override
    public View getScrollableView() {
        return listView;
    }

    @Override
    public void refreshData() {
        loadRooms(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) findView(R.id.list_view);
        loadingLayout = (LoadingLayout) findView(R.id.loading_layout);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        FragmentActivity activity = getActivity();

        Bundle bundle = getArguments();
        // Without arguments, the constructor defaults stay in place.
        if (bundle != null) {
            userId = bundle.getString("userId");
            searchResult = bundle.getParcelable("searchResult");
            searchCondition = bundle.getParcelable("searchCondition");
        }

        // The adapter must exist before refreshData, because loadRooms reads and resets its paging
        // sequence.
        adapter = new RoomListAdapter(activity);
        listView.setAdapter(adapter);

        refreshData();
    }

    /**
     * Needs the view to be created, since it uses loadingLayout and adapter. A cached user is
     * shown at once from page one, with its saved sequence and next-page flag, and the refresh
     * layout is told the load succeeded; otherwise a fresh first page is requested.
     */
    public void applySearch(SearchCondition condition, SearchResult result, String userId) {
        this.searchCondition = condition;
        this.searchResult = result;
        this.userId = userId;
        loadingLayout.showLoading();
        if (pageCache.containsKey(userId)) {
            PageResult<RoomSearchResultItem> page = pageCache.get(userId);
            adapter.setSequence(page.sequence);
            adapter.setHasNextPage(page.hasNextPage);
            adapter.setItems(page.items);

            if (adapter.getCount() == 0) {
                loadingLayout.showEmpty();
            } else {
                loadingLayout.showContent();
            }

            if (listView != null) listView.setSelection(0);

            onRefreshResult(refreshLayout, true, !adapter.hasNextPage);
        } else {
            loadRooms(true);
        }
    }

    /**
     * Applies the new filters now; autoRefresh then triggers onRefresh, which reloads the first
     * page with this stored result.
     */
    public void refreshWithResult(SearchResult result) {
        fillParams(result);
        refreshLayout.autoRefresh();
    }

    public final void loadRooms(final boolean refresh) {
        // A refresh resets the adapter's paging first, so the sequence sent below is that of a
        // first page; a load-more sends the sequence saved from the last response.
        if (refresh) adapter.resetPage();

        paramBuilder.objectUid = userId;
        paramBuilder.sequence = adapter.getSequence();

        paramBuilder.setSearchCondition(null, searchCondition);
        fillParams(searchResult);

        // Both the error path and the data path update the loading layout and end the refresh or
        // load-more state through onRefreshResult, whose last argument signals that no more pages
        // remain.
        ApiClient.getInstance().getPaymentApi()
                .getUserRooms(paramBuilder.build())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageResult<RoomSearchResultItem>>() {

                    @Override
                    public void logError(int errorId, String msg) {
                        super.logError(errorId, msg);

                        Activity activity = UserRoomListFragment.this.getActivity();
                        // The UI is touched only while the activity is alive; otherwise only the
                        // parent observer handles the error.
                        if (activity != null && !activity.isDestroyed()) {
                            ToastUtils.showLongToast(activity, msg);

                            // The adapter keeps its items on failure, so an earlier list stays
                            // visible after a failed load.
                            if (adapter.getCount() == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }

                            onRefreshResult(refreshLayout, false, !adapter.hasNextPage);
                        }
                    }

                    @Override
                    public void onData(PageResult<RoomSearchResultItem> result) {
                        // Only first pages are cached, keyed by the current userId.
                        if (refresh) pageCache.put(userId, result);

                        // The returned sequence becomes the cursor for the next load-more.
                        adapter.setSequence(result.sequence);
                        adapter.setHasNextPage(result.hasNextPage);
                        if (refresh) {

                            adapter.setItems(result.items);

                            if (adapter.getCount() == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }

                            if (listView != null) listView.setSelection(0);

                        } else {
                            adapter.addItems(result.items);
                        }

                        onRefreshResult(refreshLayout, true, !adapter.hasNextPage);
                    }
                });
    }

    /**
     * autoRefresh leads to onRefresh, so the new condition is used in a first-page reload.
     */
    public void setSearchCondition(SearchCondition searchCondition) {
        this.searchCondition = searchCondition;
        refreshLayout.autoRefresh();
    }

    /**
     * A place with a location sets the coordinates. Otherwise nearby data together with location
     * data sets city, coordinates and distance; failing that comes a region, then a non-empty
     * station string. Otherwise, or for a null result, coordinates, region and stations are
     * cleared. City and distance are set only in the nearby branch, and a place without a location
     * leaves every field as it was.
     */
    public void fillParams(SearchResult result) {
        if (result != null) {
            searchResult = result;
            // a chosen place takes precedence over nearby, region and station filters
            if (searchResult.place != null) {
                if (searchResult.place.location != null) {
                    paramBuilder.longitude = searchResult.place.location.lng;
                    paramBuilder.latitude = searchResult.place.location.lat;
                    paramBuilder.stations = null;
                    paramBuilder.region = null;
                }
            } else {
                if (searchResult.nearByData != null && searchResult.locationData != null) {
                    paramBuilder.city = searchResult.locationData.getCity();
                    paramBuilder.longitude = searchResult.locationData.getLongitude();
                    paramBuilder.latitude = searchResult.locationData.getLatitude();
                    paramBuilder.distance = searchResult.nearByData.value;
                    paramBuilder.stations = null;
                    paramBuilder.region = null;
                } else {
                    if (searchResult.regionData != null) {
                        paramBuilder.longitude = null;
                        paramBuilder.latitude = null;
                        paramBuilder.region = searchResult.regionData.name;
                        paramBuilder.stations = null;
                    } else if (!TextUtils.isEmpty(searchResult.stations)) {
                        paramBuilder.stations = searchResult.stations;
                        paramBuilder.longitude = null;
                        paramBuilder.latitude = null;
                        paramBuilder.region = null;
                    } else {
                        paramBuilder.longitude = null;
                        paramBuilder.latitude = null;
                        paramBuilder.region = null;
                        paramBuilder.stations = null;
                    }
                }
            }
        } else {
            paramBuilder.longitude = null;
            paramBuilder.latitude = null;
            paramBuilder.region = null;
            paramBuilder.stations = null;
        }
    }
}
