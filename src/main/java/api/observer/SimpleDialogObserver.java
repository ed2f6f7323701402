/*
 * Data observer whose onData ignores the result, so only its parents' dialog and error handling
 * take effect.
 */
package api.observer;

import android.app.Dialog;

/**
 * 用于不返回任何内容的接口, 可以简化Observer的编写
 */
public class SimpleDialogObserver<T> extends DialogDataObserver<T> {
	public SimpleDialogObserver() {
	}

	public SimpleDialogObserver(Dialog dialog) {
		super(dialog);
	}

	@Override
	public void logError(int errorType, String msg) {
		super.logError(errorType, msg);
	}

	@Override
	public void onData(T t) {

	}
}
