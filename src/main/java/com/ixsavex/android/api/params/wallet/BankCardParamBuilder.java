package com.ixsavex.android.api.params.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Binds a bank card by number and bank name. The nullable Boolean force is left out when null
 * under Gson's default settings.
 */
public class BankCardParamBuilder {

    @SerializedName("card_number")
    public String cardNumber;
    @SerializedName("bank_name")
    public String bankName;
    public Boolean force;
}
