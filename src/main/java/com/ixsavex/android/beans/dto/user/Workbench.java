/*
 * Gson holder for counts, two panel flags, nested count beans, a statistics URL and a list of
 * ApartmentBean. A missing int or boolean key leaves 0 or false, and apartments has no annotation,
 * so it maps by its own name.
 */
package com.ixsavex.android.beans.dto.user;

import com.ixsavex.android.beans.dto.apartment.ApartmentBean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Workbench {

    @SerializedName(value = "pending_task_count")
    public int pendingTaskCount;

    @SerializedName(value = "apartment_count")
    public int apartmentCount;

    @SerializedName(value = "house_count")
    public HouseCountBean houseCount;

    @SerializedName(value = "show_see_panel")
    public boolean showSeePanel;

    @SerializedName(value = "see_record")
    public SeeCountBean seeRecord;

    @SerializedName(value = "show_deal_panel")
    public boolean showDealPanel;

    @SerializedName(value = "deal_record")
    public SeeDealCountBean dealRecord;

    @SerializedName(value = "statistic_url")
    public String statisticUrl;

    public List<ApartmentBean> apartments;
}
