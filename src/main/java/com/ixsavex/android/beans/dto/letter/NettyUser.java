/*
 * Plain user record nested as sender and receiver in NettyLetter and LetterResponse.
 */
package com.ixsavex.android.beans.dto.letter;

/**
 * Netty 服务器接收
 */

public class NettyUser {
    /**
     * 用户UID
     */
    public String uid;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 用户头像
     */
    public String avatar;
    /**
     * 用户类型
     */
    public Short userType;
    /**
     * Integer, whereas the other flags are Short. All are boxed, so unset values are null.
     */
    public Integer isCustomUser;

    /**
     * 账户类型
     */
    public Short accountType;
    
    public Short status;
    /**
     * 是否身份认证
     */
    public Short identityValidate;

}
