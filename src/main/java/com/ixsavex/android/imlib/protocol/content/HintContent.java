/*
 * Carries one hint string as a message payload; obtain sets it and encode turns the whole object
 * into JSON.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

public class HintContent extends MessageContent {
    public String content;

    public static HintContent obtain(String content) {
        HintContent m = new HintContent();
        m.content = content;
        return m;
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}
