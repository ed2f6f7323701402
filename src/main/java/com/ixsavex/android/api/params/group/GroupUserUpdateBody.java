/*
 * Same fields and JSON keys as GroupUserInviteBody, and the boxed types let each stay null.
 */
package com.ixsavex.android.api.params.group;

import com.google.gson.annotations.SerializedName;

public class GroupUserUpdateBody {
    public Integer id;
    @SerializedName("member_uid")
    public String  memberUid;
    @SerializedName("has_privilege")
    public Boolean hasPrivilege;
}
