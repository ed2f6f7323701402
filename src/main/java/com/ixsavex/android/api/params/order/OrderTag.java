/*
 * Tag record read by Gson, with a tag_id, a separate id and a name.
 */
package com.ixsavex.android.api.params.order;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OrderTag implements Serializable {
    @SerializedName("tag_id")
    public String tagId;
    public String id;
    public String name;
}
