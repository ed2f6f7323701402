/*
 * Fetches the payment result for the order number from the intent and shows either the paid state
 * or a pending state. The result of the last fetch is kept in paid, and the single enter button
 * reads it. The error view's retry fetches again too. Every fetch first shows the loading view, so
 * the page content is hidden until an answer or an error arrives.
 */
package com.ixsavex.agent.controller.activitys.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.book.BookPay;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.ActivityPayResultBinding;
import app.util.TextHelper;

/**
 * Asks the server how a payment order ended and shows it. The order number comes in
 * EXTRA_PAY_ORDER_NO. The enter button closes the screen with RESULT_OK once the order is paid;
 * while it is not, the button asks again.
 */
public class PayResultActivity extends ZuberActivity {

    public static final String EXTRA_PAY_ORDER_NO = "EXTRA_PAY_ORDER_NO";

    public ActivityPayResultBinding binding;
    public String payOrderNo;
    /**
     * Starts false and is overwritten by every successful fetch; a failed fetch leaves the
     * previous value.
     */
    public boolean paid;

    public static Intent newIntent(Context context, String payOrderNo) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(EXTRA_PAY_ORDER_NO, payOrderNo);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("支付结果");
        payOrderNo = getIntent().getStringExtra(EXTRA_PAY_ORDER_NO);
        binding.btnEnter.setOnClickListener(v -> {
            if (paid) {
                finishOk();
            } else {
                loadResult();
            }
        });
        // Retry from the error view fetches again with the same order number.
        binding.loadingLayout.setRetryListener(v -> loadResult());
        loadResult();
    }

    private void loadResult() {
        binding.loadingLayout.showLoading();
        ApiClient.getInstance().payApi().getPayResult(payOrderNo)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<BookPay>() {
                    @Override
                    public void onData(BookPay bookPay) {
                        binding.loadingLayout.showContent();
                        showResult(bookPay);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        // The server's message replaces the error text, so the error view shows
                        // why the fetch failed.
                        binding.loadingLayout.setErrorText(msg);
                        binding.loadingLayout.showError();
                    }
                });
    }

    private void showResult(BookPay bookPay) {
        // A null result counts as not paid, so the screen shows the pending text and the button
        // fetches again.
        paid = bookPay != null && bookPay.payment;
        if (paid) {
            binding.activityBookpayResultTx.setText("支付成功");
            binding.activityBookpayResultHint.setText("");
            binding.btnEnter.setText("完成");
        } else {
            binding.activityBookpayResultTx.setText("支付结果确认中");
            binding.activityBookpayResultHint.setText("如已完成支付，请稍后刷新");
            binding.btnEnter.setText("刷新");
        }
        // The amount row appears only when the result carries its order; otherwise it is hidden,
        // so a later result without an order does not leave an old amount showing.
        if (bookPay != null && bookPay.order != null) {
            binding.rechargeResultActualAmount.setVisibility(View.VISIBLE);
            binding.rechargeResultActualAmount.setText(TextHelper.formatTwoDecimals(bookPay.order.actualAmount) + "元");
        } else {
            binding.rechargeResultActualAmount.setVisibility(View.GONE);
        }
    }
}
