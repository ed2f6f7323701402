package com.ixsavex.android.api.params.letter;

import m8.c_2;

/**
 * Exchange request from one uid to another. status is a primitive, so it is sent as 0 when unset.
 */
public class LettersExchangeParamBuilder {
    @c_2("from_uid")
    public String fromUid;
    @c_2("to_uid")
    public String toUid;
    @c_2("type")
    public String type;
    @c_2("status")
    public int status;
    @c_2("target_id")
    public String targetId;
    @c_2("conversation_type")
    public String conversationType;
}
