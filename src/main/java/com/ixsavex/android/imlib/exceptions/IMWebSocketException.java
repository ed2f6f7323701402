/*
 * Unchecked WebSocket exception with an integer code. The message-only constructor leaves code at
 * 0, and the other two set it alongside a message or a cause.
 */
package com.ixsavex.android.imlib.exceptions;

/**
 * Description: WebSocket 的 exception
 */
public class IMWebSocketException extends RuntimeException {
    public int code;
    public IMWebSocketException(String message) {
        super(message);
    }

    public IMWebSocketException(int code,String message) {
        super(message);
        this.code = code;
    }

    public IMWebSocketException(int code,Throwable cause) {
        super(cause);
        this.code = code;
    }
}
