/*
 * Wraps one sale id so that Gson serializes it under the key sale_id.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

public class SaleIdParamBuilder {
    @SerializedName("sale_id")
    public String id;

    public SaleIdParamBuilder(String id) {
        this.id = id;
    }
}
