/*
 * Payload with title, subtitle, image and click URLs and a type string, encoded to JSON as a
 * whole.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

public class ServiceContent extends MessageContent {
    public String title;
    public String subTitle;
    public String imageURL;
    public String clickURL;
    public String type;

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }
}
