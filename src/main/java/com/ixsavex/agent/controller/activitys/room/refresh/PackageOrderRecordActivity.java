/*
 * Shows one room's package purchase records as a paged list inside a pull-to-refresh layout.
 * onCreate wires the views, builds a PagedAdapter whose rows are RoomRefreshPackageRecordItemView,
 * reads the room id from the EXTRA_DATA extra and starts the first load. Later pulls and scrolls
 * arrive through onRefresh and onLoadMore. All three entry points call loadRecords, which asks the
 * adapter for the page number, fetches that page, then replaces or appends rows, stores the total
 * page count and switches the LoadingLayout between content and empty. The adapter holds the
 * paging state that every load shares.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.views.room.RoomRefreshPackageRecordItemView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.room.PakageBuyRecord;
import com.ixsavex.android.imkit.view.BaseItemBlockView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import adapters.PagedAdapter;

import api.client.ApiClient;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Paged list of package purchase records for one room; both pull-to-refresh and load-more come in
 * through the OnRefreshLoadMoreListener callbacks onRefresh and onLoadMore.
 */
public class PackageOrderRecordActivity extends ZuberActivity implements OnRefreshLoadMoreListener {
    public TitleBar titleBar;
    public ListView listView;
    public LoadingLayout loadingLayout;

    /**
     * 房源id
     */
    public String roomId;
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds both the rows and the page state: loadRecords reads getPage before the request and
     * hasNextPage after setTotalPage, so onData must store the total before that check.
     */
    public PagedAdapter<PakageBuyRecord> adapter;

    /**
     * The room id travels under the EXTRA_DATA key, which onCreate reads back; a caller that omits
     * it leaves roomId null, and then no load runs.
     */
    public static Intent createIntent(Context ctx, String roomId) {
        Intent intent = new Intent(ctx, PackageOrderRecordActivity.class);
        intent.putExtra("EXTRA_DATA", roomId);
        return intent;
    }

    /**
     * With isRefresh true, the page is reset and the rows are replaced; with false, it requests
     * whatever page the adapter reports and appends the rows. It returns without any request while
     * roomId is null.
     */
    private void loadRecords(final boolean isRefresh) {
        if (roomId == null) {
            return;
        }

        // The reset has to come before getPage, so the request below uses the reset page.
        if (isRefresh) {
            adapter.resetPage();
        }
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so neither
        // callback runs against a destroyed screen.
        ApiClient.getInstance().getRoomRefreshApi().getPackageBuyRecords(roomId, adapter.getPage())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageResult<PakageBuyRecord>>() {
                    @Override
                    public void logError(int err, String msg) {
                        super.logError(err, msg);
                        ToastUtils.showError(PackageOrderRecordActivity.this, msg);
                        // Passes false for the failed load, and as the third argument whether the
                        // adapter reports no next page.
                        finishRefresh(refreshLayout, false, !adapter.hasNextPage());
                        // A failed load-more keeps the rows already listed.
                        if (isRefresh) {
                            loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onData(PageResult<PakageBuyRecord> response) {
                        if (isRefresh) {
                            adapter.setItems(response.items);
                            // Load-more is enabled only when more than one page exists: a
                            // totalPage of 3 enables it, and 1 or 0 disables it.
                            if (response.totalPage > 1) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            adapter.addItems(response.items);
                        }
                        // Stored before the hasNextPage call below, so that call reflects the
                        // response just received.
                        adapter.setTotalPage(response.totalPage);
                        finishRefresh(refreshLayout, true, !adapter.hasNextPage());
                        // Decides on the adapter's whole count, so a load-more that returns no
                        // rows still shows content when earlier rows exist.
                        if (adapter.getCount() > 0) {
                            loadingLayout.showContent();
                        } else {
                            loadingLayout.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadRecords(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomrefresh_package_buy_record);
        titleBar = findViewById(R.id.title_bar);
        listView = findViewById(R.id.list_view);
        loadingLayout = findViewById(R.id.loading_layout);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The anonymous subclass supplies the row view. The adapter must exist before the first
        // loadRecords call, which uses it for resetPage and getPage.
        adapter = new PagedAdapter<PakageBuyRecord>(this) {
            @Override
            public BaseItemBlockView<PakageBuyRecord> createItemView() {
                return new RoomRefreshPackageRecordItemView(PackageOrderRecordActivity.this);
            }
        };
        listView.setAdapter(adapter);

        // Read before loadRecords, whose null check would otherwise skip the first load.
        // showLoading stays up until a response switches the layout.
        roomId = getIntent().getStringExtra("EXTRA_DATA");
        loadingLayout.showLoading();
        loadRecords(true);
    }

}
