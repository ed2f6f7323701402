/*
 * Keeps the code and message in final fields; the message also goes to Exception, so getMessage
 * returns it.
 */
package com.ixsavex.android.api.error;

/**
 * A failed API call as the app shows it: an error code and a message for the user.
 */
public class ApiException extends Exception {

    public final int code;
    public final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
