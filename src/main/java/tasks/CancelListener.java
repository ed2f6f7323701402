/*
 * Callback with a single no-argument onCancel notification.
 */
package tasks;

public interface CancelListener {
    void onCancel();
}
