package app.api;

import com.ixsavex.android.api.params.user.UserBindParamBuilder;
import com.ixsavex.android.beans.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;
import ti.z_2;

/**
 * Shares the users/%s path prefix with other interfaces; the bound result comes back as a Boolean.
 */
public interface UserBindApi {
    @POST("users/%s/bind")
    z_2<Response<Boolean>> bindUser(@Body UserBindParamBuilder userBindParamBuilder);
}
