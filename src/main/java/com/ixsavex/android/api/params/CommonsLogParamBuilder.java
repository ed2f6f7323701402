/*
 * Filled once through the constructor. Gson writes category as the enum constant's name, for
 * example STARTAPP, and content as given.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of an error log sent to the server: the part of the app it came from and what
 * happened.
 */
public class CommonsLogParamBuilder {

    /**
     * The part of the app an error log comes from.
     */
    public enum ErrorCategory {
        /**
         * Adding or renaming a constant changes the category string the server receives.
         */
        CHAT, GETUSERINFO, VIDEO, APPUPGRADE, COMMONLOG, PICTURE, STARTAPP, TEST_FOR_WEBSOCKET_ERROR
    }

    @SerializedName("category")
    public ErrorCategory category;
    @SerializedName("content")
    public String content;

    public CommonsLogParamBuilder(ErrorCategory category, String content) {
        this.category = category;
        this.content = content;
    }
}
