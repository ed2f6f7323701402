/*
 * Paged list model with a sequence string and no per-page count. Snake_case keys map to camelCase
 * fields.
 */
package com.ixsavex.android.beans;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RoomPageResult<T> {

    public String sequence;

    @SerializedName("total_count")
    public int totalCount;

    @SerializedName("total_page")
    public int totalPage;

    @SerializedName("has_next_page")
    public boolean hasNextPage;

    public List<T> items;

}
