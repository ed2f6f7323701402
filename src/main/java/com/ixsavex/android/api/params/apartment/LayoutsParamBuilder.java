/*
 * Pairs an apartment id with its RoomBean layouts; the list reference is stored as given, not
 * copied.
 */
package com.ixsavex.android.api.params.apartment;

import com.ixsavex.android.beans.dto.apartment.RoomBean;

import java.util.List;

public class LayoutsParamBuilder {
    public String id;
    public List<RoomBean> layouts;

    public LayoutsParamBuilder(String id, List<RoomBean> list) {
        this.id = id;
        this.layouts = list;
    }
}
