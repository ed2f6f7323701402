/*
 * login checks both fields, then sends the password login. On success it saves the result and
 * calls fetchUserInfo, and one loading dialog spans both requests. In fetchUserInfo, doOnNext
 * starts loginChatSystem before onData runs. Both failure paths toast and call logout, so a
 * failure at either step ends in the same logged-out state.
 */
package com.ixsavex.agent.controller.activitys.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.MainActivity;
import com.ixsavex.android.api.params.user.LoginParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.UserLogin;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.ActivityLoginPasswordBinding;
import app.chat2.UserManager;
import app.im2.IMClient;
import app.util.ToastUtils;
import events.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ui.dialog.LoadingDialog;

/**
 * Logs in with a phone number and a password instead of a text message code. On success the login
 * is saved, the user info is fetched, the chat system is logged in and the home screen opens in a
 * fresh task, which also closes the login screens.
 */
public class LoginPasswordActivity extends ZuberActivity {

    private static final String SOURCE_PASSWORD = "password";
    /**
     * Event code posted once the whole login has succeeded, for listeners on the event bus.
     */
    private static final int LOGIN_EVENT = 4105;

    public ActivityLoginPasswordBinding binding;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = new LoadingDialog(this, "正在登录");
        // Not cancelable, so the user cannot dismiss it and tap login again while a request is
        // running.
        loadingDialog.setCancelable(false);
        // The layout is shared with the code login: the code field holds the password, and the
        // controls used only for codes are hidden.
        binding.phoneBindPhone.setHint("请输入手机号");
        binding.phoneBindPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.phoneBindCode.setHint("请输入密码");
        binding.phoneBindCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.phoneAudioSmscode.setVisibility(View.GONE);
        binding.phoneNocodeSolution.setVisibility(View.GONE);
        binding.btnEnter.setText("登录");
        binding.btnHelp.setText("登录遇到问题");
        binding.btnHelp.setOnClickListener(v -> openActivity(LoginHelpActivity.class));
        binding.btnEnter.setOnClickListener(v -> login());
    }

    private void login() {
        // Only the phone is trimmed; the password is sent exactly as typed.
        String phone = binding.phoneBindPhone.getText().toString().trim();
        String password = binding.phoneBindCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            binding.phoneBindPhone.requestFocus();
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            binding.phoneBindCode.requestFocus();
            ToastUtils.showToast(this, "请输入密码");
            return;
        }
        LoginParamBuilder builder = new LoginParamBuilder();
        builder.source = SOURCE_PASSWORD;
        builder.phone = phone;
        builder.password = password;
        ApiClient.getInstance().userService().login(builder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<UserLogin>(loadingDialog) {
                    @Override
                    public void onData(UserLogin userLogin) {
                        // Saved before fetching user info, so a failure at that next step has to
                        // log out again, and fetchUserInfo does.
                        UserManager.getInstance().saveLogin(LoginPasswordActivity.this, userLogin);
                        fetchUserInfo();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(LoginPasswordActivity.this, "登录失败，" + msg);
                        // Both failure paths call logout, so the two requests leave the same state
                        // when they fail.
                        UserManager.getInstance().logout(LoginPasswordActivity.this);
                    }
                });
    }

    /**
     * A login whose user info cannot be fetched is undone, so no half-finished login stays saved.
     */
    private void fetchUserInfo() {
        // doOnNext runs upstream of the observer, so the chat login starts only when the fetch
        // emits, and before onData opens the home screen.
        UserManager.getInstance().fetchUserInfoWithFallback(true)
                .doOnNext(this::loginChatSystem)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<UserInfo>(loadingDialog) {
                    @Override
                    public void onData(UserInfo userInfo) {
                        // Posted before the home screen starts, while this screen is still alive.
                        EventBus.getInstance().postCode(LOGIN_EVENT);
                        Intent intent = new Intent(LoginPasswordActivity.this, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task,
                        // the login screens included, and leaves the home screen as the only one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(LoginPasswordActivity.this, "登录失败");
                        UserManager.getInstance().logout(LoginPasswordActivity.this);
                    }
                });
    }

    /**
     * A failed chat login is only logged; it does not undo the app login.
     */
    private void loginChatSystem(Response<UserInfo> response) {
        // Uses the application context, since the chat login may finish after this screen is gone.
        IMClient.loginAsync(getApplicationContext())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                }, Throwable::printStackTrace);
    }
}
