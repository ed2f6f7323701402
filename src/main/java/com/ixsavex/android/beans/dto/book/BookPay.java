/*
 * Holds the server's reply to a payment request: optional payloads for several channels plus the
 * resulting order. data and payment have no SerializedName, so Gson matches them by field name.
 */
package com.ixsavex.android.beans.dto.book;

import com.ixsavex.android.beans.dto.bank.QRScanData;
import com.ixsavex.android.beans.dto.wallet.RechargeData;

import com.google.gson.annotations.SerializedName;

public class BookPay {
    @SerializedName("alipay_data")
    public String alipayData;
    public RechargeData data;
    @SerializedName("unionpay")
    public QRScanData unionpay;
    @SerializedName("order")
    public PayResultOrderInfo order;
    public boolean payment;
    @SerializedName("yzf_data")
    public QRScanData yzfData;
}
