/*
 * Gson-mapped holder for three groups of counts that arrive together: bed capacity, payment orders
 * and check-in states. Each group is a nested static class, and any int whose key is missing from
 * the JSON stays 0.
 */
package com.ixsavex.android.beans.dto.room;

import com.google.gson.annotations.SerializedName;

public class BedStatisc {

    @SerializedName("bed_count")
    public BedNumBean bedCount;
    @SerializedName("pay_orders_num")
    public PayOrdersNumBean payOrdersNum;
    @SerializedName("checkin_status")
    public CheckinStatusBean checkinStatus;

    public static class BedNumBean {

        @SerializedName("total")
        public int total; // 所有的床位
        @SerializedName("free_1")
        public int free1;
        @SerializedName("free_2")
        public int free2;
    }

    public static class PayOrdersNumBean {

        @SerializedName("wait_pay_count")
        public int waitPayCount; // 待支付的订单数
        @SerializedName("payed_count")
        public int payedCount;  // 已支付的订单数
        @SerializedName("overdue_count")
        public int overdueCount; // 逾期的订单数
        @SerializedName("total_count")
        public int totalCount; //总订单数
    }

    public static class CheckinStatusBean {

        @SerializedName("checkin")
        public int checkin; // 入住中
        @SerializedName("wait_checkin")
        public int waitCheckin; //  待入住
        @SerializedName("wait_expire")
        public int waitExpire; // 即将到期
        public int expire; // 已到期
        public int idle; // 空置中
        public int all;  //全部
    }
}
