/*
 * Shows a full-screen dialog that searches customers by keyword, with paged results in a
 * pull-to-refresh list and a saved list of recent search terms. Typed text is debounced and
 * switch-mapped into a first-page request. Pull-to-refresh and load-more reuse the stored keyword
 * through loadCustomers. Both paths feed one SearchResultObserver, whose refresh flag is set just
 * before each response to choose between replacing and appending rows, and the adapter's page
 * counter drives the next request and whether load-more stays enabled. Picking a result records
 * the search term and either hands the customer to a select listener or opens its detail screen,
 * and an event-bus message reloads a single customer in place.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.customer.CustomerDetailActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.room.Customer;

import app.publish.SearchHistoryStringAdapter;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import app.adapter2.BaseRecyclerAdapter;

import adapter.CustomerAdapter;

import ui.dialog.CommonConfirmDialog;

import app.cache.SearchHistoryCache;

import dialog.BaseDialogFragment;

import observer.SchedulerTransformers;

import events.EventBus;
import events.EventMessage;

/***
 * 顾客搜索dialog
 */
@SuppressLint("ValidFragment")
public class CustomerSearchDialog extends BaseDialogFragment implements OnRefreshLoadMoreListener {
    public EditText searchEdit;
    public LoadingLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    public RecyclerView historyRecycler;
    public View deleteButton;

    /**
     * Holds the result rows and the paging state (reset, getNextPage, advancePage, hasNextPage),
     * so every customer request takes its page number from here.
     */
    public CustomerAdapter customerAdapter;
    public SearchHistoryStringAdapter historyAdapter;
    /**
     * One instance receives responses from both the typed-search stream and loadCustomers, so its
     * refresh flag has to be set before each delivery reaches onData.
     */
    public SearchResultObserver resultObserver = new SearchResultObserver();
    /**
     * The last searched text, written by loadCustomers and searchCustomers and reused by onRefresh
     * and onLoadMore so that paging stays on the same query.
     */
    public String keyword;
    public DismissListener dismissListener;
    public CustomerSelectListener selectListener;

    public View rootView;
    /**
     * When true, the view skips the automatic first fetch and starts with the result list hidden.
     * When false, it fetches at once with whatever keyword holds.
     */
    public boolean initialLoad = false;

    public CustomerSearchDialog(final boolean initialLoad) {
        this.initialLoad = initialLoad;
    }

    /**
     * Closes whichever spinner is active and sets load-more from noMoreData. For example, after a
     * load-more with noMoreData true, it finishes loading, marks no more data and disables
     * load-more. After a refresh, it finishes the refresh and clears the no-more mark, and
     * load-more is enabled only if more pages remain.
     */
    public void updateRefreshState(SmartRefreshLayout refreshLayout, boolean success, boolean noMoreData) {
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing() && !refreshLayout.isLoading()) {
                refreshLayout.setNoMoreData(false);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(0, success, false);
                refreshLayout.setNoMoreData(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(0);
                refreshLayout.setNoMoreData(noMoreData);
            }
            refreshLayout.setEnableLoadMore(!noMoreData);
        }
    }

    /**
     * With refresh true, resets the adapter's paging first, so the request asks for the first page
     * and the response replaces the rows instead of being appended.
     */
    public void loadCustomers(final String keyword, final boolean refresh) {
        this.keyword = keyword;
        if (refresh) {
            customerAdapter.reset();
        }
        // The page comes from the adapter after any reset. The doOnNext step stores this call's
        // refresh flag on the shared observer before onData runs, so a load-more response is
        // appended.
        ApiClient.getInstance().getAgentUploadApi().getCustomers(customerAdapter.getNextPage(), keyword, 0, 0, 0, 0)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .doOnNext(response -> applyRefresh(refresh, response))
                .subscribe(resultObserver);
    }

    /**
     * Ignores the response; it only copies the flag onto the observer in the shape doOnNext
     * expects.
     */
    private void applyRefresh(final boolean refresh, final Response response) throws Exception {
        resultObserver.setRefresh(refresh);
    }

    /**
     * Moves the keyword to the front of the history without duplicating it. For example, [a, b, c]
     * with b becomes [b, a, c], and a new d gives [d, a, b, c]. The edit is made on the list
     * returned by getItems.
     */
    public final void saveHistory(final String keyword) {
        List<String> histories = historyAdapter.getItems();
        if (histories.contains(keyword)) {
            histories.remove(keyword);
        }
        histories.add(0, keyword);
        // The cache receives at most the first 10 entries.
        if (histories.size() > 10) {
            histories = histories.subList(0, 10);
        }
        SearchHistoryCache.saveHistory(getContext(), CustomerSearchDialog.class.getSimpleName(), histories);
        // Redraws the history list, since the list was changed in place rather than replaced.
        historyAdapter.notifyDataSetChanged();
    }

    public void setDismissListener(final DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSelectListener(CustomerSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Reloads one customer by id and passes the result to updateCustomer, so the matching row can
     * change without a new search. A failure only reaches logError.
     */
    public final void fetchCustomer(String customerId) {
        ApiClient.getInstance()
                .getAgentUploadApi()
                .getCustomerDetail(customerId, null)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Customer>() {
                    @Override
                    public void logError(int code, String message) {
                        super.logError(code, message);
                    }

                    @Override
                    public void onData(Customer data) {
                        customerAdapter.updateCustomer(data);
                    }
                });
    }

    /**
     * Turns a page of results into list, spinner and empty-state updates. Its refresh flag decides
     * whether rows are replaced or appended.
     */
    public class SearchResultObserver extends DialogDataObserver<PageResult<Customer>> {
        public boolean refresh = true;

        @Override
        public void logError(final int code, final String message) {
            // On failure, leaves the loading view and stops the spinners as unsuccessful. The page
            // state is unchanged by a failed request, so load-more stays as it was, and the
            // message is shown in a toast.
            super.logError(code, message);
            loadingLayout.showContent();
            updateRefreshState(refreshLayout, false, !customerAdapter.hasNextPage());
            ToastUtils.showLongToast(getContext(), message);
        }

        @Override
        public void onData(final PageResult<Customer> data) {
            List<Customer> customers = data.items;
            // The page counter advances before the rows change, so the hasNextPage check below
            // reflects the page just received.
            customerAdapter.advancePage(data.totalPage);
            loadingLayout.showContent();
            // Makes the list visible again, because clearing the text or tapping delete hides
            // refreshLayout.
            loadingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Replaces rows for a first page or refresh, and appends them for load-more.
            if (refresh){
                customerAdapter.replaceItems(customers);
            }else {
                customerAdapter.addItems(customers);
            }

            updateRefreshState(refreshLayout, true, !customerAdapter.hasNextPage());

            // Shows the empty state only when no rows remain after the merge, so an empty later
            // page still keeps earlier rows on screen.
            if (customerAdapter.getCount() == 0) {
                loadingLayout.showEmpty();
            } else {
                loadingLayout.showContent();
            }
        }

        public void setRefresh(final boolean refresh) {
            this.refresh = refresh;
        }
    }

    /**
     * Reloads from the first page with the stored keyword.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        loadCustomers(keyword, true);
    }

    /**
     * Asks for the adapter's next page with the stored keyword and appends the results.
     */
    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        loadCustomers(keyword, false);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so messages reach
        // onEventBusMessage while the fragment exists.
        EventBus.getInstance().register(this);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Zuber_Transparent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Keeps the root view so the cancel button can hide the keyboard from it and search errors
        // can be posted to its thread.
        return rootView = inflater.inflate(R.layout.dialog_customer_manager_search, container);
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the cancel button, and not only on a user cancel.
        if (dismissListener != null) {
            dismissListener.onCancel();
        }
    }

    /**
     * Delivered on the main thread, where the adapter and views are changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(final EventMessage message) {
        switch (message.code) {
            // reload the customer whose id the event carries
            case 4160:
                fetchCustomer((String) message.data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchEdit = (EditText) view.findViewById(R.id.rp_dialog_room_manager_search_edit_text);
        deleteButton = view.findViewById(R.id.search_edit_btn_delete);
        // Setting the text to empty also fires the text watcher, which clears the results. The
        // click then shows the history block only if it has entries.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                searchEdit.setText("");

                refreshLayout.setVisibility(View.GONE);

                ((View) historyRecycler.getParent()).setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        view.findViewById(R.id.activity_search_clear_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Asks for confirmation before clearing. The clearing action is attached to the
                // negative-button slot and the cancel label to the positive slot.
                new CommonConfirmDialog.Builder(getActivity())
                        .setMessage("确定要清空搜索记录?")
                        .setPositiveButtonRes(R.string.cancel, null)
                        .setNegativeButtonRes(R.string.queding, new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // Empties the list in the adapter and writes that list to the
                                // cache, so the cleared history does not return when the dialog
                                // next opens.
                                historyAdapter.clearItems();
                                ((View) historyRecycler.getParent()).setVisibility(View.GONE);
                                List<String> histories = historyAdapter.getItems();
                                SearchHistoryCache.saveHistory(getContext(), CustomerSearchDialog.class.getSimpleName(), histories);
                            }
                        })
                        .show();
            }
        });

        loadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layout);

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (ListView) view.findViewById(R.id.pinnedsection_listview);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts off and is turned on by updateRefreshState once a response shows that
        // more pages remain.
        refreshLayout.setEnableLoadMore(false);

        customerAdapter = new CustomerAdapter(getContext());
        listView.setAdapter(customerAdapter);

        // Records the current search text in history before acting. The tapped customer goes to
        // selectListener if one is set, and otherwise its detail screen opens.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String keyword = searchEdit.getText().toString();
                saveHistory(keyword);
                Customer customer = customerAdapter.getItem(position);
                if (selectListener != null) {
                    selectListener.onSelect(customer);
                } else {
                    // The numeric id is turned into a string for the intent.
                    startActivity(CustomerDetailActivity.Launcher.createIntentWithId(getContext(), "" + customer.getId()));
                }
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Hides the keyboard before dismissing, while rootView is still attached.
                KeyboardUtils.hideSoftInput(rootView);
                dismiss();
            }
        });

        // skipInitialValue keeps the dialog from searching on the empty text it opens with, and
        // the 300 ms debounce sends one search per pause in typing. switchMap drops any request
        // still running when new text arrives. A request error is posted to the observer on the
        // view's thread and then swallowed, so one failed search does not end the text stream. The
        // stream ends on DESTROY, and resetRefresh makes each typed search replace the rows.
        RxTextView.textChanges(searchEdit)
                .skipInitialValue()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(final CharSequence charSequence) throws Exception {
                        // Empty text never reaches the server. It clears the current results and
                        // hides the list and the delete button, and passes on only so that
                        // switchMap drops a pending search. Non-empty text shows the delete
                        // button and passes on.
                        if (!TextUtils.isEmpty(charSequence)) {
                            deleteButton.setVisibility(View.VISIBLE);
                            return true;
                        }
                        if (customerAdapter != null) {
                            customerAdapter.clear();
                        }
                        refreshLayout.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.GONE);
                        return true;
                    }
                })
                .compose(SchedulerTransformers.mainThreadTransformer())
                .switchMap(charSequence -> TextUtils.isEmpty(charSequence)
                        ? Observable.<Response<PageResult<Customer>>>empty()
                        : Observable.wrap(searchCustomers(charSequence))
                                .doOnError(e -> rootView.post(() -> resultObserver.onError(e)))
                                .onErrorResumeNext(Observable.<Response<PageResult<Customer>>>empty()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .doOnNext(response -> resetRefresh(response))
                .subscribe(resultObserver);

        KeyboardUtils.showSoftInput(searchEdit, true);

        // The first fetch shows the loading view and uses the stored keyword.
        if (!initialLoad) {
            loadingLayout.showLoading();
            loadCustomers(keyword, true);
        } else {
            // With initialLoad set, results stay hidden until the user types.
            refreshLayout.setVisibility(View.GONE);
        }

        historyRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Nested scrolling is off, so the history list scrolls together with its container.
        historyRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyRecycler.setLayoutManager(layoutManager);
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.white)
                .size(getResources().getDimensionPixelSize(R.dimen.dp_0))
                .build();
        historyRecycler.addItemDecoration(itemDecoration);

        historyAdapter = new SearchHistoryStringAdapter(getContext());
        // Starts with an empty list, so saveHistory and getItems have a list to work on before the
        // cached history arrives.
        historyAdapter.replaceItems(new ArrayList<>());
        historyRecycler.setAdapter(historyAdapter);

        // Hides the keyboard and moves the term to the front of the history. Setting the text then
        // starts a search through the text watcher after the debounce.
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KeyboardUtils.hideActivitySoftInput(getActivity());
                String keyword = historyAdapter.getItem(position);
                saveHistory(keyword);
                searchEdit.setText(keyword);
            }
        });

        // Loads the saved terms under this class's simple name, which is the same key used by both
        // saves. The history block is shown only when the list is not empty.
        SearchHistoryCache.loadHistory(getContext(), CustomerSearchDialog.class.getSimpleName())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> stringList) throws Exception {
                        historyAdapter.replaceItems(stringList);
                        ((View) historyRecycler.getParent()).setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a load error the history stays empty, and the visibility check then
                        // hides the block.
                        throwable.printStackTrace();
                        ((View) historyRecycler.getParent()).setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Resets the paging so the request asks for the first page, and stores the keyword so that
     * later refresh and load-more calls keep this query.
     */
    private ObservableSource<Response<PageResult<Customer>>> searchCustomers(CharSequence charSequence) throws Exception {
        customerAdapter.reset();
        keyword = charSequence.toString();
        return ApiClient.getInstance().getAgentUploadApi().getCustomers(customerAdapter.getNextPage(), keyword, 0, 0, 0, 0);
    }

    /**
     * Marks every typed-search response as a refresh, which undoes a false flag left by an earlier
     * load-more.
     */
    private void resetRefresh(Response<PageResult<Customer>> response) throws Exception {
        resultObserver.setRefresh(true);
    }

    /**
     * Called from onDismiss whenever the dialog closes.
     */
    public interface DismissListener {
        void onCancel();
    }

    /**
     * When set, receives the tapped customer in place of opening the detail screen.
     */
    public interface CustomerSelectListener {
        void onSelect(Customer customer);
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_customer_manager_search;
    }
}
