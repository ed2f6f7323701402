package tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import taskimpl.TaskHelper;
import taskimpl.TaskImpl;

/**
 * Methods for creating and manipulating {@link PushSwitch}.
 */
public class Tasks {
    public static TaskHelper taskBuilder = new TaskHelper();

    /**
     * Returns a {@link PushSwitch} that will complete when all of the provided tasks
     * have completed.
     *
     * @param tasks The tasks to wait on for completion.
     */
    public static PushSwitch<List<PushSwitch<?>>> whenAllTasks(Collection<? extends PushSwitch<?>> tasks) {
        return TaskHelper.whenAllTasks(tasks);
    }

    /**
     * Returns a {@link PushSwitch} that will complete when all of the provided tasks
     * have completed.
     *
     * @param tasks The tasks to wait on for completion.
     */
    public static PushSwitch<List<PushSwitch<?>>> whenAllTasks(PushSwitch<?>... tasks) {
        return TaskHelper.whenAllTasks(Arrays.asList(tasks));
    }

    /**
     * Makes the code wait for the given task to complete.
     *
     * @param task The task that the current thread will wait for.
     */
    public static <TResult> TResult await(PushSwitch<TResult> task) throws ExecutionException, InterruptedException {
        // Blocking on the main thread would freeze the UI while the latch waits, so this call is
        // rejected there.
        TaskHelper.checkNotMainThread("await must not be called on the UI thread");

        // A task that is already complete is returned straight away, with no listener attached and
        // no wait.
        if (!task.isComplete()) {
            TaskHelper.AwaitListener listener = new TaskHelper.AwaitListener<>();
            // The listener is registered for success and failure only, so the latch counts down
            // only if AwaitListener handles both; cancellation is not hooked here.
            task.addOnSuccessListener(listener).addOnFailureListener(listener);
            // Blocks without a limit until the listener releases the latch; interruption surfaces
            // as InterruptedException.
            listener.latch.await();
        }

        // Reads the outcome of the now finished task; a failure is expected to come back as
        // ExecutionException.
        return TaskHelper.getResult(task);
    }

    /**
     * Makes the code wait for the given task to complete.
     *
     * @param task    The task that the current thread will wait for.
     * @param timeout Length of time to wait overall.
     * @param units   Time unit for timeout
     */
    public static <TResult> TResult await(PushSwitch<TResult> task, long timeout, TimeUnit units)
            throws ExecutionException, InterruptedException, TimeoutException {
        TaskHelper.checkNotMainThread("await must not be called on the UI thread");

        if (!task.isComplete()) {
            TaskHelper.AwaitListener listener = new TaskHelper.AwaitListener<>();
            task.addOnSuccessListener(listener).addOnFailureListener(listener);

            // A false return means the time ran out before the task finished; for example 5 with
            // SECONDS gives up after five seconds and throws, while the task keeps running.
            if (!listener.latch.await(timeout, units))
                throw new TimeoutException("Timed out waiting for Task");
        }

        return TaskHelper.getResult(task);
    }

    /**
     * Runs a Callable inline on the calling thread.
     *
     * @param callable The work to be done.
     * @return A PushSwitch of the return value.
     */
    public static <TResult> PushSwitch<TResult> callImmediate(Callable<TResult> callable) {
        // Immediate executor: the callable runs before this method returns, on the caller's
        // thread.
        return taskBuilder.call(TaskExecutors.getImmediateExecutor(), callable);
    }

    /**
     * Runs a Callable on a background thread.
     *
     * @param callable The work to be done.
     * @return A PushSwitch of the return value.
     */
    public static <TResult> PushSwitch<TResult> callInBackground(Callable<TResult> callable) {
        return taskBuilder.call(TaskExecutors.getBackgroundExecutor(), callable);
    }

    /**
     * Runs a Callable on an executor.
     *
     * @param callable The work to be done.
     * @return A PushSwitch of the return value.
     */
    public static <TResult> PushSwitch<TResult> callOnExecutor(Executor executor, Callable<TResult> callable) {
        return taskBuilder.call(executor, callable);
    }

    /**
     * Returns a {@code PushSwitch} that is already canceled.
     *
     * @return The corresponding PushSwitch.
     */
    public static <TResult> PushSwitch<TResult> canceledTask() {
        TaskImpl<TResult> task = new TaskImpl<>();
        // Built directly on TaskImpl because TaskCompletionSource has no method to cancel.
        task.setCanceled();
        return task;
    }

    /**
     * Returns a {@link PushSwitch} that has already failed with the given exception.
     *
     * @param exception The exception that will cause the PushSwitch to fail.
     */
    public static <TResult> PushSwitch<TResult> forException(Exception exception) {
        // A fresh source is failed at once, so the returned task is already complete.
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(exception);
        return source.getTask();
    }

    /**
     * Returns a {@link PushSwitch} that holds the given value.
     *
     * @param result The result in the resulting {@code PushSwitch}.
     */
    public static <TResult> PushSwitch<TResult> forResult(TResult result) {
        return TaskHelper.forResult(result);
    }

    /**
     * Returns a {@link PushSwitch} that will complete when all of the provided tasks
     * have completed.
     *
     * @param tasks The tasks to wait on for completion.
     */
    public static PushSwitch<Void> whenAll(Collection<? extends PushSwitch<?>> tasks) {
        return TaskHelper.whenAll(tasks);
    }

    /**
     * Returns a {@link PushSwitch} that will complete when all of the provided tasks
     * have completed.
     *
     * @param tasks The tasks to wait on for completion.
     */
    public static PushSwitch<Void> whenAll(PushSwitch<?>... tasks) {
        return TaskHelper.whenAll(Arrays.asList(tasks));
    }

    /**
     * Returns a {@link PushSwitch} that will resolve when all of the provided tasks
     * have resolved.
     *
     * @param tasks The tasks to wait on for completion.
     */
    public static <TResult> PushSwitch<List<TResult>> whenAllResults(Collection<? extends PushSwitch<TResult>> tasks) {
        return TaskHelper.whenAllResults(tasks);
    }

    /**
     * Returns a {@link PushSwitch} that will resolve when all of the provided tasks
     * have resolved.
     *
     * @param tasks The tasks to wait on for completion.
     */
    public static <TResult> PushSwitch<List<TResult>> whenAllResults(PushSwitch<?>... tasks) {
        // Untyped tasks are passed through and the result list is typed only by the caller's
        // TResult.
        return TaskHelper.whenAllResults(Arrays.asList(tasks));
    }
}
