package com.ixsavex.android.api.params.letter;

import m8.c_2;

/**
 * Body carrying one target uid, sent as object_uid.
 */
public class LettersShieldParamBuilder {
    /**
     * 屏蔽讯息或解除屏蔽
     */
    @c_2("object_uid")
    public String objectUid;

}
