/*
 * Next callback for Boolean responses that ignores every value it receives.
 */
package api.observer;

import com.ixsavex.android.beans.Response;

import io.reactivex.functions.Consumer;

/**
 * 不做任何处理的Next回调
 */
public class NoopResponseConsumer implements Consumer<Response<Boolean>> {
	@Override
	public void accept(Response<Boolean> response) {

	}
}
