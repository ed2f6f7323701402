package app.api;

import com.ixsavex.android.api.params.common.PushParamBuilder;
import com.ixsavex.android.beans.Response;

import http.Body;
import http.Delete;
import http.Post;
import rx.ApiObservable;

/**
 * Push registration. Create and delete share one path.
 */
public interface PushApi {
  @Post("pushs/%s")
  ApiObservable<Response<Boolean>> createPush(@Body PushParamBuilder pushParamBuilder);

  /**
   * Takes no arguments, so the target is fixed by the path alone.
   */
  @Delete("pushs/%s")
  ApiObservable<Response<Boolean>> deletePush();
}
