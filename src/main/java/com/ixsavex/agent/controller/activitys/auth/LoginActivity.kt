/*
 * Drives phone-number login: the user requests an SMS captcha, then submits phone and captcha, and
 * on success the session is saved, user info fetched, the chat system logged in and the main
 * screen opened. Taps on the two buttons arrive as RxView click streams, and network calls are
 * bound to the activity lifecycle so their results stop arriving once it ends. The captcha
 * countdown is derived from lastSendTime instead of a running counter, so onResume can rebuild it
 * after a pause. An init-config request at start-up, repeated after login data arrives, sets the
 * chat client config and decides whether the password-login button shows.
 */
package com.ixsavex.agent.controller.activitys.auth

import app.chat2.InitConfig
import app.chat2.UserManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import api.client.ApiClient
import com.tencent.bugly.crashreport.BuglyLog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.MainActivity
import com.ixsavex.agent.controller.views.user.PhoneCodeToastView
import com.ixsavex.android.api.params.InitParamsBuilder
import com.ixsavex.android.api.params.user.LoginParamBuilder
import com.ixsavex.android.api.params.user.UserCaptchaParamBuilder
import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.dto.UserInfo
import com.ixsavex.android.beans.dto.UserLogin
import com.ixsavex.android.beans.dto.init.Init
import androidx.core.content.ContextCompat
import im.config.ImConfigBuilder
import app.binding2.ActivityLoginBinding
import ui.dialog.LoadingDialog
import events.EventBus
import io.reactivex.functions.Consumer
import app.im2.IMClient
import app.navigation.ActivityNavigator
import api.observer.BoolDialogResultObserver
import api.observer.DialogDataObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.prefs.AppSettings
import io.reactivex.Observable
import observer.SchedulerTransformers
import app.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class LoginActivity : ZuberActivity() {
    private val tag = LoginActivity::class.java.simpleName

    /**
     * Captcha-button colours, read from resources in onCreate; the disabled colour is used while a
     * countdown runs and the enabled one once it reaches 0.
     */
    var disabledTextColor = 0
    var enabledTextColor = 0
    /**
     * Wall-clock millis of the last successful captcha send, 0 until one succeeds; runCountdown
     * measures the remaining wait from it.
     */
    private var lastSendTime = 0L

    lateinit var inflate: ActivityLoginBinding
    /**
     * Activity-wide non-cancelable dialog; loginCallback and onRestart dismiss it, while login()
     * shows its own local dialog.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners, click streams and loadInit below, since all
        // of them read views from inflate.
        inflate = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(inflate.getRoot())
        loadingDialog = LoadingDialog(context)
        loadingDialog.setCancelable(false)
        inflate.btnHelp.setOnClickListener { view -> openHelpPage(view) }
        loadInit()
        disabledTextColor = ContextCompat.getColor(context, R.color.button_disable)
        enabledTextColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // throttleFirst passes the first tap and drops any others in the next second, so a double
        // tap sends one request; bindToLifecycle called in onCreate ends the stream at onDestroy.
        RxView.clicks(inflate.btnEnter)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(loginClickConsumer)
        RxView.clicks(inflate.btnTakeCode)
            .compose(bindToLifecycle<Any>())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(Consumer<Any> { o: Any -> sendCaptcha(o) })
    }

    private fun openPasswordLogin(view: View?) {
        ActivityNavigator.from(context).setTarget(LoginPasswordActivity::class.java).startActivity2()
    }

    /**
     * An init failure only prints the trace, so the password-login button keeps its layout
     * visibility and gets no click listener.
     */
    private fun onInitError(e1: Throwable) {
        e1.printStackTrace()
    }

    private fun openHelpPage(view: View?) {
        ActivityNavigator.from(context).setTarget(LoginHelpActivity::class.java).startActivity2()
    }

    /**
     * Shared success path for a phone login: login() forwards its onData here, so the steps after
     * saving the session live in one place.
     */
    private val loginCallback: DialogDataObserver<UserLogin> = object : DialogDataObserver<UserLogin>() {
        override fun logError(i: Int, s: String) {
            super.logError(i, s)
            BuglyLog.e(tag, "获取UserLogin失败, $s")
            if (!isDestroyed) {
                ToastUtils.showLongToast(context, getString(R.string.denglushibai) + s)
            }
            loadingDialog.dismiss()
            UserManager.getInstance().logout(context)
        }

        // Saves the login first, so the user-info request that follows can run with the new
        // session.
        override fun onData(userLogin: UserLogin?) {
            UserManager.getInstance().saveLogin(context, userLogin)
            BuglyLog.d(tag, "开始获取UserInfo")
            // doOnNext starts the chat login for each user-info response before the observer below
            // sees it; that login runs on its own subscription, so its failure is only logged and
            // never fails or delays this login.
            UserManager.getInstance().fetchUserInfoWithFallback(true)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.mainThreadTransformer())
                .doOnNext(Consumer { response -> loginChatSystem(this@LoginActivity, response) })
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<UserInfo>() {
                    override fun logError(i: Int, s: String) {
                        super.logError(i, s)
                        BuglyLog.e(tag, "获取UserInfo失败,$s")
                        if (!isDestroyed) {
                            ToastUtils.showLongToast(context, getString(R.string.denglushibai))
                        }
                        ApiClient.getInstance().logTrace(
                            getString(R.string.denglushibai) +
                                    "LoginActivity.onError(行号:289) 登录成功,getUserInfo 获取用户数据失败!" +
                                    s
                        )
                        // A missing profile undoes the saved login, so the user is not left half
                        // signed in.
                        UserManager.getInstance().logout(context)
                        loadingDialog.dismiss()
                    }

                    override fun onData(userInfo: UserInfo?) {
                        isDestroyed
                        // Posts event code 4105 on the app EventBus before this screen closes, so
                        // subscribers hear of the login while navigation happens.
                        EventBus.getInstance().postCode(4105)
                        BuglyLog.d(tag, getString(R.string.dengluchenggong))
                        loadingDialog.dismiss()
                        // MainActivity is started only when this is the last activity on the
                        // stack, forwarding the launching intent's data; otherwise finishing
                        // returns to the screen underneath.
                        if (ActivityNavigator.from(context).isLastActivity()) {
                            ActivityNavigator.from(context).setTarget(MainActivity::class.java)
                                .setData2(intent.data)
                                .startActivity2()
                        }
                        finishPage()
                    }
                })
            InitParamsBuilder(context).initVersion = AppSettings.getInitVersion()
            // Init config is requested again right after subscribing, so it runs while user info
            // is still loading.
            loadInit()
        }

        override fun onError(e1: Throwable) {
            super.onError(e1)
            loadingDialog.dismiss()
        }
    }

    private fun loginChatSystem(activity: LoginActivity, response: Response<*>) {
        BuglyLog.d(this.tag, "登录聊天系统")
        IMClient.loginAsync(activity.context)
            .compose(SchedulerTransformers.mainThreadTransformer())
            .subscribe(
                { b1: Boolean -> onChatLoginSuccess(activity, b1) },
                Consumer { e1: Throwable ->
                    onChatLoginError(activity, e1)
                })
    }

    /**
     * Success is only logged; nothing in the login flow waits on it.
     */
    private fun onChatLoginSuccess(activity: LoginActivity, b1: Boolean?) {
        BuglyLog.d(this.tag, "登录聊天系统成功")
    }

    /**
     * Both branches log and send a trace through ApiClient; the throwable's message is appended
     * only when one is present.
     */
    private fun onChatLoginError(activity: LoginActivity, e1: Throwable?) {
        if (e1 != null) {
            e1.printStackTrace()
            BuglyLog.e(this.tag, "登录聊天系统失败", e1)
            ApiClient.getInstance()
                .logTrace(activity.getString(R.string.denglushibai) + "登录聊天系统失败" + e1.message)
        } else {
            BuglyLog.e(this.tag, "登录聊天系统失败")
            ApiClient.getInstance()
                .logTrace(activity.getString(R.string.denglushibai) + "登录聊天系统失败")
        }
    }

    /**
     * Needs a non-empty phone; on empty input it focuses the field and shows its hint as the toast
     * instead of sending.
     */
    private fun sendCaptcha(o: Any) {
        if (TextUtils.isEmpty(inflate.phoneBindPhone.getText())) {
            inflate.phoneBindPhone.requestFocus()
            ToastUtils.showLongToast(context, inflate.phoneBindPhone.getHint().toString())
            return
        }
        val builder = UserCaptchaParamBuilder()
        builder.phone = inflate.phoneBindPhone.getText().toString()
        // Each send builds a fresh LoadingDialog for BoolDialogResultObserver, separate from the
        // activity-level loadingDialog field.
        ApiClient.getInstance()
            .userService()
            .sendCaptcha(builder)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : BoolDialogResultObserver(
                LoadingDialog(
                    context,
                    getString(R.string.zhengzaifasongyanzhengma)
                )
            ) {
                override fun logError(i: Int, s: String) {
                    super.logError(i, s)
                    // Code 21903 shows the server message in a centred PhoneCodeToastView, 21401
                    // shows a fixed message, and any other code shows the server message as a
                    // plain toast.
                    if (i == 21903) {
                        val toast = Toast(context)
                        val view = PhoneCodeToastView(context)
                        view.setMessage(s)
                        toast.setView(view)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.setDuration(Toast.LENGTH_LONG)
                        toast.show()
                    } else if (21401 == i) {
                        ToastUtils.showLongToast(context, "获取验证码的次数过多，请返回使用微信登录或联系客服")
                    } else {
                        ToastUtils.showLongToast(context, s)
                    }
                }

                override fun onSuccess() {
                    ToastUtils.showLongToast(context, getString(R.string.yanzhengmayijingfasong))
                    // The button is disabled at once, before the first countdown tick, which comes
                    // one second later.
                    inflate.btnTakeCode.setEnabled(false)
                    inflate.btnTakeCode.setText(getString(R.string.shouzhongxinhuoqu))
                    inflate.btnTakeCode.setTextColor(disabledTextColor)
                    // Recorded before runCountdown, which derives the remaining seconds from this
                    // timestamp.
                    lastSendTime = System.currentTimeMillis()
                    runCountdown(countdownConsumer)
                }
            })
    }

    private val loginClickConsumer: Consumer<Any> = Consumer<Any> { o: Any -> validateAndLogin(o) }

    /**
     * Checks run in order and the first failure wins: empty phone, empty code, then a code shorter
     * than R.integer.code_min_length; only when all pass is login() called.
     */
    private fun validateAndLogin(o: Any) {
        if (TextUtils.isEmpty(inflate.phoneBindPhone.getText())) {
            inflate.phoneBindPhone.requestFocus()
            ToastUtils.showLongToast(context, inflate.phoneBindPhone.getHint().toString())
            return
        }
        if (TextUtils.isEmpty(inflate.phoneBindCode.getText())) {
            inflate.phoneBindCode.requestFocus()
            ToastUtils.showLongToast(context, inflate.phoneBindCode.getHint().toString())
            return
        }
        if (inflate.phoneBindCode.getText().length < resources.getInteger(R.integer.code_min_length)
        ) {
            inflate.phoneBindCode.requestFocus()
            // Puts the cursor at the end of the short code so the user can keep typing.
            inflate.phoneBindCode.setSelection(inflate.phoneBindCode.getText().length)
            ToastUtils.showLongToast(context, getString(R.string.qingshuruzhengqueyanzhengma))
            return
        }
        login()
    }

    private val countdownConsumer: Consumer<Int> = Consumer<Int> { integer: Int? -> updateCountdownButton(integer) }

    /**
     * Any non-zero value shows that number before the button text and keeps the button disabled; 0
     * restores the original text, colour and enabled state, ending the wait.
     */
    private fun updateCountdownButton(integer: Int?) {
        if (integer == null || integer != 0) {
            inflate.btnTakeCode.setText(
                integer!!.toString() + getString(
                    R.string.shouzhongxinhuoqu
                )
            )
            inflate.btnTakeCode.setEnabled(false)
            inflate.btnTakeCode.setTextColor(disabledTextColor)
        } else {
            inflate.btnTakeCode.setText(getString(R.string.huoquyanzhengma))
            inflate.btnTakeCode.setTextColor(enabledTextColor)
            inflate.btnTakeCode.setEnabled(true)
        }
    }

    /**
     * Turns an interval tick into seconds left: with i = 45, ticks 0, 1, 2 give 45, 44, 43.
     */
    private fun remainingSeconds(i: Int, increaseTime: Long): Int {
        return i - increaseTime.toInt()
    }

    /**
     * Both result handlers run through SchedulerTransformers, so handleInitResponse can touch
     * views.
     */
    private fun loadInit() {
        InitConfig.requestInitConfig(this)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                { response: Response<*> -> handleInitResponse(response) }
            ) { e: Throwable -> onInitError(e) }
    }

    private fun handleInitResponse(response: Response<*>?) {
        IMClient.setConfig(ImConfigBuilder.buildConfig())
        val `object` = response?.result
        // The result is cast to Init; with no result or no terminal, the password-login button is
        // left untouched.
        val terminal = if (`object` == null) null else (`object` as Init).terminal
        if (terminal != null) {
            inflate.btnPasswordLogin.setOnClickListener { view: View -> openPasswordLogin(view) }
            val show = terminal.userRegisterToggle
            // userRegisterToggle alone decides whether the password-login entry is shown.
            inflate.btnPasswordLogin.setVisibility(if (show) View.VISIBLE else View.GONE)
        }
    }

    /**
     * The local dialog is handed to DialogDataObserver, and onError dismisses this local one, not
     * the field.
     */
    private fun login() {
        val loadingDialog = LoadingDialog(context)
        loadingDialog.setCancelable(false)
        loadingDialog.setMessageRes(R.string.loading_login)
        val builder = LoginParamBuilder()
        // Fixed source "phone" marks this as a captcha login, unlike the separate password screen.
        builder.source = "phone"
        builder.phone = inflate.phoneBindPhone.getText().toString()
        builder.captcha = inflate.phoneBindCode.getText().toString()
        BuglyLog.d(tag, "开始登录")
        ApiClient.getInstance()
            .userService()
            .login(builder)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<UserLogin>(loadingDialog) {
                override fun logError(i: Int, s: String) {
                    super.logError(i, s)
                    BuglyLog.e(tag, "获取UserLogin失败, $s")
                    if (!isDestroyed) {
                        ToastUtils.showLongToast(context, getString(R.string.denglushibai) + s)
                    }
                    // A rejected login clears any stored session through logout.
                    UserManager.getInstance().logout(context)
                }

                override fun onData(userLogin: UserLogin?) {
                    loginCallback.onData(userLogin)
                }

                override fun onError(e1: Throwable) {
                    super.onError(e1)
                    loadingDialog.dismiss()
                }
            })
    }

    /**
     * Remaining wait is 60 minus whole seconds since lastSendTime, floored at 0. Example: sent 15
     * s ago gives 45; interval ticks 0..45 map to 45..0, and take(46) stops after the 0 that
     * re-enables the button. With lastSendTime still 0 the result is far below 0, so it is clamped
     * and one tick of 0 re-enables the button.
     */
    private fun runCountdown(consumer: Consumer<Int>) {
        var miao =
            60 - ((System.currentTimeMillis() - lastSendTime) / 1000).toInt()
        if (miao < 0) {
            miao = 0
        }
        val finalMiao: Int = miao
        // When called from onResume, bindToLifecycle ends the ticks at onPause, which is why
        // onResume starts a fresh countdown each time.
        Observable.interval(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .map { increaseTime: Long -> remainingSeconds(finalMiao, increaseTime) }
            .take((miao + 1).toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    /**
     * Dismisses the activity-wide dialog if it is still showing when the user comes back to this
     * screen.
     */
    override fun onRestart() {
        super.onRestart()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // A disabled captcha button means a wait was running, so the countdown is rebuilt from
        // lastSendTime.
        if (!inflate.btnTakeCode.isEnabled) {
            runCountdown(countdownConsumer)
        }
    }

    companion object {
        const val EXTRA_IS_BIZ_INTO = "EXTRA_IS_BIZ_INTO"
    }
}
