/*
 * Body with an exchange id, a status, a target id and a conversation type, all under snake_case
 * keys. The status is a primitive int, so it defaults to 0 and is never null.
 */
package com.ixsavex.android.api.params.letter;

import com.google.gson.annotations.SerializedName;

public class LettersDealExchangeParamBuilder {
    @SerializedName("exchange_id")
    public String exchangeId;
    @SerializedName("status")
    public int status;
    @SerializedName("target_id")
    public String targetId;
    @SerializedName("conversation_type")
    public String conversationType;
}
