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

import http.Body;
import http.Get;
import http.Post;
import http.Put;
import http.Query;
import rx.ApiObservable;
import call.ApiCall;

/**
 * User account, binding and profile endpoints.
 */
public interface UserApi {

    @Post("users/%s/bind")
    ApiObservable<Response<Boolean>> bindUser(@Body UserBindParamBuilder userBindParamBuilder);

    @Get("v2/views/%s/user")
    ApiObservable<Response<ViewUser>> getViewUser(@Query("object_uid") String objectUid);

    /**
     * The only path in these files with no %s placeholder. The login reply is UserLogin.
     */
    @Post("users/oauth")
    ApiObservable<Response<UserLogin>> loginOauth(@Body LoginParamBuilder loginParamBuilder);

    /**
     * WeChat binding reuses the general bind body but with PUT on its own path.
     */
    @Put("users/%s/bindwechat")
    ApiObservable<Response<Boolean>> bindWechat(@Body UserBindParamBuilder userBindParamBuilder);

    /**
     * ids is a single String, so several ids must be joined into one value by the caller.
     */
    @Get("users/%s/info")
    ApiObservable<Response<List<User>>> getUsersInfo(@Query("ids") String ids);

    @Post("users/%s/logout")
    ApiObservable<Response<Boolean>> logout();

    /**
     * Same path and query as getCommonAccount, but returned as an ApiCall for direct execution
     * instead of an observable.
     */
    @Get("commons/%s/account")
    ApiCall<Response<User>> observeCommonAccount(@Query("object_uid") String objectUid);

    @Post("users/%s/captcha")
    ApiObservable<Response<Boolean>> requestCaptcha(@Body UserCaptchaParamBuilder captchaParamBuilder);

    /**
     * Same path as observeCommonUser. Only the return wrapper differs, so a change to one route
     * should be mirrored in the other.
     */
    @Get("commons/%s/user")
    ApiObservable<Response<UserInfo>> getCommonUser();

    /**
     * The workbench depends on the city passed.
     */
    @Get("v3/users/%s/workbench")
    ApiObservable<Response<Workbench>> getWorkbench(@Query("city") String city);

    @Put("users/%s/setting")
    ApiObservable<Response<Boolean>> updateUserSetting(@Body UserSettingParamBuilder userSettingParamBuilder);

    @Post("users/%s/accuse")
    ApiObservable<Response<Boolean>> accuseUser(@Body UserAccuseParamBuilder userAccuseParamBuilder);

    @Get("commons/%s/user")
    ApiCall<Response<UserInfo>> observeCommonUser();

    /**
     * Takes no input and returns the account's Validate record.
     */
    @Get("users/%s/validate")
    ApiObservable<Response<Validate>> getValidate();

    /**
     * PUT on the base users path edits the profile and returns the updated User.
     */
    @Put("users/%s")
    ApiObservable<Response<User>> editUserInfo(@Body EditUserInfoParamBuilder editUserInfoParamBuilder);

    @Get("commons/%s/account")
    ApiObservable<Response<User>> getCommonAccount(@Query("object_uid") String objectUid);
}
