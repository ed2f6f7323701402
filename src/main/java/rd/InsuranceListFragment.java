/*
 * Shows the user's insurance policies in a pull-to-refresh list that loads page by page from the
 * insurance service. The PagedListAdapter holds the paging state. loadData(true) resets it and
 * replaces the rows, and loadData(false) appends the next page. Both update the refresh layout and
 * the loading layout from the result. A successful activity result and event codes 4128 and 4129
 * also start a refresh. A row opens the policy's detail, and the create button opens the address
 * list for a new policy.
 */
package rd;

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

import com.ixsavex.agent.controller.activitys.insurance.InsuranceAddressListActivity;
import com.ixsavex.agent.controller.activitys.insurance.InsuranceDetailActivity;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.insurance.InsuranceItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter2.PagedListAdapter;
import app.binding2.InsuranceBinding;
import app.binding2.ItemContractInsurancelistBinding;
import app.util.ToastUtils;
import base.BaseFragment2;
import events.EventMessage;
import observer.SchedulerTransformers;

/**
 * 保险列表: the user's rent insurance policies, a page at a time. A row opens the policy, the
 * create button picks the address of a new one.
 */
public class InsuranceListFragment extends BaseFragment2 implements OnRefreshLoadMoreListener {

    /**
     * Set in onCreateView; null before the view exists.
     */
    public InsuranceBinding binding;
    /**
     * Created in onViewCreated; the null checks in onActivityResult and onMessageEvent skip
     * reloads that arrive before that.
     */
    public InsuranceAdapter adapter;

    /**
     * The flag is read in onViewCreated; when it is false, nothing loads until a pull, an activity
     * result or an event asks for it.
     */
    public static InsuranceListFragment newInstance(boolean loadDataOncreate) {
        Bundle args = new Bundle();
        args.putBoolean("loadDataOncreate", loadDataOncreate);
        InsuranceListFragment fragment = new InsuranceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = InsuranceBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list's own empty view tells that there is no policy yet.
        binding.homeFragEmptyView.setVisibility(View.GONE);
        // Pulling down calls onRefresh and pulling up calls onLoadMore, both on this fragment.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new InsuranceAdapter(getContext());
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's InsuranceItem goes into the detail screen's intent.
                startActivity(InsuranceDetailActivity.createIntent(getActivity(), adapter.getItem(position)));
            }
        });
        binding.fragmentContractCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), InsuranceAddressListActivity.class));
            }
        });
        if (getArguments() != null && getArguments().getBoolean("loadDataOncreate")) {
            // The loading view stays until onData or logError switches it to content or empty.
            binding.loadingLayout.showLoading();
            loadData(true);
        }
    }

    public void loadData(final boolean refresh) {
        if (refresh) {
            // The reset must run before getNextPage is read below, because the requested page is
            // taken from the adapter at that moment.
            adapter.reset();
        }
        // Disposed when the fragment is destroyed, so a late response does not touch views that
        // are already released.
        ApiClient.getInstance().getInsuranceService().getInsuranceList(adapter.getNextPage())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageResult<InsuranceItem>>() {
                    @Override
                    public void onData(PageResult<InsuranceItem> result) {
                        // advancePage gets the server's total page count before hasNextPage is
                        // asked below.
                        adapter.advancePage(result.totalPage);
                        // A refresh drops the earlier rows; a load-more keeps them and appends the
                        // new page.
                        if (refresh) {
                            adapter.replaceItems(result.items);
                        } else {
                            adapter.addItems(result.items);
                        }
                        // Passes success and whether the adapter has no next page left.
                        finishRefreshing(binding.refreshLayout, true, !adapter.hasNextPage());
                        // An empty first page shows the empty view; any rows at all show the list.
                        if (adapter.getCount() > 0) {
                            binding.loadingLayout.showContent();
                        } else {
                            binding.loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        // Reports failure, with the no-more-data flag false.
                        finishRefreshing(binding.refreshLayout, false, false);
                        // Rows kept from earlier pages stay visible after an error; only a list
                        // that is still empty shows the empty view.
                        if (adapter.getCount() > 0) {
                            binding.loadingLayout.showContent();
                        } else {
                            binding.loadingLayout.showEmpty();
                        }
                        // After the base observer has logged the error, the server's message is
                        // shown as a toast.
                        ToastUtils.showLongToast(getActivity(), msg);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that returns RESULT_OK triggers a full reload.
        if (resultCode == Activity.RESULT_OK && adapter != null) {
            loadData(true);
        }
    }

    /**
     * 4129 is posted when a policy has been bought, 4128 when it is already in force.
     */
    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        if ((event.code == 4128 || event.code == 4129) && adapter != null) {
            loadData(true);
        }
    }

    /**
     * One policy a row: product, insured address, period and status.
     */
    public static class InsuranceAdapter extends PagedListAdapter<InsuranceItem> {

        public InsuranceAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row binding is stored as the root view's tag, so a recycled view gives back its
            // binding without new lookups.
            ItemContractInsurancelistBinding row;
            if (convertView == null) {
                row = ItemContractInsurancelistBinding.inflate(getInflater(), parent, false);
                row.getRoot().setTag(row);
            } else {
                row = (ItemContractInsurancelistBinding) convertView.getTag();
            }
            InsuranceItem item = getItem(position);
            row.listType.setText(item.productName);
            row.listRoad.setText(item.getTitle());
            // Shows the start time, a full-width tilde, then the end time, with the values as the
            // item holds them.
            row.listDate.setText(String.format("%s～%s", item.startTime, item.endTime));
            row.listStatus.setText(statusText(item));
            return row.getRoot();
        }

        /**
         * The same wording as the policy's detail screen; an expired policy shows as expired
         * whatever its status.
         */
        private String statusText(InsuranceItem item) {
            if (item.expire) {
                return "已过期";
            }
            // Statuses 2 and 3 share one label; any status outside 1 to 4 gets the fallback label.
            switch (item.status) {
                case 1:
                    return "投保中";
                case 2:
                case 3:
                    return "保障中";
                case 4:
                    return "投保失败";
                default:
                    return "未知";
            }
        }
    }
}
