package com.ixsavex.android.api.params.letter;

import m8.c_2;

/**
 * Answers an exchange identified by exchange_id, carrying a status code in a conversation.
 */
public class LettersDealExchangeParamBuilder {
    @c_2("exchange_id")
    public String exchangeId;
    @c_2("status")
    public int status;
    @c_2("target_id")
    public String targetId;
    @c_2("conversation_type")
    public String conversationType;
}
