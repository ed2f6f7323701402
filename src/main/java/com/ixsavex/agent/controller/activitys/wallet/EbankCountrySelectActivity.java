/*
 * Shows a searchable single-choice list of countries or regions for e-bank signing and returns the
 * tapped entry to the caller. onCreate reads the pre-selected entry from the launch intent, wires
 * up the list and the search box, and then requests the e-bank settings. The response fills the
 * countries field, which the debounced search pipeline later filters. Both the settings callback
 * and the search callback mark the caller's entry by matching keys before they hand a list to the
 * adapter. A tap marks the row and finishes with the chosen bean under the RESULT_DATA extra.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.dto.bank.EBankSetting;
import com.ixsavex.android.beans.dto.bank.KeyValueBean;

import adapters.KeyValueAdapter;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.adapter2.BaseRecyclerAdapter;

import observer.SchedulerTransformers;

import app.util.CollectionUtils;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import watcher.SimpleTextWatcher;

/**
 * 电子银行签约国籍(地区)
 */
public class EbankCountrySelectActivity extends ZuberActivity {
    /**
     * createIntent and onCreate both use this intent key, so the two must stay identical. If they
     * differ, hasExtra is false and selectedItem stays null.
     */
    private static final String ITEM_SELECTED_EXTRA = "EXTRA_ITEM_SELECTED";

    public RecyclerView recyclerView;

    public LoadingLayout loadingLayout;

    public EditText searchEditText;

    public ImageView deleteButton;

    public KeyValueAdapter adapter;

    /**
     * Holds the full list from the settings response. It stays null until onData runs, so a search
     * typed before then yields an empty list and the empty view.
     */
    private List<KeyValueBean> countries;

    /**
     * The caller's entry is compared by key, not by reference, against each list that is shown. It
     * is null when the caller passed no selection.
     */
    private KeyValueBean selectedItem;

    /**
     * Shows the clear button only while the search box holds text. It is kept in a field so that
     * onDestroy can remove the same instance.
     */
    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            deleteButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * A null selection adds no extra, so onCreate leaves selectedItem null and no row is
     * pre-marked.
     */
    public static Intent createIntent(Context ctx, KeyValueBean selected) {
        Intent intent = new Intent(ctx, EbankCountrySelectActivity.class);
        if (selected != null) {
            intent.putExtra(ITEM_SELECTED_EXTRA, selected);
        }
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_country_select);
        if (getIntent().hasExtra(ITEM_SELECTED_EXTRA)) {
            selectedItem = getIntent().getParcelableExtra(ITEM_SELECTED_EXTRA);
        }
        loadingLayout = findViewById(R.id.loading_layout);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.border)
                .build());
        recyclerView.setAdapter(adapter = new KeyValueAdapter(context));
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the list currently in the adapter, which may be a filtered
                // subset. That is why the result is read from the adapter and not from countries.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                KeyValueBean result = adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("RESULT_DATA", result);
                finishWithResult(intent);
            }
        });
        searchEditText = findViewById(R.id.ebank_country_select_search);
        deleteButton = findViewById(R.id.ebank_country_select_btn_delete);
        searchEditText.addTextChangedListener(textWatcher);
        // 输入停止 300ms 后按名称过滤国家列表
        RxTextView.textChanges(searchEditText)
                .skipInitialValue()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .map(new Function<CharSequence, List<KeyValueBean>>() {
                    @Override
                    public List<KeyValueBean> apply(CharSequence search) throws Exception {
                        // Before the settings arrive, or when they hold no countries, every query
                        // maps to an empty list.
                        if (countries != null && !countries.isEmpty()) {
                            if (TextUtils.isEmpty(search)) {
                                // An empty query returns the countries list itself, so clearing
                                // the search restores every entry.
                                return countries;
                            } else {
                                List<KeyValueBean> results = new ArrayList<>();
                                for (KeyValueBean item : countries) {
                                    // This is a case-sensitive substring match on the display
                                    // value. For example, the query "an" keeps "Canada" and
                                    // "Japan" but not "ANDORRA".
                                    if (item.value.contains(search)) {
                                        results.add(item);
                                    }
                                }
                                return results;
                            }
                        } else {
                            return Collections.emptyList();
                        }
                    }
                })
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<List<KeyValueBean>>() {
                    @Override
                    public void accept(List<KeyValueBean> beans) throws Exception {
                        // Positions refer to the filtered list. With countries [A, B, C], a
                        // selected key of C and a filter leaving [C], index 0 is marked. The loop
                        // has no break, so when several entries share the key the last index wins.
                        // When none matches, setSelectedPosition is not called here.
                        if (selectedItem != null && !CollectionUtils.isEmpty(beans)) {
                            for (int i = 0; i < beans.size(); i++) {
                                KeyValueBean item = beans.get(i);
                                if (item.key.equals(selectedItem.key)) {
                                    adapter.setSelectedPosition(i);
                                }
                            }
                        }
                        adapter.setItems(beans);
                        // An empty filter result switches to the empty view, and any non-empty
                        // result brings the list back.
                        if (beans.isEmpty()) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Filter errors are only printed. Under Rx rules the search subscription ends
                    // after an error.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        // Clearing the text fires both the watcher, which hides this button, and the debounced
        // filter, which then shows the full list.
        findViewById(R.id.ebank_country_select_btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
            }
        });
        // Loads the e-bank settings. The DESTROY binding stops delivery once the activity is
        // destroyed.
        ApiClient.getInstance()
                .getEbankApi()
                .getEBankSetting()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<EBankSetting>() {
                    @Override
                    public void logError(int code, String message) {
                        // A failed request leaves countries null and shows the empty view.
                        super.logError(code, message);
                        loadingLayout.showEmpty();
                    }

                    @Override
                    public void onData(EBankSetting eBankSetting) {
                        // Stores the list for the search filter. The rows set below are the
                        // unfiltered list, even if text was typed before the response arrived.
                        countries = eBankSetting.country;

                        // Pre-marks the caller's entry in the full list by key, using the same
                        // last-match rule as the filter callback.
                        if (selectedItem != null && !CollectionUtils.isEmpty(countries)) {
                            for (int i = 0; i < countries.size(); i++) {
                                KeyValueBean item = countries.get(i);
                                if (item.key.equals(selectedItem.key)) {
                                    adapter.setSelectedPosition(i);
                                }
                            }
                        }
                        adapter.setItems(countries);
                        loadingLayout.showContent();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher registered in onCreate so that it is no longer called after
        // destruction.
        searchEditText.removeTextChangedListener(textWatcher);
    }
}
