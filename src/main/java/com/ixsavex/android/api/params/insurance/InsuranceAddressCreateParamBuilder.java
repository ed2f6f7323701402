/*
 * Request body giving an address as a city code plus street and road text.
 */
package com.ixsavex.android.api.params.insurance;

import com.google.gson.annotations.SerializedName;

public class InsuranceAddressCreateParamBuilder {
    @SerializedName("city_code")
    public long cityCode;
    public String street;
    public String road;
}
