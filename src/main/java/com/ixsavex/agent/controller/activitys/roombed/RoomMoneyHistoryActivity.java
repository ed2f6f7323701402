/*
 * Loads one room's rent-change log from ViewChangelogApi into a RecyclerView. A loading layout
 * switches between loading, content, empty and error states. onCreate stops early without an id.
 * Otherwise load runs once, and again from the retry action, and each result replaces the
 * adapter's list.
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
import com.ixsavex.android.beans.dto.bed.MoneyChangeItem;

import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter2.BaseRecyclerAdapter;
import app.api.ViewChangelogApi;
import app.binding2.ItemRoomHistoryBinding;
import app.binding2.RoomMoneyHistoryBinding;

/**
 * Lists the rent changes of one room, newest first as the server sends them: the new rent, the
 * old one, who changed it, when, and the remark. The room id comes in EXTRA_HOUSE_ID.
 */
public class RoomMoneyHistoryActivity extends ZuberActivity {

    public static final String EXTRA_HOUSE_ID = "EXTRA_HOUSE_ID";

    public RoomMoneyHistoryBinding binding;
    public MoneyAdapter adapter;
    /**
     * Set once in onCreate and reused by every retry.
     */
    public String houseId;

    public static Intent newIntent(Context context, String houseId) {
        Intent intent = new Intent(context, RoomMoneyHistoryActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra(EXTRA_HOUSE_ID);
        // No id means nothing to fetch; the screen closes before the layout is inflated, so
        // binding stays unset.
        if (TextUtils.isEmpty(houseId)) {
            finish();
            return;
        }
        binding = RoomMoneyHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("租金变更记录");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter = new MoneyAdapter(this));
        // Retrying from the error state repeats the same request.
        binding.loadingLayout.setRetryListener(v -> load());
        load();
    }

    private void load() {
        // Shown before each request, including retries.
        binding.loadingLayout.showLoading();
        ApiClient.getInstance().create(ViewChangelogApi.class).listMoneyChangeLogs(houseId)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<List<MoneyChangeItem>>() {
                    @Override
                    public void onData(List<MoneyChangeItem> items) {
                        // Clears first, so a retry shows the new list instead of appending to the
                        // old one.
                        adapter.clear(false);
                        adapter.addItems(items);
                        // An empty list from the server shows the empty state rather than a blank
                        // list.
                        if (adapter.getItemCount() > 0) {
                            binding.loadingLayout.showContent();
                        } else {
                            binding.loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        // The server message is shown inside the error state, next to the retry
                        // action.
                        binding.loadingLayout.setErrorText(msg);
                        binding.loadingLayout.showError();
                    }
                });
    }

    public static class MoneyAdapter extends BaseRecyclerAdapter<MoneyAdapter.Holder, MoneyChangeItem> {

        public MoneyAdapter(Context context) {
            super(context);
        }

        @Override
        public Holder createItemViewHolder(ViewGroup parent, int viewType) {
            // Both room history screens use the same ItemRoomHistoryBinding row layout.
            return new Holder(ItemRoomHistoryBinding.inflate(getInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            super.onBindViewHolder(holder, position);
            MoneyChangeItem item = getItem(position);
            holder.binding.itemRoomHistoryTitle.setText(item.getMoney());
            // A zero old rent leaves the label blank; otherwise oldMoney 2500, for example, reads
            // 原租金¥2500/月, and %d needs oldMoney to be an integer type.
            holder.binding.itemRoomHistoryLabel.setText(item.oldMoney != 0 ? String.format("原租金¥%d/月", item.oldMoney) : "");
            // Agent and name, two spaces, then the raw createTime.
            holder.binding.itemRoomHistoryContact.setText(item.getAgentAndName() + "  " + item.createTime);
            holder.binding.itemRoomHistoryRemark.setText(item.remark);
            // The remark view is removed entirely when there is no remark, so the row shrinks.
            holder.binding.itemRoomHistoryRemark.setVisibility(TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE);
        }

        public static class Holder extends RecyclerView.ViewHolder {
            /**
             * Kept so that binding can reach the row's views without lookups.
             */
            public final ItemRoomHistoryBinding binding;

            public Holder(ItemRoomHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
