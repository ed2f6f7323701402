/*
 * Shows a contract as HTML in a WebView and lets the user save it as a long image or as a PDF.
 * onCreate takes one of two paths. When no contract id is given, it loads the URL passed in the
 * intent. Otherwise it fetches a ContractView by id and loads either its checkout text or its
 * earnest and contract texts, keeping the response in contract. The image button captures the
 * whole WebView on the main thread and writes it to the album. The PDF button is a
 * SavePdfClickListener, and the static accessors let it and its companion listener classes read
 * and change this activity's private state.
 */
package com.ixsavex.agent.controller.activitys.contract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.contracts.ContractView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;

import api.observer.DialogDataObserver;

import api.client.ApiClient;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import app.util.ImageUtils;
import app.util.DeviceUtils;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ContractViewActivity extends ZuberActivity {

    /**
     * Intent extra keys. createOpenIntent fills only the contract id and title, so the content and
     * PDF URL extras are read only on the contractId == 0 path in onCreate.
     */
    public static final String CONTENT_EXTRA_KEY = "EXTRA";
    public static final String PDF_URL_EXTRA_KEY = "EXTRA_PDF_URL";
    public static final String CONTRACT_ID_EXTRA_KEY = "EXTRA_CONTRACT_ID";
    public static final String TITLE_NAME_EXTRA_KEY = "EXTRA_TITLE_NAME";
    private static final boolean DEBUG_ENABLED = true;
    public static final String IS_CONTRACT_CHECKOUT_EXTRA_KEY = "EXTRA_IS_CONTRACT_CHECKOUT";

    // <editor-fold defaultstate="collapsed" desc="变量">
    private static final String TAG = ContractViewActivity.class.getSimpleName();

    /**
     * Image-save progress dialog, created on the first image click and reused on later clicks; the
     * listener classes reach it through getLoadingDialog and setLoadingDialog.
     */
    private LoadingDialog loadingDialog;// 加载框
    /**
     * PDF download progress dialog. SavePdfClickListener replaces it on every click before
     * starting a download, and PdfDownloadCallback dismisses it when the download ends, so it is
     * null until the first PDF click.
     */
    public LoadingDialog saveDialog;// 加载框
    public TitleBar titleBar;
    public RelativeLayout contentContainer;
    /**
     * URL loaded into the WebView when no contract id is given.
     */
    public String extraContent;
    /**
     * PDF address to download; taken from the intent on the no-id path, and overwritten by
     * SavePdfClickListener with the contract's checkoutDocUrl or docUrl once contract is set.
     */
    public String pdfUrl;
    /**
     * Created in code rather than in the layout, and set to null in onDestroy, so anything reading
     * it afterwards, such as getWebView, gets null.
     */
    private WebView webView;

    /**
     * Response of the contract fetch. It stays null until onData runs and on the URL path, which
     * makes SavePdfClickListener fall back to pdfUrl.
     */
    private ContractView contract;
    /**
     * Selects which content is used: the checkout text and checkoutDocUrl when true, otherwise the
     * earnest and contract texts and docUrl.
     */
    private boolean isContractCheckout = false;

    private BroadcastReceiver broadcastReceiver;

    // <editor-fold defaultstate="collapsed" desc="覆写">
    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_view);
        titleBar = findViewById(R.id.title_bar);
        contentContainer = findViewById(R.id.web_view);
        // Both listener fields are instance initializers, so they already exist here even though
        // they are declared further down.
        findViewById(R.id.content_view_btn_pdf).setOnClickListener(pdfButtonListener);
        findViewById(R.id.content_view_btn_image).setOnClickListener(imageButtonListener);

        // Installs a StrictMode VM policy built from a fresh builder, replacing the VM policy in
        // force for the process.
        disableFileUriExposure();

        // 0 is both the default and the switch to the URL path below; any other id triggers a
        // network fetch.
        final long contractId = getIntent().getLongExtra(CONTRACT_ID_EXTRA_KEY, 0);
        // The field's initial false value is the default when the extra is absent.
        isContractCheckout = getIntent().getBooleanExtra(IS_CONTRACT_CHECKOUT_EXTRA_KEY, isContractCheckout);

// 标题
        if (getIntent().hasExtra(TITLE_NAME_EXTRA_KEY)) {
            titleBar.setTitleName(getIntent().getStringExtra(TITLE_NAME_EXTRA_KEY));
        }

//	绘制整个页面，便于截图保存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Called before the WebView below is created, as the platform requires; rendering
            // becomes slower because off-screen content is drawn too.
            WebView.enableSlowWholeDocumentDraw();
        }

        // Added at index 0, so any views the layout already placed in the container are drawn
        // above it.
        webView = new WebView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        contentContainer.addView(webView, 0);

        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        // On KitKat and later, images load with the page. On older versions they are held back and
        // switched on in onPageFinished, so the text appears first.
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
                // Only the pre-KitKat setting reaches here as false; turning it on makes the
                // finished page fetch its images.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });

        // URL path: no network call is made, so contract stays null and the PDF button depends on
        // the pdfUrl extra.
        if (contractId == 0) {
            extraContent = getIntent().getStringExtra(CONTENT_EXTRA_KEY);
            pdfUrl = getIntent().getStringExtra(PDF_URL_EXTRA_KEY);
            webView.loadUrl(extraContent);
        } else {
            // bindUntilEvent(DESTROY) drops the response if the activity is destroyed first, so
            // onData does not run against a destroyed WebView. The observer gets its own
            // LoadingDialog, separate from loadingDialog and saveDialog.
            ApiClient.getInstance().contractApi()
                    .getContractView(contractId)
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<ContractView>(new LoadingDialog(context)) {
                        @Override
                        public void logError(int errorType, final String msg) {
                            super.logError(errorType, msg);
                        }

                        @Override
                        public void onData(ContractView contractView) {
                            // Stored before any text is loaded, so the PDF button can use the
                            // contract's document URLs even when every text is empty.
                            contract = contractView;
                            // An empty checkout text leaves the WebView blank; there is no
                            // fallback to the other texts.
                            if (isContractCheckout) {
                                if (!TextUtils.isEmpty(contractView.contractCheckOutText)) {
                                    // The body font size is applied only when the HTML lacks the
                                    // R.string.kuaisuliulan string. getDimension returns pixels
                                    // and the cast truncates, so 15.75 becomes 15. The setting
                                    // stays on the WebView for later loads.
                                    if (!contractView.contractCheckOutText.contains(getString(R.string.kuaisuliulan))) {
                                        settings.setDefaultFontSize((int) ContractViewActivity.this.getResources().getDimension(R.dimen.text_size_body));
                                    }
                                    // With a null base URL the page gets about:blank as its
                                    // origin, so relative links and resources in the HTML do not
                                    // resolve.
                                    webView.loadDataWithBaseURL(null, contractView.contractCheckOutText, "text/html", "utf-8", null);
                                }
                            } else {

                                // The earnest text and the contract text are loaded one after the
                                // other into the same WebView, so when both are non-empty the
                                // contract text replaces the earnest text.
                                if (!TextUtils.isEmpty(contractView.earnestText)) {
                                    if (!contractView.earnestText.contains(getString(R.string.kuaisuliulan))) {
                                        settings.setDefaultFontSize((int) ContractViewActivity.this.getResources().getDimension(R.dimen.text_size_body));
                                    }
                                    webView.loadDataWithBaseURL(null, contractView.earnestText, "text/html", "utf-8", null);
                                }

                                if (!TextUtils.isEmpty(contractView.contractText)) {
                                    if (!contractView.contractText.contains(getString(R.string.kuaisuliulan))) {
                                        settings.setDefaultFontSize((int) ContractViewActivity.this.getResources().getDimension(R.dimen.text_size_body));
                                    }
                                    webView.loadDataWithBaseURL(null, contractView.contractText, "text/html", "utf-8", null);
                                }
                            }
                        }
                    });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            // Passing true also deletes the WebView's disk cache, not only its memory cache.
            webView.clearCache(true);
            // Detaching from the container and destroying run in a different order on Lollipop and
            // later than on older versions; both branches end with the WebView destroyed and
            // removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (contentContainer != null) {
                    contentContainer.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (contentContainer != null) {
                    contentContainer.removeView(webView);
                }
            }
            // Nulling the field makes the onPause and onResume guards and getWebView see that the
            // WebView is gone.
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Forwards the activity lifecycle so the WebView pauses and resumes its own processing
            // along with the activity.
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

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="系统方法">
    private String getMimeType(String path) {
        // Fallback type used when the path is null or the retriever throws; otherwise the value
        // read from the file's metadata is returned.
        String type = "*/*";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        if (path != null) {
            try {
                // setDataSource throws a RuntimeException for files it cannot open; the empty
                // catch keeps the wildcard type in that case.
                retriever.setDataSource(path);
                final String m = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                type = m;
            } catch (RuntimeException e) {
            }
        }
        return type;
    }

    private void disableFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.VmPolicy policy = builder.build();
        StrictMode.setVmPolicy(policy);
        builder.detectFileUriExposure();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="其他方法">

    /**
     * 功能描述：打开页面
     */
    public static Intent createOpenIntent(Context context, long contractId, String titleName) {
        // Sets only the id and title, so an activity opened this way fetches by id whenever
        // contractId is not 0.
        Intent intent = new Intent(context, ContractViewActivity.class);
        intent.putExtra(CONTRACT_ID_EXTRA_KEY, contractId);
        intent.putExtra(TITLE_NAME_EXTRA_KEY, titleName);
        return intent;
    }

    /**
     * 功能描述：保存 PDF 按钮 单击侦听
     */
    private View.OnClickListener pdfButtonListener = new SavePdfClickListener(this);

    /**
     * 功能描述：图片按钮 单击侦听
     */
    private View.OnClickListener imageButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 加载框
            if (loadingDialog == null) {
                // Built with the activity's context and the R.string.zhengzaibaocun message, then
                // kept in the field so later clicks reuse it.
                loadingDialog = new LoadingDialog(ContractViewActivity.this.context, ContractViewActivity.this.getString(R.string.zhengzaibaocun));
            }
            loadingDialog.show();

            // 保存到相册
            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                    //生成View图片
                    emitter.onNext(DeviceUtils.captureWebView(webView));
                    // Emits one bitmap per click. An exception from captureWebView goes to the
                    // error consumer below, and so does a null bitmap, because RxJava 2 rejects
                    // null items.
                    emitter.onComplete();
                }
            }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Bitmap, Bitmap>() {
                        @Override
                        public Bitmap apply(Bitmap bitmap) throws Exception {
                            //保存图片
                            ImageUtils.saveToAlbum(ContractViewActivity.this, bitmap);
                            // Returns the same bitmap so the consumer can recycle it after the
                            // album write. Every subscribeOn and observeOn here uses the main
                            // thread, so capture, save and dialogs all run there.
                            return bitmap;
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(final Bitmap bitmap) throws Exception {
                            //保存成功
                            if (bitmap != null) {
                                // Recycled only after saveToAlbum has returned, since the map step
                                // above runs first on the same bitmap.
                                bitmap.recycle();
                            }
                            loadingDialog.dismiss();

                            // The result dialog uses the activity context returned by the
                            // accessor.
                            new DialogUtils.DialogBuilder(ContractViewActivity.getSaveSuccessContext(ContractViewActivity.this))
                                    .setTitle(ContractViewActivity.this.getString(R.string.yijingbaocunzhixiangce))
                                    .setPositiveButton(ContractViewActivity.this.getString(R.string.zhidaole), null)
                                    .show();

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            //保存失败
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            new DialogUtils.DialogBuilder(ContractViewActivity.getSaveFailContext(ContractViewActivity.this))
                                    .setTitle(ContractViewActivity.this.getString(R.string.baocunshibai))
                                    .setPositiveButton(ContractViewActivity.this.getString(R.string.zhidaole), null)
                                    .show();

                            // Sends the failure message through ApiClient.logError in addition to
                            // printing the stack trace locally.
                            ApiClient.getInstance().logError("合同保存至相册失败: ContractViewActivity.accept(行号:201)");
                            e.printStackTrace();
                        }
                    });
        }
    };

    public void shareFile(Context context, File file) {
        if (file != null && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The authority string must match a FileProvider declared in the app manifest, and the
            // file must lie under a path that provider exposes; otherwise getUriForFile throws
            // IllegalArgumentException.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.ixsavex.agent.fileprovider", file));
            intent.setType(getMimeType(file.getAbsolutePath()));
            // setFlags replaces any existing flags, so NEW_TASK is set first and the read grant is
            // added after it. The grant lets the chosen app open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, getString(R.string.fenxiangwenjian)));
        } else {
            // A null or missing file only shows a toast; no chooser opens.
            ToastUtils.showToast(this, getString(R.string.fenxiangwenjianbucunzai));
        }
    }

    /**
     * Lets RetryDownloadClickListener rerun the same SavePdfClickListener instance.
     */
    public static View.OnClickListener getPdfClickListener(ContractViewActivity activity) {
        return activity.pdfButtonListener;
    }

    /**
     * Each context getter returns the same activity context field; they exist only to give the
     * listener classes access.
     */
    public static Context getPdfProgressContext(ContractViewActivity activity) {
        return activity.context;
    }
    public static Context getPdfMissingContext(ContractViewActivity activity) {
        return activity.context;
    }
    public static Context getStorageContext(ContractViewActivity activity) {
        return activity.context;
    }
    public static WebView getWebView(ContractViewActivity activity) {
        return activity.webView;
    }
    public static Context getImageProgressContext(ContractViewActivity activity) {
        return activity.context;
    }
    public static Context getSaveSuccessContext(ContractViewActivity activity) {
        return activity.context;
    }
    public static Context getSaveFailContext(ContractViewActivity activity) {
        return activity.context;
    }
    public static Context getPdfSuccessContext(ContractViewActivity activity) {
        return activity.context;
    }
    public static Context getPdfErrorContext(ContractViewActivity activity) {
        return activity.context;
    }
    /**
     * contract, isContractCheckout and loadingDialog are private, so the listener classes read and
     * write them through these static methods.
     */
    public static ContractView getContract(ContractViewActivity activity) {
        return activity.contract;
    }
    public static String getLogTag() {
        return TAG;
    }
    public static boolean isContractCheckout(ContractViewActivity activity) {
        return activity.isContractCheckout;
    }
    public static LoadingDialog getLoadingDialog(ContractViewActivity activity) {
        return activity.loadingDialog;
    }
    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static LoadingDialog setLoadingDialog(ContractViewActivity activity, LoadingDialog loadingDialog) {
        activity.loadingDialog = loadingDialog;
        return loadingDialog;
    }
    public static ContractView setContract(ContractViewActivity activity, ContractView contract) {
        activity.contract = contract;
        return contract;
    }
// </editor-fold>
}
