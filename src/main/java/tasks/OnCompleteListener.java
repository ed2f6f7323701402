package tasks;

/**
 * Listener for when a {@link PushSwitch} completes.
 */
public interface OnCompleteListener<TResult> {
    /**
     * Called when a {@link PushSwitch} completes.
     */
    void onComplete(PushSwitch<TResult> task);
}
