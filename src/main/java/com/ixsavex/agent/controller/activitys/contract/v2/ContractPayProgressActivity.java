/*
 * Shows the payment progress of one contract as a divided vertical list. newIntent stores the
 * contract id as an extra, and onCreate reads it back and finishes with an error when it is
 * missing or not positive. For a valid id it wires the list and adapter and requests the
 * contract's payments once. The result fills the adapter and switches the loading layout to
 * content or to its empty state, based on the item count.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.ResultItems;
import com.ixsavex.android.beans.dto.contracts.ContractPay;

import api.observer.DialogDataObserver;

import api.client.ApiClient;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import observer.SchedulerTransformers;

import adapters.ContractPayAdapter;

/**
 * 合同缴费进度列表
 */

public class ContractPayProgressActivity extends ZuberActivity {

    /**
     * Shared by newIntent and onCreate; both must use this key for the id to reach the screen.
     */
    private static final String CONTRACT_ID_EXTRA_KEY = "EXTRA_CONTRACT_ID";

    /**
     * 加载布局
     */
    public LoadingLayout loadingLayout;

    public RecyclerView recyclerView;

    public ContractPayAdapter adapter;

    /**
     * 合同id
     */
    private long contractId = 0;

    public static Intent newIntent(Context context, long contractId) {
        Intent intent = new Intent(context, ContractPayProgressActivity.class);
        intent.putExtra(CONTRACT_ID_EXTRA_KEY, contractId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_pay_progress);

        // Using the field's initial 0 as the default makes an intent without the extra yield 0,
        // which the check below rejects.
        contractId = getIntent().getLongExtra(CONTRACT_ID_EXTRA_KEY, contractId);
        if (contractId <= 0) {
            finishWithError();
            // Returning here skips the view setup and the request, so nothing below runs for an
            // invalid id.
            return;
        }
        loadingLayout = findViewById(R.id.loading_layout);
        recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.border)
                .margin(getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0)
                .build());

        adapter = new ContractPayAdapter(context);
        recyclerView.setAdapter(adapter);

        // The second argument is always 1. bindUntilEvent(DESTROY) disposes the subscription when
        // the activity is destroyed, so onData cannot touch views after that.
        ApiClient.getInstance().getContractApi().getContractPays(contractId, 1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<ResultItems<ContractPay>>() {
                    @Override
                    public void onData(ResultItems<ContractPay> data) {
                        adapter.setData(data.items);
                        // The state follows what the adapter holds after setData: an empty or
                        // zero-length result shows the empty view, and one or more items show the
                        // list.
                        if (adapter.getItemCount() > 0){
                            loadingLayout.showContent();
                        }else {
                            loadingLayout.showEmpty();
                        }
                    }
                });
    }
}
