/*
 * Payload naming one message by id for a read mark; obtain sets the id and encode serializes the
 * object to JSON.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

public class MarkReadContent extends MessageContent {
    public String messageId;

    public static MarkReadContent obtain(String messageId) {
        MarkReadContent m = new MarkReadContent();
        m.messageId = messageId;
        return m;
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}
