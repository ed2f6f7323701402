/*
 * Generic page of list results with paging counters, plus the user and room that the whole page
 * relates to. Callers can read hasNextPage to decide whether to request another page.
 */
package com.ixsavex.android.beans.dto.consult;

import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.User;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PageConsultResult<T> {
    public String       sequence;
    public List<T>      items;    // 当前页数据列表
    public int          count;    // 当前页数据条数
    @SerializedName("total_count")
    public int       totalCount;       // 所有的数据总条数
    @SerializedName("total_page")
    public int       totalPage;        // 所有的数据页数
    /**
     * Taken as sent by the server; nothing here derives it from count or totalPage.
     */
    @SerializedName("has_next_page")
    public boolean   hasNextPage;


    public User user;
    public BedItem room;
}
