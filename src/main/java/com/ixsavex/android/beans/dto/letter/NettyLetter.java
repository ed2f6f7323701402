/*
 * Plain holder, not Parcelable, for message parameters sent to the Netty server, with NettyUser
 * sender and receiver as well as their uids.
 */
package com.ixsavex.android.beans.dto.letter;

/**
 * Netty服务器发送短信参数
 */

public class NettyLetter {

    /*唯一ID*/
    public String id;
    /**
     * 发送人
     */
    public NettyUser fromUser ;
    /**
     * 接收人
     */
    public NettyUser toUser;
    /**
     * 时间
     */
    public Long createTime;

    /**
     * 发信人ID
     */
    public String fromUid;

    /**
     * 收信人ID
     */
    public String toUid;

    /**
     * 是否撤销
     */
    public Short isRevoke;

    public String type;

    /**
     * 类型
     */
    public String conversationType;

    public String content;

    
    /**
     * Sits alongside toUid, which also holds a recipient ID.
     */
    public String targetId;

    /**
     * Boxed Short, so it stays null when unset instead of 0.
     */
    public Short isCount;

}
