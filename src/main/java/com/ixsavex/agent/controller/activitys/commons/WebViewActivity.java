package com.ixsavex.agent.controller.activitys.commons;

import app.chat2.UserManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.UserLogin;
import com.ixsavex.common.widget.ZuberWebview;
import com.ixsavex.common.widget.titlebar.TitleBar;

import link.LinkResolver;

import app.util.ToastUtils;

import ui.dialog.CommonConfirmDialog;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class WebViewActivity extends ZuberActivity {

  /**
   * Intent extra keys; only EXTRA_URL is required, since onCreate finishes the activity when it is
   * absent.
   */
  public final static String EXTRA_URL = "EXTRA";
  public final static String EXTRA_CACHE_ENABLED = "EXTRA_ENABLE_CACHE";
  public final static String EXTRA_TITLE = "EXTRA_TITLE_NAME";


  public TitleBar titleBar;
  public String url;
  public ZuberWebview webView;

  /**
   * Leaves out the cache flag, so onCreate falls back to caching enabled.
   */
  public static Intent createIntent(Context context, String title, String url) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra(EXTRA_TITLE, title);
    intent.putExtra(EXTRA_URL, url);
    return intent;
  }

  public static Intent createIntentWithCache(Context context, String title, String url, boolean cacheEnabled) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra(EXTRA_TITLE, title);
    intent.putExtra(EXTRA_URL, url);
    intent.putExtra(EXTRA_CACHE_ENABLED, cacheEnabled);
    return intent;

  }

  /**
   * Serves assets from the activity's current Resources object rather than the inherited lookup.
   */
  @Override
  public AssetManager getAssets() {
    return getResources().getAssets();
  }

  /**
   * Back first steps through the page history, and the default handling closes the activity only
   * when there is no history or no web view; for example, after following two links, two presses
   * go back and the third closes.
   */
  @Override
  public void onBackPressed() {
    if (webView != null) {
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
    setContentView(R.layout.activity_web_view);
    titleBar = findViewById(R.id.title_bar);
    webView = findViewById(R.id.zuber_webview);
    // With no URL extra there is nothing to show, so the else branch finishes immediately.
    if (getIntent().hasExtra(EXTRA_URL)) {
      titleBar.setBackButtonListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onBackPressed();
        }
      });

      url = getIntent().getStringExtra(EXTRA_URL);
      // The extra title is shown only until the page reports its own title through
      // onTitleReceived.
      if (getIntent().hasExtra(EXTRA_TITLE)) {
        titleBar.setTitleName(getIntent().getStringExtra(EXTRA_TITLE));
      }
      // Captured so the anonymous listeners below can reach the activity.
      final WebViewActivity activity = WebViewActivity.this;
      webView.getWebView().setDownloadListener(new DownloadListener() {
        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
          // When ToastUtils reports the activity as not alive, the download is ignored and no
          // dialog is shown.
          if (!ToastUtils.isActivityAlive(activity)) {
            return;
          }
          CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(activity);
          // The message is a string resource followed by the raw download URL.
          builder
              .setMessage(getString(R.string.jiancedaowenjianxiazailianjien) + url)
              .setNegativeButton(getString(R.string.xiazai), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Copy the link to the clipboard, then open it in a browser
                  String host = url;
                  // getSystemService may return null, hence the check before setting the clip; the
                  // browser intent is started either way.
                  ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                  ClipData clip = ClipData.newPlainText("shareContent", host);
                  if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                  }
                  // The link is handed to an external app that handles a browsable VIEW intent.
                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.addCategory(Intent.CATEGORY_BROWSABLE);
                  intent.setData(Uri.parse(url));
                  startActivity(intent);
                }
              })
              .setPositiveButton(getString(R.string.quxiao), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // This button closes the whole activity, not just the dialog.
                  activity.finish();
                }
              });
          builder.show();
        }
      });

      // In-app links are routed natively instead of being loaded in the web view
      if (url != null && url.startsWith("zuber://")) {
        Uri uri = Uri.parse(url);
        // In this branch the web view is left empty and the activity stays open.
        LinkResolver.create(this, null).resolve(uri);
      } else {
        // Defaults to true when the caller used createIntent.
        boolean isCacheEnable = getIntent().getBooleanExtra(EXTRA_CACHE_ENABLED, true);
        webView.loadUrl(isCacheEnable, url, new ZuberWebview.PageCallback() {
          @Override
          public void onTitleReceived(String title) {
            titleBar.setTitleName(title);
          }

          @Override
          public HashMap<String, String> getParams() {
            // Built for each request of the page callback; with no logged-in user the map is
            // empty, otherwise it carries the token, uid and secret.
            HashMap<String, String> params = new HashMap<>();
            UserLogin userLogin = UserManager.getInstance().getUserLogin();
            if (userLogin != null) {
              params.put("zuber-token", userLogin.token);
              params.put("zuber-uid", userLogin.uid);
              params.put("zuber-secret", userLogin.secret);
            }
            return params;
          }
        });
      }
    } else {
      finish();
    }
  }


}
