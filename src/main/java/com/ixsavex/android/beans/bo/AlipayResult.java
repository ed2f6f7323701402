/*
 * Copies three keys out of the SDK's result map; a null map or a missing key leaves that field
 * null.
 */
package com.ixsavex.android.beans.bo;

import java.util.Map;

/**
 * What the Alipay SDK returns after a payment: the status code ("9000" is paid), the result text
 * and a message for the user.
 */
public class AlipayResult {

    public String resultStatus;
    public String result;
    public String memo;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
