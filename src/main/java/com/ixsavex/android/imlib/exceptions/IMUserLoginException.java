/*
 * Unchecked login exception with only no-argument and message constructors.
 */
package com.ixsavex.android.imlib.exceptions;

public class IMUserLoginException extends RuntimeException {

    public IMUserLoginException() {
        super();
    }

    public IMUserLoginException(String message) {
        super(message);
    }
}
