/*
 * Holds a staff account's new flag, read from the JSON key new, and its password.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class BizStaffUser {

    @SerializedName("new")
    public Boolean isNew;
    public String password;

}
