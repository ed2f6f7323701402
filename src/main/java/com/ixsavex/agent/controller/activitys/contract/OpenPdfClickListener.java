/*
 * Dialog button handler that opens the freshly downloaded PDF by passing the owning activity and
 * the file's absolute path to DocumentUtil.openFile.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.view.View;

import app.util.DocumentUtil;

/**
 * 功能描述：打开 PDF 按钮的单击侦听
 */
public class OpenPdfClickListener implements View.OnClickListener {
    public final PdfDownloadCallback pdfDownloadCallback;

    public OpenPdfClickListener(PdfDownloadCallback pdfDownloadCallback) {
        this.pdfDownloadCallback = pdfDownloadCallback;
    }

    @Override
    public void onClick(View v) {
        DocumentUtil.openFile(pdfDownloadCallback.savePdfClickListener.contractActivity, pdfDownloadCallback.file.getAbsolutePath());
    }
}
