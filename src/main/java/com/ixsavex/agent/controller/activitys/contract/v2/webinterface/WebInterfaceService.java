/*
 * Exposes a bridge object to page script under INTERFACE_NAME. The page calls postMessage with a
 * JSON string whose type field picks an action. Each message is parsed on the UI thread, and then
 * it posts an event code and closes the host activity, opens the insurance list or recharge
 * screen, shows or hides one shared loading dialog, or shows a toast with the message text. A null
 * parse result or an unknown type does nothing.
 */
package com.ixsavex.agent.controller.activitys.contract.v2.webinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.contract.netsign.ZuberWebMessage;
import com.ixsavex.agent.controller.activitys.insurance.InsuranceListActivity;
import com.ixsavex.agent.controller.activitys.wallet.RechargeAccountActivity;

import events.EventBus;

import ui.dialog.LoadingDialog;

import util.BaseBean;
import app.util.ToastUtils;

public final class WebInterfaceService implements BaseBean {

    /**
     * 接口名称
     */
    public static final String INTERFACE_NAME = "androidNativeObj";

    private static final boolean debug = false;
    private static final String TAG = "WebInterfaceService";

    /**
     * The host activity, used to run work on its UI thread, start screens and finish it.
     */
    private Activity mAct;
    private LoadingDialog loadingDialog;

    /**
     * The dialog is built once here and reused by showLoading and hideLoading; touching outside it
     * or pressing back also dismisses it.
     */
    public WebInterfaceService(Activity context) {
        this.mAct = context;
        loadingDialog = new LoadingDialog(mAct,context.getString(R.string.qingshaohou));
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
    }


    /**
     * Called from the host's back handling as well as from page messages.
     */
    public void hideLoading(){
        //隐藏Loading加载层
        if(loadingDialog!=null){
            loadingDialog.dismissIfShowing();
        }
    }

    @JavascriptInterface
    public void postMessage(final String json) {
        // Methods marked JavascriptInterface are called on a WebView background thread, so dialog,
        // toast and navigation work is moved to the main thread.
        mAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ZuberWebMessage message = new Gson().fromJson(json, ZuberWebMessage.class);
                if (message != null) {
                    String type = message.type;
                    // The literal comes first, so a message with a null type matches no branch.
                    if ("success".equals(type)) {
                        //关闭界面
                        EventBus.getInstance().postCode(4156);
                        mAct.finish();
                    }else if("insurance".equals(type)){
                        //跳转保险界面
                        mAct.startActivity(InsuranceListActivity.createIntent(mAct));
                        //隐藏loading加载层
                        hideLoading();
                    }else if("recharge".equals(type)){
                        //跳转充值界面
                        mAct.startActivity(RechargeAccountActivity.newIntent(mAct,true));
                        //隐藏loading加载层
                        hideLoading();
                    }else if("loading".equals(type)){
                        //显示loading加载层
                        showLoading();
                    }else if("hideLoading".equals(type)){
                        //隐藏loading加载层
                        hideLoading();
                    }else if("toast".equals(type)){
                        //提示
                        String msg = message.msg;
                        // Shows the page-supplied text as it is.
                        ToastUtils.showToast(mAct,msg);
                    }
                }
            }
        });
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        if(loadingDialog!=null){
            loadingDialog.showDialog();
        }
    }
}
