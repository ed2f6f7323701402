/*
 * Paging runs through the refresh layout: a refresh loads the counts and the first page, and a
 * load more passes the stored sequence cursor to get the next page. The counts are drawn twice,
 * into the header that scrolls with the list and into a pinned view above it. The scroll listener
 * shows the pinned view only once the list header has scrolled off. sequence is the only paging
 * state, and every successful page replaces it.
 */
package com.ixsavex.agent.controller.activitys.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.views.chat.VisitListHeaderView;
import com.ixsavex.android.beans.dto.user.Visit;
import com.ixsavex.android.api.ext.VisitPageResult;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.Api;
import api.observer.DialogDataObserver;
import app.adapter2.BaseListAdapter;
import app.binding2.ItemVisitListBinding;
import app.binding2.VisitListBinding;
import app.navigation.ActivityNavigator;
import app.util.ToastUtils;

/**
 * The users who looked at the agent's rooms, latest first, with today's and the total count on
 * top. The list pages by the sequence cursor the server returns; tapping a visitor opens their
 * home page.
 */
public class VisitListActivity extends ZuberActivity implements OnRefreshLoadMoreListener {

    public VisitListBinding binding;
    public VisitListHeaderView headerView;
    public VisitAdapter adapter;
    /**
     * The empty string asks for the first page. A refresh sends an empty string anyway, so this
     * value matters only for load more.
     */
    public String sequence = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, VisitListActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VisitListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("访客");
        headerView = new VisitListHeaderView(this);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        // Added as a header so it scrolls with the rows; false makes it unselectable. Positions
        // passed to the click listener count this header.
        binding.listView.addHeaderView(headerView, null, false);
        binding.listView.setAdapter(adapter = new VisitAdapter(this));
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // getItemAtPosition takes the header offset into account, which indexing the adapter
            // by position would not.
            Visit visit = (Visit) parent.getItemAtPosition(position);
            if (visit != null && visit.user != null) {
                ActivityNavigator.openUserHomepage(this, visit.user.id);
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With one header, firstVisibleItem reaches 1 once the list header is fully
                // scrolled off, and the pinned copy then appears.
                binding.visitListHeaderView.setVisibility(firstVisibleItem >= binding.listView.getHeaderViewsCount()
                        ? View.VISIBLE : View.GONE);
            }
        });
        // Starts hidden because the list header is the first thing visible.
        binding.visitListHeaderView.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh ends in onRefresh, so the first load takes the same path as a pull down.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadCounts();
        loadVisits(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadVisits(false);
    }

    private void loadCounts() {
        Api.getInstance().getVisitService().getVisitorCount()
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<VisitPageResult>() {
                    @Override
                    public void onData(VisitPageResult result) {
                        binding.visitListHeaderView.setCounts(result.todayCount, result.totalCount);
                        headerView.setCounts(result.todayCount, result.totalCount);
                    }
                });
    }

    private void loadVisits(boolean refresh) {
        // For example, the first page returns sequence "abc". Scrolling to the end then sends
        // "abc", and that response's sequence is stored for the next page.
        Api.getInstance().getVisitService().getLatestVisitors(refresh ? "" : sequence)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<VisitPageResult>() {
                    @Override
                    public void onData(VisitPageResult result) {
                        sequence = result.sequence;
                        if (refresh) {
                            adapter.replaceItems(result.items);
                        } else {
                            adapter.addItems(result.items);
                        }
                        // The third argument is true when the server reports no next page, ending
                        // load more.
                        applyLoadMore(binding.refreshLayout, true, !result.hasNextPage);
                        // The empty view follows the adapter count after the merge, so an empty
                        // load more on a filled list does not show it.
                        binding.visitListEmptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        // On failure sequence is left as it was, so the next load more asks for
                        // the same page again.
                        applyLoadMore(binding.refreshLayout, false, false);
                        binding.visitListEmptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                        ToastUtils.showToast(VisitListActivity.this, msg);
                    }
                });
    }

    /**
     * One row per visit: the visitor, what they looked at and when.
     */
    public static class VisitAdapter extends BaseListAdapter<Visit> {

        public VisitAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemVisitListBinding item = convertView == null
                    ? ItemVisitListBinding.inflate(getInflater(), parent, false)
                    : ItemVisitListBinding.bind(convertView);
            Visit visit = getItem(position);
            if (visit.user != null) {
                item.userName.setUser(visit.user);
                item.gender.setGender(visit.user.gender);
                item.profession.setText(visit.user.getProfession());
                if (visit.user.avatar != null) {
                    item.avatarView.setAvatar(visit.user.avatar.getAvatarUrl());
                }
            }
            // The count suffix appears only when visitCount is above 1; null or 1 gives none. For
            // example, 3 gives "（3次）".
            String count = visit.visitCount != null && visit.visitCount > 1 ? "（" + visit.visitCount + "次）" : "";
            // Without bedDesc the row shows only the suffix, which may be empty.
            item.visitText.setText(TextUtils.isEmpty(visit.bedDesc) ? count : "浏览了 " + visit.bedDesc + count);
            // Falls back to the raw visitTime when no formatted time is given.
            item.visitTime.setText(TextUtils.isEmpty(visit.formatVisitTime) ? visit.visitTime : visit.formatVisitTime);
            return item.getRoot();
        }
    }
}
