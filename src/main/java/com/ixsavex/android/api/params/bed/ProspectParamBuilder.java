/*
 * Request body that attaches files, given as one file_ids string, to the house named by house_id,
 * along with a type sent under its own field name.
 */
package com.ixsavex.android.api.params.bed;

import com.google.gson.annotations.SerializedName;

public class ProspectParamBuilder {

    @SerializedName(value = "house_id")
    public String houseId;
    @SerializedName(value = "file_ids")
    public String fileIds;
    public String type;

    public ProspectParamBuilder(String houseId, String fileIds, String type) {
        this.houseId = houseId;
        this.fileIds = fileIds;
        this.type = type;
    }
}
