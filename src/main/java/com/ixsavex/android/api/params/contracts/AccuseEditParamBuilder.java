/*
 * Holds an int id sent as accuse_id, plus content and a file_ids string.
 */
package com.ixsavex.android.api.params.contracts;

import com.google.gson.annotations.SerializedName;

public class AccuseEditParamBuilder {
    @SerializedName(value = "accuse_id")
    public int accuseId;
    public String content;
    @SerializedName(value = "file_ids")
    public String fileIds;
}
