/*
 * Full-screen dialog fragment that searches chat messages as the user types and keeps a short
 * search history. Input changes are debounced and empty text clears the results. Non-empty text
 * goes to ConversationManager.searchMessages through switchMap, so only the latest query's results
 * reach ResultObserver. Pull-to-refresh and load-more call loadSearchResults with the stored
 * keyword. ResultObserver's replaceMode flag is set just before each emission to choose between
 * replacing and appending rows. Tapping a result saves the typed text to history and opens the
 * conversation; tapping a history entry saves it and refills the input, which starts a new search.
 */
package app.chat.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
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

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMUser;

import app.publish.SearchHistoryStringAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adapter.SearchResultAdapter;

import app.im2.ConversationManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import observer.SchedulerTransformers;

import app.adapter2.BaseRecyclerAdapter;

import app.cache.SearchHistoryCache;

import com.jakewharton.rxbinding2.widget.RxTextView;

import ui.dialog.CommonConfirmDialog;

import dialog.BaseDialogFragment;

@SuppressLint("ValidFragment")
public class ChatSearchDialog extends BaseDialogFragment implements OnRefreshLoadMoreListener {

    /**
     * Called from onDismiss, so it fires on every dismissal of this fragment, not only when the
     * cancel button is used.
     */
    public interface SearchCancelListener {
        void onCancel();
    }

    public View rootView;
    public EditText searchInput;
    public View deleteButton;
    public LoadingLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;
    public SearchResultAdapter resultAdapter;
    public RecyclerView recyclerView;
    public SearchHistoryStringAdapter historyAdapter;
    /**
     * One consumer shared by the typing pipeline and loadSearchResults; its replaceMode is set in
     * doOnNext right before each accept call.
     */
    public ResultObserver resultObserver;
    public ListView resultList;
    public SearchCancelListener cancelListener;

    /**
     * Query reused by refresh and load-more; it is written both by loadSearchResults and by the
     * typing pipeline's switchMap.
     */
    public String keyword;

    /**
     * The observer is built here, before any view exists, so both pipelines created later feed the
     * same instance.
     */
    public ChatSearchDialog() {
        resultObserver = new ResultObserver();
    }

    /**
     * Ends whichever gesture is running, with no delay, then enables load-more only when
     * hasLoadMore is true. A finished refresh clears the no-more-data state; a finished load-more
     * sets it to the opposite of hasLoadMore, so false leaves the footer showing that nothing more
     * is available. A null layout is ignored.
     */
    public void finishRefreshLayout(SmartRefreshLayout refreshLayout, boolean hasRefresh, boolean hasLoadMore) {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(0, hasRefresh, false);
                refreshLayout.setNoMoreData(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(0);
                refreshLayout.setNoMoreData(!hasLoadMore);
            }
            refreshLayout.setEnableLoadMore(hasLoadMore);
        }
    }

    /**
     * Runs one search and stores keyword for later refresh and load-more calls. With isRefreshing
     * the adapter page is reset and the results replace the list; without it the results are
     * appended.
     */
    public void loadSearchResults(String keyword, boolean isRefreshing) {
        this.keyword = keyword;
        if (isRefreshing) {
            resultAdapter.resetPage();
        }
        // The request is tied to the fragment lifecycle through bindToLifecycle(), so a result that arrives
        // after the view is gone is not delivered.
        ConversationManager.searchMessages(keyword)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.<List<IMMessage>>subscribeMainObserveIoTransformer())
                .doOnNext(messages -> {
                    // The mode is chosen per emission, just before resultObserver.accept, because
                    // the same observer also serves the typing pipeline, which always replaces.
                    resultObserver.setReplaceMode(isRefreshing);
                })
                .subscribe(resultObserver, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading view returns to content, the error message is
                        // toasted, and the gesture is ended, keeping load-more only while the
                        // adapter reports it is not on its last page.
                        loadingLayout.showContent();
                        ToastUtils.showLongToast(getContext(), throwable.getMessage());
                        finishRefreshLayout(refreshLayout, true, !resultAdapter.isLastPage());
                    }
                });

    }

    /**
     * Moves keyword to the front of the history, removing an earlier copy first so it appears
     * once, then persists at most the first 10 entries under the class name key. Example: 10 saved
     * entries plus a new keyword make 11, and subList(0, 10) leaves out the oldest.
     */
    public final void saveSearchHistory(String keyword) {
        final List<String> list = historyAdapter.getItems();
        if (list.contains(keyword)) {
            list.remove(keyword);
        }
        list.add(0, keyword);
        // 最新10个
        final List<String> newLast = list.size() > 10 ? list.subList(0, 10) : list;
        SearchHistoryCache.saveHistory(getContext(), ChatSearchDialog.class.getSimpleName(), newLast);
        historyAdapter.notifyDataSetChanged();
    }

    public void setCancelListener(SearchCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh re-runs the stored keyword and replaces the list.
        loadSearchResults(keyword, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more re-runs the stored keyword and appends the results.
        loadSearchResults(keyword, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 2 is DialogFragment.STYLE_NO_FRAME. With setCancelable(false), back presses and
        // outside taps do not dismiss, so the cancel button is the way out.
        setStyle(2, R.style.AppTheme_Zuber_Transparent);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept in rootView, which is later used to hide the keyboard and to post error
        // handling from the search stream.
        rootView = inflater.inflate(R.layout.rp_dialog_chat_search, container);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchInput = view.findViewById(R.id.rp_dialog_room_manager_search_edit_text);
        deleteButton = view.findViewById(R.id.search_edit_btn_delete);
        // Clearing the text also sends an empty value into the typing pipeline, which clears the
        // results. Here the result area is hidden, and the history panel (the recycler's parent)
        // is shown only if it has entries.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.setText("");
                refreshLayout.setVisibility(View.GONE);
                ((View) recyclerView.getParent()).setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        view.findViewById(R.id.activity_search_clear_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear action is bound to the negative button; the positive button gets no
                // listener.
                new CommonConfirmDialog.Builder(getActivity())
                        .setMessage("确定要清空搜索记录?")
                        .setPositiveButtonRes(R.string.cancel, null)
                        .setNegativeButtonRes(R.string.queding, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears the adapter, hides the history panel, then persists the
                                // now empty list under the same key used for loading.
                                historyAdapter.clearItems();
                                ((View) recyclerView.getParent()).setVisibility(View.GONE);
                                final List<String> newLastSearch = historyAdapter.getItems();
                                SearchHistoryCache.saveHistory(getContext(), ChatSearchDialog.class.getSimpleName(), newLastSearch);
                            }
                        })
                        .show();
            }
        });

        loadingLayout = view.findViewById(R.id.loading_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Results stay hidden and load-more stays off until ResultObserver receives the first
        // result.
        refreshLayout.setVisibility(View.GONE);
        resultList = view.findViewById(R.id.pinnedsection_listview);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
        resultAdapter = new SearchResultAdapter(getContext());
        resultList.setAdapter(resultAdapter);
        // Opens the chat for the tapped message. The other user is the recipient when getDirect()
        // equals 1 and the sender otherwise. The typed text is saved to history and also passed
        // into the chat intent along with the message.
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String keyword = searchInput.getText().toString();
                saveSearchHistory(keyword);

                IMMessage message = resultAdapter.getItem(position);
                IMUser anotherone = message.getDirect() == 1 ? message.getToUser() : message.getFromUser();

                ChatActivity.launchOrReuseChat(getContext(), anotherone.getUid(), message.getTargetId(),
                        ChatActivity.createChatIntentWithMessage(getContext(), message.getConversationType(), message.getTargetId(), anotherone, message, searchInput.getText().toString()), false);
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(rootView);
                dismiss();
            }
        });

        // Typing pipeline: the initial value is skipped, and a value passes only after 300 ms with
        // no further input. For example, typing abc quickly produces a single search for abc.
        RxTextView.textChanges(searchInput)
                .skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.<CharSequence>subscribeMainObserveIoTransformer())
                .filter(sequence -> {
                    // Non-empty text shows the delete button and continues. Empty text clears the
                    // results, hides the result area and the delete button, and is dropped here,
                    // so no search runs for it.
                    if (!TextUtils.isEmpty(sequence)) {
                        deleteButton.setVisibility(View.VISIBLE);
                        return true;
                    } else {
                        if (resultAdapter != null) {
                            resultAdapter.clear();
                            refreshLayout.setVisibility(View.GONE);
                        }
                        deleteButton.setVisibility(View.GONE);
                    }
                    return false;
                })
                .compose(SchedulerTransformers.<CharSequence>subscribeIoObserveMain())
                .switchMap(sequence -> {
                    resultAdapter.resetPage();
                    keyword = sequence.toString();
                    return ConversationManager.searchMessages(keyword)
                            .doOnError(throwable -> rootView.post(() -> {
                                loadingLayout.showContent();
                                ToastUtils.showLongToast(getContext(), throwable.getMessage());
                                finishRefreshLayout(refreshLayout, true, !resultAdapter.isLastPage());
                            }))
                            .onErrorResumeNext(Observable.<List<IMMessage>>empty());
                })
                .compose(this.<List<IMMessage>>bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .doOnNext(messages -> {
                    // Typing always replaces the list rather than appending.
                    resultObserver.setReplaceMode(true);
                })
                .subscribe(resultObserver, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached only for errors outside the inner search, because search errors
                        // are already absorbed by onErrorResumeNext.
                        loadingLayout.showContent();
                        ToastUtils.showLongToast(getContext(), throwable.getMessage());
                        finishRefreshLayout(refreshLayout, true, !resultAdapter.isLastPage());
                    }
                });
        KeyboardUtils.showKeyboard(searchInput, true);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.white)
                .size(getResources().getDimensionPixelSize(R.dimen.dp_0))
                .build());

        historyAdapter = new SearchHistoryStringAdapter(getContext());
        // An empty list is set before the cached history loads, so saveSearchHistory has a list to
        // work on even if it runs first.
        historyAdapter.replaceItems(new ArrayList<String>());
        recyclerView.setAdapter(historyAdapter);
        // Hides the keyboard, moves the entry to the front of the history, and puts it in the
        // input, which starts the debounced search.
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KeyboardUtils.hideKeyboard(getActivity());
                final String keyword = historyAdapter.getItem(position);
                saveSearchHistory(keyword);
                searchInput.setText(keyword);
            }
        });

        // History is read under the same class-name key used for saving. On success the panel is
        // visible only for a non-empty list; on error the panel reflects whatever the adapter
        // already holds.
        SearchHistoryCache.loadHistory(getContext(), ChatSearchDialog.class.getSimpleName())
                .compose(SchedulerTransformers.<List<String>>subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        historyAdapter.replaceItems(list);
                        ((View) recyclerView.getParent()).setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ((View) recyclerView.getParent()).setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Receives each result list and shows it, replacing or appending according to replaceMode.
     */
    public class ResultObserver implements Consumer<List<IMMessage>> {

        /**
         * Starts true; each pipeline overwrites it before every emission.
         */
        public boolean replaceMode = true;

        @Override
        public void accept(List<IMMessage> result) throws Exception {
            loadingLayout.showContent();
            loadingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            // The adapter receives the current keyword together with the rows.
            resultAdapter.setKeyword(keyword);
            if (replaceMode) {
                resultAdapter.replaceItems(result);
            } else {
                resultAdapter.addItems(result);
            }

            // After any result, load-more is left enabled whatever the list size; isLastPage is
            // consulted only in the error handlers.
            finishRefreshLayout(refreshLayout, true, true);
            // The empty view is chosen from the adapter's total row count after the update, not
            // from the size of this batch.
            if (resultAdapter.getCount() > 0) {
                loadingLayout.showContent();
            } else {
                loadingLayout.showEmpty();
            }
        }

        public void setReplaceMode(boolean replaceMode) {
            this.replaceMode = replaceMode;
        }
    }

    @Override
    public int getLayoutId() {
        // Same layout that onCreateView inflates.
        return R.layout.rp_dialog_chat_search;
    }
}
