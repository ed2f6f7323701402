/*
 * Plain holder, not Parcelable, for a message received from the Netty server, with nested
 * NettyUser sender and receiver.
 */
package com.ixsavex.android.beans.dto.letter;

/**
 * Netty服务器接收数据
 */
public class LetterResponse {
    /*消息ID*/
    public String messageId;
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
     * 标记符
     */
    public String requestId;

    /**
     * 收信人ID
     */
    public String targetId;


    public String type;

    /**
     * 对话类型
     */
    public String conversationType;

    public String content;
    
    /**
     * Boxed Short, like isPersisted, so it stays null when not set instead of defaulting to 0.
     */
    public Short isCount;

    public Short isPersisted;
}
