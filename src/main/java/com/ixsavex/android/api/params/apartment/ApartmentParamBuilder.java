/*
 * Copies an apartment's id, description and file id string out of an ApartmentBean at
 * construction, into fields that Gson writes under the keys id, description and file_ids.
 */
package com.ixsavex.android.api.params.apartment;

import com.ixsavex.android.beans.dto.apartment.ApartmentBean;

import com.google.gson.annotations.SerializedName;

public class ApartmentParamBuilder {
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "file_ids")
    public String fileIds;

    public ApartmentParamBuilder(ApartmentBean apartmentBean) {
        id = apartmentBean.id;
        description = apartmentBean.description;
        fileIds = apartmentBean.fileIds;
    }
}
