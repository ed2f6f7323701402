/*
 * Unchecked user-related exception. Its four constructors pass straight to RuntimeException's
 * matching ones and keep no extra state.
 */
package com.ixsavex.android.imlib.exceptions;

public class IMUserException extends RuntimeException {

    public IMUserException() {
        super();
    }

    public IMUserException(String message) {
        super(message);
    }

    public IMUserException(String message, Throwable cause) {
        super(message, cause);
    }

    public IMUserException(Throwable cause) {
        super(cause);
    }
}
