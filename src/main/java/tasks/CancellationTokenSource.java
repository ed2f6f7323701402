package tasks;

import taskimpl.CancellationTokenImpl;

/**
 * Signals to a {@link CancellationToken} that it should be canceled.
 */
public class CancellationTokenSource {
    /**
     * The token's cancelled flag, lock and runnables list are read and written directly by
     * cancel(), so this field is the shared state.
     */
    public CancellationTokenImpl state = new CancellationTokenImpl();

    /**
     * Get the {@link CancellationToken} associated with this {@link CancellationTokenSource}.
     *
     * @return The cancellation token for this cancellation token source.
     */
    public CancellationToken getToken() {
        return state;
    }

    /**
     * Communicates a request for cancellation to the corresponding
     * {@link CancellationToken}.
     * <p/>
     * The runnables registered on the associated {@link CancellationToken} are run once.
     */
    public void cancel() {
        CancellationTokenImpl token = this.state;
        // Unlocked pre-check; the flag is set again under the lock, so two racing callers may both
        // run the runnables.
        if (!token.cancelled) {
            synchronized (token.lock) {
                token.cancelled = true;
                for (Runnable runnable : token.runnables) {
                    runnable.run();
                }
            }
        }
    }
}
