/*
 * Declares one init GET reachable under two names, getInit and init, both forwarding a
 * caller-supplied query map unchanged.
 */
package app.api;

import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.init.Init;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;

public interface InitApi {

    /**
     * Retrofit throws on a null map, key or value.
     */
    @GET("commons/%s/init")
    Observable<Response<Init>> getInit(@QueryMap Map<String, Object> params);

    @GET("commons/%s/init")
    Observable<Response<Init>> init(@QueryMap Map<String, Object> params);
}
