package com.ixsavex.android.imlib.models;

import com.ixsavex.android.imlib.database.pojo.IMUser;

/**
 * Description: 当前登录用户
 */
public class IMMyUser extends IMUser{
    /**
     *  登录用户的 Token 凭证
     */
    public String token;
}
