/*
 * Base RxJava observer for calls that emit a Response wrapper, with onNext left to subclasses.
 * onSubscribe keeps the Disposable so callers can later check isInactive or call dispose. onError
 * turns any Throwable into an ApiException with a code and message and hands it to the
 * ErrorInterceptor from ApiClient's config.
 */
package api.observer;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.ixsavex.android.api.error.ApiException;
import com.ixsavex.android.api.error.ServerException;
import com.ixsavex.android.beans.Response;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

import api.client.ApiClient;
import interceptor.ErrorInterceptor;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 使用Rxjava进行网络请求的时候的的Observer, 提供了不同网络请求的错误处理机制
 */
public abstract class ApiObserver<T> implements Observer<Response<T>> {
	/**
	 * Set only by onSubscribe and cleared by dispose, so it is null before subscription and after
	 * disposal.
	 */
	public Disposable disposable;

	public boolean isInactive() {
		return disposable == null || disposable.isDisposed();
	}

	public void logError(int errorType, String msg) {
		Log.d(ApiClient.TAG, "errorType: " + errorType + ", msg: " + msg);
	}

	public void dispose() {
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
			disposable = null;
		}
	}

	@Override
	public void onComplete() {
		Log.d(ApiClient.TAG, "onComplete");
	}

	/**
	 * Branches are tested in order and the first match wins, so the ApiException check near the
	 * end only sees exceptions not already matched. Anything unmatched keeps its own message under
	 * code 65540.
	 */
	@Override
	public void onError(Throwable e) {
		Log.e(ApiClient.TAG, "onError");
		ApiException ex;
		if (e instanceof HttpException || e instanceof SocketException) {
			ex = new ApiException(902, "连接服务器失败");
		} else if (e instanceof ServerException) {
			ex = (ApiException) e;
		} else if (e instanceof JsonParseException
				|| e instanceof JSONException
				|| e instanceof ParseException) {
			ex = new ApiException(65540, "解析错误");
		} else if (e instanceof UnknownHostException) {
			ex = new ApiException(900, "无网络");
		} else if (e instanceof SocketTimeoutException) {
			ex = new ApiException(408, "连接超时");
		} else if (e instanceof ApiException) {
			ex = (ApiException) e;
		} else {
			ex = new ApiException(65540, e.getMessage());
		}
		// Without an interceptor the error is always logged; with one, it is logged only when
		// handleError returns true.
		ErrorInterceptor errorInterceptor = ApiClient.getInstance().getConfig().getErrorInterceptor();
		if (errorInterceptor != null) {
			if (errorInterceptor.handleError(ex.code, ex.msg)) {
				logError(ex.code, ex.msg);
			}
		} else {
			logError(ex.code, ex.msg);
		}
	}

	@Override
	public void onSubscribe(Disposable d) {
		Log.d(ApiClient.TAG, "onSubscribe");
		disposable = d;
	}
}
