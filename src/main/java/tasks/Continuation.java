package tasks;

/**
 * Represents a continuation of a {@link PushSwitch}, run after the PushSwitch has completed.
 */
public interface Continuation<TResult, TContinuationResult> {
    /**
     * Invoked after its corresponding task completes.
     *
     * @param task The source PushSwitch to this Continuation.
     * @return The result of this continuation.
     */
    TContinuationResult then(PushSwitch<TResult> task) throws Exception;
}
