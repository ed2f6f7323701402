/*
 * Plain text payload; obtain sets only content, leaving systemSent false, and encode serializes
 * the object to JSON.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

public class TextContent extends MessageContent {
    public String content;
    public boolean systemSent;

    public static TextContent obtain(String content) {
        TextContent m = new TextContent();
        m.content = content;
        return m;
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}
