/*
 * Checked exception for a failed send. It keeps the affected IMMessage and three flags for whoever
 * catches it: isRetryHttp defaults to true, and isHttpSent and isShowToast default to false. Each
 * constructor overrides only the flags it takes.
 */
package com.ixsavex.android.imlib.exceptions;

import com.ixsavex.android.imlib.database.pojo.IMMessage;

/**
 * @Description: 消息发送 exception
 */
public class IMMessageSendException extends Exception {
    public IMMessage message;
    public boolean isRetryHttp = true;
    /**
     * No constructor sets this flag, so it stays false unless it is assigned after construction.
     */
    public boolean isHttpSent = false;
    public boolean isShowToast = false;

    public IMMessageSendException(String message, IMMessage msg) {
        super(message);
        this.message = msg;
    }

    public IMMessageSendException(String message, IMMessage msg, boolean isRetryHttp) {
        super(message);
        this.message = msg;
        this.isRetryHttp = isRetryHttp;
    }

    public IMMessageSendException(String message, IMMessage msg, boolean isShowToast, boolean isRetryHttp) {
        super(message);
        this.message = msg;
        this.isShowToast = isShowToast;
        this.isRetryHttp = isRetryHttp;
    }

    public IMMessageSendException(Throwable cause, IMMessage msg) {
        super(cause);
        this.message = msg;
    }

}
