/*
 * One billing project of an order, read by Gson, whose getters turn codes, dates and amounts into
 * display labels. The order field has no SerializedName, so it maps to the key order.
 */
package com.ixsavex.android.api.params.order;

import android.text.TextUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import app.util.DateTime;
import app.util.TextHelper;

public class ProjectItem implements Serializable {
    @SerializedName("uid")
    public String uid;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("id")
    public long id;
    @SerializedName("order_id")
    public long orderId;

    public Order order;

    @SerializedName("type")
    public String type;
    @SerializedName("actual_amount")
    public double actualAmount;
    @SerializedName("remark")
    public String remark;

    @SerializedName("payment_status")
    public int paymentStatus;
    @SerializedName("payment_time")
    public String paymentTime;

    @SerializedName("fee_amount")
    public double payfeeAmount;
    @SerializedName("payment_amount")
    public double paymentAmount;
    @SerializedName("is_show_delay_unpayed_notice")
    public boolean isShowDelayUnpayedNotice;

    /**
     * Parses createDate with DateTime and returns a fixed label for the current month. Otherwise,
     * when DateTime.isFormat accepts the calendar with "yyyy", it returns getMonth() plus one
     * followed by a month suffix; in any other case it returns the raw createDate string.
     */
    public String getCreateDateFormat() {
        DateTime d = DateTime.parse(createDate);
        if (DateTime.isCurrentMonth(d.getCalendar())) {
            return "本月";
        }
        if (DateTime.isFormat(d.getCalendar(), "yyyy")) {
            return (d.getMonth() + 1) + "月";
        }
        return createDate;
    }

    /**
     * A null or empty remark gets a fixed placeholder label.
     */
    public String getRemark() {
        if(TextUtils.isEmpty(remark)){
            return "无";
        }
        return remark;
    }

    /**
     * Maps type codes 1 to 4 to fixed labels. A null type gets the same label as code 3, and any
     * other code gets a fallback label.
     */
    public String getTypeStr() {
        if(type == null){
            return "租金";
        }
        switch (type) {
            case "1":
                return "定金";
            case "2":
                return "押金";
            case "3":
                return "租金";
            case "4":
                return "自定义";
            default:
                return "未知类型";
        }
    }

    /**
     * Each amount getter formats its double with the shared TextHelper formatter; the raw values
     * stay available as public fields.
     */
    public String getActualAmount() {
        return TextHelper.flexDecimalFormat.format(actualAmount);
    }

    public String getPayfeeAmount() {
        return TextHelper.flexDecimalFormat.format(payfeeAmount);
    }

    public String getPaymentAmount() {
        return TextHelper.flexDecimalFormat.format(paymentAmount);
    }

    public boolean isShowDelayUnpayedNotice() {
        return isShowDelayUnpayedNotice;
    }
}
