/*
 * Carries a face-check result to the server: order number, signature, success flag and a log
 * object of any type, all set once through the constructor.
 */
package com.ixsavex.android.api.params.user;

import com.google.gson.annotations.SerializedName;

public class FacecheckParamBuilder {

    @SerializedName("order_no")
    public String orderNo;

    public String sign;

    public boolean success;

    public Object log;

    public FacecheckParamBuilder(String orderNo, String sign, boolean success, Object log){
        this.orderNo = orderNo;
        this.sign = sign;
        this.success = success;
        this.log = log;
    }
}
