/*
 * Dismisses the dialog on each response, hands the result of a SUCCESS response to onData, and
 * turns any other code into a ServerException for onError.
 */
package api.observer;

import android.app.Dialog;

import com.ixsavex.android.api.error.ServerException;
import com.ixsavex.android.beans.Response;

/**
 * 网络请求进度框Observer, 并且封装好各种异常时候的错误回调
 */
public abstract class DialogDataObserver<T> extends DialogObserver<T> {
	public DialogDataObserver() {
	}

	public abstract void onData(T t);

	public DialogDataObserver(Dialog dialog) {
		super(dialog);
	}

	@Override
	public void onNext(Response<T> response) {
		super.onNext(response);
		switch (response.code) {
			case Response.SUCCESS:
				try {
					onData(response.result);
				} catch (Exception e) {
					e.printStackTrace();
					onError(new ServerException(21106, "数据解析错误!" + e.getMessage()));
				}
				break;
			case Response.NO_LOGIN:
				onError(new ServerException(Response.NO_LOGIN, response.msg));
				break;
			default:
				onError(new ServerException(response.code, response.msg));
				break;
		}
	}
}
