/*
 * Declares Retrofit endpoints for accounts and profiles: login through users/oauth, which is the
 * only path here without the %s segment, plus captcha requests, binding, logout, settings,
 * reports, profile edits, user lookups, the workbench and paged evaluations. Most calls are RxJava
 * Observables. observeCommonAccount and observeCommonUser return a Call instead, for blocking or
 * queued use. Several pairs send the same request: login/loginOauth, requestCaptcha/sendCaptcha,
 * getUsersInfo/getUsers and getCommonAccount/getUser.
 */
package app.api;

import com.ixsavex.android.api.params.user.EditUserInfoParamBuilder;
import com.ixsavex.android.api.params.user.LoginParamBuilder;
import com.ixsavex.android.api.params.user.UserAccuseParamBuilder;
import com.ixsavex.android.api.params.user.UserBindParamBuilder;
import com.ixsavex.android.api.params.user.UserCaptchaParamBuilder;
import com.ixsavex.android.api.params.user.UserSettingParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.UserLogin;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.Validate;
import com.ixsavex.android.beans.dto.user.ViewUser;
import com.ixsavex.android.beans.dto.user.Workbench;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Call;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.evaluate.Evaluate;

public interface UserApi {

    @POST("users/%s/bind")
    Observable<Response<Boolean>> bindUser(@Body UserBindParamBuilder userBindParamBuilder);

    @GET("v2/views/%s/user")
    Observable<Response<ViewUser>> getViewUser(@Query("object_uid") String objectUid);

    /**
     * Posts the login parameters and receives a UserLogin, a different type from the User and
     * UserInfo used by the profile calls.
     */
    @POST("users/oauth")
    Observable<Response<UserLogin>> loginOauth(@Body LoginParamBuilder loginParamBuilder);

    @PUT("users/%s/bindwechat")
    Observable<Response<Boolean>> bindWechat(@Body UserBindParamBuilder userBindParamBuilder);

    /**
     * ids is a single String query value while the reply is a List of User, so any grouping of
     * several ids happens inside that one string.
     */
    @GET("users/%s/info")
    Observable<Response<List<User>>> getUsersInfo(@Query("ids") String ids);

    @POST("users/%s/logout")
    Observable<Response<Boolean>> logout();

    /**
     * Same path and query as getCommonAccount, but returned as a Call for direct execution
     * instead of an observable.
     */
    @GET("commons/%s/account")
    Call<Response<User>> observeCommonAccount(@Query("object_uid") String objectUid);

    @POST("users/%s/captcha")
    Observable<Response<Boolean>> requestCaptcha(@Body UserCaptchaParamBuilder captchaParamBuilder);

    @GET("commons/%s/user")
    Observable<Response<UserInfo>> getCommonUser();

    @GET("v3/users/%s/workbench")
    Observable<Response<Workbench>> getWorkbench(@Query("city") String city);

    @PUT("users/%s/setting")
    Observable<Response<Boolean>> updateUserSetting(@Body UserSettingParamBuilder userSettingParamBuilder);

    @POST("users/%s/accuse")
    Observable<Response<Boolean>> accuseUser(@Body UserAccuseParamBuilder userAccuseParamBuilder);

    /**
     * Call form of getCommonUser and getUserInfo on the same GET commons/%s/user, run with execute
     * or enqueue rather than by subscribing.
     */
    @GET("commons/%s/user")
    Call<Response<UserInfo>> observeCommonUser();

    @GET("users/%s/validate")
    Observable<Response<Validate>> getValidate();

    /**
     * A PUT on the bare users/%s path that returns the edited User.
     */
    @PUT("users/%s")
    Observable<Response<User>> editUserInfo(@Body EditUserInfoParamBuilder editUserInfoParamBuilder);

    @GET("commons/%s/account")
    Observable<Response<User>> getCommonAccount(@Query("object_uid") String objectUid);

    @GET("commons/%s/user")
    Observable<Response<UserInfo>> getUserInfo();

    @GET("commons/%s/account")
    Observable<Response<User>> getUser(@Query("object_uid") String objectUid);

    @GET("users/%s/info")
    Observable<Response<List<User>>> getUsers(@Query("ids") String ids);

    @POST("users/%s/captcha")
    Observable<Response<Boolean>> sendCaptcha(@Body UserCaptchaParamBuilder captchaParamBuilder);

    @POST("users/oauth")
    Observable<Response<UserLogin>> login(@Body LoginParamBuilder loginParamBuilder);

    /**
     * Paged evaluations for the user given as object_uid; page is an int and always sent.
     */
    @GET("users/%s/evaluate")
    Observable<Response<PageResult<Evaluate>>> getEvaluateList(@Query("page") int page, @Query("object_uid") String objectUid);
}
