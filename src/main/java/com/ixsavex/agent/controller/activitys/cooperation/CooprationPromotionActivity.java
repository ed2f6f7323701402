/*
 * cooperation holds the last loaded state, and the button handler branches on it; every successful
 * load replaces it, even with null. A load runs on start, on pull down, and whenever the
 * application screen returns. The button label is the state's button text, or "立即申请" when that is
 * empty.
 */
package com.ixsavex.agent.controller.activitys.cooperation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.cooperation.Cooperation;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.dto.init.WebPageSetting;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.CooprationPromotionBinding;
import app.chat2.InitConfig;
import app.chat2.UserManager;
import app.util.ToastUtils;
import ui.dialog.CommonConfirmDialog;

/**
 * Invites an agent who has not signed the cooperation yet: the signing instructions page, and a
 * bottom button that follows the state of the agent's application. With no application, or a
 * terminated one, it opens the application; while it is pending it only tells so; a rejected one
 * shows the reason and lets the agent apply again; a passed one reloads the user and closes.
 * Pulling down reloads the state.
 */
public class CooprationPromotionActivity extends ZuberActivity {

    /**
     * onActivityResult reacts only to this request code.
     */
    private static final int REQUEST_APPLY = 4190;

    public CooprationPromotionBinding binding;
    public Cooperation cooperation;

    public static Intent createIntent(Context context) {
        return new Intent(context, CooprationPromotionActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CooprationPromotionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("签约合作");
        InitSetting initSetting = InitConfig.getConfig();
        // Missing settings fall back to an empty WebPageSetting so the check below needs no null
        // tests. With no instruction URL the web view stays blank.
        WebPageSetting webPage = initSetting != null && initSetting.webpage != null ? initSetting.webpage : new WebPageSetting();
        if (!TextUtils.isEmpty(webPage.signInstruction)) {
            binding.zuberWebview.loadFreshUrl(webPage.signInstruction, null);
        }
        // The layout is used only for pull down to refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> loadCooperation());
        binding.bottomButton.setOnClickListener(v -> onBottomClick());
        loadCooperation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_APPLY) {
            // The result code is not checked, so even a cancelled application screen triggers a
            // reload.
            loadCooperation();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy runs.
        binding.zuberWebview.destroyWebView();
        super.onDestroy();
    }

    private void loadCooperation() {
        ApiClient.getInstance().cooperationApi().getCooperation()
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<Cooperation>() {
                    @Override
                    public void onData(Cooperation data) {
                        // Both outcomes end the refresh; the failure path passes false and keeps
                        // the previous cooperation.
                        binding.refreshLayout.finishRefresh();
                        cooperation = data;
                        String label = data == null ? "" : data.getStatusStrForButton();
                        binding.bottomButton.setBottomButtonText(TextUtils.isEmpty(label) ? "立即申请" : label);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        binding.refreshLayout.finishRefresh(false);
                        ToastUtils.showToast(CooprationPromotionActivity.this, msg);
                    }
                });
    }

    private void onBottomClick() {
        // The first branch catches null, terminated and blank status before any other state is
        // asked. A state that matches none of the four branches makes the tap do nothing.
        if (cooperation == null || cooperation.isTerminated() || TextUtils.isEmpty(cooperation.getStatusStr())) {
            startActivityForResult(CooprationApplyReasonActivity.createIntent(this), REQUEST_APPLY);
        } else if (cooperation.isPendding()) {
            ToastUtils.showToast(this, "申请审核中，请耐心等待");
        } else if (cooperation.isRejected()) {
            new CommonConfirmDialog.Builder(this)
                    .setMessage(TextUtils.isEmpty(cooperation.getResponseRemark()) ? "审核未通过" : cooperation.getResponseRemark())
                    .setPositiveButton("重新申请", v -> startActivityForResult(CooprationApplyReasonActivity.createIntent(this), REQUEST_APPLY))
                    .setNegativeButton("取消", null)
                    .show();
        } else if (cooperation.isPassed()) {
            // A passed application reloads the user and then finishes with OK, even when that
            // reload fails.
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
                            finishOk();
                        }
                    });
        }
    }
}
