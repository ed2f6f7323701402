/*
 * Shows a contract's negotiation state as a status line, a time and, for refusals, a reason.
 * bindContract switches on negotiationStatus and uses ContractUtils to decide whether the current
 * user or the other party acted. It reads the time from the part of the contract that belongs to
 * that state: response, checkout.contractResponse, revoke or checkout.applyTime.
 */
package com.ixsavex.agent.controller.views.contract;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.contracts.Contract;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import contractutil.ContractUtils;

/**
 * 合同状态信息
 */

public class ContractStatusView extends LinearLayout {

    public TextView statusText;
    public TextView timeText;
    public TextView reasonText;

    public ContractStatusView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_contract_status, this, true);
        statusText = (TextView) findViewById(R.id.view_contract_status_status);
        timeText = (TextView) findViewById(R.id.view_contract_status_time);
        reasonText = (TextView) findViewById(R.id.view_contract_status_reason);
    }

    public void bindContract(final Contract contract) {
        // Each case reads only the sub-object it needs, so that sub-object must be non-null for
        // that status; for example, status 8 reads revoke and status 4 reads
        // checkout.contractResponse.
        switch (contract.negotiationStatus) {
            case 0:
                // States 0 and 3 set only the status line and leave timeText as it was.
                if (ContractUtils.isWaitingForMe(contract)) {
                    statusText.setText(getResources().getString(R.string.dengdaizijiqianding));
                } else {
                    statusText.setText(getResources().getString(R.string.dengdaiduifangqianding));
                }
                break;
            case 2:
                if (ContractUtils.isRefusedByMe(contract)) {
                    statusText.setText(getResources().getString(R.string.woyijuqian));
                } else {
                    statusText.setText(getResources().getString(R.string.duifangyijuqian));
                }

                timeText.setText(contract.response.time);
                // Joins the prefix, the reason, a dash and the remark; for example, reason "A" and
                // remark "B" show the juqianyuanyin text followed by "A-B".
                reasonText.setText(getResources().getString(R.string.juqianyuanyin)
                        + contract.response.reason
                        + "-"
                        + contract.response.remark);
                // Status 2 is the only case that makes the reason visible.
                reasonText.setVisibility(VISIBLE);
                break;
            case 3:
                // States 3, 5 and 9 concern checkout, so they ask isCheckoutWaitingForMe instead
                // of isWaitingForMe.
                if (ContractUtils.isCheckoutWaitingForMe(contract)) {
                    statusText.setText(getResources().getString(R.string.dengdaizijiqianding));
                } else {
                    statusText.setText(getResources().getString(R.string.dengdaiduifangqianding));
                }
                break;
            case 4:
                statusText.setText(getResources().getString(R.string.yiqianding));
                timeText.setText(contract.checkout.contractResponse.time);
                break;
            case 5:
                if (ContractUtils.isCheckoutWaitingForMe(contract)) {
                    statusText.setText(getResources().getString(R.string.woyijuqian));
                } else {
                    statusText.setText(getResources().getString(R.string.duifangwoyijuqian));
                }

                timeText.setText(contract.checkout.contractResponse.time);
                break;
            case 7:
                statusText.setText(getResources().getString(R.string.yishixiao));
                // Status 7 takes both lines from string resources and reads nothing from the
                // contract.
                timeText.setText(getResources().getString(R.string.weizaixiaoshineiwanchengqiandi));
                break;
            case 8:
                if (ContractUtils.isRevokedByMe(contract)) {
                    statusText.setText(getResources().getString(R.string.woyichexiao));
                } else {
                    statusText.setText(getResources().getString(R.string.duifangyichexiao));
                }

                timeText.setText(contract.revoke.time);
                break;
            case 9:
                // The label choice here is the reverse of status 5: waiting for me gives
                // duifangwoyichexiao, otherwise woyichexiao.
                if (ContractUtils.isCheckoutWaitingForMe(contract)) {
                    statusText.setText(getResources().getString(R.string.duifangwoyichexiao));
                } else {
                    statusText.setText(getResources().getString(R.string.woyichexiao));
                }

                timeText.setText(contract.checkout.applyTime);
                break;
            // Any status not listed, such as 1 or 6, shows yiqianding with response.time, so
            // response must be non-null for those.
            default:
                statusText.setText(getResources().getString(R.string.yiqianding));
                timeText.setText(contract.response.time);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public ContractStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContractStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = 21)
    public ContractStatusView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}
