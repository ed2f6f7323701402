/*
 * Takes messages posted by the package web page through the JavaScript bridge and runs the
 * purchase natively. postMessage parses the JSON on the UI thread; for a "package" message it
 * fetches the wallet balance. It then either asks the user to confirm payment or reports the
 * shortfall and offers to recharge. A confirmed payment calls buyPackage with the room id and
 * package name; on success an event carrying the room id is posted and the host activity finishes.
 * A separate loading dialog can be shown or hidden by the host.
 */
package com.ixsavex.agent.controller.activitys.room.refresh.webinterface;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.wallet.RechargeAccountActivity;
import com.ixsavex.android.api.params.wallet.PackageZhifuParamBuilder;
import com.ixsavex.android.beans.dto.bank.BankWallet;

import api.client.ApiClient;

import api.observer.DialogDataObserver;
import api.observer.BoolDialogResultObserver;

import events.EventBus;

import ui.dialog.LoadingDialog;
import ui.dialog.DialogUtils;

import observer.SchedulerTransformers;

import util.BaseBean;
import app.util.TextHelper;

import com.google.gson.Gson;

public final class WebInterfaceService implements BaseBean {
    private static final String TAG = "WebInterfaceService";
    /**
     * The host activity, used to reach the UI thread, to build dialogs and to finish after a
     * purchase.
     */
    private Activity mAct;

    private static final boolean debug = false;
    /**
     * The name under which the page's scripts see this object.
     */
    public static final String INTERFACE_NAME = "androidNativeObj";
    private LoadingDialog loadingDialog;
    private String roomId;

    /**
     * The room id is fixed for the life of this object and is sent with every purchase.
     */
    public WebInterfaceService(Activity context, String roomId) {
        mAct = context;
        this.roomId = roomId;
        loadingDialog = new LoadingDialog(mAct, context.getString(R.string.qingshaohou));
        // The dialog can be closed by a back press or a tap outside it.
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
    }

    /**
     * Called from the page's scripts on a WebView thread rather than the UI thread, so all the
     * work, parsing included, moves to runOnUiThread.
     */
    @JavascriptInterface
    public void postMessage(final String data) {
        mAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Gson returns null for null input, which the check below handles.
                final PackageMessage packageMessage = new Gson().fromJson(data, PackageMessage.class);
                if (packageMessage != null) {
                    // Messages of any other type are ignored without notice.
                    if (PackageMessage.PACKAGE.equals(packageMessage.type)) {
                        ApiClient.getInstance().getWalletService().getWallet().compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                .subscribe(new DialogDataObserver<BankWallet>(new LoadingDialog(mAct)) {
                                    @Override
                                    public void onData(BankWallet data) {
                                        final PackageItem msg = packageMessage.msg;
                                        // The balance left after paying. A balance of 50 and a
                                        // price of 30 leave 20, so the confirm dialog shows; a
                                        // result of exactly 0 still counts as enough.
                                        double balance = data.walletBalance - msg.price;
                                        if (balance >= 0) {
                                            new DialogUtils.DialogBuilder(mAct)
                                                    .setMessage(String.format("确定支付%s元？",TextHelper.formatFlexible(msg.price)))
                                                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The request carries only the room id and the
                                                            // package name; the price is used only for the local
                                                            // check and the dialog text.
                                                            PackageZhifuParamBuilder builder = new PackageZhifuParamBuilder(roomId, msg.name);
                                                            ApiClient.getInstance().getWalletService().buyPackage(builder)
                                                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                                    .subscribe(new BoolDialogResultObserver(new LoadingDialog(mAct)) {
                                                                        @Override
                                                                        public void logError(int errno, String errmsg) {
                                                                            // Errors appear in a dialog, and the web page stays
                                                                            // open.
                                                                            super.logError(errno, errmsg);
                                                                            new DialogUtils.DialogBuilder(mAct)
                                                                                    .setMessage(errmsg)
                                                                                    .setPositiveButton(R.string.enter, null).show();
                                                                        }

                                                                        @Override
                                                                        public void onSuccess() {
                                                                            new DialogUtils.DialogBuilder(mAct)
                                                                                    .setMessage("支付成功")
                                                                                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            // Listeners for event code 4147 receive the room id;
                                                                                            // the event is posted before the host activity
                                                                                            // finishes.
                                                                                            EventBus.getInstance().postCodeWithData(4147, roomId);
                                                                                            mAct.finish();
                                                                                        }
                                                                                    })
                                                                                    .show();
                                                                        }
                                                                    });
                                                        }
                                                    })
                                                    .setNegativeButton(R.string.cancel, null)
                                                    .show();

                                        } else {
                                            // The shortfall: a price of 30 and a balance of 20
                                            // give 10, which is shown in the message and passed to
                                            // the recharge screen as the amount.
                                            final double deficiency=msg.price-data.walletBalance;
                                            new DialogUtils.DialogBuilder(mAct)
                                                    .setMessage(String.format("余额不足 (缺%s元)",TextHelper.flexDecimalFormat.format(deficiency)))
                                                    .setPositiveButton("立即充值", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Starting the recharge screen leaves this page
                                                            // open, so the user can come back and tap the
                                                            // package again.
                                                            mAct.startActivity(RechargeAccountActivity.createIntent(mAct,deficiency));
                                                        }
                                                    })
                                                    .setNegativeButton(R.string.cancel, null)
                                                    .show();
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Dismisses only when the dialog is showing; the host's back handling calls this on every back
     * press.
     */
    public void hideLoading() {
        if(loadingDialog != null){
            loadingDialog.dismissIfShowing();
        }
    }

    public void showLoading() {
        if(loadingDialog != null){
            loadingDialog.showDialog();
        }
    }

}
