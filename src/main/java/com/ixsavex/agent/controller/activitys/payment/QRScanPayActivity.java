/*
 * Shows a payment QR code for one pay order and lets the user confirm the payment. onCreate reads
 * the type, channel and order number from the launching intent, fills the labels, wires three
 * buttons and then calls loadQrCode. loadQrCode requests a BookPay for that order and channel and
 * hands it to showQrCode. showQrCode stores the chosen QRScanData in scanData, which openPayUrl
 * later reads to open the pay link. checkResult queries the order's status on its own, and every
 * loading failure puts the loading layout into its error state, whose retry calls loadQrCode
 * again.
 */
package com.ixsavex.agent.controller.activitys.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.zxing.WriterException;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.book.BookPayParamBuilder;
import com.ixsavex.android.beans.dto.bank.QRScanData;
import com.ixsavex.android.beans.dto.book.BookPay;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.QrScanPayBinding;
import app.util.TextHelper;
import app.util.ToastUtils;
import im.config.QrCodes;
import ui.dialog.LoadingDialog;

/**
 * Pays an order by scanning a QR code with WeChat or Alipay. The pay channel type, the channel
 * and the pay order number come in the extras; the QR code is requested for that channel and
 * shown. The check button asks whether the order is paid and closes the screen with RESULT_OK
 * when it is.
 */
public class QRScanPayActivity extends ZuberActivity {

    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_CHANNEL = "EXTRA_CHANNEL";
    public static final String EXTRA_PAY_ORDER_NO = "EXTRA_PAY_ORDER_NO";
    /**
     * Only this exact type value selects the Alipay wording; any other value, including null,
     * falls back to WeChat.
     */
    private static final String TYPE_ALIPAY = "yzf_alipay";

    public QrScanPayBinding binding;
    public String type;
    public String channel;
    public String payOrderNo;
    /**
     * Written by showQrCode from each response and null until one arrives; openPayUrl checks both
     * it and its url before use.
     */
    public QRScanData scanData;

    /**
     * The three values are read back in onCreate under the same keys; a value that was never put
     * is read as null.
     */
    public static Intent newIntent(Context context, String type, String channel, String payOrderNo) {
        Intent intent = new Intent(context, QRScanPayActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CHANNEL, channel);
        intent.putExtra(EXTRA_PAY_ORDER_NO, payOrderNo);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QrScanPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getStringExtra(EXTRA_TYPE);
        channel = getIntent().getStringExtra(EXTRA_CHANNEL);
        payOrderNo = getIntent().getStringExtra(EXTRA_PAY_ORDER_NO);
        // equals is called on the constant, so a null type is allowed and gives the WeChat labels.
        String app = TYPE_ALIPAY.equals(type) ? "支付宝" : "微信";
        binding.titleBar.setTitleName("扫码支付");
        binding.activityQrscanpayQrTitle.setText("请使用" + app + "扫描二维码付款");
        binding.activityQrscanpayHint.setText("付款完成后点击下方按钮查询支付结果");
        binding.activityQrscanpayOpen.setText("打开" + app + "付款");
        binding.activityQrscanpayOpen.setOnClickListener(v -> openPayUrl());
        // Refresh and retry both ask the server for a fresh code rather than redrawing the stored
        // one.
        binding.refrshQrTx.setOnClickListener(v -> loadQrCode());
        binding.activityQrscanpayCheck.setOnClickListener(v -> checkResult());
        binding.loadingLayout.setRetryListener(v -> loadQrCode());
        loadQrCode();
    }

    private void loadQrCode() {
        // The loading state stays until showQrCode or logError switches the layout to content or
        // to error.
        binding.loadingLayout.showLoading();
        ApiClient.getInstance().payApi().bookPay(new BookPayParamBuilder(payOrderNo, channel))
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<BookPay>() {
                    @Override
                    public void onData(BookPay bookPay) {
                        showQrCode(bookPay);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        binding.loadingLayout.setErrorText(msg);
                        binding.loadingLayout.showError();
                    }
                });
    }

    private void showQrCode(BookPay bookPay) {
        // Prefers yzfData and falls back to unionpay. A null response leaves scanData null and
        // ends in the error state below.
        scanData = bookPay == null ? null : bookPay.yzfData != null ? bookPay.yzfData : bookPay.unionpay;
        if (scanData == null || TextUtils.isEmpty(scanData.qr)) {
            binding.loadingLayout.setErrorText("二维码获取失败，请重试");
            binding.loadingLayout.showError();
            return;
        }
        // The square side is two thirds of the screen width in pixels, e.g. 1080 px wide gives
        // 1080 * 2 / 3 = 720, so 720 x 720; integer division drops any remainder.
        int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        try {
            Bitmap bitmap = QrCodes.createQrCode(scanData.qr, size, size);
            binding.activityQrscanpayQr.setImageBitmap(bitmap);
        } catch (WriterException e) {
            binding.loadingLayout.setErrorText("二维码生成失败，请重试");
            binding.loadingLayout.showError();
            return;
        }
        // Amount and time are optional; without an order those labels keep whatever they showed
        // before.
        if (bookPay.order != null) {
            binding.activityQrscanpayAmount.setText(TextHelper.formatTwoDecimals(bookPay.order.actualAmount) + "元");
            binding.activityQrscanpayTime.setText(bookPay.order.createTime);
        }
        // The open-app button is shown only when the response carried a url, which matches the
        // guard in openPayUrl.
        binding.activityQrscanpayOpen.setVisibility(TextUtils.isEmpty(scanData.url) ? View.GONE : View.VISIBLE);
        binding.loadingLayout.showContent();
    }

    private void openPayUrl() {
        if (scanData == null || TextUtils.isEmpty(scanData.url)) {
            return;
        }
        try {
            // ACTION_VIEW lets the system pick a handler for the url; when there is none, the
            // exception below becomes a toast.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(scanData.url)));
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showToast(this, "未找到可以打开付款页面的应用");
        }
    }

    private void checkResult() {
        // The query uses only the order number, not the channel, and the loading dialog covers the
        // screen while it runs.
        ApiClient.getInstance().payApi().getPayResult(payOrderNo)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<BookPay>(new LoadingDialog(this)) {
                    @Override
                    public void onData(BookPay bookPay) {
                        // A null response and payment false both count as unpaid, so the user
                        // stays on this screen and can check again.
                        if (bookPay != null && bookPay.payment) {
                            finishOk();
                        } else {
                            ToastUtils.showToast(QRScanPayActivity.this, "尚未完成支付");
                        }
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(QRScanPayActivity.this, msg);
                    }
                });
    }
}
