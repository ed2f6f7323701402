/*
 * Confirms and pays for an insurance policy tied to an address, taking the address type and id
 * from whichever parcelable the launching intent carries. onCreate starts two independent
 * requests: the insurance setting (price, product name, plan link, any previous order) and the
 * user's identity details. The confirm button does nothing until the setting has arrived. It may
 * ask the user to check the address, then confirmPayment compares the wallet balance with the
 * price. With enough money, confirmPayment leads to submitInsurance. When short, it offers a
 * recharge of the exact shortfall. submitInsurance posts an event code on any successful response,
 * then reports a pending or a completed policy.
 */
package com.ixsavex.agent.controller.activitys.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.agent.controller.activitys.wallet.RechargeAccountActivity;
import com.ixsavex.android.api.params.insurance.InsuranceCreateParamBuilder;
import com.ixsavex.android.beans.dto.bank.BankWallet;
import com.ixsavex.android.beans.dto.insurance.InsuranceAddress;
import com.ixsavex.android.beans.dto.insurance.InsuranceItem;
import com.ixsavex.android.beans.dto.insurance.InsuranceSetting;
import com.ixsavex.android.beans.dto.user.Validate;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import api.client.ApiClient;

import ui.dialog.LoadingDialog;
import ui.dialog.DialogUtils;

import app.navigation.ActivityNavigator;

import observer.SchedulerTransformers;

import app.util.DateTime;
import app.util.TextHelper;
import app.util.ToastUtils;

import events.EventBus;

public class InsuranceCreateActivity extends ZuberActivity {
    private TextView planText;
    private TextView insuredText;
    private TextView applicantText;
    private TextView addressText;
    private TextView priceText;
    private InsuranceItem insuranceItem;
    private InsuranceAddress insuranceAddress;
    /**
     * Null until getSetting returns. Both click handlers in onCreate check it and ignore taps
     * before then.
     */
    private InsuranceSetting insuranceSetting;
    private TextView dateHintText;
    public String addressType = null;
    /**
     * Both stay null when the intent carries neither an address nor an item, and are then sent as
     * null to getSetting and create.
     */
    public String addressId = null;

    /**
     * All three factories use the same "EXTRA_DATA" key, and onCreate tells the payload apart by
     * its runtime type.
     */
    public static Intent newIntent(Context context, InsuranceAddress address) {
        Intent intent = new Intent(context, InsuranceCreateActivity.class);
        intent.putExtra("EXTRA_DATA", address);
        return intent;
    }

    public static Intent newIntentForItem(Context context, InsuranceItem item) {
        Intent intent = new Intent(context, InsuranceCreateActivity.class);
        intent.putExtra("EXTRA_DATA", item);
        return intent;
    }

    public static Intent newIntentForOrder(Context context, InsuranceItem item, Long orderId) {
        Intent intent = new Intent(context, InsuranceCreateActivity.class);
        intent.putExtra("EXTRA_DATA", item);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    private void submitInsurance() {
        InsuranceCreateParamBuilder paramBuilder;
        // A previous order in the setting makes this a request built with that order's id as a
        // string. Otherwise the request carries only the address type and id.
        if (insuranceSetting.oldOrder != null) {
            paramBuilder = new InsuranceCreateParamBuilder(12, insuranceSetting.oldOrder.id + "", this.addressType, this.addressId);
        } else {
            paramBuilder = new InsuranceCreateParamBuilder(12, this.addressType, this.addressId);
        }
        ApiClient.getInstance().getInsuranceService().create(paramBuilder).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<InsuranceItem>(new LoadingDialog(this)) {
            @Override
            public void logError(int code, String message) {
                super.logError(code, message);
                new DialogUtils.DialogBuilder(InsuranceCreateActivity.this.context).setMessage(message).setPositiveButton(R.string.enter, null).show();
            }

            @Override
            public void onData(InsuranceItem data) {
                // Posted before the branch, so listeners hear it for both a pending submission and
                // an immediate success.
                EventBus.getInstance().postCode(4129);
                // For a pending submission the user is told the policy will be arranged within 48
                // hours, and this screen stays open.
                if (data.hasSubmit()) {
                    new DialogUtils.DialogBuilder(InsuranceCreateActivity.this.context).setMessage("我们会在48小时内尽快为你投保，请等待...").setPositiveButton(R.string.enter, null).show();
                    return;
                }
                // Only the success dialog's confirm button posts the second code, returns
                // RESULT_OK and closes the screen. Dismissing it another way does neither.
                new DialogUtils.DialogBuilder(InsuranceCreateActivity.this.context).setMessage("投保成功").setPositiveButton(R.string.enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getInstance().postCode(4128);
                        InsuranceCreateActivity.this.setResult(RESULT_OK);
                        InsuranceCreateActivity.this.finish();
                    }
                }).show();
            }
        });
    }

    public void confirmPayment(final double doubleValue) {
        // Exact comparison with zero: any non-zero price, even a tiny one, goes on to the wallet
        // check.
        if (doubleValue == 0.0) {
            new DialogUtils.DialogBuilder(this.context).setMessage("支付金额需大于0").setPositiveButton(R.string.enter, null).show();
            return;
        }
        ApiClient.getInstance().getWalletService().getWallet().compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<BankWallet>(new LoadingDialog(this.context, "支付安全检查中，请稍候...")) {
            @Override
            public void onData(final BankWallet data) {
                double d = data.walletBalance;
                final double price = doubleValue;
                // A balance equal to the price counts as enough. For example, balance 80 and price
                // 80 give 0, which passes.
                if (d - price >= 0.0) {
                    new DialogUtils.DialogBuilder(InsuranceCreateActivity.this.context).setMessage(String.format("确定支付%s元？", TextHelper.formatFlexible(doubleValue))).setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InsuranceCreateActivity.this.submitInsurance();
                        }
                    }).setNegativeButton(R.string.cancel, null).show();
                    return;
                }
                // For example, balance 50 and price 80 give a shortfall of 30. That figure is
                // shown in the dialog and passed to the recharge screen as the amount.
                final double shortfall = price - d;
                new DialogUtils.DialogBuilder(InsuranceCreateActivity.this.context).setMessage(String.format("余额不足 (缺%s元)", TextHelper.flexDecimalFormat.format(shortfall))).setPositiveButton("立即充值", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recharging does not resume payment. The user has to tap confirm again
                        // afterwards.
                        InsuranceCreateActivity.this.startActivity(RechargeAccountActivity.newIntent(InsuranceCreateActivity.this.context, Double.valueOf(shortfall)));
                    }
                }).setNegativeButton(R.string.cancel, null).show();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_insurance_create);
        this.insuredText = (TextView) findViewById(R.id.contract_the_insured);
        this.applicantText = (TextView) findViewById(R.id.contract_insurance_applicant_information);
        this.addressText = (TextView) findViewById(R.id.contract_insurance_create_palce);
        this.priceText = (TextView) findViewById(R.id.contract_insurance_price);
        this.planText = (TextView) findViewById(R.id.contract_insurance_plan);
        this.dateHintText = (TextView) findViewById(R.id.insurance_date_hint);
        // A null or unrecognised extra matches neither type check below, leaving the address
        // fields null.
        Parcelable data = getIntent().getParcelableExtra("EXTRA_DATA");
        if (data instanceof InsuranceAddress) {
            InsuranceAddress address = (InsuranceAddress) data;
            this.insuranceAddress = address;
            this.addressType = address.type;
            this.addressId = address.id;
            // Only an address payload fills the address text here. An item payload leaves it to be
            // filled from the previous order below.
            this.addressText.setText(address.getAddress());
        }
        if (data instanceof InsuranceItem) {
            InsuranceItem item = (InsuranceItem) data;
            this.insuranceItem = item;
            this.addressType = item.addressType;
            this.addressId = item.addressId;
        }
        ApiClient.getInstance().getInsuranceService().getSetting(this.addressType, this.addressId, 2).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<InsuranceSetting>(new LoadingDialog(this)) {
            @Override
            public void logError(int code, String message) {
                super.logError(code, message);
                ToastUtils.showToast(InsuranceCreateActivity.this, message);
            }

            @Override
            public void onData(InsuranceSetting setting) {
                InsuranceCreateActivity.this.insuranceSetting = setting;
                // Formatted once and reused, so the plan line and the price line always show the
                // same text for the price.
                String price = TextHelper.flexDecimalFormat.format(setting.price);
                InsuranceCreateActivity.this.planText.setText(String.format("%s，%s元/年", setting.productName, price));
                InsuranceCreateActivity.this.priceText.setText(String.format("%s元", price));
                InsuranceItem oldOrder = setting.oldOrder;
                // Without a previous order, the date hint keeps whatever the layout defines.
                if (oldOrder != null) {
                    // An expired previous order means cover starts the day after the new policy
                    // succeeds. Otherwise it continues from the old policy's end.
                    if (oldOrder.expire) {
                        InsuranceCreateActivity.this.dateHintText.setText("开始日期为投保成功次日（实际以保单为准）");
                    } else {
                        // the new policy starts the day after the old one ends
                        DateTime date = DateTime.from(oldOrder.endTime);
                        date.addDays(1);
                        InsuranceCreateActivity.this.dateHintText.setText(String.format("开始日期为%s（实际以保单为准）", date.format()));
                    }
                    // Replaces any address set from the intent with the previous order's title, so
                    // the text always reflects the order being renewed.
                    InsuranceCreateActivity.this.addressText.setText(InsuranceCreateActivity.this.insuranceSetting.oldOrder.getTitle());
                }
            }
        });
        ApiClient.getInstance().getUserService().getValidate().compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Validate>(new LoadingDialog(this)) {
            @Override
            public void onData(Validate validate) {
                // Only non-empty values overwrite the fields, so blank identity data leaves the
                // layout text in place.
                if (!TextUtils.isEmpty(validate.identityUsername)) {
                    InsuranceCreateActivity.this.insuredText.setText(validate.identityUsername);
                }
                if (!TextUtils.isEmpty(validate.identityNumber)) {
                    InsuranceCreateActivity.this.applicantText.setText(validate.identityNumber);
                }
            }
        });
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InsuranceCreateActivity.this.insuranceSetting == null) {
                    return;
                }
                // Renewals skip the address check dialog, since the address text then shows the
                // previous order's title.
                if (InsuranceCreateActivity.this.insuranceSetting.oldOrder != null) {
                    InsuranceCreateActivity.this.confirmPayment(InsuranceCreateActivity.this.insuranceSetting.price);
                } else {
                    // The dialog shows whatever the address text currently holds, which may be
                    // empty if no address came in with the intent.
                    new DialogUtils.DialogBuilder(InsuranceCreateActivity.this.context).setTitle("请确保房屋地址准确：").setMessage(InsuranceCreateActivity.this.addressText.getText().toString()).setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InsuranceCreateActivity.this.confirmPayment(InsuranceCreateActivity.this.insuranceSetting.price);
                        }
                    }).setNegativeButton(R.string.cancel, null).show();
                }
            }
        });
        findViewById(R.id.contract_insurance_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InsuranceCreateActivity.this.insuranceSetting == null) {
                    return;
                }
                // Opens the plan document from the setting's planUrl in the shared web view
                // screen, titled with the detail string.
                ActivityNavigator.from(InsuranceCreateActivity.this.context).setTarget(WebViewActivity.class).putString("EXTRA_TITLE_NAME", InsuranceCreateActivity.this.getString(R.string.detail)).putString("EXTRA", InsuranceCreateActivity.this.insuranceSetting.planUrl).start();
            }
        });
    }
}
