/*
 * Plain mutable holder for one connection's URL, connectThread value, time, device string and a
 * background flag, all set by the single constructor.
 */
package com.ixsavex.android.imlib.models;

public class IMDeviceInfo {

    public String connectURL;
    public String connectThread;
    public long time;
    public String device;
    public boolean isBackground;

    public IMDeviceInfo(String connectURL, String connectThread, long time, String device, boolean isBackground) {
        this.connectURL = connectURL;
        this.connectThread = connectThread;
        this.time = time;
        this.device = device;
        this.isBackground = isBackground;
    }

    @Override
    public String toString() {
        return "connectURL=" + connectURL + ";connectThread=" + connectThread + ";time=" + time + ";device=" + device + ";isBackground=" + isBackground;
    }
}
