/*
 * Request fields for a rent estimate: order, date range, rent price and pay type. They can be
 * flattened into a string map, and the price can be returned as formatted text.
 */
package com.ixsavex.android.api.params.order;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import app.util.TextHelper;

import com.google.gson.reflect.TypeToken;

public class EstimateOrder implements Serializable {

    @SerializedName("order_id")
    public long orderId;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("rent_price")
    public double rentPrice;
    @SerializedName("pay_type")
    public int payType;

    /**
     * Round-trips through Gson: it serializes this object by its runtime class, then reads the
     * JSON back as string pairs. Numbers therefore become text (rentPrice 1500.0 gives "1500.0"),
     * and null strings are left out of the map.
     */
    public Map<String, String> toMap() {
        Gson jsonHelper = new Gson();
        String json = jsonHelper.toJson(this);
        Map<String, String> m = jsonHelper.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return m;
    }

    public String getRentPrice() {
        return TextHelper.flexDecimalFormat.format(rentPrice);
    }
}
