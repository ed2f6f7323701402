/*
 * Hosts the contract web page in a ZuberWebview, sending the logged-in user's token, uid and
 * secret as params and showing the page title in the title bar. A NetSignWebInterfaceService
 * registered under INTERFACE_NAME handles the page's messages. When the upload screen it starts
 * returns, the file ids are pushed into the page through window.syncLicenceIds, and the media list
 * is handed to the interface so the next upload reopens with those files. The back key always asks
 * for confirmation first.
 */
package com.ixsavex.agent.controller.activitys.contract.netsign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.UserLogin;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.widget.ZuberWebview;
import com.ixsavex.common.widget.titlebar.TitleBar;

import app.chat2.UserManager;

import java.util.ArrayList;
import java.util.HashMap;

import ui.dialog.DialogUtils;

public class NetSignWebViewActivity extends ZuberActivity {

    private ZuberWebview webView;
    private TitleBar titleBar;
    private EditText searchEdit;
    private NetSignWebInterfaceService webInterface;
    private int contractId;

    @Override
    public boolean onBackKey(KeyEvent event) {
        if (webInterface != null) {
            webInterface.hideLoading();
        }
        new DialogUtils.DialogBuilder(this)
                .setMessage(getString(R.string.querenyaotuichuma))
                .setPositiveButton(getString(R.string.queren), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.quxiao), null)
                .create()
                .show();

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 4182 is handled, and submit in the upload screen always
        // sends data with that result.
        if (4182 == requestCode && resultCode == Activity.RESULT_OK) {
            String fileIds = data.getStringExtra(NetSignRoomValidateActivity.EXTRA_RESULT_FILE_IDS);
            mediaFiles = data.getParcelableArrayListExtra("RESULT_DATA");
            webInterface.setMediaFileList(mediaFiles);
            // The id string is placed between single quotes as an argument to the page's
            // syncLicenceIds function.
            webView.runJavascript("javascript:window.syncLicenceIds('" + fileIds + "');");
        }

    }


    public static final String EXTRA_URL = "url";
    public static final String EXTRA_CONTRACT_ID = "extra_contractid";
    /**
     * The last media list returned by the upload screen, which is also written into the saved
     * state.
     */
    public ArrayList<MediaFile> mediaFiles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_for_contract);

        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.zuber_webview);
        searchEdit = findViewById(R.id.rp_dialog_room_manager_search_edit_text);

        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackKey(null);
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        // Defaults to -1, and the interface passes it on when it opens the upload screen in edit
        // mode.
        contractId = getIntent().getIntExtra(EXTRA_CONTRACT_ID, -1);

        ZuberWebview.PageCallback configuration = new ZuberWebview.PageCallback() {
            @Override
            public void onTitleReceived(final String title) {
                titleBar.setTitleName(title);
            }

            @Override
            public HashMap<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                UserLogin userinfo = UserManager.getInstance().getUserLogin();
                if (userinfo != null) {
                    params.put("zuber-token", userinfo.token);
                    params.put("zuber-uid", userinfo.uid);
                    params.put("zuber-secret", userinfo.secret);
                }
                return params;
            }
        };
        // Without an EXTRA_URL extra, a fixed default page is loaded instead.
        if (url != null) {
            webView.loadUrl(true, url, configuration);
        } else {
            webView.loadUrl(true, "http://192.168.5.231/dashboard/localstoreTest.html", configuration);
        }

        if (webInterface == null) {
            webInterface = new NetSignWebInterfaceService(NetSignWebViewActivity.this, contractId);
            webView.getWebView().addJavascriptInterface(webInterface, NetSignWebInterfaceService.INTERFACE_NAME);
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("RESULT_DATA", mediaFiles);
        super.onSaveInstanceState(outState);
    }

}
