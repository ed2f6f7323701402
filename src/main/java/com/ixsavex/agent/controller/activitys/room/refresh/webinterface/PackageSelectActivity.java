/*
 * Hosts the web page where a refresh package is chosen for a room, and bridges that page to native
 * purchase code. onCreate sets up the title bar, loads the given URL with a callback that supplies
 * login params and forwards the page title, then registers a WebInterfaceService for the room as a
 * JavaScript interface. The back button first hides the service's loading dialog, then steps back
 * through the web history, and leaves the screen only from the first page.
 */
package com.ixsavex.agent.controller.activitys.room.refresh.webinterface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.room.refresh.PackageOrderRecordActivity;
import com.ixsavex.android.beans.dto.UserLogin;
import com.ixsavex.common.widget.ZuberWebview;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import app.chat2.UserManager;

import java.util.HashMap;

public class  PackageSelectActivity  extends ZuberActivity
{
    private TitleBar titleBar;
    private ZuberWebview webView;

    private String roomId;
    private WebInterfaceService interfaceService;

    /**
     * The URL and room id go in as extras that onCreate reads back under the same keys.
     */
    public static Intent createIntent(Context context, String url, String roomId) {
        Intent intent = new Intent(context, PackageSelectActivity.class);
        intent.putExtra("EXTRA_DATA", url);
        intent.putExtra("EXTRA_ROOM_ID", roomId);
        return intent;
    }

    /**
     * Hides the loading dialog first so it does not stay up after navigation. Goes back in the web
     * history when it can, and calls super only when there is no history left.
     */
    @Override public void onBackPressed() {
        if(interfaceService != null){
            interfaceService.hideLoading();
        }
        if (webView != null) {
            if (webView.getWebView().canGoBack()) {
                webView.getWebView().goBack();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_for_contract);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        // Opens the order records for the room and does nothing while roomId is null. roomId is
        // set later in onCreate, but it is read only when the button is clicked.
        titleBar.setRightButtonTextWithListener(getString(R.string.goumaijilu), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roomId != null) {
                    startActivity(PackageOrderRecordActivity.createIntent(PackageSelectActivity.this, roomId));
                }
            }
        });
        titleBar.setRightButtonTextColor(ContextCompat.getColor(this, R.color.app_text_color));
        titleBar.setRightButtonTextSize(16.0F);
        webView = (ZuberWebview) findViewById(R.id.zuber_webview);
        // Sends the title bar's back button through onBackPressed, so both back paths behave the
        // same.
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setTitleNameRes(R.string.shuaxingtaocanbao);

        ZuberWebview.PageCallback callback = new ZuberWebview.PageCallback() {
            @Override
            public void onTitleReceived(String title) {
                // Replaces the fixed title set below with the title reported by the loaded page.
                titleBar.setTitleName(title);
            }

            // Supplies the params the web view sends with the page. With no logged-in user the map
            // is empty.
            @Override
            public HashMap<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                UserLogin userLogin = UserManager.getInstance().getUserLogin();
                if (userLogin != null) {
                    // The logged-in user's token, uid and secret are sent under these three keys.
                    params.put("zuber-token", userLogin.token);
                    params.put("zuber-uid", userLogin.uid);
                    params.put("zuber-secret", userLogin.secret);
                }
                return params;
            }
        };

        String dataUrl = getIntent().getStringExtra("EXTRA_DATA");
        // Read before the service is created below, which keeps this value for its purchases.
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        webView.loadFreshUrl(dataUrl, callback);

        // The null check keeps a single service instance. It is registered under INTERFACE_NAME,
        // the name the page's scripts use to call it.
        if (interfaceService == null) {
            interfaceService = new WebInterfaceService(PackageSelectActivity.this, roomId);
            webView.getWebView().addJavascriptInterface(interfaceService, WebInterfaceService.INTERFACE_NAME);
        }
    }
}
