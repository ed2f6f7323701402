/*
 * Searches customers by a six-character code typed into a search box and shows the paged results
 * in a list with pull-to-refresh and load-more. Typed text and direct calls to loadCustomers feed
 * one shared CustomerResultObserver, and its replaceMode flag is set just before each response
 * arrives so the adapter either replaces or appends items. The adapter holds the paging state: it
 * is reset before a fresh search and asked for the next page number on each request. A tapped row
 * goes to the select listener if one is set, and otherwise opens the customer detail screen.
 */
package app.chat.dialog;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.customer.CustomerDetailActivity;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.room.Customer;

import app.binding2.CustomerUserCodeSearchDialogBinding;
import app.util.DateTime;
import app.util.KeyboardUtils;
import app.util.ToastUtils;

import adapter.CustomerAdapter;

import api.client.ApiClient;
import api.observer.DialogDataObserver;

import events.EventBus;
import base.BaseFragment;
import observer.SchedulerTransformers;
import app.prefs.AppSettings;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 客户搜索
 */
@SuppressLint("ValidFragment")
public class CustomerSearchFragment extends BaseFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    public String keyword;
    public View rootView;
    public View deleteButton;
    public CustomerAdapter adapter;
    public SelectListener selectListener;
    public CancelListener cancelListener;

    public CustomerUserCodeSearchDialogBinding binding;
    /**
     * When false, onViewCreated starts a load at once behind a loading indicator; when true, the
     * list stays hidden until a six-character code is typed.
     */
    public boolean autoLoad = false;

    public class CustomerResultObserver extends DialogDataObserver<PageResult<Customer>> {
        //是否替换页面
        public boolean replaceMode = true;

        @Override
        public void logError(int code, String message) {
            super.logError(code, message);
            finishLoading(binding.refreshLayout, false, !adapter.hasNextPage());
            binding.loadingLayout.showContent();
            ToastUtils.showLongToast(getContext(), message);
        }

        @Override
        public void onData(PageResult<Customer> data) {
            List<Customer> items = data.items;

            adapter.advancePage(data.totalPage);
            binding.loadingLayout.showContent();
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.hintView.setVisibility(View.GONE);

            // True for a reset load, which shows a fresh first page; false for load-more, which
            // appends the next page to what is already shown.
            if (replaceMode) {
                adapter.replaceItems(items);
            } else {
                adapter.addItems(items);
            }

            finishLoading(binding.refreshLayout, true, !adapter.hasNextPage());
            if (adapter.getCount() == 0) {
                binding.loadingLayout.showEmpty();
            } else {
                binding.loadingLayout.showContent();
            }
        }

        public void setReplaceMode(boolean reset) {
            this.replaceMode = reset;
        }
    }

    public CustomerSearchFragment(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public CustomerResultObserver resultObserver = new CustomerResultObserver();

    /**
     * Closes whichever gesture is running and keeps load-more in step with paging. With no gesture
     * running the no-more-data flag is cleared. An ending refresh is finished with no delay,
     * reports ok as its success and clears the flag. An ending load-more is finished and takes
     * noMoreData as the flag. Load-more stays enabled only while noMoreData is false, that is,
     * while the adapter still reports a next page.
     */
    public void finishLoading(SmartRefreshLayout refreshLayout, boolean ok, boolean noMoreData) {
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing() && !refreshLayout.isLoading()) {
                refreshLayout.setNoMoreData(false);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(0, ok, false);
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
     * 加载客户列表数据
     */
    public void loadCustomers(String search, boolean reset) {
        keyword = search;

        // Resetting before getNextPage is read makes a reset request start again from the
        // adapter's first page.
        if (reset) {
            adapter.reset();
        }

        ApiClient.getInstance()
                .getAgentUploadApi()
                .searchCustomers(adapter.getNextPage(), search)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .doOnNext((res) -> {
                    // Runs before the shared observer's onNext for this response, so replaceMode
                    // matches the kind of load that produced it.
                    resultObserver.setReplaceMode(reset);
                })
                .subscribe(this.resultObserver);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh reruns the stored keyword from the first page, and load-more appends the
        // next page for the same keyword.
        loadCustomers(keyword, true);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadCustomers(keyword, false);
    }

    public interface SelectListener {
        void onCustomerSelected(Customer customer);
    }

    public interface CancelListener {
        void onCancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the event bus does not keep this fragment after
        // it is destroyed.
        EventBus.getInstance().register(this);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Zuber_Transparent);
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CustomerUserCodeSearchDialogBinding.inflate(getLayoutInflater(), container, false);
        rootView = binding.getRoot();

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
        // Fires on every dismissal, including the title bar's back button, not only on a user
        // cancel.
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        deleteButton = view.findViewById(R.id.search_edit_btn_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also flows through the text-change pipeline below, which
                // clears the adapter and shows the hint after the debounce.
                binding.searchEditText.setText("");
                binding.refreshLayout.setVisibility(View.GONE);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(false);

        adapter = new CustomerAdapter(getContext());
        binding.listView.setAdapter(adapter);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Customer customer = adapter.getItem(position);
                // A set select listener takes precedence; without one the row opens the detail
                // screen with the id as a string, and in both cases the keyboard is hidden.
                if (selectListener != null) {
                    selectListener.onCustomerSelected(customer);
                } else {
                    startActivity(CustomerDetailActivity.Launcher.createIntentWithId(getContext(), customer.getId() + ""));
                }
                KeyboardUtils.hideKeyboard(rootView);
            }
        });

        binding.titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The initial text is skipped, and typing must pause for 300 ms before a value moves on.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.searchEditText)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        // The predicate returns true in both branches, so it passes every value on
                        // and acts only through its side effects: text that is not exactly six
                        // characters clears the list and shows the hint, while a six-character
                        // code shows the delete button.
                        if (TextUtils.isEmpty(charSequence) || charSequence.length() != 6) {
                            if (adapter != null) {
                                adapter.clear();
                            }
                            binding.refreshLayout.setVisibility(View.GONE);
                            getDeleteButton(CustomerSearchFragment.this).setVisibility(View.GONE);
                            binding.hintView.setVisibility(View.VISIBLE);
                            return true;
                        } else {
                            getDeleteButton(CustomerSearchFragment.this).setVisibility(View.VISIBLE);
                        }
                        // The code and the time it was entered are saved, so the history chip can
                        // offer it again later the same day.
                        AppSettings.putString("user_code", charSequence.toString());
                        AppSettings.putLong("user_code_last_time", System.currentTimeMillis());
                        binding.searchCodeHistory.setText(charSequence.toString());
                        return true;
                    }
                })
                .compose(SchedulerTransformers.mainThreadTransformer())
                .switchMap((keyword) -> {
                    // Text that is not a six-character code only drops a pending search.
                    if (TextUtils.isEmpty(keyword) || keyword.length() != 6) {
                        return Observable.<Response<PageResult<Customer>>>empty();
                    }
                    // switchMap drops the request for an earlier code once a new one arrives, and
                    // the adapter is reset so this code's results start from its first page.
                    adapter.reset();
                    this.keyword = keyword.toString();
                    // Errors go to the observer on the main thread through rootView.post and are
                    // then replaced by an empty stream, because an error reaching the outer chain
                    // would end the text-change subscription and stop all later searches.
                    return ApiClient.getInstance().getAgentUploadApi().searchCustomers(adapter.getNextPage(), this.keyword)
                            .doOnError(e -> rootView.post(() -> resultObserver.onError(e)))
                            .onErrorResumeNext(Observable.<Response<PageResult<Customer>>>empty());
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .doOnNext((res) -> {
                    resultObserver.setReplaceMode(true);
                })
                .subscribe(this.resultObserver);
        KeyboardUtils.showKeyboard(binding.searchEditText, true);


        if (!autoLoad) {
            binding.loadingLayout.showLoading();
            loadCustomers(keyword, true);
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
        }

        binding.hintViewCopy.setOnClickListener((v) -> {
            copyUserCode(v);
        });

        binding.searchCodeHistory.setOnClickListener((v) -> {
            fillFromHistory(v);
        });
        String code = AppSettings.getString("user_code");
        // A missing timestamp defaults to now, so a stored code without a time counts as entered
        // today; otherwise the code is shown only if it was saved on the current day.
        long lastTime = AppSettings.getLongOrDefault("user_code_last_time", System.currentTimeMillis());
        if (!TextUtils.isEmpty(code) && DateTime.isSameDayAsNow(lastTime)) {
            binding.searchCodeHistory.setText(code);
        }
    }

    private void copyUserCode(View v) {
        // The copied text is whatever hintViewCopy displays, used both as the clip label and as
        // its content.
        String code = binding.hintViewCopy.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(code, code);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast(getContext(), "已复制");
    }

    public static View getDeleteButton(CustomerSearchFragment fragment) {
        return fragment.deleteButton;
    }


    private void fillFromHistory(View view) {
        String code = binding.searchCodeHistory.getText().toString();
        if (!TextUtils.isEmpty(code)) {
            // Setting the text triggers the text-change pipeline, so a saved six-character code
            // runs a search after the debounce; the cursor is then moved to the end.
            binding.searchEditText.setText(code);
            binding.searchEditText.setSelection(code.length());
        }
    }
}
