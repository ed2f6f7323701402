/*
 * Shows the user's insurance addresses in a pull-to-refresh list loaded from the address service,
 * and opens the insurance creation screen for whichever address is chosen. onCreate wires the
 * views and adapter, then calls onRefresh itself for the first load; later pull gestures reach the
 * same method. The add button opens the address screen for a result. A returned address is put at
 * the top of the list, scrolled into view and passed straight to the creation screen. The screen
 * closes itself when the event checked in onMessageEvent arrives.
 */
package com.ixsavex.agent.controller.activitys.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.insurance.InsuranceAddress;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import api.client.ApiClient;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import events.EventMessage;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapter.AddressAdapter;

import search.SearchFragment;

public class InsuranceAddressListActivity extends ZuberActivity implements OnRefreshListener {
    public LoadingLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    /**
     * Holds the shown items and the paging state: its getPage value is sent with each request, and
     * setTotalPage feeds isLastPage.
     */
    public AddressAdapter adapter;
    /**
     * Created on the first search tap and reused after that, so the same fragment instance is
     * shown again each time.
     */
    public SearchFragment searchFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4150: request code used when adding a new address
        if (requestCode != 4150) {
            return;
        }
        // A cancelled add screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A null result intent falls through and changes nothing.
        if (data == null) {
        } else if (data.hasExtra("RESULT_DATA")) {
            // The extra was checked just above, so the parcelable should be present here.
            InsuranceAddress item = (InsuranceAddress) data.getParcelableExtra("RESULT_DATA");
            // Position 0 puts the new address first, ahead of the addresses already fetched.
            this.adapter.insert(0, item);
            // Posting defers the scroll until the list has handled the insert, so position 0
            // already holds the new row when the scroll starts.
            this.listView.post(new Runnable() {
                @Override
                public void run() {
                    InsuranceAddressListActivity.this.listView.smoothScrollToPosition(0);
                }
            });
            // After adding, the user goes straight to insuring the new address.
            startActivity(InsuranceCreateActivity.newIntent(this, item));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_address_list);
        this.loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        this.refreshLayout = refreshLayout;
        // Only full refreshes are used; each refresh replaces the whole list, so there is no
        // paging on scroll.
        refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setOnRefreshListener(this);
        ListView listView = (ListView) findViewById(R.id.list_view);
        this.listView = listView;
        // The click handler reads the item through the adapter field, which is assigned just
        // below, before any click can happen.
        AddressAdapter addressAdapter = new AddressAdapter(this) {
            @Override
            public void onItemClick(int position) {
                InsuranceAddress address = InsuranceAddressListActivity.this.adapter.getItem(position);
                InsuranceAddressListActivity.this.startActivity(InsuranceCreateActivity.newIntent(InsuranceAddressListActivity.this, address));
            }
        };
        this.adapter = addressAdapter;
        listView.setAdapter(addressAdapter);
        findViewById(R.id.insurance_address_list_btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchForResult(InsuranceAddressActivity.class, 4150);
            }
        });
        findViewById(R.id.insurance_address_list_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lazy creation, so the fragment is built only if search is used.
                if (InsuranceAddressListActivity.this.searchFragment == null) {
                    InsuranceAddressListActivity.this.searchFragment = new SearchFragment();
                }
                InsuranceAddressListActivity.this.searchFragment.show(InsuranceAddressListActivity.this.getSupportFragmentManager(), SearchFragment.class.getSimpleName());
            }
        });
        // The first load reuses the refresh path with the activity's own layout, so it shares the
        // same success and error handling as a pull.
        onRefresh(this.refreshLayout);
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        // 4129 is posted once an insurance order has been created
        if (event.code == 4129) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // An empty string is passed as the first query argument. bindUntilEvent(DESTROY) drops the
        // callbacks once the activity is destroyed, so they never touch views that are gone.
        ApiClient.getInstance().getInsuranceAddressService().getAddressList("", this.adapter.getPage()).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<PageResult<InsuranceAddress>>() {
            @Override
            public void logError(int code, String message) {
                // Both outcomes must call finishRefresh, or the refresh spinner keeps showing
                // after a failed request.
                super.logError(code, message);
                ToastUtils.showToast(InsuranceAddressListActivity.this.context, message);
                // A failed load shows the empty state rather than stale or partial content.
                InsuranceAddressListActivity.this.loadingLayout.showEmpty();
                InsuranceAddressListActivity.this.refreshLayout.finishRefresh();
            }

            @Override
            public void onData(PageResult<InsuranceAddress> data) {
                // setItems replaces the whole list. An address inserted locally stays only until
                // the next refresh returns.
                InsuranceAddressListActivity.this.adapter.setItems(data.items);
                InsuranceAddressListActivity.this.adapter.setTotalPage(data.totalPage);
                InsuranceAddressListActivity.this.refreshLayout.finishRefresh();
                InsuranceAddressListActivity.this.refreshLayout.setNoMoreData(!InsuranceAddressListActivity.this.adapter.isLastPage());
                // Chooses between the content and empty views by the item count left after the
                // replace.
                if (InsuranceAddressListActivity.this.adapter.getCount() > 0) {
                    InsuranceAddressListActivity.this.loadingLayout.showContent();
                } else {
                    InsuranceAddressListActivity.this.loadingLayout.showEmpty();
                }
            }
        });
    }
}
