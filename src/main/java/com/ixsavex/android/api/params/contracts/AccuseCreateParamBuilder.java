/*
 * Holds content and a file_ids string, with the orderId field sent under the key id.
 */
package com.ixsavex.android.api.params.contracts;

import com.google.gson.annotations.SerializedName;

public class AccuseCreateParamBuilder {
    @SerializedName(value = "id")
    public long orderId;
    public String content;
    @SerializedName(value = "file_ids")
    public String fileIds;
}
