/*
 * Share button of the download-success dialog. It passes the activity, as both receiver and
 * context, plus the downloaded file to shareFile, which opens a share chooser or shows a toast if
 * the file is gone.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.view.View;

/**
 * 功能描述：分享 pdf 按钮的单击侦听
 */
public class SharePdfClickListener implements View.OnClickListener {
    public final PdfDownloadCallback pdfDownloadCallback;

    public SharePdfClickListener(PdfDownloadCallback pdfDownloadCallback) {
        this.pdfDownloadCallback = pdfDownloadCallback;
    }

    @Override
    public void onClick(View v) {
        pdfDownloadCallback.savePdfClickListener.contractActivity.shareFile(
                pdfDownloadCallback.savePdfClickListener.contractActivity,
                pdfDownloadCallback.file
        );
    }
}
