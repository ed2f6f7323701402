/*
 * Confirm handler for the dialog shown when no PDF URL exists. Instead of downloading, it hands
 * the activity and its current WebView to DocumentUtil.printWebView.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.view.View;

import app.util.DocumentUtil;

public class PdfUnavailableConfirmListener implements View.OnClickListener {

    public final SavePdfClickListener savePdfClickListener;

    public PdfUnavailableConfirmListener(SavePdfClickListener savePdfClickListener) {
        this.savePdfClickListener = savePdfClickListener;
    }

    @Override
    public void onClick(View v) {
        ContractViewActivity contractViewActivity = this.savePdfClickListener.contractActivity;
        DocumentUtil.printWebView(contractViewActivity, ContractViewActivity.getWebView(contractViewActivity));
    }
}
