package localserver;

/**
 * A failed check of the local platform server: answered as the app's envelope with a non-zero
 * code and the message that the screen shows.
 */
public class Fail extends RuntimeException {

    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A failed check with the server's general error code. */
    public Fail(String msg) {
        this(10001, msg);
    }
}
