/*
 * Describes a recharge estimate for one payment type, with its total and channel fee. The helper
 * checks match the type string to decide which payment path applies. Parceling writes type, the
 * two amounts and channel in a fixed order.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rechargeestimate implements Parcelable {
    public String type;
    @SerializedName("total_amount")
    public double totalAmount;
    @SerializedName("channel_fee")
    public double channelFee;
    @SerializedName("channel")
    public String channel;
    @SerializedName("is_support_refund_fee")
    public boolean isSupportRefundFee;

    /**
     * equals is called on the literal, so a null type returns false here and in the other checks
     * instead of throwing.
     */
    public boolean isPayByBalance() {
        return "66zhizu".equals(type);
    }

    // 微信支付
    public boolean isPayByWeixin() {
        return "weixin_debit".equals(type) || "weixin".equals(type) || "weixin_credit".equals(type);
    }

    // 微信小程序支付
    public boolean isPayByWeixinMiniApp() {
        return "tailong_weapp".equals(type);
    }

    /**
     * Matching is exact and case-sensitive, so a type written as YZF_WEIXIN matches none of the
     * checks.
     */
    public boolean isPayByYZF() {
        return "yzf_weixin".equals(type) || "yzf_alipay".equals(type);
    }

    public Rechargeestimate() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these four values in this same order: type,
        // totalAmount, channelFee, channel.
        dest.writeString(this.type);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.channelFee);
        dest.writeString(this.channel);
    }

    public Rechargeestimate(Parcel in) {
        this.type = in.readString();
        this.totalAmount = in.readDouble();
        this.channelFee = in.readDouble();
        this.channel = in.readString();
    }

    public static final Creator<Rechargeestimate> CREATOR = new Creator<Rechargeestimate>() {
        @Override
        public Rechargeestimate createFromParcel(Parcel source) {
            return new Rechargeestimate(source);
        }

        @Override
        public Rechargeestimate[] newArray(int size) {
            return new Rechargeestimate[size];
        }
    };
}
