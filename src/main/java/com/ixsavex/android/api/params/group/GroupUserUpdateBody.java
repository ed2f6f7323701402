package com.ixsavex.android.api.params.group;

import m8.c_2;

/**
 * Body for changing a member's privilege within group id.
 */
public class GroupUserUpdateBody {
    public Integer id;
    @c_2("member_uid")
    public String  memberUid;
    @c_2("has_privilege")
    public Boolean hasPrivilege;
}
