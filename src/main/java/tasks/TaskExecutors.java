/*
 * Holds one shared set of executors: a background ExecutorService and a lightweight Executor
 * obtained from ExecutorProvider, plus an immediate executor that runs work on the caller's
 * thread. The static getters return the singleton's fields.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import taskimpl.ExecutorProvider;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    public final ExecutorService backgroundExecutor = ExecutorProvider.backgroundExecutor();
    /**
     * Runs work synchronously, so an exception thrown by a command reaches the caller of execute
     * directly.
     */
    public final Executor immediateExecutor = new ImmediateExecutor();
    public final Executor lightweightExecutor = ExecutorProvider.lightweightExecutor();

    public static ExecutorService getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    public static Executor getImmediateExecutor() {
        return INSTANCE.immediateExecutor;

    }

    public static Executor getLightweightExecutor() {
        return INSTANCE.lightweightExecutor;
    }

    /** Runs each command directly on the calling thread. */
    public static final class ImmediateExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            command.run();
        }
    }
}
