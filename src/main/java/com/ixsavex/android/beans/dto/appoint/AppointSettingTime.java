package com.ixsavex.android.beans.dto.appoint;

/**
 * selected is boxed, so it can also be null when unset.
 */
public class AppointSettingTime {
    public String time;
    public Boolean selected; // 选中为 true，不选中为 false
}
