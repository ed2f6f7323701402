/*
 * Lists daily spending records page by page in a ListView inside a SmartRefreshLayout. With a time
 * extra the title is built from that time; without one the request sends an empty time and the
 * title bar gets a button that opens FeecheckActivity. Paging is driven by a sequence value kept
 * in the adapter: refresh resets it and replaces the items, load-more sends the stored value and
 * appends, and each response stores the next sequence and whether more pages exist.
 */
package com.ixsavex.agent.controller.activitys.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.wallet.FeecheckActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.promotion.DayCheckDetail;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import observer.SchedulerTransformers;

import app.util.CollectionUtils;
import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import zc.PromotionDayAdapter;

// 每日消费明细
public class PromotionDayActivity extends ZuberActivity implements OnRefreshLoadMoreListener {
    public static final String EXTRA_PROMOTION_TIME_KEY = "EXTRA_PROMOTION_TIME";
    /**
     * Stays empty when the extra is absent, so both requests then send "" as the time.
     */
    private String promotionTime = "";
    public TitleBar titleBar;
    public LoadingLayout loadingLayout;
    public ListView listView;
    public SmartRefreshLayout refreshLayout;
    public PromotionDayAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_day);
        titleBar = findViewById(R.id.title_bar);
        if (getIntent().hasExtra(EXTRA_PROMOTION_TIME_KEY)) {
            promotionTime = getIntent().getStringExtra(EXTRA_PROMOTION_TIME_KEY);
            // The title is the passed time followed by the string resource text.
            titleBar.setTitleName(promotionTime + getString(R.string.xiaofeimingxi));
        } else {
            titleBar.setTitleName(getString(R.string.jinrixiaofeimingxi)).setRightButtonTextWithListener(getString(R.string.lishixiaofei), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(FeecheckActivity.class);
                }
            }).setTitleColor(ContextCompat.getColor(context, R.color.gray_333));
        }
        loadingLayout = findViewById(R.id.loading_layout);
        // Content is shown first; autoRefresh below triggers onRefresh, which loads the first
        // page.
        loadingLayout.showContent();
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listView = findViewById(R.id.list_view);
        listView.setAdapter(adapter = new PromotionDayAdapter(this));
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(final RefreshLayout layout) {
        // The sequence is reset before it is read, so a refresh always asks for the first page
        // however far load-more has gone.
        adapter.resetSequence();
        ApiClient.getInstance().promotionService().getDayCheckDetails(adapter.getSequence(), promotionTime).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<PageResult<DayCheckDetail>>() {
            @Override
            public void logError(int err, String msg) {
                super.logError(err, msg);
                ToastUtils.showToast(context, msg);
                refreshLayout.finishRefresh();
                // A failed refresh shows the empty state even if earlier items are still in the
                // adapter.
                loadingLayout.showEmpty();
            }

            @Override
            public void onData(PageResult<DayCheckDetail> o) {
                // An empty first page shows the empty state and returns before the adapter,
                // sequence or no-more-data flag change.
                if (CollectionUtils.isEmpty(o.items)) {
                    refreshLayout.finishRefresh();
                    loadingLayout.showEmpty();
                    return;
                }
                adapter.setItems(o.items);
                adapter.setSequence(o.sequence);
                refreshLayout.finishRefresh();
                // When hasNextPage is false, further load-more is switched off until the next
                // refresh.
                refreshLayout.setNoMoreData(!o.hasNextPage);
                loadingLayout.showContent();
            }
        });
    }

    @Override
    public void onLoadMore(final RefreshLayout layout) {
        // Sends the sequence stored by the last successful response to get the page after it.
        ApiClient.getInstance().promotionService().getDayCheckDetails(adapter.getSequence(), promotionTime).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<PageResult<DayCheckDetail>>() {
            @Override
            public void logError(int err, String msg) {
                super.logError(err, msg);
                ToastUtils.showToast(context, msg);
                // finishLoadMore(false) marks the load as failed; items and sequence stay
                // unchanged, so a retry asks for the same page.
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onData(PageResult<DayCheckDetail> o) {
                // Items are appended to the current list rather than replacing it.
                adapter.addItems(o.items);
                adapter.setSequence(o.sequence);
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(!o.hasNextPage);
            }
        });
    }

    /**
     * createTime goes under EXTRA_PROMOTION_TIME_KEY, which makes onCreate use the time-based
     * title without the history button.
     */
    public static Intent createIntent(Context packageContext, String createTime) {
        Intent intent = new Intent(packageContext, PromotionDayActivity.class);
        intent.putExtra(EXTRA_PROMOTION_TIME_KEY, createTime);
        return intent;
    }
}
