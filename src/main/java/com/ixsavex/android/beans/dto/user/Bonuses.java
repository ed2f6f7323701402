/*
 * Represents one bonus record from JSON and formats its signed amount and its description for
 * display.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class Bonuses {

    public String uid;
    public Integer bonus;
    public String message;

    @SerializedName("bonus_type")
    public String bonusType;
    @SerializedName("bonus_desc")
    public String bonusDesc;
    @SerializedName("bonus_operation_desc")
    public String bonusOperationDesc;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("format_create_time")
    public String formatCreateTime;
    @SerializedName("operation_type")
    public String operationType;
    @SerializedName("consume_date")
    public String consumeDate;


    /**
     * Rebuilds and stores bonusDesc on every call. A bonusType of consume, in any case, gives a
     * minus sign and any other type gives a plus, followed by the amount and a fixed suffix. For
     * example, bonus 10 of type CONSUME gives -10 plus the suffix.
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
     * Returns message, not the bonusOperationDesc field.
     */
    public String getBonus_operation_desc() {

        return message;
    }


    public Bonuses() {
    }

}
