/*
 * Wraps a WebView and a progress bar inflated from a layout, sets up the WebView's settings and
 * clients once when it is built, and passes page events to two optional callbacks. PageCallback
 * supplies key/value pairs that are written into the page's localStorage when content first
 * becomes visible, and it receives the page title; UrlOverrideListener may take over navigation.
 * After each load the page's stored 'zuber-uid' is compared with the local user from UserManager,
 * with up to three reloads when they differ. keepAlive, set by each load call, decides whether
 * detaching destroys the WebView.
 */
package com.ixsavex.common.widget;

import app.chat2.UserManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ixsavex.common.R;

import ui.dialog.CommonConfirmDialog;

import androidx.annotation.RequiresApi;

import java.util.HashMap;
import java.util.Set;

/**
 * WebView加载控件
 */
public class ZuberWebview extends LinearLayout {

    /**
     * Set by loadUrl and loadFreshUrl; read by syncLocalStorage and onReceivedTitle.
     */
    public PageCallback loadListener;
    public UrlOverrideListener overrideListener;

    public ProgressBar progressBar;
    public WebView webView;

    /**
     * 需要保留WebView的实例
     */
    public boolean keepAlive = true;
    /**
     * Counts reloads caused by a user id mismatch. Nothing in this class resets it, so this view
     * triggers at most three such reloads over its lifetime.
     */
    public int reloadCount = 0;

    public ZuberWebview(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * 配置WebView
     */
    public final void setupWebView() {
        // Any exception here is printed and swallowed, which can leave the WebView only partly set
        // up.
        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.supportZoom();
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDatabaseEnabled(true);

            // Mixed-content blocking is set only from API 21, where the method exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    super.onPageCommitVisible(view, url);
                    // Runs when the new page first becomes visible, so the localStorage values are
                    // in place early in the page's life.
                    syncLocalStorage(view);
                }

                // evaluateJavascript hands back its result as JSON, so a stored string arrives
                // with quotes, which are removed before comparing. There is no reload when no
                // local user id exists; when the ids differ and fewer than three reloads have
                // happened, the page reloads and the count goes up.
                private void checkLoginUid(String uid) {
                    if (uid != null) {
                        uid = uid.replace("\"", "");
                    }
                    String currentUserId = UserManager.getInstance().getUserId();
                    if (currentUserId != null && (uid == null || !uid.equals(currentUserId))) {
                        if (reloadCount < 3) {
                            webView.reload();
                            reloadCount += 1;
                        }
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(GONE);
                    // Runs together with onProgressChanged at 100, so scrollToTop can be posted
                    // twice for one load.
                    scrollToTop();
                    //页面中的用户与本地登录用户不一致时重新加载
                    webView.evaluateJavascript("window.localStorage.getItem('zuber-uid');", (String uid) -> {
                        checkLoginUid(uid);
                    });
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                    // The full URL is checked: tel: links go to an ACTION_VIEW intent and the
                    // WebView does not load them.
                    String scheme = request.getUrl().toString();
                    if (scheme != null && scheme.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
                        getContext().startActivity(intent);
                        return true;
                    } else if (overrideListener != null) {
                        // When the listener returns false, the default handling decides the load;
                        // when it returns true, the listener has handled the URL.
                        if (!overrideListener.shouldOverrideUrl(view, request)) {
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling makes any load with a certificate error stop instead of going on.
                    handler.cancel();
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Hides the progress bar so it does not stay on screen after a failed request.
                    progressBar.setVisibility(GONE);
                }
            });

            // 设置WebChromeClient在WebView里面显示ProgressBar
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the bar is hidden; below 100 it is shown again if hidden and set to
                    // the current value.
                    if (newProgress >= 100) {
                        scrollToTop();
                        progressBar.setVisibility(GONE);
                    } else {
                        if (progressBar.getVisibility() == GONE)
                            progressBar.setVisibility(VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // The title is passed on before the default handling runs.
                    if (loadListener != null) {
                        loadListener.onTitleReceived(title);
                    }
                    super.onReceivedTitle(view, title);
                    TextUtils.isEmpty(title);
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // Shows the page's alert in a dialog; confirm is only called when the button
                    // is tapped, which releases the page's waiting alert. Returning true tells the
                    // WebView the app handles it.
                    new CommonConfirmDialog.Builder(getContext()).setMessage(message).setPositiveButtonRes(R.string.i_know, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            result.confirm();
                        }
                    }).create().show();
                    return true;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

                    // OK maps to confirm and Cancel to cancel, so the page's confirm() gets true
                    // or false to match.
                    new CommonConfirmDialog.Builder(getContext()).setMessage(message)
                            .setPositiveButtonRes(android.R.string.ok, new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    result.confirm();
                                }
                            })
                            .setNegativeButtonRes(android.R.string.cancel, new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    result.cancel();
                                }
                            }).create().show();
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_zuber_webview, this, true);

        // Views must be found before setupWebView, which uses webView and progressBar.
        progressBar = findViewById(R.id.zuber_webview_progress);
        webView = findViewById(R.id.webview);

        setupWebView();

    }

    /**
     * Behaves like loadUrl with keepAlive false, so the page always loads without cache and the
     * view is destroyed on detach.
     */
    public void loadFreshUrl(String url, PageCallback listener) {
        setOnloadComple(listener);
        this.loadUrl(false, url, listener);
    }

    /**
     * 必须确保WebView默认缓存，特殊页面清除缓存
     */
    public void loadUrl(boolean keepAlive, String url, PageCallback listener) {
        setOnloadComple(listener);
        this.keepAlive = keepAlive;
        // False clears the cache and switches to LOAD_NO_CACHE. The true branch does not set the
        // mode back, so it also applies to later loads.
        if (!keepAlive) {
            webView.clearCache(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url);
        }

    }

    /**
     * 获取原生的 WebView
     */
    public WebView getWebView() {
        return webView;
    }

    /**
     * 注入Js代码字符串
     *
     * @param javascriptString
     */
    public void runJavascript(String javascriptString) {
        if (webView != null) {
            webView.evaluateJavascript(javascriptString, null);
        }
    }

    /**
     * 销毁WebView
     */
    public void destroyWebView() {
        // Clears all web storage, loads a blank page and clears history, then removes the WebView
        // from its parent before destroying it. Setting the field to null makes runJavascript and
        // the delayed scroll skip it afterwards.
        if (webView != null) {
            WebStorage.getInstance().deleteAllData();
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 滚动到顶部
     */
    public final void scrollToTop() {
        // Runs 300 ms later and scrolls only when there is back history, so the first page loaded
        // is not moved; the null check covers a destroy that happens during the delay.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null && webView.canGoBack()) {
                    webView.scrollTo(0, 0);
                }
            }
        }, 300);
    }

    public void syncLocalStorage(WebView view) {
        if (loadListener != null) {
            HashMap<String, String> map = loadListener.getParams();
            if (map != null) {
                Set<String> keysSet = map.keySet();
                for (String key : keysSet) {
                    // Each pair becomes one setItem call with the key and value inside single
                    // quotes; a null value is written as the text 'null'.
                    view.evaluateJavascript("window.localStorage.setItem('" + key + "','" + map.get(key) + "');", null);
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Destroys the WebView before the parent's detach only when the last load used keepAlive
        // false.
        if (!keepAlive) {
            destroyWebView();
        }
        super.onDetachedFromWindow();
    }

    public void setOnOverideloadCallback(UrlOverrideListener listener) {
        this.overrideListener = listener;
    }

    public void setOnloadComple(PageCallback listener) {
        this.loadListener = listener;
    }

    /**
     * Gives the page its title and supplies the localStorage entries written on each page commit.
     */
    public interface PageCallback {
        void onTitleReceived(String title);

        HashMap<String, String> getParams();
    }

    public interface UrlOverrideListener {

        /**
         * Return true when the listener has handled the URL and the WebView should not load it.
         */
        boolean shouldOverrideUrl(WebView view, WebResourceRequest request);
    }

    public ZuberWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ZuberWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
}
