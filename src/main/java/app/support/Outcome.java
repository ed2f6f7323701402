/*
 * Immutable result with a success flag, a message and an optional detail; the two-argument
 * constructor leaves detail null.
 */
package app.support;

public class Outcome {

    public final boolean success;
    public final String detail;
    public final String message;

    public Outcome(boolean success, String message) {
        this(success, message, null);
    }

    public Outcome(boolean success, String message, String detail) {
        this.success = success;
        this.message = message;
        this.detail = detail;
    }
}
