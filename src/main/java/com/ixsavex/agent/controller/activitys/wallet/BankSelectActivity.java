/*
 * Lets the user pick one bank name from a server list, filtered by a search box, and returns it to
 * the caller. The full list loaded in onCreate is kept in bankNames, which every filter pass
 * reads; each pass replaces the adapter items and clears the selection. Tapping a row marks it
 * selected, and the bottom button returns that row's string under "RESULT_DATA" or asks the user
 * to choose one.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.LoadingLayout;

import observer.SchedulerTransformers;

import androidx.annotation.Nullable;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import app.adapter2.BaseRecyclerAdapter;

import com.jakewharton.rxbinding2.widget.RxTextView;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import wallet.BankSelectAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BankSelectActivity extends ZuberActivity {

    public EditText searchInput;
    public RecyclerView recyclerView;
    public LoadingLayout loadingLayout;
    public BankSelectAdapter adapter;
    /**
     * Unfiltered list from the server; it stays null until the request succeeds, and any filtering
     * before then yields an empty list.
     */
    public List<String> bankNames;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_select);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.border)
                .build());
        adapter = new BankSelectAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only records the selection; nothing is returned until the bottom button is
                // pressed, and the full refresh redraws both the old and the new selected rows.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                KeyboardUtils.hideKeyboard(BankSelectActivity.this);
            }
        });
        searchInput = (EditText) findViewById(R.id.bank_select_search);
        // skipInitialValue stops a pass on the empty starting text, which would otherwise run
        // before the load and show an empty list; debounce waits for 300 ms without typing, so
        // three letters typed quickly give one pass.
        RxTextView.textChanges(searchInput)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(new Function<CharSequence, List<String>>() {
                    @Override
                    public List<String> apply(CharSequence charSequence) throws Exception {
                        if (bankNames == null || bankNames.isEmpty()) {
                            return Collections.emptyList();
                        }
                        if (TextUtils.isEmpty(charSequence)) {
                            return bankNames;
                        }
                        // Plain case-sensitive substring match that keeps list order: the query
                        // "Bank" over ["City Bank", "Trust"] keeps ["City Bank"], while "bank"
                        // keeps none.
                        List<String> resultList = new ArrayList<>();
                        for (String bankName : bankNames) {
                            if (bankName.contains(charSequence)) {
                                resultList.add(bankName);
                            }
                        }
                        return resultList;
                    }
                })
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // Positions refer to the previous list, so the selection is cleared before
                        // the items change; an empty result shows the empty state.
                        adapter.setSelectedPosition(RecyclerView.NO_POSITION);
                        adapter.replaceItems(strings);
                        if (strings.isEmpty()) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        findViewById(R.id.bottom_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bounds check also rejects NO_POSITION, which is -1, so a press right after a
                // new search asks for a choice.
                if (adapter.getSelectedPosition() >= 0 &&
                        adapter.getSelectedPosition() < adapter.getItemCount()) {
                    Intent intent = new Intent();
                    intent.putExtra("RESULT_DATA", adapter.getItem(adapter.getSelectedPosition()));
                    setResultAndFinish(intent);
                } else {
                    ToastUtils.showToast(BankSelectActivity.this.context, "请选择银行");
                }
            }
        });
        // On failure the empty state shows and bankNames stays null, so later searches also
        // produce empty lists.
        ApiClient.getInstance().getCountryApi().getBankNames()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<List<String>>() {
                    @Override
                    public void logError(int code, String message) {
                        super.logError(code, message);
                        loadingLayout.showEmpty();
                    }

                    @Override
                    public void onData(List<String> response) {
                        // Stores the list for filtering and shows it whole, without reapplying any
                        // query the user has already typed.
                        bankNames = response;
                        adapter.replaceItems(bankNames);
                        loadingLayout.showContent();
                    }
                });
    }

}
