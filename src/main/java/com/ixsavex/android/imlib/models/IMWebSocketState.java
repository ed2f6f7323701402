/*
 * Snapshot of a WebSocket's lifecycle state, holding one of the constants CREATED through CLOSED
 * (1 to 5), an optional close code and a message. Fields are public and may be changed after
 * construction.
 */
package com.ixsavex.android.imlib.models;

import java.util.Locale;

/**
 * @Description: WebSocket 的状态
 */
public class IMWebSocketState {
    public static final int CREATED = 1;
    public static final int CONNECTING = 2;
    public static final int OPEN = 3;
    public static final int CLOSING = 4;
    public static final int CLOSED = 5;
    public int state;
    /**
     * The value -1 means no close code. Only setCloseCode and the three-argument constructor
     * change it.
     */
    public int closeCode = -1;
    public String msg;

    public IMWebSocketState(int state) {
        this.state = state;
    }

    public String getLogString() {
        // closeCode is left out of this string, just as it is from toString; e.g. state 5 with msg
        // null gives "state=5, msg=null".
        return String.format(Locale.CHINESE, "state=%d, msg=%s", state, msg);
    }

    public void setCloseCode(int closeCode) {
        this.closeCode = closeCode;
    }


    public IMWebSocketState(int state, int closeCode, String msg) {
        this.state = state;
        this.closeCode = closeCode;
        this.msg = msg;
    }

    public IMWebSocketState(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "IMWebSocketState{" +
                "state=" + state +
                ", msg='" + msg + '\'' +
                '}';
    }
}
