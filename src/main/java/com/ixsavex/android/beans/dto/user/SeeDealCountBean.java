package com.ixsavex.android.beans.dto.user;

import m8.c_2;

/**
 * Boxed counts; a missing key stays null instead of 0.
 */
public class SeeDealCountBean {

    @c_2("total_count")
    public Integer totalCount;
    @c_2("wait_verify_count")
    public Integer waitVerifyCount;
    @c_2("fee_unpayed_count")
    public Integer feeUnpayedCount;
    @c_2("fee_payed_count")
    public Integer feePayedCount;
    @c_2("draft_count")
    public Integer draftCount;


}
