package com.ixsavex.agent.controller.activitys.contract.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractEarnestCreateActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractRemarkActivity;
import com.ixsavex.android.api.params.contracts.ContractCheckoutCreateParamBuilder;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import app.chat2.InitConfig;

import io.reactivex.functions.Consumer;

import ui.dialog.DialogUtils;

import app.navigation.ActivityNavigator;

import app.util.DateTime;
import app.util.ToastUtils;

import observer.SchedulerTransformers;

import api.observer.ErrorLogConsumer;

import pickers.DateSelectDialog;

/**
 * Screen for drafting a checkout (early termination) of an existing contract. The contract comes
 * in as the "EXTRA_DATA" extra, and the checkout is only previewed here and confirmed on the
 * preview screen.
 */
public class ContractCheckoutCreateActivity extends ZuberActivity {
    private TextView remarkView;
    private View remarkLayout;
    private BottomButton previewButton;
    private TextView startTimeView;
    private LinearLayout startTimeButton;

    private Contract contract;

    /**
     * Builds the launch intent. The contract is read back with getParcelableExtra under the same
     * key, so both sides must keep "EXTRA_DATA".
     */
    public static Intent createIntent(Context context, Contract contract) {
        Intent intent = new Intent(context, ContractCheckoutCreateActivity.class);
        intent.putExtra("EXTRA_DATA", contract);
        return intent;
    }

    /**
     * Opens the remark editor with the current text. The reply under request code 4139 overwrites
     * the remark view.
     */
    private View.OnClickListener remarkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityNavigator.from(context)
                    .setTarget(ContractRemarkActivity.class)
                    .putBoolean("EXTRA_HIDE_CONTRACT_REMARK", true)
                    .putString("EXTRA_CONTRACT_REMARK", remarkView.getText().toString())
                    .startForResult(4139);
        }
    };

    public View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty date blocks the preview. The date dialog can clear the field, so it may be
            // empty even though onCreate fills in today.
            if (TextUtils.isEmpty(startTimeView.getText())) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzejiechuriqi));
                return;
            }
            ActivityNavigator.from(context)
                    .setTarget(ContractCheckoutPreviewActivity.class)
                    .putString("EXTRA_TITLE_NAME", getString(R.string.jieyuexuexieyiwanzheng))
                    .putParcelable("ContractLeaseCreateParamBuilder", buildCheckoutParams())
                    .startForResult(4140);
        }
    };

    /**
     * Copies the on-screen state into the request. leaveTime is the displayed text as is, which
     * the date dialog writes as a date string.
     */
    private ContractCheckoutCreateParamBuilder buildCheckoutParams() {
        ContractCheckoutCreateParamBuilder params = new ContractCheckoutCreateParamBuilder();
        params.id = contract.id;
        params.remark = remarkView.getText().toString();
        params.leaveTime = startTimeView.getText().toString();
        return params;
    }

    private final View.OnClickListener startTimeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String text = startTimeView.getText().toString();
            // The field is parsed with the pattern "yyyy-MM-dd". Dates written by toDateString
            // must stay in that pattern, or reopening the dialog will misparse them.
            DateTime value = TextUtils.isEmpty(text) ? DateTime.now() : DateTime.parse(text, "yyyy-MM-dd");

            DateSelectDialog dialog = new DateSelectDialog(ContractCheckoutCreateActivity.this);
            dialog.setDate(value)
                    .setMinDate(DateTime.parse(contract.startTime, "yyyy-MM-dd"))
                    .setClearable(!TextUtils.isEmpty(text))
                    .setClearText("请选择解除日期")
                    .setOnDateSelectListener(new DateSelectDialog.OnDateSelectListener() {
                        @Override
                        public void onDateSelected(DateTime date) {
                            startTimeView.setText(date.toDateString());
                        }
                    })
                    .show();
        }
    };

    /**
     * Back always asks for confirmation before leaving, and returning true consumes the key. The
     * title bar's back arrow calls this with a null event, so the event must not be read here.
     */
    @Override
    public boolean handleBackKey(KeyEvent event) {
        new DialogUtils.DialogBuilder(context)
                .setMessageRes(R.string.quedingyaofangqima)
                .setPositiveButton(R.string.enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitPage();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4139) {
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK replaces the remark. Cancelling the editor keeps the earlier
                // text.
                String remark = data.getStringExtra("RESULT_CONTRACT_REMARK");
                remarkView.setText(remark);
            }
        } else if (requestCode == 4140) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_checkout_create);

        // Read before any listener can fire. The date limit, the params and the template lookup
        // all dereference contract.
        contract = getIntent().getParcelableExtra("EXTRA_DATA");

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackKey(null);
            }
        });
        // Loads the init settings each time it is tapped and opens the checkout template document
        // in a web view. The load is bound to the lifecycle, so it is dropped if the screen is
        // gone.
        titleBar.setRightButtonRes(R.string.xieyimubang, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InitConfig.loadInitSetting().compose(bindLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new Consumer<InitSetting>() {
                    @Override
                    public void accept(InitSetting result) throws Exception {
                        ActivityNavigator.from(context)
                                .setTarget(WebViewActivity.class)
                                .putString("EXTRA_TITLE_NAME", getString(R.string.xieyimubang))
                                .putString("EXTRA", result.setting.contractCheckoutDoc)
                                .start();
                    }
                }, new ErrorLogConsumer<>(ContractEarnestCreateActivity.class));
            }
        });

        startTimeView = findViewById(R.id.contract_lease_create_start_time);
        startTimeButton = findViewById(R.id.contract_lease_create_btn_start_time);
        remarkLayout = findViewById(R.id.contract_lease_create_remark_layout);
        remarkLayout.setOnClickListener(remarkClickListener);

        remarkView = findViewById(R.id.contract_lease_create_remark);

        previewButton = findViewById(R.id.contract_earnest_preview_btn);

        startTimeButton.setOnClickListener(startTimeClickListener);
        previewButton.setOnClickListener(previewClickListener);

        // Defaults the termination date to today, so the preview can be reached without opening
        // the picker.
        startTimeView.setText(DateTime.now().toDateString());
    }
}
