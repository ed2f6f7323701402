/*
 * Shows device and app details for the user to quote to support, and a button that opens the
 * dialer on the service number from resources.
 */
package com.ixsavex.agent.controller.activitys.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;

import app.binding.LoginHelpBinding;
import app.util.ToastUtils;
import config.BuildConfig;

/**
 * Help for users who cannot log in: the phone model, system and app version to tell customer
 * service, and a button that dials the service line.
 */
public class LoginHelpActivity extends ZuberActivity {

    public LoginHelpBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("登录帮助");
        // Manufacturer and model are joined with a space, e.g. maker M and model X show "手机型号：M
        // X".
        binding.loginHelpPhoneModel.setText("手机型号：" + Build.MANUFACTURER + " " + Build.MODEL);
        binding.loginHelpPhoneSystem.setText("系统版本：Android " + Build.VERSION.RELEASE);
        binding.loginHelpAppVersion.setText("应用版本：" + BuildConfig.VERSION_NAME);
        // Read once and captured by the click listener, so the button label and the dialed number
        // always match.
        String phone = getString(R.string.service_phone);
        binding.loginHelpBtnPhone.setText("联系客服 " + phone);
        binding.loginHelpBtnPhone.setOnClickListener(v -> dial(phone));
    }

    private void dial(String phone) {
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException e) {
            // When no app can handle the dial intent, the number is shown in a toast so the user
            // can still call it.
            ToastUtils.showToast(this, phone);
        }
    }
}
