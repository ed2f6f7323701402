/*
 * Holds a single integer refresh speed, which is zero unless set.
 */
package com.ixsavex.android.beans.dto.room;

public class RoomRefreshSetting {
    public int speed;
}
