/*
 * Shows a paged, pull-to-refresh list of sale state changes, grouped by date in an
 * ExpandableListView. A refresh or load-more calls loadStates, which requests the adapter's
 * current page. The adapter keeps the page, the total page count and the hasMore result that ends
 * load-more. While the list scrolls, the listener finds the group that holds the first visible row
 * and shows that group's date in a floating date view.
 */
package com.ixsavex.agent.controller.activitys.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.bed.SaleStateChangResultItem;

import api.Api;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import api.observer.DialogDataObserver;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import vf.SaleStateAdapter;

public class SaleStateListActivity extends ZuberActivity implements OnRefreshLoadMoreListener {

    public static final String TAG = "SaleStateListActivity";
    public static final boolean DEBUG = false;

    public SmartRefreshLayout refreshLayout;
    public ExpandableListView listView;
    public TextView dateView;
    public TextView emptyView;
    public SaleStateAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, SaleStateListActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_room_state_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listView = findViewById(R.id.expandable_listview);
        dateView = findViewById(R.id.room_state_date);
        emptyView = findViewById(R.id.visit_list_empty_view);
        // The adapter gets the list view as well as the context.
        listView.setAdapter(adapter = new SaleStateAdapter(this, listView));
        // Fires onRefresh, which loads the first page through loadStates(true).
        refreshLayout.autoRefresh();
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Walks the groups, treating each as its header row plus all its children. After
                // group i, childTotal + i is the index of that group's last row, and the loop
                // stops at the first group whose last row is at or past firstVisibleItem. Example:
                // children counts 3 and 2 put group 0 in rows 0-3 and group 1 in rows 4-6, so
                // firstVisibleItem 4 gives groupCur 1. If no group reaches it, groupCur ends at
                // the last group.
                int groupCount = adapter.getGroupCount();
                int childTotal = 0;
                int groupCur = -1;
                // find the group whose rows contain the first visible row
                for (int i = 0; i < groupCount; i++) {
                    childTotal += adapter.getChildrenCount(i);
                    groupCur++;
                    if (childTotal + i >= firstVisibleItem) {
                        break;
                    }
                }
                // With no groups groupCur stays -1; the group-count check keeps getGroup from
                // being called in that case.
                if (firstVisibleItem > -1 && adapter.getGroupCount() > 0) {
                    SaleStateChangResultItem item = adapter.getGroup(groupCur);
                    String datetime = item.date;
                    dateView.setText(datetime);
                    dateView.setVisibility(View.VISIBLE);
                } else {
                    dateView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadStates(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadStates(true);
    }

    public final void loadStates(final boolean refresh) {
        if (refresh) {
            // The reset comes before getPage below, so a refresh requests the first page.
            adapter.reset();
        }

        Api.getInstance().getSaleStateService()
                .getSaleStateChanges(adapter.getPage())
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageResult<SaleStateChangResultItem>>() {
                    @Override
                    public void logError(int statusCode, String error) {
                        super.logError(statusCode, error);
                        // On failure a toast is shown and the refresh spinner is finished.
                        ToastUtils.showToast(SaleStateListActivity.this, error);
                        // The no-more flag comes from the adapter's state before this request,
                        // since a failure changes nothing in it.
                        finishRefresh(refreshLayout, false, !adapter.hasMore());
                    }

                    @Override
                    public void onData(PageResult<SaleStateChangResultItem> result) {
                        List<SaleStateChangResultItem> items = result.items;
                        if (refresh) {
                            // A refresh replaces the groups; a load-more appends to them.
                            adapter.setItems(items);
                        } else {
                            adapter.addItems(items);
                        }
                        // The total page count is stored before hasMore is queried on the next
                        // line.
                        adapter.setTotalPage(result.totalPage);
                        finishRefresh(refreshLayout, true, !adapter.hasMore());
                    }
                });
    }
}
