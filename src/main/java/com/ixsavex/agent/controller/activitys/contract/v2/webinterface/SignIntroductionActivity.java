/*
 * Shows the signing introduction web page and lets its script call into the app. onCreate picks a
 * staging or production address from the API client's environment flag. It loads that page with a
 * callback that copies the page title into the title bar and supplies the logged-in user's values
 * as parameters, then registers a WebInterfaceService under its interface name. Back presses from
 * the title bar or the system first hide any loading dialog, then step back through the web
 * history before leaving the screen.
 */
package com.ixsavex.agent.controller.activitys.contract.v2.webinterface;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.UserLogin;
import com.ixsavex.common.widget.ZuberWebview;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import app.chat2.UserManager;

import java.util.HashMap;

/**
 * 签约介绍
 */
public class SignIntroductionActivity extends ZuberActivity {

    private TitleBar titleBar;
    private ZuberWebview webView;
    /**
     * Created once in onCreate; the null check in onBackPressed covers a press before that.
     */
    private WebInterfaceService webInterface;

    @Override
    public void onBackPressed() {
        if(webInterface != null) {
            //隐藏loading加载
            webInterface.hideLoading();
        }
        if (webView != null) {
            // The activity closes only when the web view has no page to go back to.
            if (webView.getWebView().canGoBack()) {
                webView.getWebView().goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_for_contract);
        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.zuber_webview);

        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the title bar's back button through the same logic as the system back
                // key.
                onBackPressed();
            }
        });
        titleBar.setTitleNameRes(R.string.qianyuejieshao);

        ZuberWebview.PageCallback webListener = new ZuberWebview.PageCallback() {

            @Override
            public void onTitleReceived(String title) {
                titleBar.setTitleName(title);
            }

            @Override
            public HashMap<String, String> getParams() {
                HashMap<String, String> headers = new HashMap<>();
                UserLogin user = UserManager.getInstance().getUserLogin();
                if (user != null) {
                    headers.put("zuber-token", user.token);
                    headers.put("zuber-uid", user.uid);
                    headers.put("zuber-secret", user.secret);
                }
                return headers;
            }
        };

        String url;
        if (ApiClient.getInstance().isTestEnv()) {
            //测试环境
            url = "https://recordation.staging.example/agreement";
        } else {
            //正式环境
            url = "https://recordation.production.example/agreement";
        }
        webView.loadUrl(true, url, webListener);

        // The guard makes sure only one bridge object is added for this activity instance.
        if(webInterface == null) {
            webInterface = new WebInterfaceService(this);
            webView.getWebView().addJavascriptInterface(webInterface, WebInterfaceService.INTERFACE_NAME);
        }
    }
}
