/*
 * Shows a paged list of DepositDetail records from the deposit API, with pull-to-refresh and
 * scroll-to-load-more handled by the SmartRefreshLayout. onRefresh starts again from an empty
 * cursor and replaces the adapter items. onLoadMore sends the cursor that the previous response
 * saved in sequence, and appends the new items. Both paths set the no-more-data flag from
 * hasNextPage and then call updateEmptyView, so the loading layout switches between empty and
 * content after every success or failure. A fresh refresh runs on each onResume, and tapping a row
 * opens WithdrawDetailActivity for that row's item.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.bank.DepositDetail;

import api.client.ApiClient;

import adapters.DepositAdapter;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 提现列表页
 */
public class WithdrawListActivity extends ZuberActivity implements OnRefreshLoadMoreListener {

    public LoadingLayout loadingLayout;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Paging cursor shared by both requests: it is cleared to an empty string on refresh, then
     * replaced with the server's result.sequence after each successful page so the next onLoadMore
     * continues from there.
     */
    public String sequence;
    public DepositAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_list);

        loadingLayout = findViewById(R.id.loading_layout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        // This activity is passed as the refresh and load-more listener, so onRefresh and onLoadMore below run on
        // pull and on scroll to the end.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.border).build());
        // The adapter is kept in a field because the item click handler and both response
        // callbacks read and change its items.
        recyclerView.setAdapter(adapter = new DepositAdapter(mContext));
        adapter.setOnItemClickListener(new app.adapter2.BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DepositDetail detail = adapter.getItem(position);
                startActivity(WithdrawDetailActivity.newIntentByDetail(mContext, detail));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the screen returns to the foreground. The null check
        // skips this if the view is not yet bound, and null is passed because onRefresh never
        // reads its argument.
        if (this.refreshLayout != null) {
            this.onRefresh(null);
        }
    }

    @Override
    public void onRefresh(RefreshLayout layoutRef) {
        sequence = "";
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // response does not reach the released views.
        ApiClient.getInstance().depositApi().getDepositList(sequence, null).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<PageResult<DepositDetail>>() {
            @Override
            public void logError(int errorType, String message) {
                super.logError(errorType, message);
                ToastUtils.showError(mContext, message);
                // finishRefresh(false) ends the pull animation as a failed refresh; the list keeps
                // the items it already held.
                refreshLayout.finishRefresh(false);
                updateEmptyView();
            }

            @Override
            public void onData(PageResult<DepositDetail> result) {
                sequence = result.sequence;
                // Only a non-empty page replaces the adapter items; a null or empty list leaves
                // the current rows in place.
                if (result.items != null && !result.items.isEmpty()) {
                    adapter.setItems(result.items);
                }
                // With hasNextPage false, the layout stops offering load-more, so onLoadMore does
                // not fire again until a later response sets the flag back.
                refreshLayout.setNoMoreData(!result.hasNextPage);
                refreshLayout.finishRefresh();
                updateEmptyView();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout layoutRef) {
        // Requests the page after the saved sequence cursor; on success the items are appended
        // rather than replaced.
        ApiClient.getInstance().depositApi().getDepositList(sequence, null).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<PageResult<DepositDetail>>() {
            @Override
            public void logError(int errorType, String message) {
                super.logError(errorType, message);
                ToastUtils.showError(mContext, message);
                refreshLayout.finishLoadMore(false);
                updateEmptyView();
            }

            @Override
            public void onData(PageResult<DepositDetail> result) {
                sequence = result.sequence;
                if (result.items != null && !result.items.isEmpty()) {
                    adapter.addItems(result.items);
                }
                refreshLayout.setNoMoreData(!result.hasNextPage);
                refreshLayout.finishLoadMore();

                updateEmptyView();
            }
        });
    }

    private void updateEmptyView() {
        // Zero items shows the empty state, for example after a failed first refresh; any count
        // above zero shows the list.
        if (adapter.getItemCount() <= 0) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showContent();
        }
    }
}
