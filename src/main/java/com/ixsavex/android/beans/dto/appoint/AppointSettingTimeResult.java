/*
 * Holds the reply for appointment time settings: the room, its keeper, and the selectable times
 * for workdays and weekends. Each time is an AppointSettingTime entry. Gson binds each field by
 * its own name.
 */
package com.ixsavex.android.beans.dto.appoint;

import com.ixsavex.android.beans.dto.room.BedItem;

import java.util.List;

public class AppointSettingTimeResult {
    public BedItem room;
    public Keeper keeper;
    public List<AppointSettingTime> workday; // 工作日
    public List<AppointSettingTime> weekend; // 周末


}
