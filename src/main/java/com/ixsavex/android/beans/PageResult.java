/*
 * Gson model for one page of a list. It holds the page's items and count, overall totals, a
 * sequence string and whether a next page exists.
 */
package com.ixsavex.android.beans;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PageResult<T> {

    public String sequence;

    public int count;

    @SerializedName("total_count")
    public int totalCount;

    @SerializedName("total_page")
    public int totalPage;

    @SerializedName("has_next_page")
    public boolean hasNextPage;

    public List<T> items;

}
