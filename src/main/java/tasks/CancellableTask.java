/*
 * Pairs a completion callback receiving a PushSwitch with a cancel request.
 */
package tasks;

public interface CancellableTask<TResult> {
    void onComplete(PushSwitch<TResult> task);

    void cancel();
}
