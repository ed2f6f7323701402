/*
 * Lists RoomSee records page by page from the agent tag API, filtered by a status and an optional
 * client uid given as arguments, with pull-to-refresh and load-more. onViewCreated subscribes to
 * the event bus, reads the arguments, builds the adapter and list, and requests the first page;
 * onDestroyView unsubscribes. One response handler in loadData serves both modes: a refresh
 * replaces the rows, a load-more appends them, and paging state follows the server's page total.
 * Event 4169 reloads everything, and 4166 refetches the last clicked row in place.
 */
package nordefen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenV2DetailActivity;
import com.ixsavex.agent.controller.views.seekroom.SeekRoomV2ItemView;
import com.ixsavex.android.api.params.seekroom.RoomSee;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import app.adapter.ItemBlockAdapter;
import api.client.ApiClient;
import app.navigation.BaseRefreshFragment;
import org.greenrobot.eventbus.Subscribe;
import events.EventBus;
import events.EventMessage;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import api.observer.DialogDataObserver;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import observer.SchedulerTransformers;
import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class NordeFenFragment extends BaseRefreshFragment implements OnRefreshLoadMoreListener {

    public String status;

    public LoadingLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;

    public ListView listView;
    public ItemBlockAdapter<RoomSee> adapter;

    public String clientUid;

    /**
     * Status travels in the Bundle so that it survives recreation of the fragment.
     */
    public static NordeFenFragment newInstance(String status) {
        NordeFenFragment fragment = new NordeFenFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, but it also limits the list to one client uid.
     */
    public static NordeFenFragment newInstanceForClient(String status, String clientUid) {
        NordeFenFragment fragment = new NordeFenFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("clientUid", clientUid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nordefen_manager;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventMessage message) {
        // Only 4169 and 4166 are handled; any other code is ignored.
        if (message.code == 4169) {
            loadData(true);
        } else if (message.code == 4166) {
            // The position is captured once, so the response writes to that index even if the
            // selection changes before it arrives.
            final int position = adapter.getSelectedPosition();
            final RoomSee item = adapter.getItem(position);
            final Context context = getActivity();
            // Bound to the fragment's lifecycle through bindToLifecycle; the observer is built
            // without a loading dialog.
            ApiClient.getInstance().getApiAgentTagApi().getDetail(item.id)
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<RoomSee>() {
                        @Override
                        public void onData(RoomSee seekRoom) {
                            // Replaces only this row and redraws, without reloading the page.
                            adapter.getItems().set(position, seekRoom);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void logError(int code, String message) {
                            super.logError(code, message);
                            ToastUtils.showLongToast(context, message);
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the superclass teardown, pairing with the registration in
        // onViewCreated.
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getInstance().register(this);

        Bundle args = getArguments();
        // When no arguments are given, status and clientUid stay null.
        if (args != null) {
            status = args.getString("status");
            clientUid = args.getString("clientUid");
        }

        listView = (ListView) findView(R.id.list_view);
        loadingLayout = (LoadingLayout) findView(R.id.loading_layout);

        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The loading state remains until the first response shows content or the empty state.
        loadingLayout.showLoading();

        final FragmentActivity activity = getActivity();
        adapter = new ItemBlockAdapter<RoomSee>(activity) {

            @Override
            public BaseItemBlockView<RoomSee> createItemBlockView() {

                return new SeekRoomV2ItemView(activity);

            }

        };

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RoomSee item = adapter.getItem(position);
                startActivity(NordeFenV2DetailActivity.newIntent(getContext(), item.id));
                // The row is marked selected after the detail screen launches; event 4166 later
                // reads this selection.
                adapter.selectPosition(position);
            }
        });

        loadFirstPage();
    }

    /**
     * refresh true resets the adapter so that its next page is the first; false asks for the
     * following page and appends the result.
     */
    public final void loadData(final boolean refresh) {
        if (refresh) {
            adapter.reset();
        }

        // status and clientUid are passed to the request unchanged, as null when absent.
        ApiClient.getInstance().getApiAgentTagApi().getList(adapter.getNextPage(), null, status, clientUid)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageResult<RoomSee>>() {
                    @Override
                    public void logError(int code, String message) {
                        super.logError(code, message);
                        ToastUtils.showLongToast(getActivity(), message);
                        // A failed load-more keeps the loaded rows and leaves load-more enabled.
                        if (!refresh) {
                            finishLoading(refreshLayout, false, false);
                            return;
                        }
                        finishLoading(refreshLayout, true, true);
                        refreshLayout.setEnableLoadMore(false);
                        loadingLayout.showEmpty();
                    }

                    @Override
                    public void onData(PageResult<RoomSee> result) {
                        List<RoomSee> items = result.items;
                        if (refresh) {
                            adapter.replaceItems(items);
                        } else {
                            adapter.addItems(items);
                        }

                        // The total row count decides between the empty and content states, so an
                        // empty later page keeps the rows already shown.
                        if (adapter.getCount() == 0) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }

                        // Records the page just requested and the server's total; the final
                        // finishLoading argument is true once hasNextPage reports no more pages.
                        adapter.setPageAndCount(adapter.getNextPage(), result.totalPage);

                        finishLoading(refreshLayout, true, !adapter.hasNextPage());

                    }
                });
    }

    /**
     * Runs once the view is ready; identical to a pull-to-refresh.
     */
    public void loadFirstPage() {
        loadData(true);
    }
}
