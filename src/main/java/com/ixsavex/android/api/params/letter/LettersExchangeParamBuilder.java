/*
 * Body naming a sender uid and a receiver uid, plus a type, a status, a target id and a
 * conversation type, all under snake_case keys. The status is a primitive int, so an unset status
 * is sent as 0.
 */
package com.ixsavex.android.api.params.letter;

import com.google.gson.annotations.SerializedName;

public class LettersExchangeParamBuilder {
    @SerializedName("from_uid")
    public String fromUid;
    @SerializedName("to_uid")
    public String toUid;
    @SerializedName("type")
    public String type;
    @SerializedName("status")
    public int status;
    @SerializedName("target_id")
    public String targetId;
    @SerializedName("conversation_type")
    public String conversationType;
}
