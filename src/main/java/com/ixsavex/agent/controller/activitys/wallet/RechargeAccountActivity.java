/*
 * Tops up the wallet. onCreate wires the amount field, the pay button and the copy buttons, fills
 * in any shortfall and loads the company account. onResume reloads the balance every time the
 * screen returns to the front. The WeChat path checks the amount, whether the app is installed and
 * whether it supports payment, then asks the server for pay data and hands that data to WeChatPay.
 * The account load and the balance load are independent, and only the account load drives the
 * loading layout and the retry button.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.wallet.WechatPayRechargeParamBuilder;
import com.ixsavex.android.beans.dto.bank.BankWallet;
import com.ixsavex.android.beans.dto.bank.MyZuberBankAccount;
import com.ixsavex.android.beans.dto.bank.WeChatPayRecharge;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.RechargeAccountBinding;
import app.util.TextHelper;
import app.util.ToastUtils;
import im.config.WeChatPay;
import ui.dialog.LoadingDialog;

/**
 * Tops up the wallet. Way one pays the typed amount through WeChat; way two shows the company
 * bank account to transfer to, with buttons that copy its name, number and bank code. A shortfall
 * passed in EXTRA_AMOUNT is filled in as the amount. The done button closes the screen with
 * RESULT_OK so the caller reloads the balance.
 */
public class RechargeAccountActivity extends ZuberActivity {

    public static final String EXTRA_AMOUNT = "EXTRA_AMOUNT";
    /**
     * Channel value sent with every WeChat recharge request.
     */
    private static final String WECHAT_CHANNEL = "weixin";

    public RechargeAccountBinding binding;
    /**
     * Created in onCreate with this activity and used both for the install and support checks and
     * for starting the payment.
     */
    public WeChatPay weChatPay;

    /**
     * newTask is set when the screen is started from outside an activity, such as from a link in
     * a chat message.
     */
    public static Intent newActionIntent(Context context, boolean newTask) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        Intent intent = new Intent(context, RechargeAccountActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Same as newActionIntent: there is no amount extra, so the field starts empty.
     */
    public static Intent newIntent(Context context, boolean newTask) {
        return newActionIntent(context, newTask);
    }

    /**
     * amount is the sum that is missing, filled in as the amount to top up.
     */
    public static Intent newIntent(Context context, double amount) {
        Intent intent = new Intent(context, RechargeAccountActivity.class);
        intent.putExtra(EXTRA_AMOUNT, amount);
        return intent;
    }

    /**
     * Same intent as newIntent(context, amount).
     */
    public static Intent createIntent(Context context, double amount) {
        return newIntent(context, amount);
    }

    /**
     * Same intent as newIntent(context, amount).
     */
    public static Intent newRechargeIntent(Context context, double amount) {
        return newIntent(context, amount);
    }

    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same two-decimal cut as in DepositActivity: "5.678" becomes "5.67", and the delete
            // re-enters this watcher, which then updates the views.
            int dot = s.toString().indexOf('.');
            if (dot >= 0 && s.length() - dot > 3) {
                s.delete(dot + 3, s.length());
                return;
            }
            binding.balanceClearImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            // Needs a positive parsed amount, so "0" or a lone "." keeps the pay button disabled.
            binding.wxPayButton.setEnabled(parseAmount(s.toString()) > 0);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RechargeAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        weChatPay = new WeChatPay(this);
        binding.titleBar.setTitleName("充值");
        binding.priceUnitText.setText("¥");
        binding.balanceEdit.addTextChangedListener(amountWatcher);
        // Disabled before the prefill; setText below runs the watcher, which enables the button
        // when the amount is above 0.
        binding.wxPayButton.setEnabled(false);
        double amount = getIntent().getDoubleExtra(EXTRA_AMOUNT, 0);
        // A missing extra reads as 0, and a value of 0 or less leaves the field empty; otherwise
        // the shortfall is filled to two decimals with the cursor at the end.
        if (amount > 0) {
            String text = TextHelper.formatTwoDecimals(amount);
            binding.balanceEdit.setText(text);
            binding.balanceEdit.setSelection(text.length());
        }
        binding.balanceClearImage.setOnClickListener(v -> binding.balanceEdit.setText(""));
        binding.wxPayButton.setOnClickListener(v -> payWithWeChat());
        // Closes without checking any payment.
        binding.enterButton.setOnClickListener(v -> finishOk());
        binding.copyNameText.setOnClickListener(v -> copy(binding.companyNameText));
        binding.copyAccountText.setOnClickListener(v -> copy(binding.bankNumberText));
        binding.bankCodeCopyText.setOnClickListener(v -> copy(binding.bankCodeText));
        // Retry reruns loadAccount, which shows the loading state itself.
        binding.retryButton.setOnClickListener(v -> loadAccount());
        binding.title2Text.setText("方式二：转账到以下账户");
        binding.title2HintText.setText("转账成功后金额自动充入钱包");
        loadAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume instead of once; no dialog is passed and errors are not
        // toasted.
        loadBalance();
    }

    @Override
    public void onDestroy() {
        binding.balanceEdit.removeTextChangedListener(amountWatcher);
        super.onDestroy();
    }

    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void loadBalance() {
        ApiClient.getInstance().getWalletService().getBankWallet()
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<BankWallet>() {
                    @Override
                    public void onData(BankWallet wallet) {
                        binding.balanceHintText.setText("当前余额" + TextHelper.formatTwoDecimals(wallet.walletBalance) + "元");
                    }
                });
    }

    private void loadAccount() {
        // Both outcomes switch back to content, then show either the account view or the empty
        // view.
        binding.loadingLayout.showLoading();
        ApiClient.getInstance().getWalletService().getMyBankAccount()
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<MyZuberBankAccount>() {
                    @Override
                    public void onData(MyZuberBankAccount account) {
                        binding.loadingLayout.showContent();
                        binding.emptyViewLayout.setVisibility(View.GONE);
                        binding.accountViewLayout.setVisibility(View.VISIBLE);
                        // accountName is preferred, and name is used when it is empty.
                        binding.companyNameText.setText(TextUtils.isEmpty(account.accountName) ? account.name : account.accountName);
                        binding.bankNumberText.setText(account.accountNo);
                        binding.bankNameText.setText(account.bank);
                        binding.bankSubText.setText(account.bankBranch);
                        binding.bankCityText.setText(account.bankCity);
                        binding.bankCodeText.setText(account.bankNumber);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        binding.loadingLayout.showContent();
                        binding.accountViewLayout.setVisibility(View.GONE);
                        binding.emptyViewLayout.setVisibility(View.VISIBLE);
                        // The server message is shown in the empty view instead of a toast.
                        binding.remarkText.setText(msg);
                    }
                });
    }

    private void copy(TextView source) {
        CharSequence text = source.getText();
        // Empty text, as before the account loads, copies nothing and shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("recharge", text));
        ToastUtils.showToast(this, "已复制");
    }

    private void payWithWeChat() {
        double amount = parseAmount(binding.balanceEdit.getText().toString());
        // Checks run in order: amount, WeChat installed, payment supported; each failure shows a
        // toast and sends no request.
        if (amount <= 0) {
            ToastUtils.showToast(this, "请输入充值金额");
            return;
        }
        if (!weChatPay.isAppInstalled()) {
            ToastUtils.showToast(this, "请安装微信后充值");
            return;
        }
        if (!weChatPay.isPaySupported()) {
            ToastUtils.showToast(this, "您当前的微信版本不支持支付");
            return;
        }
        WechatPayRechargeParamBuilder builder = new WechatPayRechargeParamBuilder();
        builder.channel = WECHAT_CHANNEL;
        builder.amount = amount;
        ApiClient.getInstance().getWalletService().weChatRecharge(builder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<WeChatPayRecharge>(new LoadingDialog(this)) {
                    @Override
                    public void onData(WeChatPayRecharge recharge) {
                        // A null response or null pay data shows a retry message instead of
                        // starting payment.
                        if (recharge == null || recharge.data == null) {
                            ToastUtils.showToast(RechargeAccountActivity.this, "支付失败，请重试");
                            return;
                        }
                        // Passes the server's pay data to WeChatPay; the screen stays open.
                        weChatPay.payWithRechargeData(recharge.data);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(RechargeAccountActivity.this, msg);
                    }
                });
    }
}
