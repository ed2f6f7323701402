/*
 * Declares user binding, account lookup and validation calls. One of them returns a plain Retrofit
 * Call instead of an Observable.
 */
package app.api;

import com.ixsavex.android.api.params.user.UserBindParamBuilder;
import com.ixsavex.android.beans.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.Validate;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserBindApi {
    /**
     * The bind builder is the body; the result is a Boolean.
     */
    @POST("users/%s/bind")
    Observable<Response<Boolean>> bindUser(@Body UserBindParamBuilder userBindParamBuilder);

    /**
     * Returns a Call, so the request runs only through execute() or enqueue(), not by subscribing.
     */
    @GET("commons/%s/account")
    Call<Response<User>> getUser(@Query("object_uid") String objectUid);

    @GET("users/%s/validate")
    Observable<Response<Validate>> getValidate();
}
