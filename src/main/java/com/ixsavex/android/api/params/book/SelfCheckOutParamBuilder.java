/*
 * Checkout details for a booking; id has no annotation, so it is sent as id, and the other fields
 * go out under checkout_ keys.
 */
package com.ixsavex.android.api.params.book;

import com.google.gson.annotations.SerializedName;

public class SelfCheckOutParamBuilder {

    public String id;

    @SerializedName("checkout_reason")
    public String checkoutReason;

    @SerializedName("checkout_time")
    public String checkoutTime;

    @SerializedName("checkout_remark")
    public String checkoutRemark;
}
