package com.ixsavex.android.imlib.protocol.response;

/**
 * Common fields shared by the letter and command responses.
 */
public class IMContentResponse {

    public String requestId;
    /**
     * Boxed Short, so null means the value was absent.
     */
    public Short isCount;// 是否计数
    public String conversationType;// 会话类型
    public String targetId;// 接收对象id
    public String type;// 类型
    public String content;// 消息内容
    public Long createTime;// 创建时间

}
