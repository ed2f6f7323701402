/*
 * Pages through the agent's room state-change history and shows it in an ExpandableListView of
 * date groups. The refresh layout drives load: a pull or the automatic first refresh loads page 1
 * and replaces the groups, and load more appends the next page. After each load every group is
 * expanded. pinDate maps the first visible row back to its group to keep that date pinned above
 * the list.
 */
package com.ixsavex.agent.controller.activitys.roombed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.views.room.bed.RoomStateHeadView;
import com.ixsavex.agent.controller.views.room.bed.RoomStateView;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.bed.HouseStateChangResultItem;
import com.ixsavex.android.beans.dto.bed.RoomStateChangeWraperItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter2.BaseExpandableAdapter;
import app.binding2.UserRoomStateListBinding;
import app.util.ToastUtils;

/**
 * The history of the agent's rooms going online and offline, grouped by date and paged. The date
 * of the group at the top of the list stays pinned above it.
 */
public class UserRoomStateListActivity extends ZuberActivity implements OnRefreshLoadMoreListener {

    public UserRoomStateListBinding binding;
    public StateAdapter adapter;
    /**
     * Last page loaded successfully, 0 before any load; load(false) asks for page + 1.
     */
    public int page = 0;
    /**
     * Page count from the last successful response, compared with page to decide whether more
     * pages remain.
     */
    public int totalPage = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, UserRoomStateListActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserRoomStateListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("上下架历史");
        binding.emptyViewText.setText("暂无记录");
        // Hidden until the first response shows whether there are any groups.
        binding.emptyViewText.setVisibility(View.GONE);
        // Removes the expand arrows, since every group is kept open.
        binding.expandableListView.setGroupIndicator(null);
        binding.expandableListView.setAdapter(adapter = new StateAdapter(this));
        // Returning true consumes group taps, so a group cannot be collapsed; pinDate's row
        // counting relies on every group being expanded.
        binding.expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        binding.expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs on every scroll callback, so the pinned date follows the top row.
                pinDate(firstVisibleItem);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Finds the group that holds the first visible row (each group is its header row plus its
     * children) and shows its date.
     */
    private void pinDate(int firstVisibleItem) {
        int rows = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Example: groups with 2 and 3 children span rows 0–2 and 3–6, so firstVisibleItem 4
            // falls in the second group and shows its date.
            rows += 1 + adapter.getChildrenCount(i);
            if (firstVisibleItem < rows) {
                binding.roomStateDateText.setText(adapter.getGroup(i).date);
                binding.roomStateDateText.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached when there are no groups or the position lies beyond them.
        binding.roomStateDateText.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(false);
    }

    private void load(boolean refresh) {
        // A refresh always restarts at page 1; load more asks for the page after the last one
        // loaded.
        int next = refresh ? 1 : page + 1;
        ApiClient.getInstance().getHouseApi().getStateLogs(next)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<PageResult<HouseStateChangResultItem>>() {
                    @Override
                    public void onData(PageResult<HouseStateChangResultItem> result) {
                        // page moves only on success, so a failed load more asks for the same page
                        // again.
                        page = next;
                        totalPage = result.totalPage;
                        if (refresh) {
                            // A refresh replaces all groups; load more appends to them.
                            adapter.replaceGroups(result.items);
                        } else {
                            adapter.addGroups(result.items);
                        }
                        // Every group is expanded after each load so that newly added groups open
                        // too.
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            binding.expandableListView.expandGroup(i);
                        }
                        // The last argument is whether page has reached totalPage, e.g. page 3 of
                        // 3 passes true.
                        applyLoadMore(binding.refreshLayout, true, page >= totalPage);
                        binding.emptyViewText.setVisibility(adapter.getGroupCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(UserRoomStateListActivity.this, msg);
                        // On failure both flags are false and page is left unchanged.
                        applyLoadMore(binding.refreshLayout, false, false);
                    }
                });
    }

    /**
     * Date headers with the state changes of that date under them.
     */
    public static class StateAdapter extends BaseExpandableAdapter<HouseStateChangResultItem, RoomStateChangeWraperItem> {

        public StateAdapter(Context context) {
            super(context);
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Reuses the recycled view only when it is a header view; otherwise a new one is
            // built.
            RoomStateHeadView view = convertView instanceof RoomStateHeadView
                    ? (RoomStateHeadView) convertView : new RoomStateHeadView(getContext());
            view.bind(getGroup(groupPosition));
            view.setHeadShow(0);
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            RoomStateView view = convertView instanceof RoomStateView
                    ? (RoomStateView) convertView : new RoomStateView(getContext());
            view.bind(getChild(groupPosition, childPosition));
            // The divider is hidden under the last change of each date.
            view.setLineVisible(!isLastChild);
            return view;
        }
    }
}
