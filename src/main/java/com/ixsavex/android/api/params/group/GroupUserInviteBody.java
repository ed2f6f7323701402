/*
 * Pairs an id with a member uid and a boxed privilege flag, keyed member_uid and has_privilege.
 */
package com.ixsavex.android.api.params.group;

import com.google.gson.annotations.SerializedName;

public class GroupUserInviteBody {
    public Integer id;
    @SerializedName("member_uid")
    public String memberUid;
    @SerializedName("has_privilege")
    public Boolean hasPrivilege;
}
