package com.ixsavex.android.beans.dto.user;

import m8.c_2;

/**
 * Boxed counts, so a missing key stays null instead of 0.
 */
public class SeeCountBean {

    @c_2("total_count")
    public Integer totalCount;
    @c_2("see_status_0_count")
    public Integer seeStatus0Count;
    @c_2("see_status_1_count")
    public Integer seeStatus1Count;
    @c_2("see_status_2_count")
    public Integer seeStatus2Count;


}
