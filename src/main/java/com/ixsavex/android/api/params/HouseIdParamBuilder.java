/*
 * The house_id key is what sets it apart from IdParamBuilder, which sends a single value under id.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

/**
 * Request body holding one house id, serialized as house_id.
 */
public class HouseIdParamBuilder {
    @SerializedName("house_id")
    public String houseId;

    public HouseIdParamBuilder(String houseId) {
        this.houseId = houseId;
    }
}
