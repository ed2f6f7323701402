package interceptor;

/**
 * Sees each API error before it is logged; returning false keeps it out of the log.
 */
public interface ErrorInterceptor {

    boolean handleError(int code, String msg);
}
