/*
 * Order fields sent to the server, mostly as strings with the ids included, plus the fee rate
 * formatted for display the same way as in Order.
 */
package com.ixsavex.android.api.params.order;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import app.util.TextHelper;

public class OrderParam implements Serializable {

    @SerializedName("order_id")
    public String orderId;
    @SerializedName("customer_phone")
    public String customerPhone;
    @SerializedName("customer_username")
    public String customerUsername;
    @SerializedName("house_id")
    public String houseId;
    public String remark;
    public String address;
    public String tags;
    @SerializedName("tag_ids")
    public String tagIds;

    /**
     * Named payRate here but written to and read from the JSON key show_fee_rate.
     */
    @SerializedName("show_fee_rate")
    public double payRate;
    public String getPayRate() {
        return TextHelper.flexDecimalFormat.format(payRate)+"%";
    }
}
