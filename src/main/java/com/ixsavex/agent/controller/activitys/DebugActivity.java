/*
 * Fills the debug layout from the build config and the API client, and wires three tool buttons to
 * their screens or dialog. Every other control in the layout is hidden, so only the working tools
 * can be reached.
 */
package com.ixsavex.agent.controller.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;

import api.client.ApiClient;
import app.binding2.ActivityDebugBinding;
import config.BuildConfig;
import ui.dialog.LetterRecoverDialog;

/**
 * Developer tools: the app version, the server the client talks to and its environment, the
 * network check screen, the app list and chat history recovery. The other tools of the layout stay hidden.
 */
public class DebugActivity extends ZuberActivity {

    public ActivityDebugBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDebugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("调试");
        ApiClient client = ApiClient.getInstance();
        // Reads the shared client's config, so the text shows the server in use right now; e.g.
        // name X, code 7 and environment E show "X (7) E".
        binding.txtVersionText.setText(BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ") "
                + client.getConfig().environment);
        binding.baseUrlEdit.setText(client.getConfig().baseUrl);
        // Shown for reference only: the field is disabled and nothing reads it back, so the server
        // cannot be changed from here.
        binding.baseUrlEdit.setEnabled(false);
        binding.networkButton.setOnClickListener(v -> openActivity(DebugNetworkActivity.class));
        binding.downloadApkButton.setOnClickListener(v -> openActivity(ApplistActivity.class));
        binding.letterRecoverButton.setOnClickListener(v ->
                new LetterRecoverDialog().show(getSupportFragmentManager(), "letter_recover"));
        // These controls get no handlers here; if one of them is wired up later, its view must
        // also leave this list or it stays hidden.
        View[] unused = {binding.buttonSet, binding.auditsPassRadio, binding.auditsRejectRadio, binding.alipayButton,
                binding.changeOfflineButton, binding.clearIdentifyText, binding.clearIdentifyCountText,
                binding.denyIdentifyText, binding.jumpSchemeButton, binding.miniAppButton, binding.passIdentifyText,
                binding.payButton, binding.permitAlipayButton, binding.printImDatabaseButton, binding.registerIdButton,
                binding.unregisterButton, binding.userListButton, binding.userLoginButton, binding.webViewButton,
                binding.yizhifuAlipayButton, binding.yizhifuWeixinButton, binding.checkAudits,
                binding.createRoomEnteredButton, binding.createRoomJoinedButton, binding.datetimePictorButton};
        for (View view : unused) {
            view.setVisibility(View.GONE);
        }
    }
}
