package tasks;

/**
 * Represents a continuation of a {@link PushSwitch}, where the continuation returns
 * a Task.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    /**
     * Invoked with the result of the source task.
     *
     * @param result The result of the source PushSwitch.
     * @return The new PushSwitch.
     */
    PushSwitch<TContinuationResult> continueWithTask(TResult result) throws Exception;
}
