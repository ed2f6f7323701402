/*
 * Gson target for two strings. quickRechargeAmount is stored as one unsplit string, and no parsing
 * of it happens in this class.
 */
package com.ixsavex.android.beans.dto.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Recharge settings: the note shown for a first recharge and the quick amounts, as a
 * comma-separated list.
 */
public class PromotionSetting {

    @SerializedName("promotion_first_recharge_doc")
    public String promotionFirstRechargeDoc;
    @SerializedName("quick_recharge_amount")
    public String quickRechargeAmount;

    public PromotionSetting() {
    }
}
