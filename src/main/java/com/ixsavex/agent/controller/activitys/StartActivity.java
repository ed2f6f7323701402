/*
 * The splash screen works out where a launch should go: to login, to MainActivity, or nowhere
 * while a forced update is shown. A fresh launch sets up the layout and, once the user has agreed
 * to the protocol, runs a reactive startup chain. The chain loads area data, restores the login
 * session and starts the IM login, records version changes and fires the init request, then waits
 * out the rest of a minimum splash time before checking for a forced update and calling
 * jumpToMain. The chain's Disposable is kept in a field so that onResume restarts it only when
 * none is running and onDestroy can cut it off. Event-bus messages with codes 4138, 4139 and 4140
 * show a single shared confirm dialog.
 */
package com.ixsavex.agent.controller.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;


import app.chat2.AreaInitializer;
import app.chat2.HotCityManager;
import app.chat2.InitConfig;
import app.chat2.UserManager;
import app.im2.IMClient;
import app.navigation.ActivityNavigator;
import app.update.ForceUpdateManager;
import app.util.AppUtils;
import app.util.ToastUtils;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import api.observer.ErrorLogConsumer;

import events.EventMessage;
import events.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.tencent.bugly.crashreport.BuglyLog;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.auth.LoginActivity;
import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.android.api.params.InitParamsBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.init.Init;
import com.ixsavex.android.beans.dto.init.InitSetting;

import app.prefs.AppSettings;

import im.config.ImConfigBuilder;
import im.config.ProtocolDialog;

import observer.SchedulerTransformers;

import ui.dialog.CommonConfirmDialog;
import ui.dialog.DialogUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import stack.ActivityStack;

public class StartActivity extends ZuberActivity {
    public static final String TAG  = "StartActivity";
    /**
     * Minimum time the splash stays visible, counted from startTime; runStartupFlow waits only for
     * whatever part of it is left after the stages finish.
     */
    public static final long SPLASH_DELAY_MS  = 1500L;
    /**
     * Set in onCreate just before startup begins; it is never set on the brought-to-front path,
     * which does not run the chain.
     */
    public               long startTime;
    /**
     * Created on the first timer tick in runStartupFlow and reused by later runs of the chain.
     */
    public ForceUpdateManager versionChecker;
    /**
     * Stays null when onCreate returns early for a brought-to-front intent, and onResume relies on
     * that to avoid starting the chain.
     */
    public TextView           updateStatusView;
    /**
     * Shared by all three event codes in onEventMessage; once built, later events show that same
     * dialog with its first message and button instead of building a new one.
     */
    public CommonConfirmDialog loginExpireDialog;

    /**
     * Progress stamps written as the stages of runStartupFlow run; they are read only by the trace
     * log in onSubscribe when an earlier disposable is still stored.
     */
    public long cityTime  = 0;
    public long loginTime = 0;
    public long mainTime  = 0;

    /**
     * Subscription of the current startup chain, stored in onSubscribe; a non-null value that is
     * not disposed means a chain is running.
     */
    public Disposable disposable;

    /**
     * Consent is saved before startup runs, so onResume and later launches skip the protocol
     * dialog; as in onCreate's agreed branch, push is initialised before runStartupFlow.
     */
    private void onProtocolAgreed(View v) {
        ZuberApplication.getInstance().initPush();
        AppSettings.putBoolean("USER_PROTOCOL_AGREE", true);
        runStartupFlow();
    }

    /**
     * Button action of the 4138 dialog: it opens login and closes the splash screen.
     */
    private void onLoginExpireConfirm(View v) {
        ActivityNavigator.from(this).setTarget(LoginActivity.class).startActivity2();
        finish();
    }

    /** 跳转到首页 */
    public final void jumpToMain(Uri uri) {
        // When the user is not logged in, this goes to login and finishes without any fetch.
        // Otherwise it fetches the user info (argument true), and both the data path and the
        // status-error path open MainActivity with the uri only when checkSignedOrPromote returns
        // true, then finish.
        BuglyLog.d(TAG, "【StartActivity.jumpMainAct()】【uri=" + uri + "】");
        ActivityNavigator navigator = ActivityNavigator.from(this.context);
        if (!UserManager.getInstance().isLogin()) {
            navigator.gotoLogin();
            finish();
            return;
        }
        UserManager.getInstance()
                   .fetchUserInfoWithFallback(true)
                   .subscribe(new DialogDataObserver<UserInfo>() {
                       @Override
                       public void logError(int status, String message) {
                           super.logError(status, message);
                           ToastUtils.showLongToast(StartActivity.this, message);
                           // The uri is still forwarded after a failed fetch, so a deep link opens
                           // once checkSignedOrPromote passes.
                           if (navigator.checkSignedOrPromote()) {
                               navigator.setTarget(MainActivity.class).setData2(uri).startActivity2();
                           }
                           finish();
                       }

                       @Override
                       public void onData(UserInfo data) {
                           if (navigator.checkSignedOrPromote()) {
                               navigator.setTarget(MainActivity.class).setData2(uri).startActivity2();
                           }
                           finish();
                       }

                       @Override
                       public void onError(Throwable throwable) {
                           super.onError(throwable);

                       }
                   });
    }

    public final void runStartupFlow() {
        // 执行异步流程
        if (disposable != null) {
            // A chain that is still running is disposed before a new one starts, so an earlier
            // chain cannot also reach jumpToMain. A value that is already disposed is left in
            // place, which makes onSubscribe below write its trace log.
            if (!disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
        // Stages run in this order: area data, loginStateCheck, checkAppVersionChange, then the
        // splash timer. Each stage starts in a flatMap only after the previous one emits. Each
        // onErrorReturn turns a failure in the stages before it into false, so the chain still
        // reaches the timer and routing.
        AreaInitializer.initAreaData(this)
                       .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {

                           @Override
                           public ObservableSource<Boolean> apply(Boolean booleanApiResult) throws Exception {
                               BuglyLog.d(TAG, "地区表解析结果=" + booleanApiResult);
                               // Stamped once the area data has finished and before the login
                               // check is subscribed.
                               cityTime = System.currentTimeMillis();
                               return loginStateCheck();
                           }
                       })
                       .onErrorReturn(new Function<Throwable, Boolean>() {
                           @Override
                           public Boolean apply(Throwable throwable) throws Exception {
                               // On this fallback path loginTime is written here and again by the
                               // next flatMap, which receives the false returned below.
                               loginTime = System.currentTimeMillis();
                               throwable.printStackTrace();
                               BuglyLog.d(TAG, "登录发生异常,请检查！！！" + throwable.getMessage());
                               return false;
                           }
                       })
                       .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                           @Override
                           public ObservableSource<Boolean> apply(Boolean result) throws Exception {
                               BuglyLog.d(TAG, "登录结果=" + result);
                               loginTime = System.currentTimeMillis();
                               // requestInit inside this stage only starts the request; the stage
                               // emits true without waiting for the init response.
                               return checkAppVersionChange();
                           }
                       })
                       .onErrorReturn(new Function<Throwable, Boolean>() {
                           @Override
                           public Boolean apply(Throwable throwable) throws Exception {
                               // Same pattern as above: mainTime is written here and again in the
                               // next flatMap.
                               mainTime = System.currentTimeMillis();
                               BuglyLog.e(TAG, "检测软件升级以及调用init接口发生异常");
                               throwable.printStackTrace();
                               // A failure in the version check or the init call is reported
                               // remotely under STARTAPP and becomes false, so routing still
                               // happens.
                               ApiClient.getInstance().logException(CommonsLogParamBuilder.ErrorCategory.STARTAPP, throwable);
                               return false;
                           }
                       })
                       .flatMap(new Function<Boolean, ObservableSource<Long>>() {
                           @Override
                           public ObservableSource<Long> apply(Boolean flag) throws Exception {
                               BuglyLog.d(TAG, "检测软件升级以及调用init接口处理结果=" + flag);
                               mainTime = System.currentTimeMillis();
                               BuglyLog.d(TAG, "准备计秒进入主界面");
                               // Remaining splash time. With startTime 10000 and the clock at
                               // 10400, the wait is 1500 − 400 = 1100 ms. If the stages took 2000
                               // ms, the result is 1500 − 2000 = −500, which is clamped to 1 so
                               // the timer fires almost at once.
                               long timeInterval = SPLASH_DELAY_MS - (System.currentTimeMillis() - startTime);
                               if (timeInterval < 0) {
                                   timeInterval = 1;
                               }
                               BuglyLog.d(TAG, "等待：" + timeInterval);
                               return Observable.timer(timeInterval, TimeUnit.MILLISECONDS);
                           }
                       })
                       .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                       .compose(SchedulerTransformers.<Long>subscribeMainObserveIoTransformer())
                       .subscribe(new Observer<Long>() {
                           @Override
                           public void onSubscribe(Disposable disposable) {
                               // A disposable still stored here means an earlier chain left one
                               // behind; the logged stamps show how far earlier runs got. It is
                               // then overwritten so that onResume and onDestroy see the current
                               // chain.
                               if (StartActivity.this.disposable != null) {
                                   ApiClient.getInstance()
                                            .logTrace("StartActivity disposable is not null. disposable: " + StartActivity.this.disposable
                                                    .isDisposed() + ", isRunCityTime: " + cityTime + ", isRunLoginTime: " + loginTime + ", isRunMainTime: " + mainTime);
                               }
                               StartActivity.this.disposable = disposable;
                           }

                           @Override
                           public void onNext(Long aLong) {
                               if (versionChecker == null) {
                                   BuglyLog.d(TAG, "检测app版本号");
                                   versionChecker = new ForceUpdateManager(StartActivity.this);
                               }
                               // When checkForceUpdate returns true, no routing happens and the
                               // activity is not finished here, so the splash stays up with
                               // updateStatusView.
                               if (!versionChecker.checkForceUpdate(updateStatusView)) {
                                   // An "oppoUri" string extra takes precedence over the intent's
                                   // data uri.
                                   if (getIntent().hasExtra("oppoUri")) {
                                       String oppoUri = getIntent().getStringExtra("oppoUri");
                                       jumpToMain(Uri.parse(oppoUri));
                                   }
                                   else {
                                       // getIntent() reflects the setIntent call in onNewIntent,
                                       // so the most recent intent's data is used.
                                       jumpToMain(getIntent().getData());
                                   }
                               }
                           }

                           @Override
                           public void onError(Throwable e) {
                               e.printStackTrace();
                               // Errors that reach the subscriber are only logged; no navigation
                               // follows.
                               ApiClient.getInstance().logException(CommonsLogParamBuilder.ErrorCategory.STARTAPP, e);
                           }

                           @Override
                           public void onComplete() {

                           }
                       });
    }


    /** 用户登录检测，并且登录其他系统 */
    public final Observable<Boolean> loginStateCheck() {
        // The work runs on subscription and emits false when no login exists, or the login state
        // after the session is restored. When no cached UserInfo with a user exists, the info is
        // fetched with a blocking execute() on the subscribing thread. Failures log out and throw,
        // and the first onErrorReturn in runStartupFlow turns that into false.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean loginState = UserManager.getInstance().isLogin();
                if (loginState) {
                    BuglyLog.d(TAG, "有UserLogin信息，用户处于登录状态");
                    UserInfo cachedUserInfo = UserManager.getInstance().getCachedUserInfo();
                    // A cached UserInfo that has a user is enough to skip the blocking remote
                    // fetch.
                    if (cachedUserInfo == null || cachedUserInfo.user == null) {
                        {
                            BuglyLog.d(TAG, "为了兼容旧版本代码：v3.1.0 开始从远程获取UserInfo");
                            try {
                                retrofit2.Response<Response<UserInfo>> userInfo = ApiClient.getInstance().getAgentAccountApi()
                                                                                  .observeCommonUser()
                                                                                  .execute();
                                if (userInfo.isSuccessful()) {
                                    Response<UserInfo> result = userInfo.body();
                                    // A successful HTTP response with a null body takes neither
                                    // branch and goes on to saveLogin without user info being set.
                                    if (result != null) {
                                        // Response code 4139 logs out and emits false, ending
                                        // normally instead of with an error.
                                        if (result.code == 4139) {
                                            BuglyLog.d(TAG, "有UserLogin信息，但是登录信息失效，开始退出登录");
                                            UserManager.getInstance().logout(context);
                                            emitter.onNext(false);
                                            emitter.onComplete();
                                            return;
                                        }
                                        UserInfo u = result.result;
                                        if (u == null) {
                                            UserManager.getInstance().logout(context);
                                            BuglyLog.d(TAG, "为了兼容旧版本代码：v3.1.0 获取用户信息失败");
                                            throw new NullPointerException(result.code + result.msg);
                                        }
                                        else {
                                            UserManager.getInstance().setUserInfo(u);
                                        }
                                    }
                                }
                                else {
                                    UserManager.getInstance().logout(context);
                                    BuglyLog.d(TAG, "为了兼容旧版本代码：v3.1.0 获取用户信息失败");
                                    throw new NullPointerException(getString(R.string.huoquyuanchengUserInfoqingqius) + userInfo.message());
                                }
                            }
                            catch (Exception e) {
                                // This also catches the two exceptions thrown just above, so on
                                // those paths logout runs a second time and the final message is
                                // the failure-string prefix followed by the inner exception's
                                // message.
                                e.printStackTrace();
                                UserManager.getInstance().logout(context);
                                BuglyLog.d(TAG, "为了兼容旧版本代码：v3.1.0 获取用户信息失败");
                                // 获取信息失败
                                throw new NullPointerException(getString(R.string.huoquyonghuxinxishibai) + e.getMessage());
                            }
                        }
                    }
                    try {
                        // The current login is saved again. An exception from this or from
                        // starting the IM login logs out and throws.
                        UserManager.getInstance().saveLogin(context, UserManager.getInstance().getUserLogin());
                        BuglyLog.d(TAG, "登录聊天系统");
                        // The IM login is fired and not awaited; its result is only logged, so the
                        // value emitted below does not depend on it.
                        IMClient.loginAsync(context)
                                .compose(SchedulerTransformers.<Boolean>mainThreadTransformer())
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        BuglyLog.d(TAG, "登录聊天系统成功");
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        if (throwable != null) {
                                            throwable.printStackTrace();
                                            BuglyLog.e(TAG, "登录聊天系统失败", throwable);
                                            ApiClient.getInstance().logTrace(getString(R.string.denglushibai) + "登录聊天系统失败" + throwable.getMessage());
                                        }
                                        else {
                                            BuglyLog.e(TAG, "登录聊天系统失败");
                                            ApiClient.getInstance().logTrace(getString(R.string.denglushibai) + "登录聊天系统失败");
                                        }
                                    }
                                });
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        UserManager.getInstance().logout(context);
                        throw new NullPointerException(getString(R.string.yonghudenglushibai) + e.getMessage());
                    }
                }
                else {
                    BuglyLog.d(TAG, "无UserLogin信息，用户没有登录");
                }
                // Reached with false when there is no login, and with true after the session was
                // restored.
                emitter.onNext(loginState);
                emitter.onComplete();
            }
        });
    }

    /** 处理版本变更检测 */
    public final Observable<Boolean> checkAppVersionChange() {
        // Compares the stored app version with the current one and always emits true. Example:
        // stored "3.1.0" and current "3.2.0" resets both recovery flags and sets the init version
        // to 0.0, so requestInit sends 0.0. An empty stored value, as on a first run, skips the
        // reset and just records the current version.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                String preAppVersion = AppSettings.getString("LAST_APP_VERSION");
                String currentVersion = AppUtils.getVersionName(context);
                BuglyLog.d(TAG, "上个版本=" + preAppVersion);
                BuglyLog.d(TAG, "当前版本=" + currentVersion);
                // 判断是否有变更
                if (!TextUtils.isEmpty(preAppVersion) && !preAppVersion.equals(currentVersion)) {
                    // 新版本的话，修改为false
                    AppSettings.putBoolean("RECOVER_LETTER", false);
                    AppSettings.putBoolean("BIZ_RECOVER_LETTER", false);
                    // 也要重置init_version
                    AppSettings.saveInitVersion(0.0F);
                }
                // 记录当前版本
                AppSettings.putString("LAST_APP_VERSION", currentVersion);
                // 调用后台的初始化接口
                requestInit();
                // true is emitted right after requestInit subscribes; nothing here waits for its
                // consumers.
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    /**
     * Init failures go to both the crash log and the server trace log.
     */
    public final void showInitError(String msg) {
        BuglyLog.e(TAG, msg);
        ApiClient.getInstance().logTrace(msg);
    }

    /** 调用初始化接口 */
    public final void requestInit() {
        // Sends the stored initVersion, which is 0.0 right after a version change. A null response
        // logs an error, and a null result is ignored silently. For a non-null result the terminal
        // is always stored, while settings are applied and the IM config rebuilt only when
        // initSetting is present.
        BuglyLog.d(TAG, "开始请求初始化接口");
        InitParamsBuilder builder = new InitParamsBuilder(context);
        builder.initVersion = AppSettings.getInitVersion();
        ApiClient.getInstance()
                 .getAgentSettingApi()
                 .init(builder.build())
                 .compose(SchedulerTransformers.<Response<Init>>mainThreadTransformer())
                 .subscribe(new Consumer<Response<Init>>() {
                     @Override
                     public void accept(Response<Init> initResult) throws Exception {
                         if (initResult == null) {
                             showInitError("初始化接口，异常");
                             return;
                         }
                         Init init = initResult.result;
                         if (init == null) {
                             return;
                         }
                         BuglyLog.d(TAG, "收到初始化接口数据，数据版本：" + init.initVersion);
                         // 存储terminal
                         AppSettings.saveInitTerminal(init.terminal);

                         if (init.initSetting != null) {
                             InitConfig.applyInit(init);
                             BuglyLog.d(TAG, "完成初始化数据保存");
                             BuglyLog.d(TAG, "更新IM url备用库");
                             IMClient.setConfig(ImConfigBuilder.buildConfig());
                         }
                         // Runs even when initSetting was null, so hot cities come from whatever
                         // loadInitSetting returns at that point.
                         InitConfig.loadInitSetting()
                                   .compose(SchedulerTransformers.<InitSetting>mainThreadTransformer())
                                   .subscribe(new Consumer<InitSetting>() {
                                       @Override
                                       public void accept(InitSetting initSetting) throws Exception {
                                           HotCityManager.setHotCities(initSetting.hotCity);
                                       }
                                   }, new ErrorLogConsumer<>(false));
                     }
                 }, new Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {
                         throwable.printStackTrace();
                         showInitError(throwable.getMessage());
                     }
                 });
    }


    @Override
    public void onBackPressed() {
        // The default back handling is replaced by handleBackPress.
        handleBackPress();
    }

    public StartActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that carries the NOTIFICATION extra resets ImConfigBuilder.unreadCount to 0.
        if (getIntent().hasExtra("NOTIFICATION")) {
            ImConfigBuilder.unreadCount = 0;
        }
        // Brought-to-front relaunch: no layout is set and no startup runs. A data uri is routed
        // directly, and without one the activity closes. updateStatusView stays null, so onResume
        // does not start the chain either.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Uri uri = this.getIntent().getData();
            Log.d(TAG, "URI: " + uri);
            if (uri != null) {
                jumpToMain(uri);
            }
            else {
                finish();
            }
            return;
        }
        // Only the fresh-launch path sets the layout, updateStatusView and startTime.
        setContentView(R.layout.activity_start);
        updateStatusView = (TextView) findViewById(R.id.update_status);
        startTime = System.currentTimeMillis();
        // Without earlier consent, the protocol dialog decides what happens: agreeing runs
        // onProtocolAgreed, and the other button closes the screen without starting anything.
        if (!AppSettings.getFlag("USER_PROTOCOL_AGREE")) {
            ProtocolDialog.show(this, v -> onProtocolAgreed(v), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        else {
            ZuberApplication.getInstance().initPush();
            // onSubscribe stores the disposable during this call, so the onResume that follows
            // finds a running chain and does not start a second one.
            runStartupFlow();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the running chain, if there is one.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Base handling runs first. For the three handled codes the event is then reposted on the
        // EventBus and the shared dialog is shown if it is not already showing; any other code is
        // ignored here.
        super.onMessageEvent(eventMessage);
        switch (eventMessage.code) {
            case 4138:
                EventBus.getInstance().postEvent(eventMessage);
                // For 4138 the session is cleared at once, before the user confirms; for 4139 and
                // 4140 clearing waits for the dialog button.
                UserManager.getInstance().clearSession(context);
                if (loginExpireDialog == null) {
                    // Built only if no earlier event created the dialog; otherwise the existing
                    // one is reused, even if it was built for another code.
                    loginExpireDialog = DialogUtils.showTipWithResId(this, R.string.login_expire, (v) -> onLoginExpireConfirm(v));
                }
                if (!loginExpireDialog.isShowing()) {
                    loginExpireDialog.show();
                }
                break;
            case 4139:
                // The event data is cast to String and used as the dialog message.
                String msg = (String) eventMessage.data;
                EventBus.getInstance().postEvent(eventMessage);
                if (loginExpireDialog == null) {
                    loginExpireDialog = new CommonConfirmDialog.Builder(this).setMessage(msg)
                            .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserManager.getInstance().clearSession(context);
                                    // Login is opened only when no LoginActivity is on the stack,
                                    // and the stack is cleared first; otherwise the button only
                                    // clears the session.
                                    if (!ActivityStack.containsActivity(LoginActivity.class)) {
                                        ActivityStack.clear();
                                        ActivityNavigator.from(StartActivity.this)
                                                .setTarget(LoginActivity.class)
                                                .startActivity2();
                                    }
                                }
                            })
                            .create();
                }
                if (!loginExpireDialog.isShowing()) {
                    loginExpireDialog.show();
                }
                break;
            // Handled the same way as 4139, using this event's String data as the message.
            case 4140:
                EventBus.getInstance().postEvent(eventMessage);
                String message = (String) eventMessage.data;
                if (loginExpireDialog == null) {
                    loginExpireDialog = new CommonConfirmDialog.Builder(this).setMessage(message)
                            .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserManager.getInstance().clearSession(context);
                                    if (!ActivityStack.containsActivity(LoginActivity.class)) {
                                        ActivityStack.clear();
                                        ActivityNavigator.from(StartActivity.this)
                                                .setTarget(LoginActivity.class)
                                                .startActivity2();
                                    }
                                }
                            })
                            .create();
                }
                if (!loginExpireDialog.isShowing()) {
                    loginExpireDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets the next timer tick in runStartupFlow read that intent's
        // "oppoUri" extra or data uri.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts startup only when no chain is running, for example after an earlier chain
        // finished or was disposed, and only when the splash screen was set up; without protocol
        // consent nothing starts.
        if (updateStatusView != null && (disposable == null || disposable.isDisposed())) {
            BuglyLog.d(TAG, "StartActivity#onResume");
            boolean flag = AppSettings.getFlag("USER_PROTOCOL_AGREE");
            if (flag) {
                // 开始启动
                runStartupFlow();
            }
        }
    }

}
