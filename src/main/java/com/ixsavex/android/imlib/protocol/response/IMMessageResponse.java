/*
 * Envelope for an incoming item, holding a cursor, a creation time and slots for a notification, a
 * letter or a command response; toString prints each nested object through its own toString.
 */
package com.ixsavex.android.imlib.protocol.response;

public class IMMessageResponse {
    /**
     * Starts at "3.0" for every new instance.
     */
    public String version = "3.0";
    public String cursor;// 游标
    public IMNotification notification;
    public IMLetterResponse letter;// 消息
    public IMCommandResponse command;
    public Long createTime;// 创建时间

    @Override
    public String toString() {
        return "IMMessageResponse {"
                + "version='"
                + version
                + '\''
                + ", cursor='"
                + cursor
                + '\''
                + ", notification="
                + notification
                + ", createTime="
                + createTime
                + ", letter="
                + letter
                + ", command="
                + command
                + '}';
    }
}
