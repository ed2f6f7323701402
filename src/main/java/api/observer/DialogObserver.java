/*
 * Shows an optional dialog when the subscription starts and dismisses it on the first response or
 * on error.
 */
package api.observer;

import android.app.Dialog;

import com.ixsavex.android.beans.Response;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;

/**
 * 异步请求Loading框Observer
 */
public abstract class DialogObserver<T> extends ApiObserver<T> {
	/**
	 * Held weakly so this observer does not keep the dialog alive. It is null when built without a
	 * dialog, which makes showing and dismissing do nothing.
	 */
	public WeakReference<Dialog> dialogRef;

	public DialogObserver() {
	}

	public DialogObserver(Dialog dialog) {
		this.dialogRef = new WeakReference<>(dialog);
	}

	public void dismissDialog() {
		if (dialogRef != null && dialogRef.get() != null && dialogRef.get().isShowing()) {
			dialogRef.get().dismiss();
		}
	}

	@Override
	public void onNext(Response<T> response) {
		dismissDialog();
	}

	public void showDialog() {
		if (dialogRef != null && dialogRef.get() != null && !dialogRef.get().isShowing()) {
			dialogRef.get().show();
		}
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		// Runs after the base error handling, so the dialog closes whether or not the interceptor
		// asks for logging.
		dismissDialog();
	}

	public boolean shouldShowDialog() {
		// Subclasses return false to subscribe without showing the dialog.
		return true;
	}

	@Override
	public void onSubscribe(Disposable d) {
		super.onSubscribe(d);
		if (shouldShowDialog()) {
			showDialog();
		}
	}
}
