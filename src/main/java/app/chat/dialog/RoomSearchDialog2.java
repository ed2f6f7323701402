/*
 * Runs a keyword search over rooms inside a full-screen dialog fragment and lets the user act on a
 * tapped result. Typed text flows through a debounced Rx chain into requestSearch, while
 * pull-to-refresh and load-more go through search. Both streams feed the one shared
 * RoomResultCallback, whose replace flag is set in doOnNext just before each result reaches it;
 * that flag decides whether the adapter's items are replaced or appended. saveHistory keeps past
 * keywords in SearchHistoryCache under this class's simple name. What a tapped room does depends
 * on chatUser, pickOnly, detailMode and importMode, which the constructors set.
 */
package app.chat.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import events.EventBus;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.publish.PublishCreateActivity;
import com.ixsavex.agent.controller.activitys.roombed.BedDetailV2Activity;
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.RoomPageResult;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.CommonActivity;

import adapter.RoomListAdapter;

import app.adapter2.BaseRecyclerAdapter;

import app.publish.SearchHistoryStringAdapter;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import api.client.ApiClient;
import api.observer.DialogDataObserver;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.cache.SearchHistoryCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.BaseDialogFragment;

import observer.SchedulerTransformers;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import ui.dialog.CommonConfirmDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The lint suppression covers the constructors with arguments, which carry the modes that decide
 * what a tapped room does.
 */
@SuppressLint("ValidFragment")
public class RoomSearchDialog2 extends BaseDialogFragment implements OnRefreshLoadMoreListener {
    /**
     * Result list. Its adapter also tracks paging through reset, getNextPage, advancePage and
     * hasNextPage, and both search paths rely on that paging.
     */
    public ListView listView;
    public RoomListAdapter adapter;

    public View rootView;
    public EditText searchEdit;
    public RecyclerView recyclerView;
    public SearchHistoryStringAdapter historyAdapter;
    public View deleteButton;
    /**
     * When this is set and pickOnly is false, tapping a room opens SendRoomDialog to send the room
     * to this user. That case is checked before detailMode and importMode.
     */
    public IMUser chatUser;
    /**
     * Last searched text. onRefresh and onLoadMore reuse it so that paging stays on the same
     * query.
     */
    public String keyword;

    /**
     * Called from onDismiss, so it fires on every dismissal and not only from the cancel button.
     */
    public RoomSearchDialog2.CancelListener cancelListener;
    public LoadingLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;
    /**
     * Passed to RoomListAdapter when onViewCreated builds the adapter.
     */
    public boolean includeDisabled = false;
    public boolean pickOnly = false;

    public RoomSearchDialog2(IMUser chatUser, boolean pickOnly, boolean includeDisabled) {
        this.chatUser = chatUser;
        this.pickOnly = pickOnly;
        this.includeDisabled = includeDisabled;
    }

    /**
     * Leaves chatUser null, so a tapped room goes to detail, import or result return.
     */
    public RoomSearchDialog2(boolean importMode, boolean includeDisabled) {
        this.importMode = importMode;
        this.includeDisabled = includeDisabled;
    }

    public RoomSearchDialog2(boolean importMode, boolean includeDisabled, boolean detailMode) {
        this.importMode = importMode;
        this.includeDisabled = includeDisabled;
        this.detailMode = detailMode;
    }

    public RoomSearchDialog2() {
    }

    /**
     * Closes whichever refresh or load-more gesture is running. refresh is passed to finishRefresh
     * as its success flag, and loadmore means that no further page exists. Both callers pass
     * !adapter.hasNextPage(). So once the last page is in, load-more ends with no-more-data set
     * and is then switched off; while pages remain, load-more is switched back on. A search
     * started by typing, with neither gesture active, only clears the no-more-data flag.
     */
    public void updateRefreshState(SmartRefreshLayout refreshLayout, boolean refresh, boolean loadmore) {
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing() && !refreshLayout.isLoading()) {
                refreshLayout.setNoMoreData(false);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(0, refresh, false);
                refreshLayout.setNoMoreData(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(0);
                refreshLayout.setNoMoreData(loadmore);
            }
            refreshLayout.setEnableLoadMore(!loadmore); // 设置是否启用上拉加载功能
        }
    }

    /**
     * Serves refresh and load-more. A refresh resets the adapter before getNextPage is read, so
     * paging starts over; a load-more keeps the paging and asks for the next page. The request is
     * bound to the fragment lifecycle, and handleSearchResult sets the callback's replace flag
     * before resultCallback receives the data.
     */
    public void search(String keyword, final boolean refresh) {
        this.keyword = keyword;

        if (refresh) {
            adapter.reset();
        }
        ApiClient.getInstance()
                .getAgentVersionApi()
                .searchRooms(keyword, adapter.getNextPage(), null, null, "user")
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.<Response<RoomPageResult<BedItem>>>subscribeMainObserveIoTransformer())
                .doOnNext(response -> handleSearchResult(refresh, response)).subscribe(resultCallback);
    }

    /**
     * Runs in doOnNext, ahead of resultCallback.onNext, so a refresh replaces the list and a
     * load-more appends to it. The response itself is not read here.
     */
    private void handleSearchResult(boolean refresh, Response<RoomPageResult<BedItem>> response) throws Exception {
        resultCallback.setReplace(refresh);
    }

    /**
     * Called from switchMap for each debounced non-empty text. It resets the adapter's paging and
     * stores the text as keyword, so later refreshes and load-mores reuse it.
     */
    private ObservableSource<Response<RoomPageResult<BedItem>>> requestSearch(CharSequence s) throws Exception {
        adapter.reset();
        keyword = s.toString();
        return ApiClient.getInstance().getAgentVersionApi().searchRooms(keyword, adapter.getNextPage(), null, null, "user");
    }

    private void handleSearchDone(Response response) throws Exception {
        // A typed search always starts over, so each of its results replaces the list.
        resultCallback.setReplace(true);
    }

    /**
     * Moves keyword to the front of the history without duplicating it, then persists at most 10
     * entries. Example: with 10 saved entries, a new keyword grows the list to 11 and only the
     * first 10 are saved. Saving an existing entry again just moves it to index 0. The list from
     * getItems is itself not trimmed.
     */
    public final void saveHistory(String keyword) {
        List<String> list = historyAdapter.getItems();
        if (list.contains(keyword)) {
            list.remove(keyword);
        }
        list.add(0, keyword);
        List<String> toSave = list;
        if (toSave.size() > 10) {
            toSave = toSave.subList(0, 10);
        }
        SearchHistoryCache.saveHistory(getContext(), RoomSearchDialog2.class.getSimpleName(), toSave);
        historyAdapter.notifyDataSetChanged();
    }

    public void setCancelListener(RoomSearchDialog2.CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void onCancel();
    }

    /**
     * Shared by search and by the typed-text chain, so its replace flag has to be set right before
     * each result reaches it.
     */
    public RoomSearchDialog2.RoomResultCallback resultCallback = new RoomSearchDialog2.RoomResultCallback();

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        search(keyword, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        search(keyword, false);
    }

    /**
     * Applies each page of results to the list and to the loading, empty and refresh views.
     */
    public class RoomResultCallback extends DialogDataObserver<RoomPageResult<BedItem>> {
        public boolean replace = true;

        public void setReplace(boolean replace) {
            this.replace = replace;
        }

        @Override
        public void onData(final RoomPageResult<BedItem> room) {
            // Makes the result area visible, because refreshLayout starts out GONE and is hidden
            // again whenever the text is cleared. advancePage gets totalPage before the items are
            // added, and hasNextPage then decides the refresh state. If the adapter ends up empty,
            // the empty view's add button opens publishing.
            loadingLayout.showContent();
            loadingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);

            adapter.advancePage(room.totalPage);
            List<BedItem> items = room.items;

            if (replace) {
                adapter.replaceItems(items);
            } else {
                adapter.addItems(items);
            }
            updateRefreshState(refreshLayout, true, !adapter.hasNextPage());

            if (adapter.getCount() > 0) {
                loadingLayout.showContent();
            } else {
                loadingLayout.showEmpty();
                loadingLayout.findViewById(R.id.btn_add_data).setOnClickListener(v -> openPublish(v));
            }
        }

        /**
         * Opens room creation and closes this search dialog.
         */
        private void openPublish(View v) {
            startActivity(PublishCreateActivity.newIntent(getContext()));
            dismiss();
        }

        /**
         * On a failed request this restores the content view and shows the message as a long
         * toast. It also finishes any running refresh or load-more gesture, so the spinner does
         * not stay on screen.
         */
        @Override
        public void logError(int code, String message) {
            super.logError(code, message);
            loadingLayout.showContent();
            ToastUtils.showLongToast(getContext(), message);

            updateRefreshState(refreshLayout, true, !adapter.hasNextPage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless dialog with a transparent theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Zuber_Transparent);

        setCancelable(false); // 点击dialog之外的地方，不会消失
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rp_dialog_room_search, container);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    /**
     * Set by the constructors. When the send flow does not apply, detailMode is checked before
     * importMode when a room is tapped. With both false, the room is returned as the activity
     * result.
     */
    public boolean importMode = false;
    public boolean detailMode = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEdit = view.findViewById(R.id.rp_dialog_room_manager_search_edit_text);
        PublishAddressInputLayout publishAddressInputLayout = view.findViewById(R.id.publish_address_input_layout);
        publishAddressInputLayout.bindEditText(getActivity(), searchEdit);
        deleteButton = view.findViewById(R.id.search_edit_btn_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text also feeds the text-change chain. Here the results are hidden,
                // and the history panel (the recyclerView's parent) is shown only if it has
                // entries.
                searchEdit.setText("");
                refreshLayout.setVisibility(View.GONE);
                View historyPanel = (View) recyclerView.getParent();
                historyPanel.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        view.findViewById(R.id.activity_search_clear_img)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The clearing action sits on the negative button; the positive button
                        // only closes the dialog.
                        final CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(getActivity());
                        builder.setMessage("确定要清空搜索记录?")
                                .setPositiveButtonRes(R.string.cancel, null)
                                .setNegativeButtonRes(R.string.queding, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        historyAdapter.clearItems();
                                        View historyPanel = (View) recyclerView.getParent();
                                        historyPanel.setVisibility(View.GONE);

                                        // Saving the now empty list from getItems clears the
                                        // cached history as well.
                                        List<String> list = historyAdapter.getItems();
                                        SearchHistoryCache.saveHistory(getContext(), RoomSearchDialog2.class.getSimpleName(), list);
                                    }
                                })
                                .show();
                    }
                });
        loadingLayout = view.findViewById(R.id.loading_layout);

        refreshLayout= view.findViewById(R.id.refresh_layout);
        // Hidden until the first result arrives in onData.
        refreshLayout.setVisibility(View.GONE);
        listView = view.findViewById(R.id.pinnedsection_listview);

        // This fragment is the refresh and load-more listener through the OnRefreshLoadMoreListener interface.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Stays off until updateRefreshState finds that a further page exists.
        refreshLayout.setEnableLoadMore(false); // 设置是否启用上拉加载功能


        adapter = new RoomListAdapter(getContext(), includeDisabled);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                final BedItem bedItem = adapter.getItem(i);

                // Send flow for a chat. After SendRoomDialog reports the room as sent, event 4125
                // is posted with the room. A confirmation then offers two choices. Going back
                // saves the current text to history, returns an empty result through the host,
                // which must be a CommonActivity for the cast, and dismisses. The other choice
                // keeps the user choosing. The return statement skips the other modes.
                if (chatUser != null && !pickOnly) {
                    new SendRoomDialog(getActivity(), bedItem, chatUser) {

                        @Override
                        public void onSent() {
                            EventBus.getInstance().postCodeWithData(4125, bedItem);
                            new CommonConfirmDialog.Builder(getActivity())
                                    .setMessage("已发送!")
                                    .setPositiveButton("返回私信", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String key = searchEdit.getText().toString();
                                            saveHistory(key);

                                            Intent intent = new Intent();
                                            ((CommonActivity) getActivity()).returnResult(intent);
                                            dismiss();
                                        }
                                    })
                                    .setNegativeButton("继续选择房源", null)
                                    .show();
                        }

                        @Override
                        public void onCancelled() {

                        }
                    }.show();
                    return;
                }
                // Opens the room's detail screen by id; the dialog stays open.
                if (detailMode) {
                    BedItem item = adapter.getItem(i);
                    startActivity(BedDetailV2Activity.createIntent(getContext(), item.id, null));
                } else if (importMode) {
                    // After confirmation the row is marked as selected and event 4174 is posted
                    // with the room; the dialog stays open.
                    new CommonConfirmDialog.Builder(getContext())
                            .setMessage("确定导入" + "“" + bedItem.getFullAddressType() + "”？")
                            .setNegativeButtonRes(R.string.enter, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    adapter.setSelectedPosition(i);
                                    EventBus.getInstance().postCodeWithData(4174, bedItem);
                                }
                            }).setPositiveButtonRes(R.string.cancel, null).show();
                } else {
                    // Default pick mode: hands the room back under the RESULT_DATA key through the
                    // host CommonActivity, without dismissing here.
                    Intent intent = new Intent();
                    intent.putExtra("RESULT_DATA", bedItem);
                    ((CommonActivity) getActivity()).returnResult(intent);
                }
            }
        });

        View cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first, since the search field took focus through
                // showKeyboard.
                KeyboardUtils.hideKeyboard(rootView);
                dismiss();//取消
            }
        });

        // The text is debounced by 300 ms. Empty text clears the results and hides them without a
        // request, dropping any pending search; non-empty text starts a fresh first-page search.
        // The chain is disposed when the fragment is destroyed.
        RxTextView.textChanges(searchEdit)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.<CharSequence>subscribeMainObserveIoTransformer())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence s) throws Exception {
                        // Both branches pass the value on, so this step only updates views. Empty
                        // text still reaches switchMap, which maps it to an empty source.
                        if (!TextUtils.isEmpty(s)) {
                            deleteButton.setVisibility(View.VISIBLE);
                            return true;
                        } else {
                            if (adapter != null) {
                                adapter.clear(); // 数据清空
                            }

                            refreshLayout.setVisibility(View.GONE);
                            deleteButton.setVisibility(View.GONE);
                            return true;
                        }
                    }
                })
                .compose(SchedulerTransformers.<CharSequence>mainThreadTransformer())
                .switchMap(s -> TextUtils.isEmpty(s) ? Observable.<Response<RoomPageResult<BedItem>>>empty()
                        : Observable.wrap(RoomSearchDialog2.this.requestSearch(s))
                        .doOnError(e -> rootView.post(() -> resultCallback.onError(e)))
                        .onErrorResumeNext(Observable.<Response<RoomPageResult<BedItem>>>empty()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.<Response<RoomPageResult<BedItem>>>subscribeMainObserveIoTransformer())
                .doOnNext(response -> {
                    // Reached only by successful responses. switchMap has already dropped any
                    // older request, and a failed request was sent to resultCallback.onError on
                    // the view's thread and then swallowed by onErrorResumeNext. That keeps the
                    // text stream alive for later typing. This step marks the result as a
                    // replacement before resultCallback gets it.
                    handleSearchDone(response);
                })
                .subscribe(resultCallback);

        KeyboardUtils.showKeyboard(searchEdit, true);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(
                new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.white)
                        .size(getResources()
                                .getDimensionPixelSize(R.dimen.dp_0))
                        .build());

        historyAdapter = new SearchHistoryStringAdapter(getContext());
        // Starts the adapter with an empty list, so saveHistory and getItemCount have items to
        // work on before the cached history loads.
        historyAdapter.replaceItems(new ArrayList<String>());
        recyclerView.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                KeyboardUtils.hideActivityKeyboard(getActivity()); // 隐藏键盘

                // Moves the tapped entry to the top of the history. Putting it in the field then
                // starts a search through the text-change chain.
                final String key = historyAdapter.getItem(i);
                saveHistory(key);
                searchEdit.setText(key);
            }
        });

        // Loads the saved history asynchronously. On success and on failure alike, the panel is
        // shown only when entries exist.
        SearchHistoryCache.loadHistory(getContext(), RoomSearchDialog2.class.getSimpleName())
                .compose(SchedulerTransformers.<List<String>>subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> result) throws Exception {
                        historyAdapter.replaceItems(result);
                        View view = (View) recyclerView.getParent();
                        view.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        View view = (View) recyclerView.getParent();
                        view.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public interface BedSelectListener {
        void onSelect(BedItem room);
    }

    @Override
    public int getLayoutId() {
        // Same layout that onCreateView inflates.
        return R.layout.rp_dialog_room_search;
    }
}
