package tasks;

/**
 * Can be used to determine if an operation should be canceled.
 * <p/>
 * To obtain a CancellationToken, call {@link CancellationTokenSource#getToken()}.
 */
public abstract class CancellationToken {
    /**
     * @return True if cancellation has been requested for this token.
     */
    public abstract boolean isCancellationRequested();

    /**
     * Registers a listener that will be called when this CancellationToken is canceled.
     *
     * @param action A runnable that will be called when cancellation is requested.
     * @return The CancellationToken for method chaining.
     */
    public abstract CancellationToken register(Runnable action);
}
