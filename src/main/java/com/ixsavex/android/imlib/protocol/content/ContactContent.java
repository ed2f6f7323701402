/*
 * A message payload naming a contact by id and type, serialized as a whole to JSON by encode.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

public class ContactContent extends MessageContent {
    public String type;
    public String contactId;

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}
