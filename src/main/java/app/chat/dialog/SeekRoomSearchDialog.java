/*
 * Full-screen search for room listings: typing queries the server, and tapping a result opens its
 * detail screen and records the typed keyword in a search history. Text changes are debounced and
 * fed through switchMap, so a new keyword drops the reply still pending for the old one. Keyword
 * searches, pull to refresh and load more all deliver pages to the shared SearchResultCallback,
 * whose isRefresh flag decides whether a page replaces or extends the list. The history list lives
 * in the history adapter and is persisted through SearchHistoryCache under this class's simple
 * name. Between onCreate and onDestroy the fragment listens on the event bus so it can re-fetch
 * the selected result.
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenV2DetailActivity;
import com.ixsavex.agent.controller.views.seekroom.SeekRoomV2ItemView;
import com.ixsavex.android.api.params.seekroom.RoomSee;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter.ItemBlockAdapter;
import app.adapter2.BaseRecyclerAdapter;
import app.publish.SearchHistoryStringAdapter;
import app.util.KeyboardUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import dialog.BaseDialogFragment;
import events.EventBus;
import events.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import app.cache.SearchHistoryCache;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import observer.SchedulerTransformers;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import ui.dialog.CommonConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class SeekRoomSearchDialog extends BaseDialogFragment implements OnRefreshLoadMoreListener {
    public static final String TAG = SeekRoomSearchDialog.class.getSimpleName();
    public static final boolean DEBUG = false;

    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    /**
     * Holds the result rows, the paging state (reset, getNextPage, advancePage, hasNextPage) and
     * the position last tapped, which the event handler reuses.
     */
    public ItemBlockAdapter<RoomSee> resultAdapter;
    /**
     * Last keyword sent to the server; refresh and load more reuse it instead of reading the
     * search box.
     */
    public String keyword;
    /**
     * Invoked from onDismiss, so it fires on every close, including the cancel button.
     */
    public OnCancelListener cancelListener;
    public View rootView;
    /**
     * 搜索区域
     */
    public EditText searchEditText;
    public View searchDeleteButton;
    public ListView resultList;

    public RecyclerView historyRecycler;

    /**
     * Its item list is the history itself: saveHistory and the clear button change it and write it
     * to the cache.
     */
    public SearchHistoryStringAdapter historyAdapter;

    /**
     * A single observer shared by every search subscription, so its isRefresh flag is set just
     * before each page is delivered.
     */
    public SearchResultCallback pageCallback = new SearchResultCallback();

    /**
     * Pull to refresh restarts paging and replaces the list for the current keyword.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        search(keyword, true);
    }

    /**
     * Requests the page after the last one delivered and appends it. Load more is only possible
     * after finishRefresh has enabled it.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        search(keyword, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lasts from onCreate to onDestroy. The event handler uses resultAdapter,
        // which is assigned only in onViewCreated.
        EventBus.getInstance().register(this);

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

        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    /**
     * For a message with code 4166, re-fetches the result the user last tapped. The reply replaces
     * the item at that index and the list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(final EventMessage msg) {
        //重新获取选中项的详情并刷新列表
        if (msg.code == 4166) {
            // The index is read when the event arrives, and the reply is written back to that same
            // slot.
            final int position = resultAdapter.getSelectedPosition();
            RoomSee item = resultAdapter.getItem(position);
            final Context context = getActivity();
            ApiClient.getInstance().getAgentTagApi().getDetail(item.id)
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<RoomSee>() {
                        @Override
                        public void logError(int code, String error) {
                            super.logError(code, error);
                            ToastUtils.showLongToast(context, error);
                        }

                        @Override
                        public void onData(RoomSee item) {
                            resultAdapter.getItems().set(position, item);
                            resultAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchEditText = (EditText) view.findViewById(R.id.dialog_search_edit_text);
        loadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layout);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        // Results stay hidden until a page arrives in SearchResultCallback.onData.
        refreshLayout.setVisibility(View.GONE);
        resultList = (ListView) view.findViewById(R.id.list_view);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load more stays off until finishRefresh sees a page that has a next page after it.
        refreshLayout.setEnableLoadMore(false);

        //搜索删除按钮
        searchDeleteButton = view.findViewById(R.id.search_edit_btn_delete);
        // Clearing the text also fires the text watcher below, which empties and hides the
        // results. The history is shown again here only if it has entries.
        searchDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText(""); //清除输入的搜索内容
                refreshLayout.setVisibility(View.GONE);
                // historyRecycler is assigned further down. This still works because a click can
                // only happen after onViewCreated has returned.
                View historyContainer = (View) historyRecycler.getParent(); //搜索历史
                historyContainer.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        historyRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
        historyRecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(getContext());
        historyLayoutManager.setOrientation(RecyclerView.VERTICAL);

        historyRecycler.setLayoutManager(historyLayoutManager);
        historyRecycler.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.white)
                .size(getResources().getDimensionPixelSize(R.dimen.dp_0))
                .build());
        historyAdapter = new SearchHistoryStringAdapter(getContext());
        // Starts empty so the history has a list before the cached entries arrive.
        historyAdapter.replaceItems(new ArrayList<String>());
        historyRecycler.setAdapter(historyAdapter);
        // Moves the tapped entry to the front of the history and puts it in the search box.
        // Setting the text fires the debounced search below, so no direct search call is needed.
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                KeyboardUtils.hideSoftInput(getActivity()); //隐藏键盘
                String text = historyAdapter.getItem(position);
                saveHistory(text);
                searchEditText.setText(text);
            }
        });

        /**
         * 加载搜索历史数据
         */
        SearchHistoryCache.loadHistory(getContext(), SeekRoomSearchDialog.class.getSimpleName())
                .compose(SchedulerTransformers.<List<String>>subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        LogUtils.log(DEBUG, TAG, "【SeekRoomSearchDialog.accept()】【list=" + list + "】");
                        // The cached entries replace the empty starting list, and the container is
                        // hidden when the cache holds none.
                        historyAdapter.replaceItems(list);
                        View historyContainer = (View) historyRecycler.getParent(); //搜索历史
                        historyContainer.setVisibility(historyAdapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If reading the cache fails, the history keeps what it has and only its
                        // visibility is updated.
                        throwable.printStackTrace();
                        View historyContainer = (View) historyRecycler.getParent(); //搜索历史
                        historyContainer.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                });

        //清空历史记录按钮
        view.findViewById(R.id.activity_search_clear_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new CommonConfirmDialog.Builder(getActivity())
                        .setMessage("确定要清空搜索记录?")
                        .setPositiveButtonRes(R.string.cancel, null)
                        .setNegativeButtonRes(R.string.queding, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empties the list in memory, then writes the now empty list to
                                // the cache, so the history is also gone the next time the dialog
                                // opens.
                                historyAdapter.clearItems();
                                View historyContainer = (View) historyRecycler.getParent();
                                historyContainer.setVisibility(View.GONE);
                                List<String> items = historyAdapter.getItems();
                                SearchHistoryCache.saveHistory(getContext(), SeekRoomSearchDialog.class.getSimpleName(), items);
                            }
                        })
                        .show();
            }
        });

        //搜索结果
        resultAdapter = new ItemBlockAdapter<RoomSee>(getActivity()) {
            @Override
            public BaseItemBlockView<RoomSee> createItemBlockView() {
                return new SeekRoomV2ItemView(SeekRoomSearchDialog.this.getActivity());
            }
        };
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RoomSee item = resultAdapter.getItem(position);
                // Marks the row as selected before opening its detail; the event handler later
                // re-fetches the row at this position.
                resultAdapter.selectPosition(position);
                startActivity(NordeFenV2DetailActivity.newIntent(SeekRoomSearchDialog.this.getContext(), item.id));

                //add to history
                String keyword = searchEditText.getText().toString();
                saveHistory(keyword);
            }
        });

        //取消按钮
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before closing; the close also notifies the cancel listener
                // through onDismiss.
                KeyboardUtils.hideSoftInput(rootView);
                dismiss();
            }
        });

        //输入停顿300毫秒后按关键字搜索
        RxTextView.textChanges(searchEditText)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.<CharSequence>subscribeMainObserveIoTransformer())
                .filter(charSequence -> {
                    // Every text passes this filter, which is used for its side effects. Non-empty
                    // text shows the delete button. Empty text clears the results and hides the
                    // list and the delete button, and switchMap then turns it into no request.
                    if (!TextUtils.isEmpty(charSequence)) {
                        searchDeleteButton.setVisibility(View.VISIBLE);
                        return true;
                    } else {
                        if (resultAdapter != null) {
                            resultAdapter.clear();
                        }
                        refreshLayout.setVisibility(View.GONE);
                        searchDeleteButton.setVisibility(View.GONE);
                        return true;
                    }
                })
                .compose(SchedulerTransformers.<CharSequence>mainThreadTransformer())
                .switchMap(query -> {
                    // switchMap drops the reply for a superseded keyword. E.g. the user types
                    // "ab", pauses, then types "abc": if the "ab" request is still running it is
                    // disposed, and only the "abc" results arrive.
                    if (TextUtils.isEmpty(query)) {
                        return Observable.<Response<PageResult<RoomSee>>>empty();
                    }
                    // Each new keyword restarts paging, so getNextPage yields the first page
                    // again.
                    resultAdapter.reset();
                    keyword = query.toString();
                    // Errors are passed to pageCallback on the main thread and then swallowed, so
                    // one failed request does not end the text-change stream and later typing
                    // still searches.
                    return ApiClient.getInstance().getAgentTagApi().search(resultAdapter.getNextPage(), keyword, null, null)
                            .doOnError(e -> rootView.post(() -> pageCallback.onError(e)))
                            .onErrorResumeNext(Observable.<Response<PageResult<RoomSee>>>empty());
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.<Response<PageResult<RoomSee>>>subscribeMainObserveIoTransformer())
                .doOnNext(new Consumer<Response<PageResult<RoomSee>>>() {
                    @Override
                    public void accept(Response<PageResult<RoomSee>> response) throws Exception {
                        // A keyword search always replaces the list, because the flag may still be
                        // false from an earlier load more.
                        pageCallback.setRefresh(true);
                    }
                })
                .subscribe(pageCallback);

        // Opens the keyboard on the search box as soon as the view exists.
        KeyboardUtils.showSoftInput(searchEditText, true);
    }

    /**
     * Closes whichever refresh or load-more animation is running; setEnableLoadMore is passed the inverse of
     * enableLoadMore, so the flag set here decides whether further pages can be pulled.
     */
    public void finishRefresh(SmartRefreshLayout refreshLayout, boolean success, boolean enableLoadMore) {
        if (refreshLayout != null) {
            // When neither animation is running, as after a keyword search, the no-more-data state
            // is cleared.
            if (!refreshLayout.isRefreshing() && !refreshLayout.isLoading()) {
                refreshLayout.setNoMoreData(false);
            }

            if (refreshLayout.isRefreshing()) {
                // A refresh starts the list over, so no-more-data is cleared as well.
                refreshLayout.finishRefresh(0, success, false);
                refreshLayout.setNoMoreData(false);
            }

            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(0);
                // The footer takes the same flag. E.g. after the last page hasNextPage is false,
                // so callers pass true: the footer shows that nothing is left, and load more is
                // then switched off below.
                refreshLayout.setNoMoreData(enableLoadMore);
            }

            refreshLayout.setEnableLoadMore(!enableLoadMore);
        }
    }

    /**
     * Backs pull to refresh and load more. With refresh true, paging restarts and the page
     * replaces the list; otherwise the next page is appended. The subscription is tied to the
     * fragment lifecycle.
     */
    public void search(String keyword, final boolean refresh) {
        this.keyword = keyword;

        if (refresh) {
            resultAdapter.reset();
        }

        ApiClient.getInstance().getAgentTagApi().search(resultAdapter.getNextPage(), keyword, null, null)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.<Response<PageResult<RoomSee>>>subscribeMainObserveIoTransformer())
                .doOnNext(new Consumer<Response<PageResult<RoomSee>>>() {
                    @Override
                    public void accept(Response<PageResult<RoomSee>> response) throws Exception {
                        // Set on the shared callback right before delivery, so this request's mode
                        // applies to the page it receives.
                        pageCallback.setRefresh(refresh);
                    }
                })
                .subscribe(pageCallback);
    }

    /**
     * Moves key to the front of the history, e.g. [b, a, c] with key a becomes [a, b, c], and a
     * new key is simply inserted first. Only the first ten entries are written to the cache; the
     * list shown keeps every entry.
     */
    public final void saveHistory(String key) {
        List<String> searchHistoryList = historyAdapter.getItems();
        if (searchHistoryList.contains(key)) { //已经存在这个数据，则移动被搜索的key值到list位置第一的位置
            searchHistoryList.remove(key);
        }

        searchHistoryList.add(0, key); // put swap item to first position
        //按照前后顺序备份前10条
        List<String> searchHistoryList_10 = searchHistoryList.size() > 10 ? searchHistoryList.subList(0, 10) : searchHistoryList;
        SearchHistoryCache.saveHistory(getContext(), SeekRoomSearchDialog.class.getSimpleName(), searchHistoryList_10);
        historyAdapter.notifyDataSetChanged();
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Receives every page, whether from a keyword search, a refresh or a load more. It updates
     * paging, the rows, the loading view and the refresh animation.
     */
    public class SearchResultCallback extends DialogDataObserver<PageResult<RoomSee>> {

        /**
         * Starts true, so a first page replaces the list; callers set it before each delivery.
         */
        public boolean isRefresh = true;

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            loadingLayout.showContent();
            ToastUtils.showLongToast(SeekRoomSearchDialog.this.getContext(), error);

            // advancePage is not called on error, but finishRefresh still closes whichever
            // animation is running.
            finishRefresh(refreshLayout, true, !resultAdapter.hasNextPage());
        }

        @Override
        public void onData(PageResult<RoomSee> item) {
            loadingLayout.showContent();

            loadingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            // result
            resultAdapter.advancePage(item.totalPage);
            List<RoomSee> items = item.items;
            if (isRefresh) {
                resultAdapter.replaceItems(items);
            } else {
                resultAdapter.addItems(items);
            }

            finishRefresh(refreshLayout, true, !resultAdapter.hasNextPage());

            // Empty versus content is judged on the adapter's total after merging, so an empty
            // later page leaves earlier rows on screen.
            if (resultAdapter.getCount() > 0) {
                loadingLayout.showContent();
            } else {
                loadingLayout.showEmpty();
            }
        }

        public void setRefresh(boolean refresh) {
            this.isRefresh = refresh;
        }
    }

    public interface OnCancelListener {
        public void onCancel();
    }


    @Override
    public int getLayoutId() {
        // Same layout that onCreateView inflates.
        return R.layout.dialog_seek_room_search;
    }
}
