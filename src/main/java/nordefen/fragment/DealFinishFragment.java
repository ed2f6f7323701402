/*
 * Shows a paged, pull-to-refresh list of RoomDealFinish records from the agent stat API, filtered
 * by a status and an optional uid passed as arguments. onViewCreated registers with the event bus,
 * reads the arguments, wires the list, adapter and refresh layout, and loads the first page;
 * onDestroyView unregisters. loadData either resets the adapter and replaces its rows or appends
 * the next page, then updates the empty or content state and whether more pages remain. Bus events
 * either reload the whole list or refetch the row last clicked and replace it in place.
 */
package nordefen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenFinishV2DetailActivity;
import com.ixsavex.agent.controller.views.seekroom.SeekRoomFinishV2ItemView;
import com.ixsavex.android.api.params.seekroom.RoomDealFinish;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import app.adapter.ItemBlockAdapter;
import api.client.ApiClient;
import app.navigation.BaseRefreshFragment;
import org.greenrobot.eventbus.Subscribe;
import ui.dialog.LoadingDialog;
import events.EventBus;
import events.EventMessage;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import api.observer.DialogDataObserver;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import observer.SchedulerTransformers;
import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DealFinishFragment extends BaseRefreshFragment implements OnRefreshLoadMoreListener {

    public String status;

    public LoadingLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;

    public ListView listView;
    public ItemBlockAdapter<RoomDealFinish> adapter;

    public String uid;

    /**
     * Arguments go in the Bundle rather than in fields so they survive the fragment being
     * recreated; onViewCreated reads them back.
     */
    public static DealFinishFragment newInstance(String status) {
        DealFinishFragment fragment = new DealFinishFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, but it also limits the list to one uid.
     */
    public static DealFinishFragment newInstanceForUid(String status, String uid) {
        DealFinishFragment fragment = new DealFinishFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("uid", uid);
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
        // Codes 4170 and 4168 both reload from the first page; 4167 refetches only the selected
        // row; any other code is ignored.
        if (message.code == 4170) {
            loadData(true);
        } else if (message.code == 4168) {
            loadData(true);
        } else if (message.code == 4167) {
            // The selected position is the one the item-click handler recorded before it opened
            // the detail screen.
            final int position = adapter.getSelectedPosition();
            final RoomDealFinish item = adapter.getItem(position);
            final Context context = getContext();
            // compose(bindToLifecycle()) ties this detail request to the fragment's lifecycle, and
            // the observer shows a loading dialog while it runs.
            ApiClient.getInstance().getApiAgentStatApi().getDetail(item.id)
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<RoomDealFinish>(new LoadingDialog(context)) {
                        @Override
                        public void onData(RoomDealFinish nordeFenFinish) {
                            // Writes the fresh record at the position captured before the request,
                            // then redraws; the rest of the list is not reloaded.
                            adapter.getItems().set(position, nordeFenFinish);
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
        // Unregisters before the superclass teardown, mirroring the registration in onViewCreated,
        // so bus events stop once the view is gone.
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getInstance().register(this);

        Bundle args = getArguments();
        // Without arguments, status and uid stay null and reach the list request as null.
        if (args != null) {
            status = args.getString("status");
            uid = args.getString("uid");
        }

        listView = (ListView) findView(R.id.list_view);
        loadingLayout = (LoadingLayout) findView(R.id.loading_layout);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The loading state remains until the first response switches to content or empty.
        loadingLayout.showLoading();

        final FragmentActivity activity = getActivity();
        adapter = new ItemBlockAdapter<RoomDealFinish>(activity) {

            @Override
            public BaseItemBlockView<RoomDealFinish> createItemBlockView() {
                return new SeekRoomFinishV2ItemView(activity);
            }

        };

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RoomDealFinish item = adapter.getItem(position);
                // Records the clicked row so that event 4167 can refetch it later.
                adapter.selectPosition(position);
                startActivity(NordeFenFinishV2DetailActivity.createIntent(getContext(), item.id));
            }
        });

        loadFirstPage();
    }

    /**
     * refresh true resets the adapter before asking it for the next page number and replaces the
     * rows on success; false requests the following page and appends.
     */
    public final void loadData(final boolean refresh) {
        if (refresh) {
            adapter.reset();
        }

        String statusType = null;
        // Statuses 3 and 4 map to statusType 0 and 1; any other status leaves it null. Example:
        // status 4 sends 1 as both the fourth and fifth arguments, while status 2 sends null and
        // then 2.
        if (status != null && (status.equals("3") || status.equals("4"))) {
            statusType = status.equals("3") ? "0" : "1";
        }

        ApiClient.getInstance().getApiAgentStatApi().getList(adapter.getNextPage(), null, uid, statusType,
                !TextUtils.isEmpty(statusType) ? statusType : status)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageResult<RoomDealFinish>>() {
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
                    public void onData(PageResult<RoomDealFinish> result) {
                        List<RoomDealFinish> items = result.items;
                        if (refresh) {
                            // A refresh replaces the rows; a load-more appends the new page.
                            adapter.replaceItems(items);
                        } else {
                            adapter.addItems(items);
                        }

                        // The empty state depends on the total row count, so an empty later page
                        // keeps the loaded rows visible.
                        if (adapter.getCount() == 0) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }

                        // Stores the page just requested and the server's page total; the last
                        // argument to finishLoading is then true when hasNextPage reports no
                        // further page.
                        adapter.setPageAndCount(adapter.getNextPage(), result.totalPage);

                        finishLoading(refreshLayout, true, !adapter.hasNextPage());

                    }
                });

    }

    /**
     * Called once the view is set up; it behaves exactly like a pull-to-refresh.
     */
    public void loadFirstPage() {
        loadData(true);
    }
}
