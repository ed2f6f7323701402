/*
 * Checked exception for database failures that carries an integer code along with the message and
 * an optional cause.
 */
package com.ixsavex.android.imlib.exceptions;

public class IMDatabaseException extends Exception {
    public int code;

    public IMDatabaseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public IMDatabaseException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

}
