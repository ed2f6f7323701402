/*
 * Binds a WeChat id with two chained calls: bindWechat first, then, only on success, a fresh user
 * info fetch. The screen closes with finishOk whether that fetch succeeds or fails. A failed bind
 * only shows the message and keeps the screen open for another try. The prefill comes from the
 * cached user info, read once in onCreate.
 */
package com.ixsavex.agent.controller.activitys.auth;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.user.UserBindParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.user.User;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.WechatBindBinding;
import app.chat2.UserManager;
import app.util.ToastUtils;
import ui.dialog.LoadingDialog;

/**
 * Sets the WeChat id shown to customers on the logged-in account. The current id is filled in;
 * on success the user info is fetched again and the screen closes with RESULT_OK.
 */
public class WechatBindActivity extends ZuberActivity {

    public WechatBindBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WechatBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.phoneChangeNewWechat.setHint("请输入微信号");
        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
        // Either the cache or its user can be null; both leave the field empty with only the hint.
        User user = userInfo == null ? null : userInfo.user;
        if (user != null && !TextUtils.isEmpty(user.wechat)) {
            binding.phoneChangeNewWechat.setText(user.wechat);
            // The cursor is placed after the prefilled id so editing continues from its end.
            binding.phoneChangeNewWechat.setSelection(user.wechat.length());
        }
        binding.btnEnter.setText("保存");
        binding.btnEnter.setOnClickListener(v -> bind());
    }

    private void bind() {
        // The text is trimmed before the check; a blank entry refocuses the field and toasts
        // instead of sending.
        String wechat = binding.phoneChangeNewWechat.getText().toString().trim();
        if (TextUtils.isEmpty(wechat)) {
            binding.phoneChangeNewWechat.requestFocus();
            ToastUtils.showToast(this, "请输入微信号");
            return;
        }
        UserBindParamBuilder builder = new UserBindParamBuilder();
        builder.wechat = wechat;
        ApiClient.getInstance().userService().bindWechat(builder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(this)) {
                    @Override
                    public void onData(Boolean bound) {
                        ToastUtils.showToast(WechatBindActivity.this, "绑定成功");
                        UserManager.getInstance().fetchUserInfoWithFallback(true)
                                .compose(lifecycleTransformer())
                                .subscribe(new DialogDataObserver<UserInfo>() {
                                    @Override
                                    public void onData(UserInfo info) {
                                        finishOk();
                                    }

                                    // A failing refresh still finishes with OK, because the bind
                                    // itself already succeeded.
                                    @Override
                                    public void logError(int errorType, String msg) {
                                        super.logError(errorType, msg);
                                        finishOk();
                                    }
                                });
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(WechatBindActivity.this, msg);
                    }
                });
    }
}
