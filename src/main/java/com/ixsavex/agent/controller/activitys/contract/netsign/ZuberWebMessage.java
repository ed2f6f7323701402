/*
 * Carries one message from the web page, parsed by Gson into type and msg.
 * NetSignWebInterfaceService compares type against the constants below, and msg holds the text for
 * "toast". As a Parcelable it writes type and then msg, and the Parcel constructor must read them
 * back in that same order.
 */
package com.ixsavex.agent.controller.activitys.contract.netsign;

import android.os.Parcel;
import android.os.Parcelable;

import util.BaseBean;

public class ZuberWebMessage implements BaseBean, Parcelable {
	public static final String SUCCESS = "success";
	/**
	 * "recharge", "insurance" and "package" have no branch in NetSignWebInterfaceService, so those
	 * messages do nothing there.
	 */
	public static final String RECHARGE = "recharge";

	public static final String INSURANCE = "insurance";

	public static final String PACKAGE = "package";

	/**
	 * 上传述语跳转上传，等待完成结束
	 */
	public static final String UPLOAD = "upload";

	public static final String LOADING = "loading";

	public static final String HIDELOADING = "hideLoading";

	public static final String TOAST = "toast";

	public String type;
	public String msg;

	public ZuberWebMessage() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeString(this.msg);
	}

	public ZuberWebMessage(Parcel in) {
		this.type = in.readString();
		this.msg = in.readString();
	}

	public static final Parcelable.Creator<ZuberWebMessage> CREATOR = new Parcelable.Creator<ZuberWebMessage>() {
		@Override
		public ZuberWebMessage createFromParcel(Parcel source) {
			return new ZuberWebMessage(source);
		}

		@Override
		public ZuberWebMessage[] newArray(int size) {
			return new ZuberWebMessage[size];
		}
	};
}
