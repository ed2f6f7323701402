package interceptor;

/**
 * Sees every request error first, e.g. to handle an expired login for all screens.
 */
public interface ErrorInterceptor {

    /** Returns whether the error should still go to the request's own error handling. */
    boolean handleError(int code, String msg);
}
