/*
 * Holds a source, a house_ids string and an untyped params object.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

public class ShareParamBuilder {
    public String source;
    @SerializedName(value = "house_ids")
    public String   houseIds;
    public Object   params;
}
