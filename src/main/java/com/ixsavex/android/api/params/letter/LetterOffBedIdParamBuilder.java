package com.ixsavex.android.api.params.letter;

import m8.c_2;

/**
 * Body keyed by conversation_id with an accompanying reason.
 */
public class LetterOffBedIdParamBuilder {
    @c_2("conversation_id")
    public String conversationId;
    @c_2("reason")
    public String reason;
}
