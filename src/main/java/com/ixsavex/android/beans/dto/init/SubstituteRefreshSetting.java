/*
 * Holds the substitute refresh settings: one document link and three daily limits. All four arrive
 * as strings, so a caller that needs a limit as a number must parse it and handle a missing or
 * non-numeric value itself.
 */
package com.ixsavex.android.beans.dto.init;

import com.google.gson.annotations.SerializedName;

public class SubstituteRefreshSetting {

    /**
     * 代刷说明文档
     */
    @SerializedName("substitute_refresh_doc")
    public String substituteRefreshDoc;

    /**
     * 有视频代刷每天限制的数量
     */
    @SerializedName("substitute_refresh_day_limit")
    public String substituteRefreshDayLimit;

    /**
     * 代刷房源每天每个房源限制的数量
     */
    @SerializedName("substitute_refresh_day_room_limit")
    public String substituteRefreshDayRoomLimit;


    /**
     * 无视频代刷每天限制的数量
     */
    @SerializedName("substitute_refresh_no_video_day_limit")
    public String substituteRefreshNoVideoDayLimit;

    /**
     * Wraps each value in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SubstituteRefreshSetting{" +
                "substituteRefreshDoc='" + substituteRefreshDoc + '\'' +
                ", substituteRefreshDayLimit='" + substituteRefreshDayLimit + '\'' +
                ", substituteRefreshDayRoomLimit='" + substituteRefreshDayRoomLimit + '\'' +
                ", substituteRefreshNoVideoDayLimit='" + substituteRefreshNoVideoDayLimit + '\'' +
                '}';
    }
}
