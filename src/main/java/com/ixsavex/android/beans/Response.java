/*
 * Generic response wrapper with a status code, message and typed result.
 */
package com.ixsavex.android.beans;

public class Response<T> {

    public static final int NO_LOGIN = 401;

    public static final int SUCCESS = 0;

    public int code;

    public String msg;

    public T result;


}
