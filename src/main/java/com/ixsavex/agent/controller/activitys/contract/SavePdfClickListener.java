/*
 * Handles the PDF button by choosing a PDF URL and then either offering to print the WebView or
 * downloading the file. The URL comes from the fetched contract when one exists and from pdfUrl as
 * set by the intent otherwise. A download writes to a new file, shows the activity's saveDialog
 * and hands the result to a PdfDownloadCallback, which dismisses that dialog.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;

import java.io.File;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import app.download.FileDownloader;

import app.util.LogUtils;

/**
 * 功能描述：保存 PDF 的点击事件
 */
public class SavePdfClickListener implements View.OnClickListener {
    public final ContractViewActivity contractActivity;
    public SavePdfClickListener(ContractViewActivity contractActivity) {
        this.contractActivity = contractActivity;
    }

    @Override
    public void onClick(View v) {
        // Without a contract, pdfUrl keeps its intent value, which may be null.
        if(ContractViewActivity.getContract(contractActivity) != null) {
            contractActivity.pdfUrl = ContractViewActivity.isContractCheckout(contractActivity) ?
                    ContractViewActivity.getContract(contractActivity).checkoutDocUrl :
                    ContractViewActivity.getContract(contractActivity).docUrl;
        }

        LogUtils.log(DEBUG_ENABLED, ContractViewActivity.getLogTag(), "【ContractViewActivity.onSavePdfView()】【extraPdfUrl=" + contractActivity.pdfUrl + "】");

        // TextUtils.isEmpty treats both null and the empty string as missing.
        if (TextUtils.isEmpty(contractActivity.pdfUrl)) {
            new DialogUtils.DialogBuilder(ContractViewActivity.getPdfMissingContext(contractActivity))
                    .setTitle(contractActivity.getString(R.string.pdfweishengchengchangshibendis))
                    .setPositiveButton(contractActivity.getString(R.string.zhidaole), new PdfUnavailableConfirmListener(this))
                    .show();
        } else {
            // Uses a directory named zuber under the app-specific external files directory; mkdirs
            // creates it on first use.
            File parent = ContractViewActivity.getStorageContext(contractActivity).getExternalFilesDir("zuber");
            if (!parent.exists()) {
                parent.mkdirs();
            }
            contractActivity.saveDialog = new LoadingDialog(ContractViewActivity.getPdfProgressContext(contractActivity), contractActivity.getString(R.string.qingshaohou));
            contractActivity.saveDialog.showDialog();
            // Cancelable, so the user can close the dialog, but the download keeps running until
            // the activity is destroyed.
            contractActivity.saveDialog.setCancelable(true);

            // The millisecond time in the name gives each click its own file; for example, 12345
            // yields zuber12345.pdf, so a retry does not write into an earlier file.
            File file = new File(parent, "zuber" + System.currentTimeMillis() + ".pdf");
            // bindUntilEvent(DESTROY) stops the download callbacks once the activity is destroyed.
            FileDownloader.download(contractActivity.pdfUrl, file.getAbsolutePath())
                    .compose(contractActivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new PdfDownloadCallback(this, file));
        }
    }

    private static final boolean DEBUG_ENABLED = true;
}
