package com.ixsavex.android.api.params.bed;

import m8.c_2;

public class ProspectParamBuilder {

    @c_2(value = "house_id")
    public String houseId;
    @c_2(value = "file_ids")
    public String fileIds;
    public String type;

    public ProspectParamBuilder(String houseId, String fileIds, String type) {
        this.houseId = houseId;
        this.fileIds = fileIds;
        this.type = type;
    }
}
