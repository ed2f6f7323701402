/*
 * Notification text with a title and a subtitle; toString prints both quoted.
 */
package com.ixsavex.android.imlib.protocol.response;

public class IMNotification {

    public String title;
    public String subTitle;

    @Override
    public String toString() {
        return "IMNotification{" + "title='" + title + '\'' + ", subTitle='" + subTitle + '\'' + '}';
    }
}
