package tasks;

/**
 * Listener called when a {@link PushSwitch} fails because an exception was raised.
 */
public interface OnFailureListener {

    /**
     * Called if the Task fails.
     */
    void onFailure(Exception e);
}
