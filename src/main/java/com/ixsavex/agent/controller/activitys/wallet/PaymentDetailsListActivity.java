/*
 * Shows the wallet's entries as a paged list. onRefresh and onLoadMore both go through loadPage,
 * which differs only in the cursor it sends and in whether the adapter is cleared first. Every
 * successful page overwrites sequence, so load-more asks for what follows the last page received.
 * The loading layout starts in the loading state and, after each response, switches to content,
 * empty or error depending on how many rows are held.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.bank.BankCheck;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter2.BaseRecyclerAdapter;
import app.binding2.PaymentDetailsItemBinding;
import app.binding2.PaymentDetailsListBinding;
import app.util.TextHelper;
import app.util.ToastUtils;

/**
 * Lists the money that went into and out of the wallet, newest first. The list pages by the
 * sequence cursor the server returns with each page; a refresh starts again from an empty cursor.
 */
public class PaymentDetailsListActivity extends ZuberActivity implements OnRefreshLoadMoreListener {

    public PaymentDetailsListBinding binding;
    public CheckAdapter adapter;
    /**
     * Empty asks for the first page; each successful response replaces it.
     */
    public String sequence = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentDetailsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter = new CheckAdapter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Retry shows the loading state again and reruns a refresh.
        binding.loadingLayout.setRetryListener(v -> {
            binding.loadingLayout.showLoading();
            onRefresh(binding.refreshLayout);
        });
        binding.loadingLayout.showLoading();
        onRefresh(binding.refreshLayout);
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
        // A refresh sends an empty cursor whatever is stored; load-more sends the stored one.
        ApiClient.getInstance().getWalletService().getBankChecks(refresh ? "" : sequence)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<PageResult<BankCheck>>() {
                    @Override
                    public void onData(PageResult<BankCheck> result) {
                        // Saved before the rows are added, so even an empty page moves the cursor
                        // on.
                        sequence = result.sequence;
                        if (refresh) {
                            // Clears inside the callback, so the old rows stay on screen until the
                            // new first page arrives.
                            adapter.clearItems();
                        }
                        if (result.items != null) {
                            adapter.addItems(result.items);
                        }
                        // The third argument is the inverse of hasNextPage.
                        applyLoadMore(binding.refreshLayout, true, !result.hasNextPage);
                        // Decided by all rows held, not by this page, so an empty later page still
                        // shows the content.
                        if (adapter.getItemCount() > 0) {
                            binding.loadingLayout.showContent();
                        } else {
                            binding.loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(PaymentDetailsListActivity.this, msg);
                        // A failure keeps the rows already loaded; the error view appears only
                        // when nothing is held.
                        applyLoadMore(binding.refreshLayout, false, false);
                        if (adapter.getItemCount() > 0) {
                            binding.loadingLayout.showContent();
                        } else {
                            binding.loadingLayout.showError();
                        }
                    }
                });
    }

    /**
     * One row per wallet entry: its kind, what it was for, when it happened and the signed amount.
     */
    public static class CheckAdapter extends BaseRecyclerAdapter<CheckAdapter.Holder, BankCheck> {

        public CheckAdapter(Context context) {
            super(context);
        }

        @Override
        public Holder createItemViewHolder(ViewGroup parent, int viewType) {
            return new Holder(PaymentDetailsItemBinding.inflate(getInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            super.onBindViewHolder(holder, position);
            BankCheck check = getItem(position);
            // Falls back to type when typeLabel is empty, and to title when summary is empty.
            holder.binding.itemPaymentDetailsType.setText(TextUtils.isEmpty(check.typeLabel) ? check.type : check.typeLabel);
            holder.binding.itemPaymentDetailsSubTitle.setText(TextUtils.isEmpty(check.summary) ? check.title : check.summary);
            holder.binding.itemPaymentDetailsTime.setText(check.tradeTime);
            // A null amount shows as 0; only positive amounts get a "+", so 12.5 is shown with a
            // plus sign and zero or negative amounts get none added.
            double amount = check.amount == null ? 0 : check.amount;
            holder.binding.itemPaymentDetailsAmount.setText((amount > 0 ? "+" : "") + TextHelper.formatTwoDecimals(amount));
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final PaymentDetailsItemBinding binding;

            public Holder(PaymentDetailsItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
