package com.ixsavex.android.api.params.book;

import serialization.FieldAlias;

public class SelfCheckOutParamBuilder {

    /**
     * Has no alias, so it is sent under its own name, id.
     */
    public String id;

    @FieldAlias("checkout_reason")
    public String checkoutReason;

    @FieldAlias("checkout_time")
    public String checkoutTime;

    @FieldAlias("checkout_remark")
    public String checkoutRemark;
}
