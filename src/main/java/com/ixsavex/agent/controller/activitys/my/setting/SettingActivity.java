/*
 * Builds the settings list, hides the rows this app does not show, and wires each remaining row to
 * its screen or action. Account rows are shown or hidden again in every onResume from the login
 * state, so the bound phone and WeChat texts are current after returning from the binding screens.
 * Cache size is measured over both the internal and external cache directories, once on open and
 * again after clearing. Log out asks for confirmation and calls the server; only on success does
 * it post the logout event and restart at the login screen.
 */
package com.ixsavex.agent.controller.activitys.my.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.auth.LoginActivity;
import com.ixsavex.agent.controller.activitys.auth.PhoneBindActivity;
import com.ixsavex.agent.controller.activitys.auth.WechatBindActivity;
import com.ixsavex.agent.controller.activitys.my.AboutActivity;
import com.ixsavex.agent.controller.activitys.my.PlatformRuleActivity;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.common.permission.PermissionSettingAct;
import com.ixsavex.agent.R;

import java.io.File;

import api.observer.DialogDataObserver;
import app.binding2.SettingBinding;
import app.chat2.UserManager;
import app.util.TextHelper;
import app.util.ToastUtils;
import events.EventBus;
import stack.ActivityStack;
import ui.dialog.CommonConfirmDialog;
import ui.dialog.LetterRecoverDialog;
import ui.dialog.LoadingDialog;

/**
 * Settings: the bound phone and WeChat, chat history recovery, the cache size with a clear
 * button, the platform rules, about, and log out. It also opens for logged-out users, who see
 * only the rows that need no account.
 */
public class SettingActivity extends ZuberActivity {

    private static final int LOGOUT_EVENT = 4106;

    public SettingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("设置");
        // These rows are in the shared layout but stay hidden for every user.
        binding.settingBtnAdvice.setVisibility(View.GONE);
        binding.settingBtnShare.setVisibility(View.GONE);
        binding.settingBtnUserIssue.setVisibility(View.GONE);
        binding.settingContacts.setVisibility(View.GONE);
        binding.settingMessage.setVisibility(View.GONE);
        binding.settingBtnPhoneBind.setOnClickListener(v -> openActivity(PhoneBindActivity.class));
        binding.settingBtnWechatBind.setOnClickListener(v -> openActivity(WechatBindActivity.class));
        binding.settingBtnRecoverLetter.setOnClickListener(v ->
                new LetterRecoverDialog().show(getSupportFragmentManager(), "letter_recover"));
        binding.settingClearCacheRl.setOnClickListener(v -> clearCache());
        binding.settingPlatformRule.setOnClickListener(v -> openActivity(PlatformRuleActivity.class));
        // This row is looked up by id rather than through the binding.
        findViewById(R.id.setting_permission).setOnClickListener(v -> openActivity(PermissionSettingAct.class));
        binding.settingAboutusRl.setOnClickListener(v -> openActivity(AboutActivity.class));
        binding.settingBtnLogout.setOnClickListener(v -> new CommonConfirmDialog.Builder(this)
                .setMessage("确定退出登录？")
                .setPositiveButton("退出", b -> logout())
                .setNegativeButton("取消", null)
                .show());
        // Cache size is measured only here and after clearing, not on every resume.
        showCacheSize();
    }

    /**
     * Runs on every resume, so a login, logout or new binding made on another screen shows when
     * the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        showAccount();
    }

    private void showAccount() {
        boolean login = UserManager.getInstance().isLogin();
        int accountRows = login ? View.VISIBLE : View.GONE;
        binding.settingBtnPhoneBind.setVisibility(accountRows);
        binding.settingBtnWechatBind.setVisibility(accountRows);
        binding.settingBtnRecoverLetter.setVisibility(accountRows);
        binding.settingBtnLogout.setVisibility(accountRows);
        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
        // When logged out or with no cached user, the bind texts are left unchanged, and their
        // rows are hidden anyway when logged out.
        if (login && userInfo != null && userInfo.user != null) {
            binding.phoneBindText.setText(userInfo.isBindPhone() ? userInfo.user.phone : "未绑定");
            binding.wechatBindText.setText(userInfo.isBindWechat() ? userInfo.user.wechat : "未绑定");
        }
    }

    private File[] cacheDirs() {
        // getExternalCacheDir can return null when external storage is unavailable, and sizeOf and
        // deleteChildren both accept null.
        return new File[]{getCacheDir(), getExternalCacheDir()};
    }

    /**
     * Sums file lengths depth-first. A missing file counts as 0, and a directory that cannot be
     * listed adds nothing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Empties the directory but keeps it. Subdirectories are emptied first because File.delete
     * fails on a directory that still has entries. Failed deletions are ignored, so the size shown
     * afterwards is what actually remains.
     */
    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }

    private void showCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        // Converts bytes to megabytes: 3,145,728 bytes gives 3,145,728 / 1024 / 1024 = 3.0 before
        // formatting.
        binding.settingCacheVolume.setText(TextHelper.formatTwoDecimals(size / 1024.0 / 1024.0) + "M");
    }

    private void clearCache() {
        for (File dir : cacheDirs()) {
            deleteChildren(dir);
        }
        showCacheSize();
        ToastUtils.showToast(this, "缓存已清除");
    }

    private void logout() {
        // On failure only a toast is shown, and this screen stays open.
        UserManager.getInstance().logoutRemote(this, new DialogDataObserver<Boolean>(new LoadingDialog(this)) {
            @Override
            public void onData(Boolean data) {
                // Posted while the other screens still exist, before the stack is cleared.
                EventBus.getInstance().postCode(LOGOUT_EVENT);
                // as when a login expires: the screens behind need a login, so the app starts over at the login screen
                ActivityStack.clear();
                openActivity(LoginActivity.class);
            }

            @Override
            public void logError(int errorType, String msg) {
                super.logError(errorType, msg);
                ToastUtils.showToast(SettingActivity.this, msg);
            }
        });
    }
}
