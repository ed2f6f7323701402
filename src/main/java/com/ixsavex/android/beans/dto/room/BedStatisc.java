package com.ixsavex.android.beans.dto.room;

import m8.c_2;

public class BedStatisc {

    /**
     * Holds the three statistics groups, each bound to the JSON key named in its annotation.
     */
    @c_2("bed_count")
    public BedNumBean bedCount;
    @c_2("pay_orders_num")
    public PayOrdersNumBean payOrdersNum;
    @c_2("checkin_status")
    public CheckinStatusBean checkinStatus;

    public static class BedNumBean {

        /**
         * These counts default to 0 when the key is absent from the JSON.
         */
        @c_2("total")
        public int total; // 所有的床位
        @c_2("free_1")
        public int free1;
        @c_2("free_2")
        public int free2;
    }

    public static class PayOrdersNumBean {

        @c_2("wait_pay_count")
        public int waitPayCount; // 待支付的订单数
        @c_2("payed_count")
        public int payedCount;  // 已支付的订单数
        @c_2("overdue_count")
        public int overdueCount; // 逾期的订单数
        @c_2("total_count")
        public int totalCount; //总订单数
    }

    public static class CheckinStatusBean {

        @c_2("checkin")
        public int checkin; // 入住中
        @c_2("wait_checkin")
        public int waitCheckin; //  待入住
        @c_2("wait_expire")
        public int waitExpire; // 即将到期
        /**
         * No name annotation, so the JSON key is the field name "expire"; the same holds for idle
         * and all.
         */
        public int expire; // 已到期
        public int idle; // 空置中
        public int all;  //全部
    }
}
