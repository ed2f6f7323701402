/*
 * Creates its LoadingDialog lazily on the first show() and reuses it for every later show(), so
 * one context drives one dialog.
 */
package dialog;

import android.content.Context;

import ui.dialog.LoadingDialog;

/**
 * Gives a request a loading dialog on the given screen: show() while the request runs, dismiss()
 * when it ends. The message is optional; without one the dialog shows its default loading text.
 */
public class LoadingContext {

    public final Context context;
    public final String message;
    private LoadingDialog dialog;

    public LoadingContext(Context context) {
        this(context, null);
    }

    public LoadingContext(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void show() {
        if (dialog == null) {
            dialog = new LoadingDialog(context, message);
        }
        dialog.showDialog();
    }

    public void dismiss() {
        // Does nothing if show() was never called or the dialog is already closed, so it can run
        // on every path where a request ends.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
