/*
 * Shows a pull-to-refresh, paged list of sale visits, with today and total counts in two header
 * views. A refresh or load-more from the SmartRefreshLayout calls loadVisitList, which sends two
 * separate requests: one for the counts, which fills both header views, and one for a page of
 * items keyed by the adapter's sequence. The adapter holds that paging cursor: a refresh resets it
 * first, and each successful page stores the returned sequence for the next load. Scrolling
 * decides whether the header view from the layout is shown.
 */
package com.ixsavex.agent.controller.activitys.chat;

import adapter.VisitSaleAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.views.chat.VisitListHeaderView;
import com.ixsavex.android.api.ext.VisitPageResult;

import api.Api;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import api.observer.DialogDataObserver;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import badge.BadgeManager;

import events.EventBus;

import app.prefs.AppSettings;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

public class VisitSaleListActivity extends ZuberActivity implements OnRefreshLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    public TextView emptyView;
    public VisitSaleAdapter adapter;
    /**
     * Header view placed in the layout, outside the list; the scroll listener toggles it.
     */
    public VisitListHeaderView visitListHeaderView;
    /**
     * Header view built in code and added to the ListView as a list header, so it scrolls with the
     * rows; it gets the same counts as visitListHeaderView.
     */
    public VisitListHeaderView headerView;

    /**
     * Carries no extras; everything the screen needs is fetched after launch.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, VisitSaleListActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_list);
        visitListHeaderView = findViewById(R.id.visit_list_header_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        // The listener has to be in place before autoRefresh at the end of onCreate, since that
        // refresh is what reaches onRefresh and loads the first page.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listView = findViewById(R.id.list_view);
        emptyView = findViewById(R.id.visit_list_empty_view);
        headerView = new VisitListHeaderView(this);
        // ListView header children need AbsListView.LayoutParams: full width, height wrapping the
        // content.
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        listView.addHeaderView(headerView);
        VisitSaleAdapter adapter = new VisitSaleAdapter(this);
        // Stores the adapter in the field and attaches it in one step; loadVisitList reads the
        // cursor and items through this field.
        listView.setAdapter(this.adapter = adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The layout's header view is shown when the first visible position is at or past
                // the index of the last list header (header count minus one), and hidden
                // otherwise.
                visitListHeaderView.setVisibility(firstVisibleItem >= listView.getHeaderViewsCount() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadVisitList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadVisitList(true);
    }

    public final void loadVisitList(final boolean refresh) {
        if (refresh) {
            // The reset has to come before getSequence below, so that a refresh asks for the first
            // page rather than the next one.
            adapter.reset();
        }
        // Runs on every refresh and every load-more. A failure here is only logged and leaves the
        // list, spinner and empty view alone.
        Api.getInstance().getVisitService().getVisitCount().compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<VisitPageResult>() {
                    @Override
                    public void onData(VisitPageResult result) {
                        visitListHeaderView.setCounts(result.todayCount, result.totalCount);
                        headerView.setCounts(result.todayCount, result.totalCount);
                    }

                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                    }
                });

        Api.getInstance().getVisitService().getSaleVisitList(adapter.getSequence()).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<VisitPageResult>() {
                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        // Ends the spinner as failed. The empty view is shown even if rows from
                        // earlier pages are still in the adapter.
                        finishRefresh(refreshLayout, false, false);
                        emptyView.setVisibility(View.VISIBLE);
                        ToastUtils.showToast(VisitSaleListActivity.this, msg);
                    }

                    @Override
                    public void onData(VisitPageResult result) {
                        if (refresh) {
                            adapter.setItems(result.items);
                        } else {
                            adapter.addItems(result.items);
                        }
                        // The returned sequence becomes the cursor that the next load-more sends.
                        adapter.setSequence(result.sequence);
                        // The last argument marks no more data when the response has no next page,
                        // which stops further load-more calls.
                        finishRefresh(refreshLayout, true, !result.hasNextPage);
                        // Runs on every successful page, load-more included: it clears the
                        // "sale_visitor" badge, posts event 4113 and stores the current time.
                        BadgeManager.getInstance().clear("sale_visitor");
                        EventBus.getInstance().postCodeWithData(4113, 0);
                        // remember when the sale visitors were last seen, in seconds
                        AppSettings.setSaleVisitorTime(System.currentTimeMillis() / 1000);
                        // Checks the adapter's total after the merge, so a load-more that returns
                        // no items while rows exist keeps the empty view hidden.
                        if (adapter.getCount() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
