/*
 * Searchable room list shown as a frameless dialog fragment, with a history of recent keywords
 * kept through SearchHistoryCache. Typing is debounced and each keyword restarts paging through
 * searchRooms, while pull to refresh and load more go through doSearch with the stored keyword;
 * both routes feed the one shared RoomPageObserver. That observer either replaces or appends the
 * adapter's items depending on replaceData, which is set just before each response reaches it.
 * Picking a room saves the current text as history and either tells the listener or opens the bed
 * detail screen. Single rooms are refreshed in place from an event bus message or from an activity
 * result.
 */
package app.chat.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseRecyclerAdapter;
import app.cache.SearchHistoryCache;
import app.navigation.ActivityNavigator;
import app.publish.SearchHistoryStringAdapter;
import app.util.KeyboardUtils;
import app.util.ToastUtils;
import adapter.RoomListAdapter;
import api.client.ApiClient;
import api.observer.DialogDataObserver;
import events.EventBus;
import events.EventMessage;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import observer.SchedulerTransformers;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import ui.dialog.CommonConfirmDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import base.BaseFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.publish.PublishCreateActivity;
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.RoomPageResult;
import com.ixsavex.android.beans.dto.room.BedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class RoomSearchFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    public View rootView;
    public EditText searchEdit;
    /**
     * Chooses the fourth search argument, "0" when true and "1" otherwise, and decides whether a
     * search runs as soon as the view is created.
     */
    public boolean forOwnRooms = false;
    public RecyclerView recyclerView;
    public View deleteButton;
    public ListView listView;
    public SmartRefreshLayout refreshLayout;
    public RoomListAdapter roomAdapter;
    public LoadingLayout loadingLayout;
    public SearchHistoryStringAdapter historyAdapter;
    /**
     * Last keyword searched; refresh and load more reuse it.
     */
    public String keyword;
    /**
     * Shared by every search in this fragment, so its replaceData flag must be set for each
     * response before the response arrives.
     */
    public RoomPageObserver pageObserver = new RoomPageObserver();
    public RoomSearchDialog2.BedSelectListener listener;

    public RoomSearchFragment(boolean forOwnRooms) {
        this.forOwnRooms = forOwnRooms;
    }

    /**
     * Example: a load more that reached the last page (finish true) calls finishLoadMore, sets no
     * more data and turns load more off; a refresh always clears the no more data mark instead.
     */
    public void updateRefreshState(SmartRefreshLayout refreshLayout, boolean success, boolean finish) {
        if (refreshLayout == null) {
            return;
        }
        // When neither gesture is running, which is the case for searches started by typing, the
        // no more data mark is cleared.
        if (!refreshLayout.isRefreshing() && !refreshLayout.isLoading()) {
            refreshLayout.setNoMoreData(false);
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(0, success, false);
            refreshLayout.setNoMoreData(false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(0);
            refreshLayout.setNoMoreData(finish);
        }
        // Load more stays on only while pages remain.
        refreshLayout.setEnableLoadMore(!finish);
    }

    public void doSearch(final String keyword, final boolean refresh) {
        this.keyword = keyword;
        if (refresh) {
            // reset runs before getPage below, so a refresh asks for whatever page the adapter
            // reports after reset.
            roomAdapter.reset();
        }
        ApiClient.getInstance().getAgentVersionApi()
                .searchRoom(keyword, null, null, forOwnRooms ? "0" : "1", null, null, roomAdapter.getPage(), "user")
                .compose(this.<Response<RoomPageResult<BedItem>>>bindToLifecycle())
                .compose(SchedulerTransformers.<Response<RoomPageResult<BedItem>>>subscribeMainObserveIoTransformer())
                .doOnNext(new Consumer<Response<RoomPageResult<BedItem>>>() {
                    @Override
                    public void accept(Response<RoomPageResult<BedItem>> roomPageResultResponse) throws Exception {
                        // doOnNext runs before pageObserver gets the same response, so the replace
                        // flag is set before onData reads it.
                        loadSearchResult(refresh, roomPageResultResponse);
                    }
                })
                .subscribe(pageObserver);

    }

    private void loadSearchResult(boolean refresh, Response<RoomPageResult<BedItem>> roomPageResultResponse) throws Exception {
        // true replaces the list (refresh), false appends the new page (load more).
        pageObserver.setReplace(refresh);
    }

    private ObservableSource<Response<RoomPageResult<BedItem>>> searchRooms(CharSequence charSequence) throws Exception {
        // A new keyword starts paging over, and storing it lets a later load more continue this
        // search.
        roomAdapter.reset();
        this.keyword = charSequence.toString();
        return ApiClient.getInstance().getAgentVersionApi()
                .searchRoom(this.keyword, null, null, forOwnRooms ? "0" : "1", null, null, roomAdapter.getPage(), "user");
    }

    private void reloadRooms(Response<RoomPageResult<BedItem>> roomPageResultResponse) throws Exception {
        // Responses from typing always replace the list, never append to it.
        pageObserver.setReplace(true);
    }

    /**
     * Moves the keyword to the front without duplicates. Example: history [a, b, c] and saving b
     * gives [b, a, c]; the list handed to the cache is cut to its first ten entries.
     */
    public final void saveSearchHistory(String searchString) {
        List<String> items = historyAdapter.getItems();
        if (items.contains(searchString)) {
            items.remove(searchString);
        }
        items.add(0, searchString);
        if (items.size() > 10) {
            items = items.subList(0, 10);
        }
        SearchHistoryCache.saveHistory(getContext(), RoomSearchFragment.class.getSimpleName(), items);
        historyAdapter.notifyDataSetChanged();
    }

    public void setListener(RoomSearchDialog2.BedSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive while no view
        // exists.
        EventBus.getInstance().register(this);
        // STYLE_NO_FRAME with a transparent theme lets the inflated layout fill the dialog window
        // without a frame.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Zuber_Transparent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.rp_dialog_room_manager_search, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * 更新某个房源信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventMessage messageEvent) {
        // Only this code is handled; its data must be a bed id string, which is fetched again and
        // swapped into the list.
        if (messageEvent.code == 4147) {
            String bedId = (String) messageEvent.data;
            loadBedItem(bedId);
        }
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        searchEdit = rootView.findViewById(R.id.rp_dialog_room_manager_search_edit_text);
        // Binds the search field to the address input widget, tied to the host activity.
        PublishAddressInputLayout addressInputLayout = rootView.findViewById(R.id.publish_address_input_layout);
        addressInputLayout.bindEditText(getActivity(), searchEdit);

        deleteButton = rootView.findViewById(R.id.search_edit_btn_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the text watcher below, but this handler hides the
                // results at once and shows the history only if it has entries.
                searchEdit.setText("");
                refreshLayout.setVisibility(View.GONE);
                View parent = (View) recyclerView.getParent();
                parent.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        View clearButton = rootView.findViewById(R.id.activity_search_clear_img);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the negative button's handler clears the history; the positive one does
                // nothing but close the dialog.
                CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(getActivity());
                builder.setMessage("确定要清空搜索记录?").
                        setPositiveButtonRes(R.string.cancel, null).
                        setNegativeButtonRes(R.string.queding, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears the list in memory, hides its container and then writes
                                // the now empty list to the cache.
                                historyAdapter.clearItems();
                                View parent = (View) recyclerView.getParent();
                                parent.setVisibility(View.GONE);
                                List<String> items = historyAdapter.getItems();
                                SearchHistoryCache.saveHistory(getContext(), RoomSearchFragment.class.getSimpleName(), items);
                            }
                        }).show();
            }
        });


        loadingLayout = rootView.findViewById(R.id.loading_layout);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        listView = rootView.findViewById(R.id.pinnedsection_listview);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load more stays off until a page of results says more pages exist.
        refreshLayout.setEnableLoadMore(false);
        roomAdapter = new RoomListAdapter(getContext());
        listView.setAdapter(roomAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String keyword = searchEdit.getText().toString();
                // The field's current text is recorded as history at the moment a room is picked.
                saveSearchHistory(keyword);

                BedItem item = roomAdapter.getItem(position);
                if (listener != null) {
                    listener.onSelect(item);
                } else {
                    // With no listener the bed detail screen opens, keyed by the item id as a
                    // string.
                    ActivityNavigator.from(getActivity()).startBedDetail("" + item.id);
                }
            }
        });

        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismissing the dialog.
                KeyboardUtils.hideKeyboard(RoomSearchFragment.this.rootView);
                dismiss();
            }
        });

        // Each text change waits 300 ms of quiet before a search; switchMap drops the response of
        // an older keyword once a newer one arrives.
        RxTextView.textChanges(searchEdit)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.<CharSequence>subscribeMainObserveIoTransformer())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        // Empty text clears and hides results and passes on, so switchMap
                        // cancels a pending request without starting a new one.
                        if (!TextUtils.isEmpty(charSequence)) {
                            deleteButton.setVisibility(View.VISIBLE);
                            return true;
                        } else {
                            if (roomAdapter != null) {
                                roomAdapter.clear();
                            }
                            refreshLayout.setVisibility(View.GONE);
                            deleteButton.setVisibility(View.GONE);
                            return true;
                        }
                    }
                }).compose(SchedulerTransformers.<CharSequence>mainThreadTransformer())
                .switchMap(charSequence -> TextUtils.isEmpty(charSequence)
                        ? Observable.<Response<RoomPageResult<BedItem>>>empty()
                        : Observable.wrap(searchRooms(charSequence))
                                .doOnError(e -> rootView.post(() -> pageObserver.onError(e)))
                                .onErrorResumeNext(Observable.<Response<RoomPageResult<BedItem>>>empty()))
                .compose(this.<Response<RoomPageResult<BedItem>>>bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.<Response<RoomPageResult<BedItem>>>subscribeMainObserveIoTransformer())
                .doOnNext(new Consumer<Response<RoomPageResult<BedItem>>>() {
                    @Override
                    public void accept(Response<RoomPageResult<BedItem>> roomPageResultResponse) throws Exception {
                        // Sets replace mode for each typed search result before pageObserver
                        // receives it.
                        reloadRooms(roomPageResultResponse);
                    }
                })
                .subscribe(pageObserver);

        KeyboardUtils.showKeyboard(searchEdit, true);

        // Searches at once with the current keyword, null unless set beforehand; searches of the
        // user's own rooms wait for typing and start with results hidden.
        if (!forOwnRooms) {
            loadingLayout.showLoading();
            doSearch(this.keyword, true);
        } else {
            refreshLayout.setVisibility(View.GONE);
        }

        // 搜索历史
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.white)
                .size(getResources().getDimensionPixelSize(R.dimen.dp_0))
                .build());
        historyAdapter = new SearchHistoryStringAdapter(getContext());
        // Gives the adapter an empty list before the cached history arrives, so saveSearchHistory
        // always has a list to read.
        historyAdapter.replaceItems(new ArrayList<String>());
        recyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KeyboardUtils.hideActivityKeyboard(getActivity());
                String keyword = historyAdapter.getItem(position);
                saveSearchHistory(keyword);

                // Setting the text triggers the text watcher, which runs the search for this
                // keyword.
                searchEdit.setText(keyword);
            }
        });

        // The stored list is keyed by this class's simple name, the same key used when saving.
        SearchHistoryCache.loadHistory(getContext(), RoomSearchFragment.class.getSimpleName())
                .compose(SchedulerTransformers.<List<String>>subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        historyAdapter.replaceItems(strings);
                        View parent = (View) recyclerView.getParent();
                        parent.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the history stays as it was, and its container is shown only
                        // if it has entries.
                        throwable.printStackTrace();
                        View parent = (View) recyclerView.getParent();
                        parent.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                });


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from the first page of the stored keyword, replacing the list.
        doSearch(keyword, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load more fetches the adapter's next page and appends it.
        doSearch(keyword, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK is handled; the returned item replaces the
        // matching one in the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 4134) {
            BedItem item = data.getParcelableExtra("RESULT_DATA");
            if (item != null) {
                roomAdapter.replaceItem(item);
            }
        }
    }

    public class RoomPageObserver extends DialogDataObserver<RoomPageResult<BedItem>> {

        /**
         * Starts true; each search path sets it just before its response reaches onData.
         */
        public boolean replaceData = true;

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            // On a failure the content view comes back and any running refresh or load more is
            // closed as failed before the error toast.
            loadingLayout.showContent();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
            ToastUtils.showLongToast(getContext(), error);
        }

        @Override
        public void onData(RoomPageResult<BedItem> result) {
            // Fills or extends the list, then updates the paging state; an empty list shows the
            // empty view whose add button opens the publish screen.
            List<BedItem> items = result.items;
            // The page and total page count must be recorded before hasNextPage is read below.
            roomAdapter.advancePage(result.totalPage);
            loadingLayout.showContent();
            // Both containers are made visible, since typing an empty text or the delete button
            // may have hidden the results.
            loadingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            if (replaceData) {
                roomAdapter.replaceItems(items);
            } else {
                roomAdapter.addItems(items);
            }
            // finish is true once the adapter reports no next page, which turns load more off.
            updateRefreshState(refreshLayout, true, !roomAdapter.hasNextPage());
            if (roomAdapter.getCount() == 0) {
                loadingLayout.showEmpty();
                loadingLayout.findViewById(R.id.btn_add_data).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPublish(v);
                    }
                });
            } else {
                loadingLayout.showContent();
            }
        }

        /**
         * Opens the publish screen and closes this dialog.
         */
        private void openPublish(View v) {
            Intent intent = PublishCreateActivity.newIntent(getContext());
            startActivity(intent);
            dismiss();
        }

        public void setReplace(boolean replace) {
            this.replaceData = replace;
        }
    }

    /**
     * Fetches one room by id and swaps it into the adapter; errors go only to the default logging.
     */
    public final void loadBedItem(final String bedId) {
        ApiClient.getInstance().getAgentVersionApi().getBedItem(bedId)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<BedItem>() {
                    @Override
                    public void logError(int code, String error) {
                        super.logError(code, error);
                    }

                    @Override
                    public void onData(BedItem bedItem) {
                        roomAdapter.replaceItem(bedItem);
                    }
                });
    }

}
