/*
 * Pairs a RechargeData from the wallet package with a RechargeOrder for a WeChat Pay recharge and
 * passes both as nested Parcelables. With no annotations, Gson fills the two fields from the JSON
 * keys data and order.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.wallet.RechargeData;

/**
 * 微信支付充值
 *
 */
public class WeChatPayRecharge implements Parcelable {

    public RechargeData data;
    public RechargeOrder order;

    public WeChatPayRecharge() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.order, flags);
    }

    public WeChatPayRecharge(Parcel in) {
        // data is read before order, which mirrors writeToParcel. Each read uses the nested
        // class's own loader, and a null written earlier comes back as null.
        this.data = in.readParcelable(RechargeData.class.getClassLoader());
        this.order = in.readParcelable(RechargeOrder.class.getClassLoader());
    }

    public static final Creator<WeChatPayRecharge> CREATOR = new Creator<WeChatPayRecharge>() {
        @Override
        public WeChatPayRecharge createFromParcel(Parcel source) {
            return new WeChatPayRecharge(source);
        }

        @Override
        public WeChatPayRecharge[] newArray(int size) {
            return new WeChatPayRecharge[size];
        }
    };
}
