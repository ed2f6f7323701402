/*
 * Holds a bed id and an object uid, sent as bed_id and object_uid. There is no no-argument
 * constructor, so both values are supplied on creation.
 */
package com.ixsavex.android.api.params.letter;

import com.google.gson.annotations.SerializedName;

public class LettersBedParamBuilder {
    @SerializedName("bed_id")
    public String bedId;
    @SerializedName("object_uid")
    public String objectUid;

    public LettersBedParamBuilder(String bedId, String objectUid) {
        this.bedId = bedId;
        this.objectUid = objectUid;
    }
}
