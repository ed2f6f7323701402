/*
 * Carries a sale id and an object uid, which Gson writes as sale_id and object_uid; the
 * constructor sets both.
 */
package com.ixsavex.android.api.params.letter;

import com.google.gson.annotations.SerializedName;

public class LettersSaleParamBuilder {
    @SerializedName("sale_id")
    public String saleId;
    @SerializedName("object_uid")
    public String objectUid;

    public LettersSaleParamBuilder(String saleId, String objectUid) {
        this.saleId = saleId;
        this.objectUid = objectUid;
    }
}
