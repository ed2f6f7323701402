/*
 * Builds a deletion payload that targets either a whole conversation or individual messages, and
 * encodes it as JSON.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DeleteContent extends MessageContent {

    public String conversationObjectId;
    public List<String> messageIds;

    /**
     * Leaves messageIds null, so the payload names only the conversation.
     */
    public static DeleteContent obtain(String conversationObjectId) {
        DeleteContent m = new DeleteContent();
        m.conversationObjectId = conversationObjectId;
        return m;
    }

    /**
     * Wraps the single id in a list sized for one element and leaves conversationObjectId null.
     */
    public static DeleteContent obtainForMessageId(String messageId) {
        DeleteContent m = new DeleteContent();
        List<String> messageIds = new ArrayList<String>(1);
        messageIds.add(messageId);

        m.messageIds = messageIds;
        return m;
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}
