package api.observer;

import com.ixsavex.android.beans.Response;

import bj.g_2;

/**
 * 不做任何处理的Next回调
 */
public class NoopResponseConsumer implements g_2<Response<Boolean>> {
	@Override
	public void accept(Response<Boolean> response) {

	}
}
