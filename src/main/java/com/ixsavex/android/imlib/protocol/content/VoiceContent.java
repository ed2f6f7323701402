/*
 * Audio payload holding its length and remote URL, serialized to JSON by encode.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

public class VoiceContent extends MessageContent {
    public int length;
    public String remoteURL;

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}
