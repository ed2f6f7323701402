/*
 * Renders a contract preview as HTML in a WebView built at runtime. When lease-creation parameters
 * arrive in the intent, it also exposes a sign button that starts the chain of
 * ContractLeaseSignClickListener, SignConfirmClickListener and ContractSignCallback. onCreate
 * reads the intent extras, builds and configures the WebView, then requests the preview HTML from
 * either the V2 or the original preview endpoint and loads the returned string. The WebView field
 * is shared across lifecycle methods: onPause and onResume forward to it, and onDestroy tears it
 * down and nulls it so the null checks skip it afterwards.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatLocaltionActivity;
import com.ixsavex.android.api.params.contracts.ContractLeaseCreateParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractPreviewParamBuilder;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

public class ContractPreViewActivity extends WeChatLocaltionActivity {
    /*ContractPreviewParamBuilder*/
    public static final String EXTRA_CONTRACT_PARAM = "EXTRA_CONTRACT_PARAM";
    public static final String EXTRA_TITLE_NAME = "EXTRA_TITLE_NAME";
    public static final String EXTRA_V2 = "EXTRA_V2";
    /**
     * Unlike the other extras, this key is the builder's class name, so callers must put the
     * parcelable under exactly this string.
     */
    public static final String EXTRA_LEASE_CREATE_PARAM = "ContractLeaseCreateParamBuilder";
    public TitleBar titleBar;
    public RelativeLayout webViewContainer;
    private WebView webView;
    public LinearLayout bottomButton;
    public BottomButton btnEnter;

    /**
     * 供签约相关的监听器取得页面的 Context
     */
    public static Context contextOf(ContractPreViewActivity activity) {
        // Returns the context field inherited from the base activity.
        return activity.context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_view);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        webViewContainer = (RelativeLayout) findViewById(R.id.web_view);
        bottomButton = (LinearLayout) findViewById(R.id.bottom_button);
        btnEnter = (BottomButton) findViewById(R.id.btn_enter);
        // Nothing in this class shows bottomButton again. The sign button is re-shown below only
        // when lease parameters are present.
        bottomButton.setVisibility(View.GONE);
        btnEnter.setVisibility(View.GONE);

        final ContractPreviewParamBuilder paramBuilder = getIntent().getParcelableExtra(EXTRA_CONTRACT_PARAM);
        // Defaults to false, so a missing flag selects the original preview endpoint.
        boolean isV2 = getIntent().getBooleanExtra(EXTRA_V2, false);
        final ContractLeaseCreateParamBuilder leaseBuilder = getIntent().getParcelableExtra(EXTRA_LEASE_CREATE_PARAM);
        if (leaseBuilder != null) {
            btnEnter.setVisibility(View.VISIBLE);
            // The label depends on whether the lease already has an objectUid. The same empty
            // check in ContractSignCallback decides whether a mini-program share follows creation.
            if (TextUtils.isEmpty(leaseBuilder.objectUid)) {
                btnEnter.setBottomButtonText(getString(R.string.querenqiandingbingweixinfasong));
            } else {
                btnEnter.setBottomButtonText(getString(R.string.querenqiandingbingfasongjiduif));
            }
            btnEnter.setOnClickListener(new ContractLeaseSignClickListener(this, leaseBuilder));
        }
        if (getIntent().hasExtra(EXTRA_TITLE_NAME)) {
            String titleName = getIntent().getStringExtra(EXTRA_TITLE_NAME);
            titleBar.setTitleName(titleName);
        }

        // This must be called before any WebView is created, which is why it precedes construction
        // below. It lets the whole document be drawn rather than only the visible part.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            android.webkit.WebView.enableSlowWholeDocumentDraw();
        }
        // Created in code and inserted at index 0 of the container, so it sits beneath any
        // children the layout already placed there.
        webView = new WebView(context);
        // -1 is MATCH_PARENT for both width and height.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        webViewContainer.addView(webView, 0);

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);

        // On API 19 and above, images load with the page. Below that, image loading starts off and
        // is switched on in onPageFinished, so text renders first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置是否加载图片自动下载
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the pre-API-19 path reaches here with images disabled. Enabling them after
                // the page finishes lets images fetch once the text is shown.
                if (webView.getSettings().getLoadsImagesAutomatically() == false) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

        });

        // getDimension returns pixels, which are truncated to int and used as the default font
        // size.
        webSettings.setDefaultFontSize((int) getResources().getDimension(R.dimen.text_size_body));

        // Without preview parameters no request is made and only a toast is shown, while a sign
        // button set up above remains clickable.
        if (paramBuilder != null) {
            (isV2
                    ? ApiClient.getInstance().contractService().previewV2(paramBuilder.buildMap())
                    : ApiClient.getInstance().contractService().preview(paramBuilder.buildMap()))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<String>(new LoadingDialog(context)) {
                        // Shows the error message as a toast after the base observer's own
                        // handling.
                        @Override
                        public void logError(int errorType, final String msg) {
                            super.logError(errorType, msg);
                            ToastUtils.showToast(getApplicationContext(), msg);
                        }

                        @Override
                        public void onData(String s) {
                            // A null or empty body counts as no content. Otherwise the HTML string
                            // is loaded with a null base URL, so relative links inside it have
                            // nothing to resolve against.
                            if (!TextUtils.isEmpty(s)) {
                                webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                            } else {
                                ToastUtils.showToast(getApplicationContext(), getString(R.string.huoquhetongyulanneirongweikong));
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(getApplicationContext(), getString(R.string.huoquhetongyulanneirongweikong));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first, then the WebView is cleared, detached and destroyed. The order of
        // detach and destroy differs by API level, with detaching first on API 21 and above.
        if (webView != null) {
            webView.clearCache(true);
            // 把WebView从父容器中移除并且销毁
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                if (null != webViewContainer) webViewContainer.removeView(webView);
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (null != webViewContainer) webViewContainer.removeView(webView);
            }
            // Nulling the field makes the null checks in onPause and onResume skip the destroyed
            // view.
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause and resume so the WebView suspends and resumes its processing with the
        // activity.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }
}
