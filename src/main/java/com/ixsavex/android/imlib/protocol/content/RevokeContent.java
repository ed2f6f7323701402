/*
 * Payload naming the message to revoke, serialized to JSON by encode.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

public class RevokeContent extends MessageContent {
    public String messageId;

    /**
     * The no-argument constructor leaves messageId null; obtain and the one-argument constructor
     * set it.
     */
    public RevokeContent() {}

    public RevokeContent(String messageId) {
        this.messageId = messageId;
    }

    public static RevokeContent obtain(String messageId) {
        return new RevokeContent(messageId);
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}
