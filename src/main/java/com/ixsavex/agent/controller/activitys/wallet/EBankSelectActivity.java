/*
 * Lets the user pick a bank name from a paged list that the wallet API's bank-name search returns,
 * filtered by what is typed into the search box. The tapped name is put in an intent under
 * "RESULT_DATA" and handed to finishWithResult. Two request paths feed the same
 * SearchResultCallback instance: loadBanks for the first load, refresh and load-more, and a
 * debounced text-change stream for typing. Each path sets the callback's refreshing flag in
 * doOnNext, before onData runs, so that onData knows whether to replace the list or append to it.
 * keyword and the adapter's page are shared state that later refreshes reuse.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import wallet.BankSelectAdapter;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import app.adapter2.BaseRecyclerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import watcher.SimpleTextWatcher;

import observer.SchedulerTransformers;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.util.CollectionUtils;
import app.util.KeyboardUtils;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 开户行选择页
 */
public class EBankSelectActivity extends ZuberActivity implements OnRefreshLoadMoreListener {
    /**
     * Key under which createIntent stores the preselected bank name; onCreate reads it back into
     * selectedItem.
     */
    private static final String SELECTED_ITEM_EXTRA = "EXTRA_ITEM_SELECTED";
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LoadingLayout loadingLayout;
    public BankSelectAdapter adapter;
    public EditText searchInput;
    /**
     * Name to highlight when it appears in loaded results; stays null when the intent carried no
     * such extra.
     */
    public String selectedItem;
    /**
     * Last query sent to the API; onRefresh and onLoadMore resend it, and onCreate first sets it
     * to "" through loadBanks.
     */
    public String keyword;
    /**
     * Single observer for both request pipelines; its refreshing flag is the only input that
     * decides between replacing and appending in onData.
     */
    public SearchResultCallback resultCallback = new SearchResultCallback();

    private View clearButton;

    /**
     * Shows the clear button only while the input holds text: typing one character shows it, and
     * emptying the box hides it.
     */
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (TextUtils.isEmpty(s)) {
                clearButton.setVisibility(View.GONE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Receives every bank-name page; the flag set through setRefreshing before each response picks
     * how the page is merged into the adapter.
     */
    public class SearchResultCallback extends DialogDataObserver<PageResult<String>> {

        /**
         * Starts true, so a response that arrives before any setRefreshing call replaces the list.
         */
        private boolean refreshing = true;

        @Override
        public void logError(int errorCode, String message) {
            super.logError(errorCode, message);
            // Any failed request ends on the empty view.
            loadingLayout.showEmpty();
        }

        @Override
        public void onData(PageResult<String> data) {
            List<String> items = data.items;
            // A refresh replaces the whole list; otherwise the page is appended and the adapter's
            // page is moved on using totalPage, so the next loadBanks(…, false) asks for the
            // following page.
            if (refreshing) {
                adapter.replaceItems(items);
            } else {
                adapter.addItems(items);
                adapter.advancePage(data.totalPage);
            }
            // The last argument is true when the adapter reports no further page.
            completeRefresh(refreshLayout, true, !adapter.hasNextPage());

            // Checks the adapter's full item count, so an empty appended page after earlier
            // results still shows content.
            if (adapter.getItemCount() == 0) {
                loadingLayout.setEmptyText("没有相关开户行");
                loadingLayout.showEmpty();
            } else {
                loadingLayout.showContent();
            }

            // Index i counts within this response's items and is used directly as the adapter
            // position; every match is marked, so with duplicate names the last match stays
            // selected.
            if (selectedItem != null) {
                if (!CollectionUtils.isEmpty(adapter.getItems())) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).equals(selectedItem)) {
                            adapter.setSelectedPosition(i);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }

        /**
         * Must be called before onData for each response; both pipelines do this in doOnNext.
         */
        public void setRefreshing(boolean refreshing) {
            this.refreshing = refreshing;
        }
    }

    /**
     * A null or empty name adds no extra, so selectedItem stays null and nothing is highlighted.
     */
    public static Intent createIntent(Context context, String selectedBankName) {
        Intent intent = new Intent(context, EBankSelectActivity.class);
        if (!TextUtils.isEmpty(selectedBankName)) {
            intent.putExtra(SELECTED_ITEM_EXTRA, selectedBankName);
        }
        return intent;
    }

    /**
     * When refreshing, the adapter is reset before getPage is read, so the request asks for the
     * adapter's starting page.
     */
    public void loadBanks(String query, final boolean refreshing) {
        keyword = query;

        if (refreshing) {
            adapter.reset();
        }
        // doOnNext sets the refresh flag before resultCallback receives the same response;
        // bindToLifecycle ties the request to this screen's lifecycle.
        ApiClient.getInstance().walletApi().searchBankNames(keyword, adapter.getPage()).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).doOnNext(dto ->
                onSearchResult(refreshing, dto)).subscribe(resultCallback);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from the starting page with the current keyword.
        loadBanks(keyword, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the adapter's current page with the same keyword, appending the results.
        loadBanks(keyword, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_select);
        if (getIntent().hasExtra(SELECTED_ITEM_EXTRA)) {
            selectedItem = getIntent().getStringExtra(SELECTED_ITEM_EXTRA);
        }
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitleName("请选择开户行");

        // Clearing the text fires both textWatcher, which hides this button, and the text-change
        // stream, which runs a new search with an empty query.
        clearButton = findViewById(R.id.bank_select_search_btn_delete);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.setText("");
            }
        });

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts disabled; the pull-to-refresh listener is still set.
        refreshLayout.setEnableLoadMore(false);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.border).build());

        adapter = new BankSelectAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KeyboardUtils.hideKeyboard(EBankSelectActivity.this);
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("RESULT_DATA", adapter.getItem(position));
                finishWithResult(intent);
            }
        });

        searchInput = (EditText) findViewById(R.id.bank_select_search);
        searchInput.addTextChangedListener(textWatcher);
        searchInput.setHint("开户行名称");
        // skipInitialValue avoids repeating the loadBanks("", true) below. A 300 ms debounce sends
        // one request after typing pauses. switchMap drops an older search still in flight when
        // newer text arrives. Errors go to resultCallback.onError on the UI thread and are then
        // swapped for an empty stream, so later typing still triggers searches. The stream ends at
        // DESTROY.
        RxTextView.textChanges(searchInput).skipInitialValue().debounce(300, TimeUnit.MILLISECONDS).compose(SchedulerTransformers.mainThreadTransformer())
                .switchMap(charSequence -> Observable.wrap(searchBanks(charSequence))
                        .doOnError(e -> runOnUiThread(() -> resultCallback.onError(e)))
                        .onErrorResumeNext(Observable.<Response<PageResult<String>>>empty()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).doOnNext(dto -> reloadSearch(dto)).subscribe(resultCallback);
        KeyboardUtils.showKeyboard(searchInput, true);
        findViewById(R.id.bank_select_hint).setVisibility(View.GONE);
        findViewById(R.id.bottom_button).setVisibility(View.GONE);

        // First load with an empty keyword and the adapter reset to its starting page.
        loadBanks("", true);
    }

    /**
     * Resets the adapter before reading the page, so every typed search asks for the starting
     * page; it runs inside switchMap for each debounced text value.
     */
    private ObservableSource<Response<PageResult<String>>> searchBanks(CharSequence query) throws Exception {
        adapter.reset();
        keyword = query.toString();
        return ApiClient.getInstance().walletApi().searchBankNames(keyword, adapter.getPage());
    }

    /**
     * Only copies the caller's refresh/append choice into resultCallback ahead of onData.
     */
    private void onSearchResult(final boolean refreshing, Response<PageResult<String>> dto) throws Exception {
        resultCallback.setRefreshing(refreshing);
    }

    /**
     * Typed searches always replace the list.
     */
    private void reloadSearch(Response<PageResult<String>> dto) throws Exception {
        resultCallback.setRefreshing(true);
    }
}
