/*
 * Wraps a WeChat open-SDK handle that starts app payments and opens a mini-program. The
 * constructor creates and registers the handle, then subscribes a broadcast receiver that
 * registers again on WeChat's refresh action. Every launching method checks isPaySupported first
 * and returns false without sending when that check fails. Both pay methods copy the same
 * server-issued fields into a PayReq and return the result of sendReq.
 */
package im.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixsavex.android.beans.dto.wallet.Recharge;
import com.ixsavex.android.beans.dto.wallet.RechargeData;

import api.client.ApiClient;

public class WeChatPay {
    public IWXAPI api;

    public WeChatPay(final Context context) {
        this.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("app_id");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * True when the API level reported by the installed WeChat app is at least the fixed minimum
     * below; the same check guards both payments and mini-program launch.
     */
    public boolean isPaySupported() {
        return (api.getWXAppSupportAPI() >= 0x22000001);
    }

    public boolean isAppInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * Fields are read through recharge.data, so a non-null recharge must also carry non-null data;
     * the result is false on null input, on unsupported WeChat, or when sendReq returns false.
     */
    public boolean payWithRecharge(Recharge recharge) {
        boolean isSuccess = false;
        if (recharge == null) {
            return isSuccess;
        }
        if (!isPaySupported()) {
            return isSuccess;
        }

        PayReq req = new PayReq();
        req.appId = recharge.data.appid;
        req.partnerId = recharge.data.partnerid;
        req.prepayId = recharge.data.prepayid;
        req.nonceStr = recharge.data.noncestr;
        // PayReq takes the timestamp as text, so the numeric field is converted by string
        // concatenation.
        req.timeStamp = recharge.data.timestamp + "";
        req.sign = recharge.data.sign;
        req.packageValue = recharge.data.rechargePackage;
        isSuccess = api.sendReq(req);

        return isSuccess;
    }

    public boolean payWithRechargeData(RechargeData rechargeData) {
        boolean isSuccess = false;
        if (rechargeData == null) {
            return isSuccess;
        }
        if (!isPaySupported()) {
            return isSuccess;
        }

        PayReq req = new PayReq();
        req.appId = rechargeData.appid;
        req.partnerId = rechargeData.partnerid;
        req.prepayId = rechargeData.prepayid;
        req.nonceStr = rechargeData.noncestr;
        req.timeStamp = rechargeData.timestamp + "";
        req.sign = rechargeData.sign;
        req.packageValue = rechargeData.rechargePackage;
        isSuccess = api.sendReq(req);

        return isSuccess;
    }

    public boolean launchMiniProgram(String path) {
        boolean isSuccess = false;
        if (!isPaySupported()) return isSuccess;

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Dev and preview environments select mini-program type 2 and all others type 0, so the
        // build that opens follows the API client's environment.
        if (ApiClient.getInstance().isDevOrPreview()) {
            req.miniprogramType = 2;
        } else {
            req.miniprogramType = 0;
        }
        req.path = path;
        req.userName = "YOUR_MINI_PROGRAM_ID";
        isSuccess = api.sendReq(req);

        return isSuccess;
    }
}
