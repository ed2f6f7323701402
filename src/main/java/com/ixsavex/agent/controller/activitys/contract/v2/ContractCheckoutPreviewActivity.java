/*
 * Shows a checkout agreement preview as HTML in a WebView and can also submit that checkout.
 * onCreate reads the intent extras and builds the WebView by hand inside the container. It asks
 * the server for preview HTML using the param builder and loads the result. Unless the screen was
 * opened only to preview, the enter button opens a confirmation dialog. Confirming posts the same
 * builder to create the checkout, then opens the detail screen and finishes. The webView field is
 * shared by onCreate, onPause, onResume and onDestroy, and becomes null after destroy, so each of
 * those methods checks it first.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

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
import com.ixsavex.android.api.params.contracts.ContractCheckoutCreateParamBuilder;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import ui.dialog.LoadingDialog;
import ui.dialog.DialogUtils;

import app.navigation.ActivityNavigator;

import observer.SchedulerTransformers;

import events.EventBus;

import app.util.ToastUtils;

/**
 * 退房协议预览
 */
public class ContractCheckoutPreviewActivity extends WeChatLocaltionActivity {

    /**
     * Intent extra keys read by onCreate. The sign screen fills TITLE_NAME_EXTRA,
     * JUST_PREVIEW_EXTRA and PARAM_BUILDER_EXTRA when it opens this preview.
     */
    public static final String CONTRACT_PARAM_EXTRA = "EXTRA_CONTRACT_PARAM";
    public static final String TITLE_NAME_EXTRA = "EXTRA_TITLE_NAME";
    public static final String JUST_PREVIEW_EXTRA = "EXTRA_JUST_PREVIEW";
    public static final String PARAM_BUILDER_EXTRA = "ContractLeaseCreateParamBuilder";

    public TitleBar titleBar;
    public RelativeLayout webContainer;
    public LinearLayout bottomButtonLayout;
    public BottomButton enterButton;
    /**
     * Created in code rather than inflated from the layout. It is set to null in onDestroy, so the
     * pause and resume hooks skip it after that.
     */
    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_terminal_view);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        webContainer = (RelativeLayout) findViewById(R.id.web_view);
        bottomButtonLayout = (LinearLayout) findViewById(R.id.bottom_button);
        enterButton = (BottomButton) findViewById(R.id.btn_enter);
        // The bottom layout is hidden whatever the preview flag says. The enter button's own
        // visibility is decided just below from JUST_PREVIEW_EXTRA.
        bottomButtonLayout.setVisibility(View.GONE);

        // Defaults to false when the extra is absent, so the enter button is shown unless the
        // caller asks for preview only. The sign screen passes true.
        boolean justPreview = getIntent().getBooleanExtra(JUST_PREVIEW_EXTRA, false);
        // May be null when the extra is missing. It is final so the click listener below can
        // capture it, and the preview request further down only runs when it is non-null.
        final ContractCheckoutCreateParamBuilder paramBuilder = getIntent().getParcelableExtra(PARAM_BUILDER_EXTRA);
        enterButton.setVisibility(!justPreview ? View.VISIBLE : View.GONE);
        enterButton.setBottomButtonText(getString(R.string.querenqiandingbingfasongjiduif));
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogUtils.DialogBuilder(ContractCheckoutPreviewActivity.this.context)
                        .setMessage(R.string.contract_lease_checkout_create_sign)
                        .setPositiveButton(getString(R.string.querenqianding), new View.OnClickListener() {
                            @Override
                            public void onClick(View button) {
                                // Sends the same builder used for the preview to create the
                                // checkout. bindToLifecycle ties the subscription to the activity
                                // lifecycle, and the observer is given a LoadingDialog for this
                                // context.
                                ApiClient.getInstance().contractService().createCheckout(paramBuilder)
                                        .compose(bindToLifecycle())
                                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                        .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(ContractCheckoutPreviewActivity.this.context)) {
                                            @Override
                                            public void logError(int errorType, String msg) {
                                                super.logError(errorType, msg);
                                                // After the base class logs the failure, the server
                                                // message is shown as an error toast and the screen
                                                // stays open.
                                                ToastUtils.showError(ContractCheckoutPreviewActivity.this.context, msg);
                                            }

                                            @Override
                                            public void onData(Contract contract) {
                                                // Opens the detail screen with the newly created
                                                // contract and the create flag set to true. It then
                                                // posts event code 4128 and returns RESULT_OK so the
                                                // caller can react before this screen finishes.
                                                ActivityNavigator.from(ContractCheckoutPreviewActivity.this.context).setTarget(ContractCheckoutDetailActivity.class)
                                                        .putParcelable("EXTRA_CONTRACT", contract)
                                                        .putBoolean("EXTRA_CONTRACT_CHECKOUT_CREATE", true)
                                                        .start();
                                                EventBus.getInstance().postCode(4128);
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        });
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });

        if (getIntent().hasExtra(TITLE_NAME_EXTRA)) {
            titleBar.setTitleName(getIntent().getStringExtra(TITLE_NAME_EXTRA));
        }
        // enableSlowWholeDocumentDraw has to be called before any WebView is created in the
        // process, which is why it runs before the constructor just below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        webView = new WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Inserted at index 0 so it draws beneath any other children already in the container.
        webContainer.addView(webView, 0);

        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        // On KitKat and later, images load right away. On older versions image loading starts off,
        // and onPageFinished turns it back on, so the text appears first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });
        // getDimension returns pixels as a float and the cast drops the fraction. For example,
        // 15.75 px becomes a default font size of 15.
        settings.setDefaultFontSize((int) getResources().getDimension(R.dimen.text_size_body));


        // Without a param builder there is nothing to ask the server for, so only the
        // empty-content toast is shown and the WebView stays blank.
        if (paramBuilder != null) {
            // 合同预览
            ApiClient.getInstance().contractService().previewCheckout(paramBuilder.buildMap())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<String>(new LoadingDialog(context)) {
                        @Override
                        public void logError(int errorType, final String msg) {
                            super.logError(errorType, msg);
                            ToastUtils.showToast(getApplicationContext(), msg);
                        }

                        @Override
                        public void onData(String data) {
                            // A null or empty reply shows the same empty-content toast as a
                            // missing builder. Otherwise the HTML is loaded with a null base URL
                            // and UTF-8 encoding.
                            if (!TextUtils.isEmpty(data)) {
                                webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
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
        // Clears the cache, detaches the view from its parent and destroys it. From Lollipop
        // onward the view is detached before destroy(); on older versions destroy() runs first.
        // The field is then set to null for the null checks in the other lifecycle methods.
        if (webView != null) {
            webView.clearCache(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (webContainer != null) {
                    webContainer.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (webContainer != null) {
                    webContainer.removeView(webView);
                }
            }
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Forwards the activity pause to the WebView, which pauses its own processing while
            // the screen is not in the foreground.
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
