package com.ixsavex.android.api.params.insurance;

import t7.c_2;

/**
 * Request body for creating an insurance address.
 */
public class InsuranceAddressCreateParamBuilder {
    @c_2("city_code")
    public long cityCode;
    public String street;
    public String road;
}
