/*
 * Lists the user's contracts page by page in a pull-to-refresh ListView, one row per contract
 * through ContractAdapter. loadData asks the contract API for the adapter's next page with the
 * unavailable() and outdated() filters, then hands the items to showContracts and ends the refresh
 * or load-more gesture. Subclasses change the filters and showContracts to lay the answer out
 * differently. A refresh starts again whenever a contract screen returns RESULT_OK or a contract
 * change event arrives, and a tapped row opens the contract through ContractManagePendingView.
 */
package fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.contract.ContractManagePendingView;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter2.PagedListAdapter;
import app.binding2.FragmentContractOtherBinding;
import app.binding2.ItemContractListBinding;
import app.util.ToastUtils;
import base.BaseFragment2;
import contractutil.ContractUtils;
import events.EventMessage;
import observer.SchedulerTransformers;

/**
 * 合同列表: the user's contracts, a page at a time; a row opens the contract's sign or detail
 * screen.
 */
public class ContractOtherListFragment extends BaseFragment2 implements OnRefreshLoadMoreListener {

    /**
     * Set in onCreateView; public so subclasses reach the list and loading layout.
     */
    public FragmentContractOtherBinding binding;
    /**
     * Set in onViewCreated, so it stays null until the view exists; the result and event handlers
     * check for that.
     */
    public ContractAdapter adapter;

    public static ContractOtherListFragment newInstance(boolean loadDataOncreate) {
        ContractOtherListFragment fragment = new ContractOtherListFragment();
        fragment.setArguments(loadArguments(loadDataOncreate));
        return fragment;
    }

    /**
     * Shared with ContractListFragment so both read the same "loadDataOncreate" key in
     * onViewCreated.
     */
    static Bundle loadArguments(boolean loadDataOncreate) {
        Bundle args = new Bundle();
        args.putBoolean("loadDataOncreate", loadDataOncreate);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = FragmentContractOtherBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is the listener for both gestures: pulling down calls onRefresh, reaching
        // the end calls onLoadMore.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ContractAdapter(getContext());
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition counts header views, so position is not an adapter index and
                // the item can be a header's item instead of a Contract.
                Object item = parent.getItemAtPosition(position);
                // The header rows of the list are no contracts and open nothing here.
                if (item instanceof Contract) {
                    new ContractManagePendingView(getContext()).openContract((Contract) item);
                }
            }
        });
        // Without the flag nothing loads until a refresh, a result or an event starts it.
        if (getArguments() != null && getArguments().getBoolean("loadDataOncreate")) {
            binding.loadingLayout.showLoading();
            loadData(true);
        }
    }

    /**
     * The filters sent with each page: 1 lists contracts no longer in force, or whose lease has
     * ended, as well.
     */
    public int unavailable() {
        return 0;
    }

    public int outdated() {
        return 0;
    }

    /**
     * refresh true starts from the first page and replaces the rows; false asks for the next page
     * and appends it.
     */
    public void loadData(final boolean refresh) {
        if (refresh) {
            // The reset comes before getNextPage() is read, so the page asked for is the one that
            // follows the reset.
            adapter.reset();
        }
        // The two filters are read at request time, so a subclass's current filter state goes with
        // each page.
        ApiClient.getInstance().getContractApi().getContracts(adapter.getNextPage(), unavailable(), outdated())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageResult<Contract>>() {
                    @Override
                    public void onData(PageResult<Contract> result) {
                        // The page is advanced with the server's page total before hasNextPage()
                        // is asked below.
                        adapter.advancePage(result.totalPage);
                        showContracts(result.items, refresh);
                        // The last argument is true once no page is left, so the refresh layout
                        // can stop offering load-more.
                        finishRefreshing(binding.refreshLayout, true, !adapter.hasNextPage());
                    }

                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        // Null with refresh false keeps the rows already shown and only picks the
                        // content or the empty view again.
                        showContracts(null, false);
                        finishRefreshing(binding.refreshLayout, false, false);
                        ToastUtils.showLongToast(getActivity(), msg);
                    }
                });
    }

    /**
     * A refresh replaces the rows, a further page is added below them; null adds nothing.
     */
    public void showContracts(List<Contract> items, boolean refresh) {
        // replaceItems is given the list even when it is null; only the append path skips null.
        if (refresh) {
            adapter.replaceItems(items);
        } else if (items != null) {
            adapter.addItems(items);
        }
        // The empty view of the loading layout is chosen from the row count alone.
        if (adapter.getCount() > 0) {
            binding.loadingLayout.showContent();
        } else {
            binding.loadingLayout.showEmpty();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down reloads from the first page.
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Reaching the list's end appends the next page.
        loadData(false);
    }

    /**
     * A contract screen that answers RESULT_OK changed a contract, so the list starts over.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child screen that answers RESULT_OK reloads the
        // list; adapter is null before the view exists, and then nothing loads.
        if (resultCode == Activity.RESULT_OK && adapter != null) {
            loadData(true);
        }
    }

    /**
     * 4127 and 4128 are posted when a contract is revoked, signed or otherwise changed.
     */
    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        // Other event codes are ignored; the adapter check skips events that arrive before the
        // view exists.
        if ((event.code == 4127 || event.code == 4128) && adapter != null) {
            loadData(true);
        }
    }

    /**
     * One contract a row: kind, address, status, dates and money.
     */
    public static class ContractAdapter extends PagedListAdapter<Contract> {

        public ContractAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: the binding is stored as the root view's tag when a row is
            // inflated and read back when convertView is reused.
            ItemContractListBinding row;
            if (convertView == null) {
                row = ItemContractListBinding.inflate(getInflater(), parent, false);
                row.getRoot().setTag(row);
                // Deleting and paying are done on the contract's own screens.
                row.btnDelete.setVisibility(View.GONE);
                row.payLayout.setVisibility(View.GONE);
                row.payButton.setVisibility(View.GONE);
                row.payLayoutHint.setVisibility(View.GONE);
            } else {
                row = (ItemContractListBinding) convertView.getTag();
            }
            Contract contract = getItem(position);
            Context context = row.getRoot().getContext();
            // The first matching case wins: category 2 is checked before isWithout(), so such a
            // contract gets the first text even if it is a checkout.
            if (contract.category == 2) {
                row.type.setText(R.string.dingjinxieyi);
            } else if (contract.isWithout()) {
                row.type.setText(R.string.tuizuxieyi);
            } else {
                row.type.setText(R.string.zulinhetong);
            }
            showStatus(context, row, contract);
            row.road.setText(contract.getContractTitle());
            // An empty name is shown when the contract has no objectUser.
            row.lessor.setText(contract.objectUser == null ? "" : contract.objectUser.username);
            row.date.setText(contract.createTime);
            row.rentDate.setText(String.format("%s～%s", contract.startTime, contract.endTime));
            row.lease.setText(String.format("%s元/月", contract.rentPrice));
            row.deposit.setText(String.format("押金%s元", contract.getRentDeposit()));
            // %d takes earnestMoney as a whole number; this text shows only for category 2, where
            // the deposit text is hidden instead.
            row.earnestMoney.setText(String.format("定金%d元", contract.earnestMoney));
            row.earnestMoney.setVisibility(contract.category == 2 ? View.VISIBLE : View.GONE);
            row.deposit.setVisibility(contract.category == 2 ? View.GONE : View.VISIBLE);
            return row.getRoot();
        }

        /**
         * While a contract or its checkout waits for a signature, the status names who signs next.
         */
        private void showStatus(Context context, ItemContractListBinding row, Contract contract) {
            // The cases are checked in order, so a contract not yet completed, or with a checkout
            // being created, gets ContractUtils' status even if it is also signed; status values
            // other than 2 and 8 on a completed unsigned contract fall to the last text.
            if (!ContractUtils.isCompleted(contract) || contract.isCheckoutCreate()) {
                ContractUtils.showStatus(context, row.status, contract);
            } else if (contract.isSigned()) {
                row.status.setText(R.string.yiqianding);
            } else if (contract.negotiationStatus == 2) {
                row.status.setText(ContractUtils.isRefusedByMe(contract) ? R.string.woyijuqian : R.string.duifangyijuqian);
            } else if (contract.negotiationStatus == 8) {
                row.status.setText(ContractUtils.isRevokedByMe(contract) ? R.string.woyichexiao : R.string.duifangyichexiao);
            } else {
                row.status.setText(R.string.yishixiao);
            }
        }
    }
}
