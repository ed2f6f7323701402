/*
 * Keeps the signed-in user's login record (UserLogin) and profile (UserInfo) in memory, backed by
 * copies persisted through AppSettings, and reloads either one from there whenever its field is
 * null. saveLogin and setUserInfo fill both layers. clearSession empties both layers and notifies
 * the rest of the app. fetchUserInfoWithFallback tries memory, then disk, then the network, and
 * needs a saved login before the network step can run. loadUser fetches another user from the
 * network, falls back to AppUserStore on error, and writes whatever it emits back into the contact
 * list and AppUserStore.
 */
package app.chat2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import api.client.ApiClient;
import api.observer.DialogDataObserver;

import functions.BitmapMapper;
import io.reactivex.functions.Consumer;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.UserLogin;
import com.ixsavex.android.beans.dto.user.Avatar;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.pojo.AppUser;

import app.prefs.AppSettings;

import java.util.List;

import badge.BadgeUtils;

import db.AppUserStore;

import app.im.IMUserConverter;
import events.EventBus;
import app.im2.ContactManager;
import app.im2.IMClient;

import observer.SchedulerTransformers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

/**
 * 用户管理器
 */
public final class UserManager {

    /**
     * Returns the single instance, which is created eagerly when the class is initialized, so it
     * is never null.
     */
    public static UserManager getInstance() {
        return instance;
    }

    private static UserManager instance = new UserManager();
    private final String tag = UserManager.class.getSimpleName();
    /**
     * Null means not loaded yet or cleared by clearSession; getCachedUserInfo, the disk step of
     * fetchUserInfoWithFallback and setUserInfo fill it.
     */
    private UserInfo userInfo;
    /**
     * Null means not loaded yet or cleared; filled by saveLogin or lazily by getUserLogin from
     * AppSettings.
     */
    private UserLogin userLogin;

    /**
     * 清除会话信息，退出登录时的操作
     */
    public void clearSession(Context context) {
        // 退出IM登录
        IMClient.logout(context);
        // 清空本地缓存信息
        AppSettings.clearUserLogin();
        AppSettings.clearUserInfo();

        //  清空未读数内存
        AppSettings.setUnreadCount(0.0f);
        UnreadCounter.getInstance().resetCounts();
        // The fields are nulled only after the AppSettings copies are cleared, because
        // getUserLogin and getCachedUserInfo reload from AppSettings whenever a field is null;
        // clearing only memory would let isLogin restore the session.
        userLogin = null;
        userInfo = null;
        // clear cookie
        clearCookies(context);
        // 发送事件消息，通知系统当前用户退出登录了
        BuglyLog.d(tag, "主动退出登录 清空登录信息 isLogin=" + isLogin());
        // Posted after all state is cleared, so listeners that call isLogin see false.
        EventBus.getInstance().postCode(4106);
        BuglyLog.d(tag, "发送EventBus消息，通知系统当前用户退出登录了=" + isLogin());
        // The badge is cleared last and any exception is swallowed, so a failure here cannot undo
        // or interrupt the cleanup above.
        try {
            BadgeUtils.clearBadge(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the sync manager before getting CookieManager, then drops every cookie in the
     * WebView cookie store, including those of other sites.
     */
    public void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    /**
     * Emits at most one User: the first element of the network result, or on any error the locally
     * stored AppUser converted to User, or nothing if neither exists.
     */
    public Observable<User> loadUser(String userId) {
        return ApiClient.getInstance().getAgentAccountApiV2().getUsers(userId)
                // 从网络上获取user
                .flatMap(new BitmapMapper<Response<List<User>>, ObservableSource<User>>() {
                    @Override
                    public ObservableSource<User> apply(final Response<List<User>> response) throws Exception {
                        Log.d(tag,"网络获取AppUser");
                        return Observable.create(new ObservableOnSubscribe<User>() {
                            @Override
                            public void subscribe(ObservableEmitter<User> emitter) throws Exception {
                                // get(0) throws on an empty or null result list; that error then
                                // falls through to onErrorResumeNext below and the local copy is used.
                                User user = response.result.get(0);
                                // A null first element completes without emitting and without an
                                // error, so the local fallback is skipped and the stream is empty.
                                if (user != null) {
                                    emitter.onNext(user);
                                }
                                emitter.onComplete();
                            }
                        });
                    }
                }).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).onErrorResumeNext(new BitmapMapper<Throwable, ObservableSource<User>>() {
                    @Override
                    public ObservableSource<User> apply(Throwable throwable) throws Exception {
                        Log.d(tag,"网络获取AppUser failed");
                        Log.d(tag,"获取本地AppUser");
                        // Reached on network errors and also when the result list is empty,
                        // because get(0) throws inside the emitter.
                        AppUser appUser = AppUserStore.find(userId);
                        User user = null;
                        if (appUser != null) {
                            user = new User();
                            user.id = appUser.getUid();
                            user.username = appUser.getName();
                            user.avatar = new Avatar(appUser.getAvatar());
                            user.phone = appUser.getPhone();
                            user.gender = appUser.getGender();
                            user.identityValidateStatus = appUser.getIsIdentityValidate();
                            user.userType = appUser.getType();
                            // The stored flag is an int; only 1 maps to true, so 0 or any other
                            // value gives false.
                            user.isBiz = appUser.getBiz() == 1 ? true : false;
                            user.lastLoginTime = appUser.getLastLoginTime();
                            Log.d(tag,"获取本地AppUser成功");
                        }
                        return user != null ? Observable.just(user) : Observable.<User>empty();
                    }
                }).doOnNext(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // Nothing is saved for a null user.
                        if (user != null) {
                            // Runs for users from either source, so a user read from AppUserStore
                            // is written back as well; boolean flags become ints, e.g. isBiz true
                            // gives 1.
                            AppUser appUser = new AppUser(
                                    user.id,
                                    user.username,
                                    user.avatar.getAvatarUrl(),
                                    user.phone,
                                    user.gender,
                                    user.isIdentityAuth() ? 1 : 0,
                                    user.userType,
                                    user.isBiz ? 1 : 0,
                                    user.showAgentFlag,
                                    user.lastLoginTime
                            );
                            // The IM contact entry is saved before the AppUserStore row, using the
                            // same uid, name, avatar and identity flag.
                            ContactManager.saveContact(IMUserConverter.create(
                                    appUser.getUid(),
                                    appUser.getName(),
                                    appUser.getAvatar(),
                                    appUser.getIsIdentityValidate()));
                            AppUserStore.save(appUser);
                            Log.d(tag,"保存AppUser");
                        }

                    }
                }).subscribeOn(Schedulers.io())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer());
    }

    /**
     * 主要用于获取当前用户的id，外部不要去修改当前用户id
     *
     * @return 如果内存中有用户信息，则直接返回用户id，否则返回空
     */
    public String getUserId() {
        // Reads only the in-memory field and never loads from AppSettings, so after a process
        // restart it returns null until something fills userInfo.
        if (userInfo != null && userInfo.user != null) {
            return userInfo.user.id;
        }
        return null;
    }

    /**
     * 获取用户信息，如果有缓存然后直接用缓存的
     *
     * @return The Observable of {@link Response<UserInfo>}
     */
    public Observable<Response<UserInfo>> fetchUserInfo() {
        return fetchUserInfoWithFallback(false);
    }

    /**
     * Applied only to the network step; a response whose code equals Response.SUCCESS is validated
     * and stored in memory and on disk, any other code is logged to Bugly and to the server error
     * log.
     */
    private final Consumer<Response<UserInfo>> userInfoConsumer = new Consumer<Response<UserInfo>>() {
        @Override
        public void accept(Response<UserInfo> userInfoResponse) throws Exception {
            if (userInfoResponse.code == Response.SUCCESS) {
                Log.d(tag, "开始和本地缓存进行同步");
                setUserInfo(userInfoResponse.result);
            } else {
                final String message = "请求commons/user接口，response.code=" + userInfoResponse.code;
                BuglyLog.e(tag, message);
                ApiClient.getInstance().logError(CommonsLogParamBuilder.ErrorCategory.GETUSERINFO, message, null);
            }
        }
    };

    /**
     * Logs the failure locally and to the server; it does not consume the error, which still
     * reaches the subscriber.
     */
    private final Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
            BuglyLog.e(tag, "获取用户信息出错", e);
            ApiClient.getInstance().logException(CommonsLogParamBuilder.ErrorCategory.GETUSERINFO, e);
        }
    };

    /**
     * 获取用户信息，如果有缓存然后直接用缓存的
     *
     * @param ignoreParseException true 只从网络获取 / false 依次从内存、本地缓存、网络获取，取第一个结果
     * @return The Observable of {@link Response<UserInfo>}
     */
    public Observable<Response<UserInfo>> fetchUserInfoWithFallback(boolean ignoreParseException) {
        // Wraps the in-memory profile in a response with code 0; completes empty when nothing is
        // cached.
        Observable<Response<UserInfo>> onmemory = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                if (UserManager.this.userInfo != null) {
                    Response<UserInfo> res = new Response<UserInfo>();
                    res.code = 0;
                    res.result = UserManager.this.userInfo;
                    emitter.onNext(res);
                }
                emitter.onComplete();
            }
        });

        // Reads the persisted profile and, as a side effect, caches it in memory without the
        // checks that setUserInfo applies.
        Observable<Response<UserInfo>> inLocal = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                UserInfo userInfo = AppSettings.getUserInfo();
                if (userInfo != null) {
                    UserManager.this.userInfo = userInfo;
                    Response<UserInfo> res = new Response<UserInfo>();
                    res.code = 0;
                    res.result = userInfo;
                    emitter.onNext(res);
                }
                emitter.onComplete();
            }
        });

        // The login check happens when this method is called, not at subscription, so a login
        // saved later does not affect an observable already built.
        Observable<Response<UserInfo>> inNetwork = getUserLogin() == null
                ? Observable.error(new IllegalArgumentException("用户没有登录不允许调用getUserInfo 获取用户信息接口"))
                : ApiClient.getInstance().getAgentAccountApi().getUserInfo().doOnNext(userInfoConsumer);

        // Network only: cached copies are ignored and a failure reaches the subscriber after
        // errorConsumer logs it.
        if (ignoreParseException) {
            return inNetwork
                    .doOnError(errorConsumer)
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer());
        } else {
            // Emitted only when all three sources complete without an item, e.g. the network call
            // completes without emitting.
            Response<UserInfo> nullResponse = new Response<UserInfo>();
            nullResponse.code = 500;
            nullResponse.msg = "用户登录成功,但是获取用户信息失败";

            // concat subscribes to the sources one after another and take(1) stops at the first
            // item, so with a profile in memory neither disk nor network is touched; a network
            // error reaches the subscriber only when memory and disk were both empty.
            return Observable.concat(onmemory, inLocal, inNetwork)
                    .defaultIfEmpty(nullResponse)
                    .take(1)
                    .doOnError(errorConsumer)
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer());
        }
    }

    /**
     * Reloads the user info from the network only. userInfoConsumer stores a good response and
     * errorConsumer logs a failure, so both subscriber callbacks are left empty.
     */
    public void refresh() {
        // Supplying an error consumer, even an empty one, keeps RxJava from routing the failure to
        // its global error handler.
        fetchUserInfoWithFallback(true).subscribe(new Consumer<Response<UserInfo>>() {
            @Override
            public void accept(Response<UserInfo> response) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
            }
        });
    }

    /**
     * If AppSettings also has nothing, the field stays null and the next call reads disk again.
     */
    public UserInfo getCachedUserInfo() {
        if (userInfo != null) {
            return userInfo;
        } else {
            return this.userInfo = AppSettings.getUserInfo();
        }
    }

    /**
     * Same lazy load as getCachedUserInfo, for the login record.
     */
    public UserLogin getUserLogin() {
        if (userLogin != null) {
            return userLogin;
        } else {
            return this.userLogin = AppSettings.getUserLogin();
        }
    }

    /**
     * True only when both login and profile exist; the fast path avoids disk reads, otherwise
     * getUserLogin is tried first and a null there skips loading the profile.
     */
    public boolean isLogin() {
        if (this.userLogin != null && this.userInfo != null) {
            return true;
        } else {
            return !(getUserLogin() == null || getCachedUserInfo() == null);
        }
    }

    /**
     * A true isLogin guarantees that userLogin has been assigned, which is why the field can be
     * dereferenced directly here.
     */
    public boolean isCurrentUser(UserInfo user) {
        if (isLogin() && user != null && user.user != null) {
            return userLogin.uid.equals(user.user.id);
        }

        return false;
    }

    public boolean isCurrentUser(User user) {
        if (isLogin() && user != null) {
            return userLogin.uid.equals(user.id);
        }

        return false;
    }

    /**
     * A null userId gives false, since equals on the stored uid does not match null.
     */
    public boolean isCurrentUserId(String userId) {
        if (isLogin()) {
            return userLogin.uid.equals(userId);
        }
        return false;
    }

    /**
     * 保存用户登录信息到内存和本地缓存
     */
    public void saveLogin(final Context context, final UserLogin login) {
        // A null login is ignored, so any previous login stays in place.
        if (login == null) {
            return;
        }
        // Stored in memory first, then on disk, then used as the crash-report user id and for push
        // binding.
        userLogin = login;
        BuglyLog.d(tag, "落实到本地");
        AppSettings.saveUserLogin(login);
        BuglyLog.d(tag, "设置用户ID到bugly");
        CrashReport.setUserId(login.uid);
        BuglyLog.d(tag, "绑定推送");
        PushHelper.bindPush(context);
        BuglyLog.d(tag, "发送EventBus消息，通知系统当前用户登录了");
    }

    /**
     * 退出登录
     */
    public void logout(Context context) {
        // Sends the logout with an observer that only forwards errors to its parent class's
        // handling and ignores the result.
        logoutRemote(context, new DialogDataObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onData(Boolean data) {

            }
        });
    }

    /**
     * 退出登录
     */
    public void logoutRemote(final Context context, DialogDataObserver<Boolean> observer) {
        // User need to logged in..
        if (getUserLogin() == null) {
            // Without a login the observer is never subscribed, so it receives no callback at all.
            return;
        }

        // The local session is cleared on success and on error, and before the observer sees the
        // event, because doOnError and doOnNext sit ahead of subscribe; doOnNext runs for any
        // response, whatever its code.
        ApiClient.getInstance().getAgentAccountApi().logout()
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Irrelevant to the result of the logout request.
                        UserManager.this.clearSession(context);
                    }
                })
                .doOnNext(new Consumer<Response<Boolean>>() {
                    @Override
                    public void accept(Response<Boolean> res) throws Exception {
                        // Irrelevant to the result of the logout request.
                        UserManager.this.clearSession(context);
                    }
                })
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(observer);

    }

    /**
     * Stores the profile in memory and also persists it.
     */
    public void setUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo, true);
    }

    /**
     * A null info, null user or empty id (TextUtils.isEmpty covers null and "") is logged and
     * rejected, leaving the current profile unchanged.
     */
    public void setUserInfo(UserInfo userInfo, boolean isSaveToDisk) {
        if (userInfo == null) {
            BuglyLog.e(tag, "#setUserInfo userInfo is null.");
            return;
        }
        if (userInfo.user == null) {
            BuglyLog.e(tag, "#setUserInfo userInfo.user is null.");
            return;
        }
        if (TextUtils.isEmpty(userInfo.user.id)) {
            BuglyLog.e(tag, "#setUserInfo userInfo.user.id is null.");
            return;
        }
        this.userInfo = userInfo;
        // With false the profile lives only in memory, so AppSettings keeps an older copy that is
        // used again after a restart.
        if (isSaveToDisk) {
            AppSettings.saveUserInfo(userInfo);
        }
    }

}
