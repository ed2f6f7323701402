/*
 * Handles the result of the lease-creation request sent by SignConfirmClickListener, reaching the
 * preview activity and lease parameters through the listener's signClickListener field. On error
 * it toasts the message. On success it posts event code 4128, opens the created contract in
 * ContractLeaseActivity flagged as newly created, and shares it as a mini program when the lease
 * had no objectUid. It then finishes the preview activity with RESULT_OK.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.user.UserShare;

import api.observer.DialogDataObserver;

import events.EventBus;

import app.navigation.ActivityNavigator;

import app.util.ToastUtils;

public class ContractSignCallback extends DialogDataObserver<Contract> {


    private final SignConfirmClickListener confirmListener;

    public ContractSignCallback(SignConfirmClickListener confirmListener, Dialog dialog) {
        super(dialog);

            this.confirmListener = confirmListener;
    }

    @Override
    public void logError(int errorType, String msg) {
        super.logError(errorType, msg);
        ToastUtils.showToast(ContractPreViewActivity.contextOf(confirmListener.signClickListener.activity), msg);
    }

    @Override
    public void onData(Contract contract) {

        events.EventBus.getInstance().postCode(4128);
        //跳转到合同
        ActivityNavigator.from(ContractPreViewActivity.contextOf(confirmListener.signClickListener.activity))
                .setTarget(ContractLeaseActivity.class)
                .putParcelable("EXTRA_CONTRACT", contract)
                .putBoolean("EXTRA_CONTRACT_CREATE", true)
                .start();

        // 没有 objectUid 时通过微信小程序分享
        if(TextUtils.isEmpty(confirmListener.signClickListener.leaseParam.objectUid)) {
            // In the no-objectUid case the contract's share field is dereferenced directly for its
            // url and mini-app data, so the server must return it.
            UserShare share = contract.share;
            confirmListener.signClickListener.activity.shareMiniProgram(share.url,
                    R.drawable.share_for_miniwechat_contract,
                    confirmListener.signClickListener.activity.getString(R.string.liuliuzhizuwochuangjianlezulin),
                    confirmListener.signClickListener.activity.getString(R.string.zulindizhi) + contract.getContractTitle(),
                    share.weixinMiniApp);

        }
        // Runs after navigation and any share, closing the preview with RESULT_OK for its caller.
        confirmListener.signClickListener.activity.setResult(Activity.RESULT_OK);
        confirmListener.signClickListener.activity.finish();
    }
}
