/*
 * Renders one contract as a list row and opens the matching screen when it is tapped. setData
 * stores the contract, lets ContractUtils fill the status text, and derives the status icon and
 * type label from it; onClick then passes the same stored contract to openContract. Both methods
 * sort a contract the same way: category 2 first, then isWithout, then everything else as a lease.
 * openContract further splits each branch on whether ContractUtils says the current user still has
 * to sign.
 */
package com.ixsavex.agent.controller.views.contract;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.contract.ContractEarnestActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractEarnestSignActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractLeaseActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractLeaseSignActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractCheckoutDetailActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractCheckoutSignActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractLeaseV2SignActivity;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import androidx.annotation.RequiresApi;

import contractutil.ContractUtils;

import app.navigation.ActivityNavigator;

/**
 * 待审合同
 */

public class ContractManagePendingView extends BaseItemBlockView<Contract> implements View.OnClickListener{

    /**
     * Set by setData and read on click, so setData must run before the row is tapped.
     */
    public Contract contract;
    private TextView statusText,roadText,typeText;
    private View statusIcon;

    public ContractManagePendingView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contract_manager_list_pending, this, true);
        typeText = (TextView) view.findViewById(R.id.item_contract_list_type);
        statusText = (TextView) view.findViewById(R.id.item_contract_list_status);
        statusIcon = view.findViewById(R.id.item_contract_list_status_icon);
        roadText = (TextView) view.findViewById(R.id.item_contract_list_road);
        // Only the inner container listens for clicks, not this view itself.
        findViewById(R.id.item_contract_list_ll).setOnClickListener(this);
    }

    @Override
    public void setData(final Contract item) {
        contract = item;
        // Must come before the icon check, which reads the text this call writes.
        ContractUtils.showStatus(getContext(), statusText, contract);
        // The icon shows only when the status text equals this literal exactly; any other text
        // hides it.
        statusIcon.setVisibility(statusText.getText().equals("待自己签") ? View.VISIBLE : View.GONE);
        roadText.setText(contract.getContractTitle());
        // category 2 is tested before isWithout, so a contract matching both is labelled
        // dingjinxieyi, matching the branch order in openContract.
        if(contract.category == 2){
            typeText.setText(getContext().getResources().getString(R.string.dingjinxieyi));
        }else if(contract.isWithout()){
            typeText.setText(getContext().getResources().getString(R.string.tuizuxieyi));
        }else{
            typeText.setText(getContext().getResources().getString(R.string.zulinhetong));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_contract_list_ll:
                openContract(contract);
                break;
        }
    }

    public void openContract(Contract contract) {
        // Sign screens receive the contract under EXTRA_CONTRACT_EARNEST in every branch;
        // read-only screens use EXTRA_CONTRACT, except ContractEarnestActivity, which also uses
        // EXTRA_CONTRACT_EARNEST.
        if (contract.category == 2) {
            if(ContractUtils.isWaitingForMe(contract)) {
                ActivityNavigator.from(getContext())
                        .setTarget(ContractEarnestSignActivity.class)
                        .putParcelable("EXTRA_CONTRACT_EARNEST", contract)
                        .start();
            }else{
                ActivityNavigator.from(getContext())
                        .setTarget(ContractEarnestActivity.class)
                        .putParcelable("EXTRA_CONTRACT_EARNEST", contract)
                        .start();
            }
        } else if (contract.isWithout()) {
            // Checkout contracts are tested with isCheckoutWaitingForMe rather than
            // isWaitingForMe.
            if(ContractUtils.isCheckoutWaitingForMe(contract)) {
                ActivityNavigator.from(getContext())
                        .setTarget(ContractCheckoutSignActivity.class)
                        .putParcelable("EXTRA_CONTRACT_EARNEST", contract)
                        .start();
            } else {
                // The detail screen gets EXTRA_CONTRACT_CHECKOUT_CREATE set to false along with
                // the contract.
                ActivityNavigator.from(getContext())
                        .setTarget(ContractCheckoutDetailActivity.class)
                        .putParcelable("EXTRA_CONTRACT", contract)
                        .putBoolean("EXTRA_CONTRACT_CHECKOUT_CREATE", false)
                        .start();
            }
        } else {
            // supportPay only changes which sign screen opens; when no signature is pending, both
            // paths open ContractLeaseActivity.
            if (contract.supportPay) {
                if(ContractUtils.isWaitingForMe(contract)) {
                    ActivityNavigator.from(getContext())
                            .setTarget(ContractLeaseV2SignActivity.class)
                            .putParcelable("EXTRA_CONTRACT_EARNEST", contract)
                            .start();
                }else {
                    ActivityNavigator.from(getContext())
                            .setTarget(ContractLeaseActivity.class)
                            .putParcelable("EXTRA_CONTRACT", contract)
                            .start();
                }
            } else {
                if(ContractUtils.isWaitingForMe(contract)) {
                    ActivityNavigator.from(getContext())
                            .setTarget(ContractLeaseSignActivity.class)
                            .putParcelable("EXTRA_CONTRACT_EARNEST", contract)
                            .start();
                }else {
                    ActivityNavigator.from(getContext())
                            .setTarget(ContractLeaseActivity.class)
                            .putParcelable("EXTRA_CONTRACT", contract)
                            .start();
                }
            }
        }
    }

    public ContractManagePendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContractManagePendingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public ContractManagePendingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
