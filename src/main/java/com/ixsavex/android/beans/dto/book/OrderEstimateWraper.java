/*
 * Gson target pairing a common_order object with a list of recharge estimates, both read straight
 * into public fields.
 */
package com.ixsavex.android.beans.dto.book;

import com.ixsavex.android.beans.dto.bank.Rechargeestimate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderEstimateWraper {
    @SerializedName("common_order")
    public CommonOrder payOrder;

    @SerializedName("estimate")
    public List<Rechargeestimate> estimate;
}
