/*
 * Shows a contract list whose header, a ContractManageHeadView, holds the contracts still waiting
 * for a signature and two filter checkboxes, while completed contracts fill the rows inherited
 * from ContractOtherListFragment. The base class does the paging and calls back into
 * unavailable(), outdated() and showContracts(); this class overrides them so each request carries
 * the header's filter state and each answer is split between header and rows. Toggling a filter
 * reloads from the first page.
 */
package fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.contract.ContractEarnestCreateActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractNetsignExplainActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractOtherListActivity;
import com.ixsavex.agent.controller.views.contract.ContractManageHeadView;
import com.ixsavex.agent.controller.views.contract.ContractManageHeadViewNavigator;
import com.ixsavex.android.beans.dto.contracts.Contract;

import java.util.ArrayList;
import java.util.List;

import contractutil.ContractUtils;

/**
 * 签约管理: the contract list with a header that holds the contracts still waiting for a
 * signature and the two filters (no longer in force, lease ended).
 */
public class ContractListFragment extends ContractOtherListFragment {

    /**
     * Created in onCreateView and read by every request through unavailable() and outdated(), so
     * it must exist before the first loadData call.
     */
    public ContractManageHeadView headView;

    /**
     * Uses the base class's argument bundle, so the base onViewCreated reads the same
     * "loadDataOncreate" flag.
     */
    public static ContractListFragment newInstance(boolean loadDataOncreate) {
        ContractListFragment fragment = new ContractListFragment();
        fragment.setArguments(loadArguments(loadDataOncreate));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The base inflates the binding here, so binding.listView exists before the header is
        // attached.
        View view = super.onCreateView(inflater, container, attachToRoot);
        headView = new ContractManageHeadView(getContext());
        headView.setOnCheckListioner(new ContractManageHeadViewNavigator.OnCheckListener() {
            @Override
            public void onCheckChanged(boolean unvaliableChecked, boolean outdateChecked) {
                // Any change to either checkbox drops the paging and shows the loading view; the
                // new request reads both states again through unavailable() and outdated().
                binding.loadingLayout.showLoading();
                loadData(true);
            }
        });
        // Added in onCreateView, which runs before the base's onViewCreated sets the adapter and
        // may start the first load.
        binding.listView.addHeaderView(headView);
        // New contracts start from the header: a deposit agreement, a lease (through the online
        // signing explanation) and the plain list of all contracts.
        headView.findViewById(R.id.contract_list_create_earnest).setOnClickListener(v ->
                getActivity().startActivityForResult(new Intent(getContext(), ContractEarnestCreateActivity.class), 4146));
        headView.findViewById(R.id.contract_list_create_lease).setOnClickListener(v ->
                startActivity(new Intent(getContext(), ContractNetsignExplainActivity.class)));
        headView.findViewById(R.id.contract_list_all).setOnClickListener(v ->
                startActivity(ContractOtherListActivity.newIntent(getContext())));
        return view;
    }

    @Override
    public int unavailable() {
        // Sent as the request's unavailable filter: 1 when the header box is checked, else 0.
        return headView.isUnavailableChecked() ? 1 : 0;
    }

    @Override
    public int outdated() {
        // Sent as the request's outdated filter, 1 or 0 as the header box is checked.
        return headView.isOutdateChecked() ? 1 : 0;
    }

    /**
     * Contracts waiting for a signature go to the header, the others to the rows below it. The
     * header's empty text, not the loading layout's empty view, tells that there is no contract,
     * so the filters stay in reach.
     */
    @Override
    public void showContracts(List<Contract> items, boolean refresh) {
        List<Contract> pending = new ArrayList<>();
        List<Contract> others = new ArrayList<>();
        // On a further page the header keeps the pending contracts it already shows and adds the
        // new ones; a refresh starts the header empty.
        if (!refresh && headView.contracts != null) {
            pending.addAll(headView.contracts);
        }
        // Null comes from the base's error path, and then the header keeps its old contracts and
        // no rows are added.
        if (items != null) {
            for (Contract contract : items) {
                // Same test as the adapter's status text. Example: a page of three where one is
                // not completed gives one header entry and two rows; a completed contract with a
                // checkout being created also goes to the header.
                if (!ContractUtils.isCompleted(contract) || contract.isCheckoutCreate()) {
                    pending.add(contract);
                } else {
                    others.add(contract);
                }
            }
        }
        // The header always gets the whole pending list, old plus new, since it is rebuilt each
        // time.
        headView.setData(pending);
        if (refresh) {
            adapter.replaceItems(others);
        } else {
            adapter.addItems(others);
        }
        // Counts header contracts and rows together, so a page holding only pending contracts
        // still hides the empty text.
        if (headView.getSum() + adapter.getCount() > 0) {
            headView.hideEmptyText();
        } else {
            headView.showEmptyText();
        }
        // The content view is shown even with no contract at all, so the header and its filters
        // stay visible instead of the base's empty view.
        headView.showNavigator();
        binding.loadingLayout.showContent();
    }
}
