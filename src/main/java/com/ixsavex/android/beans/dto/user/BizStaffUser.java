package com.ixsavex.android.beans.dto.user;

import m8.c_2;

public class BizStaffUser {

    /**
     * Boxed, so null stays distinct from false.
     */
    @c_2("new")
    public Boolean isNew;
    public String password;

}
