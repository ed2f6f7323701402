/*
 * Set in the constructor; the public field can still be changed before the object is serialized.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

/**
 * Request body holding one id, serialized as id.
 */
public class IdParamBuilder {
    @SerializedName("id")
    public String id;

    public IdParamBuilder(String id) {
        this.id = id;
    }
}
