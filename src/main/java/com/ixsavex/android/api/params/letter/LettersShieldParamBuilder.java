/*
 * Single-field body whose object uid is sent under the object_uid key.
 */
package com.ixsavex.android.api.params.letter;

import com.google.gson.annotations.SerializedName;

public class LettersShieldParamBuilder {
    /**
     * 屏蔽讯息或解除屏蔽
     */
    @SerializedName("object_uid")
    public String objectUid;

}
