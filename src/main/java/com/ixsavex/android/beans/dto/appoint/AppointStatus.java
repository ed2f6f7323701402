/*
 * Gives names to the integer status codes for appointments as interface constants, covering every
 * value from 0 (unknown) to 8.
 */
package com.ixsavex.android.beans.dto.appoint;

public interface AppointStatus {
    int UNKOWN = 0;
    int CONFIRMED = 1; // 已确认
    int CANCEL = 2;    // 已取消
    int COMPLETED = 3;
    int FINISH = 4;
    int OUTDATE = 5;
    int UNAVALIABLE = 6; // 不可看
    int SINGED = 7;      // 已签约
    int UNSINGED = 8;    // 未签约
}
