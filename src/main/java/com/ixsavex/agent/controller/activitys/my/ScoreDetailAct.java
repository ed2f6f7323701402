/*
 * Shows the user's points changes in a paged list. The first page loads on open, pull-to-refresh
 * starts again from the first page, and load-more asks for the next page. The adapter holds both
 * the rows and the paging position, and every request reads its page number from it, so refresh
 * and load-more share that state. The loading layout switches between loading, content, empty and
 * error depending on the result and on whether rows are already shown.
 */
package com.ixsavex.agent.controller.activitys.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.user.Bonuses;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter2.PagedListAdapter;
import app.api.BonusesApi;
import app.binding2.MyScoreItemBinding;
import app.binding2.ScoreDetailBinding;
import app.util.ToastUtils;

/**
 * Lists the points the user earned and spent, page by page: what each change was for, the signed
 * amount and when it happened.
 */
public class ScoreDetailAct extends ZuberActivity implements OnRefreshLoadMoreListener {

    public ScoreDetailBinding binding;
    public BonusesAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScoreDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("积分明细");
        binding.listView.setAdapter(adapter = new BonusesAdapter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Retry is offered after a failed load with no rows; it shows the spinner again and
        // restarts from the first page.
        binding.loadingLayout.setRetryListener(v -> {
            binding.loadingLayout.showLoading();
            loadPage(true);
        });
        binding.loadingLayout.showLoading();
        loadPage(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(false);
    }

    private void loadPage(boolean refresh) {
        if (refresh) {
            // The paging position is reset before getNextPage is read, so a refresh always asks
            // for the first page while the old rows stay on screen.
            adapter.reset();
        }
        ApiClient.getInstance().create(BonusesApi.class).getBonusesPage(adapter.getNextPage())
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<PageResult<Bonuses>>() {
                    @Override
                    public void onData(PageResult<Bonuses> result) {
                        // Rows are cleared only once the refreshed page arrives, so a failed
                        // refresh keeps the list the user already saw.
                        if (refresh) {
                            adapter.clear(false);
                        }
                        adapter.addItems(result.items);
                        // The page counter moves on only after a page arrives, and the server's
                        // total page count decides whether another page exists.
                        adapter.advancePage(result.totalPage);
                        // Ends the refresh or load-more as successful and passes whether more
                        // pages remain.
                        applyLoadMore(binding.refreshLayout, true, !adapter.hasNextPage());
                        if (adapter.getCount() > 0) {
                            binding.loadingLayout.showContent();
                        } else {
                            binding.loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(ScoreDetailAct.this, msg);
                        applyLoadMore(binding.refreshLayout, false, false);
                        // With rows already shown an error only toasts; the error view replaces
                        // the list only when it is empty.
                        if (adapter.getCount() == 0) {
                            binding.loadingLayout.showError();
                        }
                    }
                });
    }

    /**
     * One row per points change.
     */
    public static class BonusesAdapter extends PagedListAdapter<Bonuses> {

        public BonusesAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of being inflated again.
            MyScoreItemBinding item = convertView == null
                    ? MyScoreItemBinding.inflate(getInflater(), parent, false)
                    : MyScoreItemBinding.bind(convertView);
            Bonuses bonuses = getItem(position);
            item.userName.setText(bonuses.getBonus_operation_desc());
            // Rows with no bonusType show the raw amount with a points suffix, and the others use
            // getBonus_desc.
            item.detail.setText(bonuses.bonusType == null ? bonuses.bonus + "积分" : bonuses.getBonus_desc());
            // Falls back to the unformatted createTime when the item came without a formatted
            // time.
            item.time.setText(bonuses.formatCreateTime != null ? bonuses.formatCreateTime : bonuses.createTime);
            return item.getRoot();
        }
    }
}
