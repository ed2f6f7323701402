package com.ixsavex.android.api.params.letter;

import m8.c_2;

/**
 * Body keyed by bed_id and object_uid, both set only through the constructor.
 */
public class LettersBedParamBuilder {
    @c_2("bed_id")
    public String bedId;
    @c_2("object_uid")
    public String objectUid;

    public LettersBedParamBuilder(String bedId, String objectUid) {
        this.bedId = bedId;
        this.objectUid = objectUid;
    }
}
