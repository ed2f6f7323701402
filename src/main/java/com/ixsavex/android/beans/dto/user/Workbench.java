package com.ixsavex.android.beans.dto.user;

import com.ixsavex.android.beans.dto.apartment.ApartmentBean;

import java.util.List;

import serialization.FieldAlias;

/**
 * Holds the dashboard's counts and panels. The show flags default to false when absent.
 */
public class Workbench {

    @FieldAlias(value = "pending_task_count")
    public int pendingTaskCount;

    @FieldAlias(value = "apartment_count")
    public int apartmentCount;

    @FieldAlias(value = "house_count")
    public HouseCountBean houseCount;

    @FieldAlias(value = "show_see_panel")
    public boolean showSeePanel;

    @FieldAlias(value = "see_record")
    public SeeCountBean seeRecord;

    @FieldAlias(value = "show_deal_panel")
    public boolean showDealPanel;

    @FieldAlias(value = "deal_record")
    public SeeDealCountBean dealRecord;

    @FieldAlias(value = "statistic_url")
    public String statisticUrl;

    /**
     * This has no alias, so it maps by the name "apartments".
     */
    public List<ApartmentBean> apartments;
}
