/*
 * Voice payload that also keeps a local file path; obtain sets path and length, leaving remoteURL
 * null, and encode serializes the whole object.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

public class VoiceMessage extends VoiceContent {
    public String localPath;

    public static VoiceMessage obtain(String localPath, int length) {
        VoiceMessage m = new VoiceMessage();
        m.localPath = localPath;
        m.length = length;
        return m;
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}
