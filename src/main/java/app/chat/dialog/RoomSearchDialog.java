/*
 * Full-screen search dialog for finished room deals that combines a saved search-history list with
 * paged server results. Typing is debounced into a first-page search, and pull-to-refresh and
 * load-more call search. Every response goes to the one shared SearchCallback, whose appendMode
 * decides whether a page replaces or extends the list. History is loaded from and saved to
 * SearchHistoryCache under the class's simple name. The fragment stays on the event bus from
 * onCreate to onDestroy, so an incoming event can reload the row last opened.
 */
package app.chat.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBlockAdapter;
import app.adapter2.BaseRecyclerAdapter;
import dialog.BaseDialogFragment;
import events.EventBus;
import events.EventMessage;
import app.cache.SearchHistoryCache;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.publish.SearchHistoryStringAdapter;
import app.util.KeyboardUtils;
import app.util.ToastUtils;

import api.client.ApiClient;
import api.observer.DialogDataObserver;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenFinishV2DetailActivity;
import com.ixsavex.agent.controller.views.seekroom.SeekRoomFinishV2ItemView;
import com.ixsavex.android.api.params.seekroom.RoomDealFinish;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import observer.SchedulerTransformers;

import org.greenrobot.eventbus.Subscribe;

import ui.dialog.CommonConfirmDialog;
import ui.dialog.LoadingDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class RoomSearchDialog extends BaseDialogFragment implements OnRefreshLoadMoreListener {
    public View rootView;
    public EditText searchEdit;
    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    /**
     * Called from onDismiss on every dismissal, including the cancel button.
     */
    public DismissCallback dismissCallback;
    public ListView resultListView;
    public View clearButton;
    public RecyclerView historyRecyclerView;
    public SearchHistoryStringAdapter historyAdapter;
    public ItemBlockAdapter<RoomDealFinish> searchAdapter;
    /**
     * The last searched text; refresh and load-more reuse it, and both the text pipeline and
     * search set it.
     */
    public String keyword;

    public interface DismissCallback {
        public void onCancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onEventBusMessage receives events for as
        // long as the fragment exists.
        EventBus.getInstance().register(this);
        // DialogFragment applies the style when it builds its dialog, so the style has to be set
        // here in onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Zuber_Transparent);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_seek_room_search, container);
        return rootView;
    }


    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.onCancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventMessage eventMessage) {
        // Only events with code 4167 are handled: the row recorded by searchAdapter.selectPosition
        // in the result click is fetched again and replaced.
        if (eventMessage.code == 4167) {
            final int position = searchAdapter.getSelectedPosition();
            final RoomDealFinish roomDealFinish = searchAdapter.getItem(position);
            final Context context = getContext();
            ApiClient.getInstance().getAgentStatApi().getRoomDealFinish(roomDealFinish.id)
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<RoomDealFinish>(new LoadingDialog(context)) {
                        @Override
                        public void onData(RoomDealFinish data) {
                            // Overwrites the position captured above, so the refreshed row keeps
                            // its place in the list.
                            searchAdapter.getItems().set(position, data);
                            searchAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void logError(int retCode, String message) {
                            super.logError(retCode, message);
                            ToastUtils.showLongToast(context, message);
                        }
                    });
        }
    }

    /**
     * Finishes any running refresh or load-more with zero delay and sets the footer; callers pass
     * !hasNextPage() as the third argument, so true means the last page has been reached.
     */
    public void updateRefreshState(SmartRefreshLayout smartRefreshLayout, boolean refreshV2Available, boolean hasMore) {
        if (smartRefreshLayout != null) {
            // When neither gesture is running, as after a text search, the no-more-data footer is
            // reset.
            if (!smartRefreshLayout.isRefreshing() && !smartRefreshLayout.isLoading()) {
                smartRefreshLayout.setNoMoreData(false);
            }
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(0, refreshV2Available, false);
                smartRefreshLayout.setNoMoreData(false);
            }
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadMore(0);
                // After a load-more with no next page, true is passed here and the footer shows
                // that no more data remains.
                smartRefreshLayout.setNoMoreData(hasMore);
            }
            // Load-more stays enabled only while the adapter still has a next page.
            smartRefreshLayout.setEnableLoadMore(!hasMore);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchEdit = (EditText) view.findViewById(R.id.dialog_search_edit_text);
        loadingLayout = view.findViewById(R.id.loading_layout);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Results stay hidden until the first page arrives in SearchCallback.onData.
        refreshLayout.setVisibility(View.GONE);

        resultListView = view.findViewById(R.id.list_view);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until updateRefreshState enables it after a page that has a next
        // page.
        refreshLayout.setEnableLoadMore(false);

        clearButton = view.findViewById(R.id.search_edit_btn_delete);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also feeds the debounced pipeline, which clears the results
                // once the empty value gets through.
                searchEdit.setText("");
                refreshLayout.setVisibility(View.GONE);
                // History reappears only when it has entries; the history load and clear-all use
                // the same visibility rule.
                int count = historyAdapter.getItemCount();
                ((View) historyRecyclerView.getParent()).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        });

        historyRecyclerView = view.findViewById(R.id.recycler_view);
        historyRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        historyRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.white)
                .size(getResources().getDimensionPixelSize(R.dimen.dp_0))
                .build();
        historyRecyclerView.addItemDecoration(itemDecoration);
        historyAdapter = new SearchHistoryStringAdapter(getContext());
        // Gives the adapter a list before the asynchronous load below fills it.
        historyAdapter.replaceItems(new ArrayList<String>());
        historyRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KeyboardUtils.hideKeyboard(getActivity());
                String item = historyAdapter.getItem(position);
                // Tapping an entry moves it to the top of the history and puts it in the search
                // box, which starts a debounced search.
                addHistory(item);
                searchEdit.setText(item);
            }
        });
        // Loads the saved history asynchronously; on failure the error is printed and the panel's
        // visibility follows whatever the adapter already holds.
        SearchHistoryCache.loadHistory(getContext(), RoomSearchDialog.class.getSimpleName())
                .compose(SchedulerTransformers.<List<String>>subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        historyAdapter.replaceItems(strings);
                        int count = historyAdapter.getItemCount();
                        ((View) historyRecyclerView.getParent()).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        int count = historyAdapter.getItemCount();
                        ((View) historyRecyclerView.getParent()).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    }
                });

        view.findViewById(R.id.activity_search_clear_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonConfirmDialog.Builder(getActivity()).setMessage("确定要清空搜索记录?")
                        .setPositiveButtonRes(R.string.cancel, null)
                        .setNegativeButtonRes(R.string.queding, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                historyAdapter.clearItems();
                                ((View) historyRecyclerView.getParent()).setVisibility(View.GONE);
                                List<String> strings = historyAdapter.getItems();
                                // Saves the now-empty list, so the history stays cleared the next
                                // time the dialog opens.
                                SearchHistoryCache.saveHistory(getContext(), RoomSearchDialog.class.getSimpleName(), strings);
                            }
                        }).show();
            }
        });

        searchAdapter = new ItemBlockAdapter<RoomDealFinish>(getActivity()) {
            @Override
            public BaseItemBlockView<RoomDealFinish> createItemBlockView() {
                return new SeekRoomFinishV2ItemView(getActivity());
            }
        };
        resultListView.setAdapter(searchAdapter);
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RoomDealFinish item = searchAdapter.getItem(position);
                startActivity(NordeFenFinishV2DetailActivity.createIntent(getContext(), item.id));
                // Records the opened row, so a later 4167 event can fetch it again and redraw it.
                searchAdapter.selectPosition(position);
                String searchString = searchEdit.getText().toString();
                // The current search text goes into history, not the tapped row.
                addHistory(searchString);
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(rootView);
                dismiss();
            }
        });
        final RoomSearchDialog self = this;
        // Each text change is debounced by 300 ms; empty text clears the results and drops any
        // pending search, other text starts a fresh first-page search.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEdit).skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.<CharSequence>subscribeMainObserveIoTransformer())
                .filter(charSequence -> {
                    // Both branches return true, so no value is dropped here; for empty text this
                    // step only clears and hides the results, and the switchMap below turns that
                    // text into no request.
                    if (TextUtils.isEmpty(charSequence)) {
                        if (searchAdapter != null) {
                            searchAdapter.clear();
                            refreshLayout.setVisibility(View.GONE);
                        }
                        return true;
                    }
                    return true;
                })
                .compose(SchedulerTransformers.<CharSequence>mainThreadTransformer())
                .switchMap(charSequence -> {
                    if (TextUtils.isEmpty(charSequence)) {
                        return Observable.<Response<PageResult<RoomDealFinish>>>empty();
                    }
                    // For non-empty text, switchMap discards any request still running for older
                    // text, and reset rewinds paging so getNextPage asks for the first page.
                    searchAdapter.reset();
                    keyword = charSequence.toString();
                    // A failure is reported through searchCallback on the main thread via
                    // rootView.post and then replaced by an empty stream, so the text pipeline
                    // keeps running for later typing.
                    return ApiClient.getInstance().getAgentStatApi().searchRooms(searchAdapter.getNextPage(), keyword, null, null, null)
                            .doOnError(e -> rootView.post(() -> searchCallback.onError(e)))
                            .onErrorResumeNext(Observable.<Response<PageResult<RoomDealFinish>>>empty());
                })
                .compose(self.<Response<PageResult<RoomDealFinish>>>bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.<Response<PageResult<RoomDealFinish>>>subscribeMainObserveIoTransformer())
                .doOnNext(new Consumer<Response<PageResult<RoomDealFinish>>>() {
                    @Override
                    public void accept(Response<PageResult<RoomDealFinish>> pageResultResponse) throws Exception {
                        // Pages that come from typing always replace the current list, because
                        // appendMode true means replaceItems.
                        searchCallback.setAppendMode(true);
                    }
                })
                .subscribe(searchCallback);
        // The dialog opens with the keyboard up on the search box.
        KeyboardUtils.showKeyboard(searchEdit, true);
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * Moves item to the front of the history so a repeated term appears only once, e.g. [a, b, c]
     * plus "b" gives [b, a, c]; at most the first ten entries are passed to saveHistory.
     */
    public final void addHistory(String item) {
        List<String> strings = historyAdapter.getItems();
        if (strings.contains(item)) {
            strings.remove(item);
        }
        strings.add(0, item);
        if (strings.size() > 10) {
            strings = strings.subList(0, 10);
        }
        SearchHistoryCache.saveHistory(getContext(), RoomSearchDialog.class.getSimpleName(), strings);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first page for the current keyword and replaces the list.
        search(keyword, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page of the current keyword and appends it.
        search(keyword, false);
    }

    /**
     * needClear true rewinds paging and makes the page replace the list; false requests the next
     * page and appends it. Both paths end in the shared searchCallback.
     */
    public void search(String key, final boolean needClear) {
        final RoomSearchDialog self = this;
        keyword = key;
        if (needClear) {
            searchAdapter.reset();
        }
        ApiClient.getInstance().getAgentStatApi().searchRooms(searchAdapter.getNextPage(), keyword, null, null, null)
                .compose(self.<Response<PageResult<RoomDealFinish>>>bindToLifecycle())
                .compose(SchedulerTransformers.<Response<PageResult<RoomDealFinish>>>subscribeMainObserveIoTransformer())
                .doOnNext(new Consumer<Response<PageResult<RoomDealFinish>>>() {
                    @Override
                    public void accept(Response<PageResult<RoomDealFinish>> pageResultResponse) throws Exception {
                        // needClear becomes appendMode, so true replaces the list and false adds
                        // to it.
                        searchCallback.setAppendMode(needClear);
                    }
                })
                .subscribe(searchCallback);
    }

    /**
     * One observer shared by the text pipeline and every search call; each doOnNext sets its
     * appendMode just before the page reaches onData.
     */
    public SearchCallback searchCallback = new SearchCallback();

    public class SearchCallback extends DialogDataObserver<PageResult<RoomDealFinish>> {


        /**
         * true makes onData replace the list with the page; false appends the page.
         */
        public boolean appendMode = true;

        @Override
        public void onData(PageResult<RoomDealFinish> data) {
            loadingLayout.showContent();
            loadingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Hands the adapter the server's total page count, and hasNextPage then decides the
            // load-more state below.
            searchAdapter.advancePage(data.totalPage);
            List<RoomDealFinish> roomDealFinishes = data.items;
            if (appendMode) {
                searchAdapter.replaceItems(roomDealFinishes);
            } else {
                searchAdapter.addItems(roomDealFinishes);
            }

            // Passes true once the last page has been reached, which turns further load-more off.
            updateRefreshState(refreshLayout, true, !searchAdapter.hasNextPage());

            if (searchAdapter.getCount() > 0) {
                loadingLayout.showContent();
            } else {
                // A search that returns no rows shows the empty state instead of the list.
                loadingLayout.showEmpty();
            }
        }

        @Override
        public void logError(int retCode, String message) {
            super.logError(retCode, message);
            loadingLayout.showContent();
            ToastUtils.showLongToast(getContext(), message);
            // Still settles the refresh layout, so a failed refresh or load-more does not keep
            // spinning.
            updateRefreshState(refreshLayout, true, !searchAdapter.hasNextPage());
        }

        public void setAppendMode(boolean appendMode) {
            this.appendMode = appendMode;
        }
    }

    @Override
    public int getLayoutId() {
        // The same layout that onCreateView inflates.
        return R.layout.dialog_seek_room_search;
    }
}
