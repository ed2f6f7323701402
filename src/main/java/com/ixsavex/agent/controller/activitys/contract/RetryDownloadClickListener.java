/*
 * Retry button of the download-failure dialog. It calls the activity's PDF click listener again
 * with a null view, which SavePdfClickListener ignores, so a new download to a new timestamped
 * file begins.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.view.View;

/**
 * 功能描述：重试下载 PDF 文件
 */
public class RetryDownloadClickListener implements View.OnClickListener {
    public final PdfDownloadCallback pdfDownloadCallback;

    public RetryDownloadClickListener(PdfDownloadCallback pdfDownloadCallback) {
        this.pdfDownloadCallback = pdfDownloadCallback;
    }

    @Override
    public void onClick(View v) {
        {
            ContractViewActivity.getPdfClickListener(pdfDownloadCallback.savePdfClickListener.contractActivity).onClick(null);
        }
    }
}
