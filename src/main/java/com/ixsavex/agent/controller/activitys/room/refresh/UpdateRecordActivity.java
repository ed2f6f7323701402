/*
 * Lists a room's upgrade records page by page inside a pull-to-refresh layout. onCreate checks for
 * the room id extra, binds the list to an adapter that tracks paging, and starts an automatic
 * refresh. The layout then calls onRefresh or onLoadMore, and both go through loadRecords. The
 * adapter holds the shared paging state: a refresh resets it, each response replaces or appends
 * items and advances the page, and hasNextPage decides whether the footer reports that no more
 * data is left.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.bed2.UpgradeRecordAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.refresh.UpgraderRecord;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import api.client.ApiClient;

public class UpdateRecordActivity extends ZuberActivity implements OnRefreshLoadMoreListener {

    /**
     * Written by createIntent and checked in onCreate; both places must use this same key.
     */
    public static final String ROOM_ID_KEY_EXTRA     = "EXTRA_ROOM_ID";

    public SmartRefreshLayout      refreshLayout;

    public LoadingLayout loadingLayout;
    public ListView listView;

    public UpgradeRecordAdapter recordAdapter;

    private String roomId;


    public static Intent createIntent(Context ctx, String roomId) {
        Intent intent = new Intent(ctx, UpdateRecordActivity.class);
        intent.putExtra(ROOM_ID_KEY_EXTRA, roomId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_record);

        // Without a room id there is nothing to request, so the screen closes before any view is
        // bound.
        if (!getIntent().hasExtra(ROOM_ID_KEY_EXTRA)) {
            finish();
            return;
        }

        roomId = getIntent().getStringExtra(ROOM_ID_KEY_EXTRA);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        listView = (ListView) findViewById(R.id.list_view);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        listView.setAdapter(recordAdapter = new UpgradeRecordAdapter(context));
        // Fires onRefresh through the listener set above, so the first load takes the same path as
        // a manual pull.
        refreshLayout.autoRefresh();
    }

    /**
     * When refresh is true, loading starts again from the first page; when false, it asks for the
     * page the adapter expects next.
     */
    private void loadRecords(final boolean refresh) {
        if (refresh) {
            // The reset must come before getNextPage is read below, so that the request asks for
            // the first page.
            recordAdapter.reset();
        }

        ApiClient.getInstance().getRefreshService().getUpgradeRecords(roomId, recordAdapter.getNextPage()).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<PageResult<UpgraderRecord>>() {
            @Override public void logError(int errno, String errmsg) {
                super.logError(errno, errmsg);
                ToastUtils.showToast(UpdateRecordActivity.this.context, errmsg);
                // On failure the refresh or load-more animation ends as failed, the no-more-data
                // state follows the adapter, and the empty view is shown.
                updateRefreshState(refreshLayout, false, !recordAdapter.hasNextPage());
                loadingLayout.showEmpty();
            }

            @Override public void onData(PageResult<UpgraderRecord> page) {
                if (refresh) {
                    recordAdapter.replaceItems(page.items);
                    // Load-more is turned on only when the server reports more than one page; a
                    // totalPage of 1 turns it off after a refresh.
                    if(page.totalPage > 1){
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    recordAdapter.addItems(page.items);
                }

                // Advanced after the items are stored, so hasNextPage on the next line already
                // reflects the page just received.
                recordAdapter.advancePage(page.totalPage);

                updateRefreshState(refreshLayout,true, !recordAdapter.hasNextPage());

                // The choice between content and empty view depends on the adapter's total row
                // count, not on the size of this page.
                if (recordAdapter.getCount() > 0) {
                    loadingLayout.showContent();
                } else {
                    loadingLayout.showEmpty();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadRecords(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadRecords(false);
    }
}
