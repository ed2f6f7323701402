/*
 * Adds no state; it only lets callers tell failures reported by the server apart from other
 * ApiExceptions by type.
 */
package com.ixsavex.android.api.error;

/**
 * An answer from the server whose envelope carries a failure code (not 0) and its message.
 */
public class ServerException extends ApiException {

    public ServerException(int code, String msg) {
        super(code, msg);
    }
}
