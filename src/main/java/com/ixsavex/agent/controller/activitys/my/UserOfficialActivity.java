/*
 * Fills the official account page from three sources: the description from the cached init
 * settings, the service phone from resources, and the name and avatar fetched by OFFICIAL_UID. The
 * same id is the target of the private chat that the bottom button opens. Tapping the phone row
 * opens the dialer with the number.
 */
package com.ixsavex.agent.controller.activitys.my;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.dto.user.User;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.UserOfficialBinding;
import app.chat2.InitConfig;
import app.util.ToastUtils;

/**
 * The page of the platform's official account: its name and avatar, the description from the
 * init settings and the service phone. The bottom button opens a private chat with the account.
 */
public class UserOfficialActivity extends ZuberActivity {

    /**
     * Used both to fetch the account's profile and as the chat target, so both refer to the same
     * user.
     */
    public static final String OFFICIAL_UID = "73";

    public UserOfficialBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserOfficialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("官方账号");
        InitSetting initSetting = InitConfig.getConfig();
        // Without init settings or an official section, the description keeps its layout text.
        if (initSetting != null && initSetting.official != null) {
            binding.userofficialSerivceContent.setText(initSetting.official.description);
        }
        String phone = getString(R.string.service_phone);
        binding.customerService.setText("客服电话 " + phone);
        binding.customerService.setOnClickListener(v -> dial(phone));
        binding.btnEnter.setBottomButtonText("发消息");
        binding.btnEnter.setOnClickListener(v -> openChat());
        loadAccount();
    }

    private void loadAccount() {
        ApiClient.getInstance().userService().getUser(OFFICIAL_UID)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<User>() {
                    @Override
                    public void onData(User user) {
                        // No error handler is overridden, so a failed fetch leaves the name and
                        // avatar as laid out while the rest of the page still works.
                        binding.userName.setText(user.username);
                        if (user.avatar != null) {
                            binding.avatarView.setAvatar(user.avatar.getAvatarUrl());
                        }
                    }
                });
    }

    private void openChat() {
        // The chat intent is built asynchronously; if building it fails, a toast is shown instead
        // of opening the chat.
        ChatActivity.createChatIntentRx(this, "PRIVATE", OFFICIAL_UID, OFFICIAL_UID)
                .compose(lifecycleTransformer())
                .subscribe(this::startActivity, e -> ToastUtils.showToast(this, "无法打开会话"));
    }

    private void dial(String phone) {
        try {
            // ACTION_DIAL only fills in the dialer and needs no call permission, so the user still
            // places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException e) {
            // With no app to handle dialing, the number is shown in a toast so it can still be
            // read.
            ToastUtils.showToast(this, phone);
        }
    }
}
