package com.ixsavex.android.beans.dto.book;

import com.ixsavex.android.beans.dto.bank.QRScanData;
import com.ixsavex.android.beans.dto.wallet.RechargeData;

import m8.c_2;

/**
 * Payment response. Which channel field is filled depends on the payment method used.
 */
public class BookPay {
    @c_2("alipay_data")
    public String alipayData;
    public RechargeData data;
    @c_2("unionpay")
    public QRScanData unionpay;
    @c_2("order")
    public PayResultOrderInfo order;
    public boolean payment;
    @c_2("yzf_data")
    public QRScanData yzfData;
}
