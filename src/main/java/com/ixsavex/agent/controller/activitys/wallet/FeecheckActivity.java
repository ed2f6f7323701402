package com.ixsavex.agent.controller.activitys.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.promotion.PromotionDayActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.wallet.Feecheck;

import wallet.FeecheckAdapter;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import androidx.annotation.Nullable;

import app.adapter2.BaseRecyclerAdapter;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Paged fee list. The refresh layout calls v each time it needs the next page.
 */
public class FeecheckActivity extends ZuberActivity implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public SmartRefreshLayout refreshLayout;

    public LoadingLayout loadingLayout;

    public RecyclerView recyclerView;

    public FeecheckAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feecheck);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Registers this activity as the load-more listener, which routes paging requests to onLoadMore.
        refreshLayout.setOnLoadMoreListener(this);
        loadingLayout = findViewById(R.id.loading_layout);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resets the adapter's paging first, so the request starts again from the
                // first page rather than appending to a failed state.
                adapter.reset();
                onLoadMore(refreshLayout);
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.border).build());
        recyclerView.setAdapter(adapter = new FeecheckAdapter(context));
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                Feecheck under = adapter.getItem(position);
                // Tapping a row opens that day's promotion detail, identified by the row's
                // consumeDate.
                startActivity(PromotionDayActivity.createIntent(context, under.consumeDate));
            }
        });
        // The first page is loaded directly, without waiting for a scroll.
        onLoadMore(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page number comes from the adapter, so it must be advanced and reset consistently
        // with addItems and reset.
        ApiClient.getInstance()
                .getWalletApi()
                .getFeecheckList(adapter.getPage())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageResult<Feecheck>>() {
                    @Override
                    public void logError(int code, String message) {
                        super.logError(code, message);
                        ToastUtils.showToast(context, message);
                        // Ends the load-more animation and marks the attempt as failed. The error
                        // view then offers retry.
                        refreshLayout.finishLoadMore(false);
                        loadingLayout.showError();
                    }

                    @Override
                    public void onData(PageResult<Feecheck> result) {
                        // Items are appended, not replaced, so a repeated call for the same page
                        // would duplicate rows.
                        adapter.addItems(result.items);
                        adapter.advancePage(result.totalPage);
                        refreshLayout.finishLoadMore();
                        // The empty state depends on the server's total count, not on how many
                        // items this page held.
                        if (result.totalCount > 0) {
                            loadingLayout.showContent();
                        } else {
                            loadingLayout.showEmpty();
                        }
                        // Further loading stays enabled only while pages remain, based on the
                        // total page count set just above.
                        refreshLayout.setNoMoreData(adapter.hasNextPage());
                    }
                });
    }
}
