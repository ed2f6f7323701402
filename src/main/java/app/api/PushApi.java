/*
 * Registers push delivery with a POST that carries the push parameters. A DELETE with no body or
 * query removes it, and both reply with a flag.
 */
package app.api;

import com.ixsavex.android.api.params.common.PushParamBuilder;
import com.ixsavex.android.beans.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface PushApi {
  @POST("pushs/%s")
  Observable<Response<Boolean>> createPush(@Body PushParamBuilder pushParamBuilder);

  @DELETE("pushs/%s")
  Observable<Response<Boolean>> deletePush();
}
