/*
 * Letter variant of a pushed response, adding a persistence flag, a message id and sender and
 * receiver user records to the shared fields; toString prints all of them, each IMUser through its
 * own toString.
 */
package com.ixsavex.android.imlib.protocol.response;

import com.ixsavex.android.imlib.database.pojo.IMUser;

public class IMLetterResponse extends IMContentResponse {

    public Short isPersisted;// 是否持久化
    public String messageId;// 消息Id
    public IMUser fromUser;// 发送方用户信息
    public IMUser toUser;// 接收方用户信息

    @Override
    public String toString() {
        return "IMLetterResponse{" + "isPersisted=" + isPersisted + ", messageId='" + messageId + '\'' + ", requestId='" + requestId + '\''
                + ", fromUser=" + fromUser + ", toUser=" + toUser + ", isCount=" + isCount + ", conversationType='" + conversationType + '\''
                + ", targetId='" + targetId + '\'' + ", type='" + type + '\'' + ", content='" + content + '\'' + ", createTime=" + createTime
                + '}';
    }
}
