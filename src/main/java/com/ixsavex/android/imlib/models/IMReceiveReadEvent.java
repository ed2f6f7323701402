/*
 * Event that pairs the messages whose read notice arrived with the user id they were sent to.
 */
package com.ixsavex.android.imlib.models;

import com.ixsavex.android.imlib.database.pojo.IMMessage;

import java.util.List;

public class IMReceiveReadEvent {

    /**消息是给谁发的发的*/
    public String toUserId;

    /**收到已读的消息列表*/
    public List<IMMessage> messages;

    /**
     * The constructor takes messages first and toUserId second, the reverse of the field order.
     */
    public IMReceiveReadEvent(List<IMMessage> messages, String toUserId) {
        this.toUserId = toUserId;
        this.messages = messages;
    }
}
