/*
 * Three requests run as the user acts. sendCaptcha starts the countdown on success, bind submits
 * the number and the code, and refreshUserAndFinish reloads the user info before closing. Each of
 * the first two checks its inputs first and shows a toast instead of sending when a check fails.
 */
package com.ixsavex.agent.controller.activitys.auth;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.user.UserBindParamBuilder;
import com.ixsavex.android.api.params.user.UserCaptchaParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.PhoneBindBinding;
import app.chat2.UserManager;
import app.util.ToastUtils;
import ui.dialog.LoadingDialog;

/**
 * Binds a phone number to the logged-in account: a code is sent to the number, and the number and
 * code are then submitted. The code button waits 60 seconds before it can send again. On success
 * the user info is fetched again and the screen closes with RESULT_OK.
 */
public class PhoneBindActivity extends ZuberActivity {

    /**
     * Countdown length; with the 1000 ms tick, the button counts down in whole seconds over this
     * span.
     */
    private static final long CODE_INTERVAL_MILLIS = 60_000L;

    public PhoneBindBinding binding;
    /**
     * Kept so onDestroy can cancel it; a timer left running would keep ticking and touch the views
     * of a closed screen.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("绑定手机号");
        binding.bindPhoneEdit.setHint("请输入手机号");
        binding.bindPhoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.bindCodeEdit.setHint("请输入验证码");
        binding.bindCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.smsCodeText.setVisibility(View.GONE);
        binding.noCodeSolutionText.setText("收不到验证码？");
        binding.noCodeSolutionText.setOnClickListener(v -> openActivity(LoginHelpActivity.class));
        binding.takeCodeButton.setText("获取验证码");
        binding.takeCodeButton.setOnClickListener(v -> sendCaptcha());
        binding.enterButton.setText("绑定");
        binding.enterButton.setOnClickListener(v -> bind());
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Read fresh on each call, so every step uses whatever is in the field at that moment.
     */
    private String phone() {
        return binding.bindPhoneEdit.getText().toString().trim();
    }

    private void sendCaptcha() {
        // Only emptiness is checked here; the number's format is left to the server, whose message
        // is shown on failure.
        if (TextUtils.isEmpty(phone())) {
            binding.bindPhoneEdit.requestFocus();
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }
        UserCaptchaParamBuilder builder = new UserCaptchaParamBuilder();
        builder.phone = phone();
        ApiClient.getInstance().userService().sendCaptcha(builder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(this, "正在发送验证码")) {
                    @Override
                    public void onData(Boolean sent) {
                        ToastUtils.showToast(PhoneBindActivity.this, "验证码已经发送");
                        // The countdown starts only after the server confirms the send, so a
                        // failed send leaves the button usable.
                        startCountDown();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(PhoneBindActivity.this, msg);
                    }
                });
    }

    private void startCountDown() {
        // Disabled first, so no further code can be requested until onFinish enables the button
        // again.
        binding.takeCodeButton.setEnabled(false);
        countDownTimer = new CountDownTimer(CODE_INTERVAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The division drops the fraction: 42,300 ms left shows 42.
                binding.takeCodeButton.setText((millisUntilFinished / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // Restores the label set in onCreate, so the button reads as it did before the
                // first send.
                binding.takeCodeButton.setText("获取验证码");
                binding.takeCodeButton.setEnabled(true);
            }
        }.start();
    }

    private void bind() {
        String code = binding.bindCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone())) {
            binding.bindPhoneEdit.requestFocus();
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }
        // The minimum length comes from resources, and a shorter code is refused before any
        // request; e.g. with a minimum of 4, "123" is refused.
        if (code.length() < getResources().getInteger(R.integer.code_min_length)) {
            binding.bindCodeEdit.requestFocus();
            ToastUtils.showToast(this, "请输入正确的验证码");
            return;
        }
        UserBindParamBuilder builder = new UserBindParamBuilder();
        builder.phone = phone();
        builder.captcha = code;
        // The number is read again here, so if the user changed it after the code was sent, the
        // new number is bound with that code.
        ApiClient.getInstance().userService().bindUser(builder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(this)) {
                    @Override
                    public void onData(Boolean bound) {
                        ToastUtils.showToast(PhoneBindActivity.this, "绑定成功");
                        // The success toast shows before the refresh, since the binding has
                        // already succeeded on the server.
                        refreshUserAndFinish();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(PhoneBindActivity.this, msg);
                    }
                });
    }

    private void refreshUserAndFinish() {
        // This fetch runs without a loading dialog, unlike the two requests above.
        UserManager.getInstance().fetchUserInfoWithFallback(true)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<UserInfo>() {
                    @Override
                    public void onData(UserInfo userInfo) {
                        finishOk();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        // A failed refresh still closes with RESULT_OK, because the binding
                        // already succeeded and only the local user info is out of date.
                        finishOk();
                    }
                });
    }
}
