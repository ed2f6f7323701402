/*
 * Gson target for one schedule day. It maps the date, day and times keys straight onto fields and
 * does not parse the date text.
 */
package com.ixsavex.android.beans.dto.appoint;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One day of an appointment schedule: its date, weekday and bookable times.
 */
public class ScheduleBean {

    @SerializedName("date")
    public String date;
    @SerializedName("day")
    public String day;
    @SerializedName("times")
    public List<ScheduleTime> times;

    public ScheduleBean() {
    }
}
