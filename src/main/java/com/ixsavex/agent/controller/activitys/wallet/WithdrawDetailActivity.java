/*
 * Shows the details of one withdrawal. The launching intent carries either a DepositDetail or a
 * withdrawal id, and onCreate requests the latest record from the bank API using whichever it has.
 * updateDetailViews then renders the status-dependent labels and bottom area from the
 * depositDetail field. That field is the shared state: it is set from the intent, replaced by a
 * non-null network result, and replaced again by the record returned from DepositAgainActivity,
 * each time followed by a re-render. The bottom button reads the same field to decide between
 * starting a resubmission and showing a toast.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import io.reactivex.Observable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.bank.DepositDetail;
import com.ixsavex.android.beans.dto.bank.EBankCard;
import com.ixsavex.common.views.BottomButton;

import api.client.ApiClient;

import androidx.core.content.ContextCompat;

import app.api.BankApi;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import app.util.DateTime;
import app.util.TextHelper;
import app.util.ToastUtils;

/**
 * 提现详情
 */
public class WithdrawDetailActivity extends ZuberActivity {
    /**
     * The two extra keys are alternatives; onCreate checks the detail key first, so an intent
     * carrying both is treated as a detail launch.
     */
    private static final String depositIdExtraKey = "EXTRA_DEPOSIT_ID";
    private static final String depositDetailExtraKey = "EXTRA_DEPOSIT_DETAIL";

    /**
     * Record currently shown on screen; it is null until an intent detail or a fetched result
     * arrives, and updateDetailViews draws nothing while it is null.
     */
    private DepositDetail depositDetail;

    /**
     * 通过提现id打开页面
     */
    public static Intent newIntentByOrderId(Context context, long depositId) {
        // Only the id is stored; onCreate closes the page if the id read back is 0, which is also
        // what getLongExtra returns for its default.
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        intent.putExtra(depositIdExtraKey, depositId);
        return intent;
    }


    /**
     * 通过提现详情对象打开页面
     */
    public static Intent newIntentByDetail(Context context, DepositDetail depositDetail) {
        // The whole detail travels as a Parcelable so the page can send its id and orderSn to the
        // detail request.
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        intent.putExtra(depositDetailExtraKey, depositDetail);
        return intent;
    }


    /**
     * These view references are bound in onCreate and stay null until then.
     */
    public TextView amountView;

    public TextView statusView;

    public TextView statusHintView;

    public TextView bankInfoView;

    public TextView createTimeView;

    public TextView orderSnView;

    public LinearLayout bottomLayout;

    public TextView bottomHintView;

    public BottomButton bottomButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdraw_detail);

        amountView = findViewById(R.id.deposit_detail_amount);
        statusView = findViewById(R.id.deposit_detail_status);
        statusHintView = findViewById(R.id.deposit_detail_status_hint);
        bankInfoView = findViewById(R.id.deposit_detail_bank_info);
        createTimeView = findViewById(R.id.deposit_detail_create_time);
        orderSnView = findViewById(R.id.deposit_detail_order_sn);

        bottomLayout = findViewById(R.id.bottom_layout);
        bottomHintView = findViewById(R.id.deposit_detail_bottom_hint);
        bottomButton = findViewById(R.id.bottom_button);
        // Tapping resubmits only when the record allows it (resubmit true); otherwise a toast says
        // the withdrawal is in progress. updateDetailViews makes the button visible only for
        // failed records with resubmit set.
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (depositDetail.resubmit) {
                    // Request code 4188 is matched in onActivityResult to pick up the resubmitted
                    // record.
                    startActivityForResult(DepositAgainActivity.createIntent(context, depositDetail), 4188);
                } else {
                    ToastUtils.showToast(context, "正在提现中");
                }
            }
        });

        BankApi api = ApiClient.getInstance().getDepositApi();
        Observable<com.ixsavex.android.beans.Response<DepositDetail>> observable;
        // The request is chosen from the launch data. A passed detail supplies both id and
        // orderSn, and an id alone is sent with an empty orderSn. With neither extra, or with an
        // id of 0, the page closes before any request is made.
        if (getIntent().hasExtra(depositDetailExtraKey)) {
            depositDetail = getIntent().getParcelableExtra(depositDetailExtraKey);
            observable = api.getWithdrawDetail(depositDetail.id, depositDetail.orderSn);
        } else if (getIntent().hasExtra(depositIdExtraKey)) {
            long depositIdValue = getIntent().getLongExtra(depositIdExtraKey, 0);
            if (depositIdValue == 0) {
                closeActivity();
                return;
            }
            observable = api.getWithdrawDetail(depositIdValue, "");
        } else {
            closeActivity();
            return;
        }
        // bindUntilEvent ends the stream when the activity is destroyed, so a late response does
        // not reach these views.
        observable.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<DepositDetail>(new LoadingDialog(context)) {
                    @Override
                    public void logError(int can, String error) {
                        super.logError(can, error);
                        ToastUtils.showLongToast(context, error);
                    }

                    @Override
                    public void onData(DepositDetail detail) {
                        // A null result keeps the detail from the intent, if any, and the views
                        // are still refreshed from whatever the field holds.
                        if (detail != null) {
                            depositDetail = detail;
                        }

                        updateDetailViews();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the 4188 request that carries a RESULT_DATA extra replaces
        // the record; cancelled or empty results leave the screen unchanged.
        if (4188 == requestCode && RESULT_OK == resultCode && null != data && data.hasExtra("RESULT_DATA")) {
            depositDetail = data.getParcelableExtra("RESULT_DATA");
            updateDetailViews();
        }
    }

    /**
     * Every status branch sets the bottom layout's visibility, so re-rendering after a status
     * change does not keep the previous bottom area.
     */
    private void updateDetailViews() {
        if (depositDetail == null) {
            return;
        }

        amountView.setText(TextHelper.formatFlexible(depositDetail.actualAmount));

        // Status codes map to labels. 0 and 2 are pending variants with the one-business-day hint
        // and no bottom area, 3 is success, 1 and 4 share the failure layout, and 5 is the
        // abnormal state. Any other value shows remark, or an unknown-status label when remark is
        // empty.
        switch (depositDetail.status) {
            case 0:
                statusView.setText("等待银行处理");
                statusView.setTextColor(ContextCompat.getColor(context, R.color.colorFC992B));
                statusHintView.setText("预计1个工作日内到账，具体时间以银行到账为准");
                bottomLayout.setVisibility(View.GONE);
                break;

            case 2:
                statusView.setText("银行处理中");
                statusView.setTextColor(ContextCompat.getColor(context, R.color.colorFC992B));
                statusHintView.setText("预计1个工作日内到账，具体时间以银行到账为准");
                bottomLayout.setVisibility(View.GONE);
                break;

            case 3:
                statusView.setText("交易成功");
                statusView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // Finished states show resultTime, parsed with seconds and reformatted as MM-dd
                // HH:mm, which drops the year and the seconds.
                statusHintView.setText(DateTime.parse(depositDetail.resultTime, "yyyy-MM-dd HH:mm:ss").format("MM-dd HH:mm"));
                bottomLayout.setVisibility(View.VISIBLE);
                // Success shows the bottom hint but never the resubmit button.
                bottomButton.setVisibility(View.GONE);
                bottomHintView.setText("银行支付成功，请查询账户明细\n如有疑问，请私信客服");
                bottomHintView.setTextColor(ContextCompat.getColor(context, R.color.gray_999));
                break;

            case 4:
            case 1:
                statusView.setText("交易失败");
                statusView.setTextColor(ContextCompat.getColor(context, R.color.colorFB686B));
                statusHintView.setText(DateTime.parse(depositDetail.resultTime, "yyyy-MM-dd HH:mm:ss").format("MM-dd HH:mm"));
                // Only a failure flagged resubmit shows the button that the click handler uses to
                // open DepositAgainActivity; otherwise the bottom area is hidden and its hint
                // cleared.
                if (depositDetail.resubmit) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomHintView.setText("请检查银行卡是否有异常");
                    bottomHintView.setTextColor(ContextCompat.getColor(context, R.color.colorFB686B));
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    bottomButton.setVisibility(View.GONE);
                    bottomHintView.setText("");
                }
                break;

            case 5:
                statusView.setText("交易异常");
                statusView.setTextColor(ContextCompat.getColor(context, R.color.colorFB686B));
                statusHintView.setText(DateTime.parse(depositDetail.resultTime, "yyyy-MM-dd HH:mm:ss").format("MM-dd HH:mm"));
                bottomLayout.setVisibility(View.VISIBLE);
                bottomButton.setVisibility(View.GONE);
                bottomHintView.setText("如有疑问，请私信官方客服");
                bottomHintView.setTextColor(ContextCompat.getColor(context, R.color.gray_999));
                break;

            default:
                // This branch does not set statusHintView, so it keeps whatever text it held
                // before.
                statusView.setText(TextUtils.isEmpty(depositDetail.remark) ? "状态未知" : depositDetail.remark);
                statusView.setTextColor(ContextCompat.getColor(context, R.color.colorFB686B));
                bottomLayout.setVisibility(View.GONE);
                break;
        }

        // The bank line is left unchanged when no e-bank account is attached.
        EBankCard ebank = depositDetail.ebankAccount;
        if (ebank != null) {
            bankInfoView.setText(ebank.getNumberName());
        }

        // Unlike the status hint, the creation time keeps the year and drops only the seconds.
        createTimeView.setText(DateTime.parse(depositDetail.createTime, "yyyy-MM-dd HH:mm:ss").format("yyyy-MM-dd HH:mm"));
        orderSnView.setText(depositDetail.orderSn);

    }
}
