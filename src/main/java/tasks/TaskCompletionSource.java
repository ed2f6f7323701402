package tasks;

import taskimpl.TaskImpl;

/**
 * An easy-to-use method of creating a Task initially in an incomplete state.
 */
public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task;

    /**
     * Creates a new unresolved Task.
     */
    public TaskCompletionSource() {
        task = new TaskImpl<>();
    }

    public TaskCompletionSource(CancellationToken cancellationToken) {
        task = new TaskImpl<>();
        // Cancelling the token moves this task to the canceled state instead of leaving it
        // pending.
        cancellationToken.register(new Runnable() {
            @Override
            public void run() {
                task.setCanceled();
            }
        });
    }

    /**
     * @return The created Task.
     */
    public PushSwitch<TResult> getTask() {
        return task;
    }

    /**
     * Sets the error for this source's Task.
     */
    public void setException(Exception e) {
        task.setException(e);
    }

    /**
     * Sets the result for this source's Task.
     */
    public void setResult(TResult result) {
        task.setResult(result);
    }
}
