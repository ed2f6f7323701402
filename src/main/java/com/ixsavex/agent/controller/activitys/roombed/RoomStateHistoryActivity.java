/*
 * Loads one room's online/offline change log from ViewChangelogApi into a RecyclerView. A loading
 * layout switches between loading, content, empty and error states. Without an id the screen
 * closes at once. Otherwise load runs on open and on retry, and each response replaces the
 * adapter's contents.
 */
package com.ixsavex.agent.controller.activitys.roombed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.bed.RoomStateChangeItem;

import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter2.BaseRecyclerAdapter;
import app.api.ViewChangelogApi;
import app.binding2.ItemRoomHistoryBinding;
import app.binding2.RoomStateHistoryBinding;

/**
 * Lists the times one room was put online or taken offline, in the order the server sends them:
 * the change, who made it, when, and the remark. The room id comes in EXTRA_HOUSE_ID.
 */
public class RoomStateHistoryActivity extends ZuberActivity {

    public static final String EXTRA_HOUSE_ID = "EXTRA_HOUSE_ID";

    public RoomStateHistoryBinding binding;
    public StateAdapter adapter;
    /**
     * Set once in onCreate and reused by every retry.
     */
    public String houseId;

    public static Intent newIntent(Context context, String houseId) {
        Intent intent = new Intent(context, RoomStateHistoryActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra(EXTRA_HOUSE_ID);
        // With no id there is nothing to request; finishing before inflation leaves binding unset.
        if (TextUtils.isEmpty(houseId)) {
            finish();
            return;
        }
        binding = RoomStateHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("上下架记录");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter = new StateAdapter(this));
        // The retry action reruns the same request for the same room.
        binding.loadingLayout.setRetryListener(v -> load());
        load();
    }

    private void load() {
        // The loading state is shown before every request, including retries.
        binding.loadingLayout.showLoading();
        ApiClient.getInstance().create(ViewChangelogApi.class).listStateChangeLogs(houseId)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<List<RoomStateChangeItem>>() {
                    @Override
                    public void onData(List<RoomStateChangeItem> items) {
                        // Clearing before adding means a retry replaces the earlier rows instead
                        // of duplicating them.
                        adapter.clear(false);
                        adapter.addItems(items);
                        // A successful but empty response shows the empty state.
                        if (adapter.getItemCount() > 0) {
                            binding.loadingLayout.showContent();
                        } else {
                            binding.loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        // The server message is placed in the error view before it is shown.
                        binding.loadingLayout.setErrorText(msg);
                        binding.loadingLayout.showError();
                    }
                });
    }

    public static class StateAdapter extends BaseRecyclerAdapter<StateAdapter.Holder, RoomStateChangeItem> {

        public StateAdapter(Context context) {
            super(context);
        }

        @Override
        public Holder createItemViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemRoomHistoryBinding.inflate(getInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            super.onBindViewHolder(holder, position);
            RoomStateChangeItem item = getItem(position);
            // getStateStr is only called when state is set; a null state leaves the title blank.
            holder.binding.itemRoomHistoryTitle.setText(item.state == null ? "" : item.getStateStr());
            // The preformatted time wins; the raw createTime is shown only when formatCreateTime
            // is null, not when it is empty.
            holder.binding.itemRoomHistoryLabel.setText(item.formatCreateTime != null ? item.formatCreateTime : item.createTime);
            // The time already sits in the label here, so the contact line holds only the agent
            // and name.
            holder.binding.itemRoomHistoryContact.setText(item.getAgentAndName());
            holder.binding.itemRoomHistoryRemark.setText(item.remark);
            // The remark view is removed when there is no remark.
            holder.binding.itemRoomHistoryRemark.setVisibility(TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE);
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final ItemRoomHistoryBinding binding;

            public Holder(ItemRoomHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
