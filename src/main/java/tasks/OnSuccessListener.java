package tasks;

/**
 * Called when a {@link PushSwitch} finishes successfully.
 */
public interface OnSuccessListener<TResult> {
    /**
     * Called after a {@link PushSwitch} finishes successfully.
     *
     * @param result the result of the task.
     */
    void onSuccess(TResult result);
}
