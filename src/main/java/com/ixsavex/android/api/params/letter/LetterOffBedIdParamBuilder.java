/*
 * Carries a conversation id and a reason, serialized as conversation_id and reason.
 */
package com.ixsavex.android.api.params.letter;

import com.google.gson.annotations.SerializedName;

public class LetterOffBedIdParamBuilder {
    @SerializedName("conversation_id")
    public String conversationId;
    @SerializedName("reason")
    public String reason;
}
