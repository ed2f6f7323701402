/*
 * Gathers the app's init configuration as Gson parses it, with one nested object per settings
 * section, such as appointment, subway lines, web pages and websocket hosts. It also answers two
 * questions about a user id: whether the id is in publishUser, and whether it is in
 * selfOperatedUids. Both lookups walk their list from start to end and compare case-insensitively.
 */
package com.ixsavex.android.beans.dto.init;

import com.ixsavex.android.beans.pojo.Area;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 配置的基本信息
 */
public class InitSetting {

    @SerializedName("bed_tag")
    public List<BedTag> bedTag;

    @SerializedName("hot_city")
    public List<Area> hotCity;

    /**
     * Like region and setting, this field has no SerializedName, so Gson fills it from the JSON
     * key of the same name.
     */
    public Official official;

    @SerializedName("publish_user")
    public List<String> publishUser;

    @SerializedName("self_operated_uids")
    public List<String> selfOperatedUids;


    /**
     * 压测账号
     */
    @SerializedName("test_user")
    public List<String> testUser;

    /**
     * 支持的区域名称
     */
    public List<Region> region;


    public Setting setting;

    @SerializedName("substitute_refresh")
    public SubstituteRefreshSetting substituteRefresh;

    @SerializedName("websocket")
    public WebsocketSetting websocketSetting;

    @SerializedName("webpage")
    public WebPageSetting webpage;

    @SerializedName("appoint")
    public AppointSetting appoint;

    @SerializedName("subway_line")
    public List<SubwayLine> subwayLine;

    @SerializedName("supply_heat_city")
    public SupplyHeatCity supplyHeatCity;

    public boolean isOfficialAccount(String fromUid) {
        // A missing list means no id counts as official, so the method returns false instead of
        // failing.
        if (publishUser == null) {
            return false;
        }
        for (int i = 0, l = publishUser.size(); i < l; i++) {
            // equalsIgnoreCase makes "Ab1" match "ab1", and a null fromUid never matches, so the
            // result is false.
            if (publishUser.get(i).equalsIgnoreCase(fromUid)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSelfOperatedUids(String fromUid){

        // Same lookup as isOfficialAccount but over selfOperatedUids; a null list also gives
        // false.
        if(selfOperatedUids!=null) {

            for (int i = 0, l = selfOperatedUids.size(); i < l; i++) {
                if (selfOperatedUids.get(i).equalsIgnoreCase(fromUid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "InitSetting{" +
                "bedTag=" + bedTag +
                ", hotCity=" + hotCity +
                ", official=" + official +
                ", publishUser=" + publishUser +
                ", testUser=" + testUser +
                ", region=" + region +
                ", setting=" + setting +
                ", substituteRefresh=" + substituteRefresh +
                ", websocketSetting=" + websocketSetting +
                ", subwayLine=" + subwayLine +
                '}';
    }
}
