/*
 * Checked exception for message receiving. Only the (code, message) constructor sets code, so the
 * other two constructors leave it at 0.
 */
package com.ixsavex.android.imlib.exceptions;

/**
 * @Description: 消息接收 exception
 */
public class IMMessageReceiveException extends Exception {
    public int code;

    public IMMessageReceiveException(int code, String message) {
        super(message);
        this.code = code;
    }

    public IMMessageReceiveException(String message) {
        super(message);
    }

    public IMMessageReceiveException(Throwable cause) {
        super(cause);
    }

}
