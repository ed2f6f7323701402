package com.ixsavex.android.api.params.apartment;

import com.ixsavex.android.beans.dto.apartment.ApartmentBean;

import m8.c_2;

/**
 * Copies id, description and file IDs from an ApartmentBean; the bean must not be null, since its
 * fields are read directly.
 */
public class ApartmentParamBuilder {
    @c_2(value = "id")
    public String id;
    @c_2(value = "description")
    public String description;
    @c_2(value = "file_ids")
    public String fileIds;

    public ApartmentParamBuilder(ApartmentBean apartmentBean) {
        id = apartmentBean.id;
        description = apartmentBean.description;
        fileIds = apartmentBean.fileIds;
    }
}
