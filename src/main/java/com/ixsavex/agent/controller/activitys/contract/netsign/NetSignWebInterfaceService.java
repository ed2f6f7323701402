/*
 * Bridges the contract web page to native code. The page calls postMessage with a JSON string,
 * which is parsed on the UI thread into a ZuberWebMessage and dispatched on its type. "success"
 * posts code 4156 and finishes the host. "upload" starts NetSignRoomValidateActivity for request
 * 4182, in create mode once mediaFileList has been set and in edit mode before that. "loading",
 * "hideLoading" and "toast" drive a cancellable loading dialog and toasts.
 */
package com.ixsavex.agent.controller.activitys.contract.netsign;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.ixsavex.agent.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import java.util.ArrayList;

import events.EventBus;

import ui.dialog.LoadingDialog;

import util.BaseBean;
import app.util.ToastUtils;

public final class NetSignWebInterfaceService implements BaseBean {


	private static final String TAG = "NetSignWebInterfaceService";

	private static final boolean debug = false;

	private Activity mAct;


	public NetSignWebInterfaceService(Activity act, int contractId) {
		mAct = act;
		this.contractId = contractId;
		loadingDialog = new LoadingDialog(mAct, mAct.getString(R.string.qingshaohou));
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingDialog.setCancelable(true);
	}

	/**
	 * Name under which the page's scripts reach this object once the host registers it with
	 * addJavascriptInterface.
	 */
	public static final String INTERFACE_NAME = "androidNativeObj";
	private LoadingDialog loadingDialog;
	/**
	 * Stays null until the host passes back the list returned by the upload screen.
	 */
	private ArrayList<MediaFile> mediaFileList;
	private int contractId;

	@JavascriptInterface
	public void postMessage(final String message) {
		// @JavascriptInterface calls arrive on a WebView thread, not the UI thread, so all work is
		// posted to the UI thread.
		mAct.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Gson returns null for a null or empty message, which is ignored below; types
				// with no branch, such as "recharge", are ignored as well.
				ZuberWebMessage info = new Gson().fromJson(message, ZuberWebMessage.class);
				if (info != null) {
					String type = info.type;
					if (ZuberWebMessage.SUCCESS.equals(type)) {
						//jiao yi cheng gong、
						EventBus.getInstance().postCode(4156);
						mAct.finish();
					} else if (ZuberWebMessage.UPLOAD.equals(type)) {
						//shang chuan shu yu
						if (mediaFileList != null) {
							Intent intent = NetSignRoomValidateActivity.createCreateIntent(mAct, mediaFileList);
							mAct.startActivityForResult(intent, 4182);
						} else {
							Intent intent = NetSignRoomValidateActivity.createEditIntent(mAct, contractId);
							mAct.startActivityForResult(intent, 4182);
						}
					} else if (ZuberWebMessage.LOADING.equals(type)) {
						showLoading();
					} else if (ZuberWebMessage.HIDELOADING.equals(type)) {
						hideLoading();
					} else if (ZuberWebMessage.TOAST.equals(type)) {
						String msg = info.msg;
						ToastUtils.showToast(mAct, msg);
					}
				}
			}
		});
	}

	public void setMediaFileList(ArrayList<MediaFile> mediaFileList) {
		this.mediaFileList = mediaFileList;
	}

	public void showLoading() {
		if (loadingDialog != null) {
			loadingDialog.showDialog();
		}
	}

	public void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismissIfShowing();
		}
	}


}
