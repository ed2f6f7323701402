/*
 * Observes one PDF download started by SavePdfClickListener and reports its outcome. It keeps the
 * target file and the listener whose activity holds the saveDialog, which both end callbacks
 * dismiss. On success it shows a dialog whose two buttons open or share that file. On failure it
 * shows a dialog whose button restarts the whole save through RetryDownloadClickListener.
 */
package com.ixsavex.agent.controller.activitys.contract;

import com.ixsavex.agent.R;

import java.io.File;

import ui.dialog.DialogUtils;

import app.download.FileDownloadObserver;

import app.util.LogUtils;

public class PdfDownloadCallback extends FileDownloadObserver {

    public final File file;
    public final SavePdfClickListener savePdfClickListener;

    public PdfDownloadCallback(SavePdfClickListener savePdfClickListener, File file) {
        this.savePdfClickListener = savePdfClickListener;
        this.file = file;
    }

    @Override
    public void onProgress(int progress) {
        super.onProgress(progress);
        // Progress is only logged here; nothing on screen is updated.
        LogUtils.log(DEBUG_ENABLED, ContractViewActivity.getLogTag(), "【ContractViewActivity.onProgress()】【progress=" + progress + "】");
    }

    @Override
    public void onSuccess() {
        super.onSuccess();

        // SavePdfClickListener assigned saveDialog before starting the download, so it is set by
        // the time this runs.
        savePdfClickListener.contractActivity.saveDialog.dismissIfShowing();
        new DialogUtils.DialogBuilder(ContractViewActivity.getPdfSuccessContext(this.savePdfClickListener.contractActivity))
                .setTitle(savePdfClickListener.contractActivity.getString(R.string.baocunchenggong))
                .setPositiveButton(savePdfClickListener.contractActivity.getString(R.string.dayin), new OpenPdfClickListener(this))
                .setNegativeButton(savePdfClickListener.contractActivity.getString(R.string.fenxiang), new SharePdfClickListener(this))
                .show();
    }

    @Override
    public void onError(java.lang.Throwable e) {
        super.onError(e);

        savePdfClickListener.contractActivity.saveDialog.dismissIfShowing();
        new DialogUtils.DialogBuilder(ContractViewActivity.getPdfErrorContext(this.savePdfClickListener.contractActivity))
                .setTitle(savePdfClickListener.contractActivity.getString(R.string.xiazaishibai))
                .setPositiveButton(savePdfClickListener.contractActivity.getString(R.string.zhongxinxiazai), new RetryDownloadClickListener(this))
                .show();
    }

    private static final boolean DEBUG_ENABLED = true;
}
