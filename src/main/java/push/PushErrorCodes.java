/*
 * Integer result codes for push operations: zero for success, then registration, token, service
 * and network failures.
 */
package push;

public class PushErrorCodes {
    public static final int CODE_OK = 0;

    public static final int CODE_ERROR_REGISTER = 70000001;

    public static final int CODE_ERROR_TOKEN = 70000002;

    public static final int CODE_ERROR_SERVICE = 70000003;

    public static final int CODE_ERROR_NETWORK = 70000004;
}
