/*
 * Shows a single-choice list of either industries or professions for e-bank signing, chosen by a
 * boolean in the launch intent, and returns the tapped entry. onCreate reads that flag and the
 * pre-selected entry, sets the title to match, and requests the e-bank settings. The response
 * decides which of its two lists to show and marks the entry whose key equals the caller's. A tap
 * marks the row, stores it in selectedItem and finishes with it under the RESULT_DATA extra.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.dto.bank.EBankSetting;
import com.ixsavex.android.beans.dto.bank.KeyValueBean;
import com.ixsavex.common.widget.titlebar.TitleBar;

import adapters.KeyValueAdapter;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import androidx.annotation.Nullable;

import java.util.List;

import app.adapter2.BaseRecyclerAdapter;

import observer.SchedulerTransformers;

import app.util.CollectionUtils;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 电子银行签约职业或行业
 */
public class EbankProfessionSelectActivity extends ZuberActivity {
    /**
     * createIntent and onCreate share these intent keys. A missing industry extra reads as false,
     * which means the profession list.
     */
    private static final String INDUSTRY_EXTRA = "EXTRA_INDUSTRY";
    private static final String ITEM_SELECTED_EXTRA = "EXTRA_ITEM_SELECTED";

    public RecyclerView recyclerView;

    public LoadingLayout loadingLayout;

    public KeyValueAdapter adapter;

    /**
     * True selects the industry list and title, and false selects the profession list. onCreate
     * reads the value once, and it does not change afterwards.
     */
    private boolean industry = false;
    private List<KeyValueBean> items;

    private KeyValueBean selectedItem;

    /**
     * The industry flag is always written, but the selection is written only when it is non-null.
     * Without a selection, no row is pre-marked.
     */
    public static Intent createIntent(Context ctx, boolean industry, KeyValueBean selected) {
        Intent intent = new Intent(ctx, EbankProfessionSelectActivity.class);
        intent.putExtra(INDUSTRY_EXTRA, industry);
        if (selected != null) {
            intent.putExtra(ITEM_SELECTED_EXTRA, selected);
        }
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_profession_select);
        industry = getIntent().getBooleanExtra(INDUSTRY_EXTRA, false);
        if (getIntent().hasExtra(ITEM_SELECTED_EXTRA)) {
            selectedItem = getIntent().getParcelableExtra(ITEM_SELECTED_EXTRA);
        }
        ((TitleBar) findViewById(R.id.title_bar)).setTitleName(industry ? "请选择行业" : "请选择职业");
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
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                // selectedItem is overwritten with the tapped entry before that entry is returned.
                selectedItem = adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("RESULT_DATA", selectedItem);
                finishWithResult(intent);
            }
        });
        ApiClient.getInstance()
                .getEbankApi()
                .getEBankSetting()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<EBankSetting>() {
                    @Override
                    public void logError(int code, String message) {
                        // On failure, items stays null and the empty view is shown.
                        super.logError(code, message);
                        loadingLayout.showEmpty();
                    }

                    @Override
                    public void onData(EBankSetting eBankSetting) {
                        // The flag read at launch decides which list of the same response is shown
                        // and searched for the caller's key.
                        items = industry ? eBankSetting.industry : eBankSetting.profession;

                        // The match is by key, not by reference. The loop has no break, so the
                        // last entry with that key gets the mark, and no mark is set here when no
                        // key matches.
                        if (selectedItem != null && !CollectionUtils.isEmpty(items)) {
                            for (int i = 0; i < items.size(); i++) {
                                KeyValueBean item = items.get(i);
                                if (item.key.equals(selectedItem.key)) {
                                    adapter.setSelectedPosition(i);
                                }
                            }
                        }

                        adapter.setItems(items);
                        // The content view is shown even when the chosen list is empty.
                        loadingLayout.showContent();
                    }
                });
    }
}
