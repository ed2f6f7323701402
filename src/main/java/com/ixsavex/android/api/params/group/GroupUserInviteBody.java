package com.ixsavex.android.api.params.group;

import m8.c_2;

/**
 * Body for inviting a member into group id, with an optional privilege flag.
 */
public class GroupUserInviteBody {
    public Integer id;
    @c_2("member_uid")
    public String memberUid;
    @c_2("has_privilege")
    public Boolean hasPrivilege;
}
