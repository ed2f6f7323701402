package com.ixsavex.android.beans.dto.user;

import m8.c_2;

public class Bonuses {

    public String uid;
    public Integer bonus;
    public String message;

    @c_2("bonus_type")
    public String bonusType;
    @c_2("bonus_desc")
    public String bonusDesc;
    @c_2("bonus_operation_desc")
    public String bonusOperationDesc;
    @c_2("create_time")
    public String createTime;
    @c_2("format_create_time")
    public String formatCreateTime;
    @c_2("operation_type")
    public String operationType;
    @c_2("consume_date")
    public String consumeDate;


    /**
     * Rebuilds bonusDesc on every call, so any received value is overwritten. "consume" (any case)
     * gives a minus sign, e.g. bonus 5 gives "-5积分"; anything else gives "+5积分".
     */
    public String getBonus_desc() {
        if (bonusType.equalsIgnoreCase("consume")) {
            bonusDesc = "-" + bonus + "积分";
        } else {
            bonusDesc = "+" + bonus + "积分";
        }
        return bonusDesc;
    }

    /**
     * Returns message, not bonusOperationDesc.
     */
    public String getBonus_operation_desc() {

        return message;
    }


    public Bonuses() {
    }

}
