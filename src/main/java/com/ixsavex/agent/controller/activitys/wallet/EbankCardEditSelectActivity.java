/*
 * Changes the bound bank card, or tells the user how to change the account. The first option asks
 * getDepositDetails(null, "0") for records: any item blocks the change with a notice. Otherwise a
 * confirm dialog unbinds the current card and opens a card-creation screen, chosen by the returned
 * accountType, with request code 4185. When that screen comes back with RESULT_OK and a
 * "RESULT_DATA" extra, this screen finishes and passes the same intent on. The second option only
 * shows a dialog pointing to official customer service.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.bank.DepositDetail;
import com.ixsavex.android.beans.dto.bank.EBankCard;

import api.client.ApiClient;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import java.util.List;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

/**
 * 电子银行选择银行卡
 */
public class EbankCardEditSelectActivity extends ZuberActivity {

    /**
     * Only request 4185 with RESULT_OK and a "RESULT_DATA" extra closes this screen; a cancelled
     * or empty result leaves it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4185 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("RESULT_DATA")) {
                finishWithResult(data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_card_edit_select);

        findViewById(R.id.ebank_account_select_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The observer is built with a LoadingDialog for this screen, and an error shows
                // its message as a toast with no further dialog.
                ApiClient.getInstance().walletApi().getDepositDetails(null, "0").compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new DialogDataObserver<PageResult<DepositDetail>>(new LoadingDialog(EbankCardEditSelectActivity.this)) {
                            @Override
                            public void logError(int errorCode, String message) {
                                super.logError(errorCode, message);
                                ToastUtils.showToast(EbankCardEditSelectActivity.this.context, message);
                            }

                            @Override
                            public void onData(PageResult<DepositDetail> depositDetailPageResult) {
                                List<DepositDetail> items = depositDetailPageResult.items;
                                // A non-empty list stops the change with the "withdrawal in
                                // progress" notice; a null or empty list moves on to the unbind
                                // confirmation.
                                if (items != null && !items.isEmpty()) {
                                    // 有提现中的提现记录
                                    new DialogUtils.DialogBuilder(EbankCardEditSelectActivity.this.context)
                                            .setMessage("你发起的提现任务即将提交银行处理，请稍后再修改银行卡")
                                            .setPositiveButton(R.string.knowed, null)
                                            .show();
                                } else {
                                    // The card is unbound only after the positive button; cancel
                                    // makes no request.
                                    new DialogUtils.DialogBuilder(EbankCardEditSelectActivity.this.context)
                                            .setMessage("即将解绑当前银行卡，进入绑定新的银行卡！")
                                            .setPositiveButton(R.string.queding, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The unbind request ends at DESTROY, and the next
                                                    // screen opens only once it returns data.
                                                    ApiClient.getInstance().walletApi().unbindBankCard().compose(bindUntilEvent(ActivityEvent.DESTROY))
                                                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<EBankCard>() {
                                                        @Override
                                                        public void logError(int errorCode, String message) {
                                                            // An unbind failure gets only the base class
                                                            // handling; no screen is opened.
                                                            super.logError(errorCode, message);
                                                        }

                                                        @Override
                                                        public void onData(EBankCard eBankCard) {
                                                            // accountType 1 opens the personal card screen, and
                                                            // any other value opens the company card screen;
                                                            // both use 4185, so onActivityResult handles either.
                                                            if (eBankCard.accountType == 1) {
                                                                startActivityForResult(EBankCardCreateActivity.createIntent(EbankCardEditSelectActivity.this), 4185);
                                                            } else {
                                                                startActivityForResult(EbankCompanyBankCardCreateActivity.createIntent(EbankCardEditSelectActivity.this), 4185);
                                                            }
                                                        }
                                                    });
                                                }
                                            })
                                            .setNegativeButton(R.string.cancel, null)
                                            .show();
                                }
                            }
                        });
            }
        });

        findViewById(R.id.ebank_account_select_open_ent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the account cannot be done here; the dialog points the user to official
                // customer service.
                new DialogUtils.DialogBuilder(context)
                        .setMessage("修改电子银行账户请私信官方客服")
                        .setPositiveButton(R.string.i_know, null)
                        .show();
            }
        });
    }

    /**
     * Carries no extras; the screen needs no input.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, EbankCardEditSelectActivity.class);
    }
}
