/*
 * Loads the platform rules address into the screen's web view and releases the web view when the
 * screen is destroyed. The server-sent address is used when it is non-empty, and the default of a
 * new Setting otherwise.
 */
package com.ixsavex.agent.controller.activitys.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.dto.init.Setting;

import app.binding2.ActivityMyPlatformruleBinding;
import app.chat2.InitConfig;

/**
 * Shows the platform rules page. Its address comes from the init settings the server sent; when
 * none have arrived yet the default address of Setting is used.
 */
public class PlatformRuleActivity extends ZuberActivity {

    public ActivityMyPlatformruleBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyPlatformruleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("平台公约");
        // The layout's submit button has no use on this screen.
        binding.submitButtonLayout.setVisibility(View.GONE);
        InitSetting initSetting = InitConfig.getConfig();
        Setting setting = initSetting != null && initSetting.setting != null ? initSetting.setting : new Setting();
        // An empty address from the server counts as missing, so the default is used both when no
        // settings have arrived and when they carry no address.
        String url = TextUtils.isEmpty(setting.platformRule) ? new Setting().platformRule : setting.platformRule;
        binding.webView.loadFreshUrl(url, null);
    }

    @Override
    public void onDestroy() {
        // The web view is released here because this screen owns it and nothing uses it after
        // destroy.
        binding.webView.destroyWebView();
        super.onDestroy();
    }
}
