/*
 * Describes a payment channel's fee settings. The boxed Float and Boolean stay null when the JSON
 * leaves out their keys.
 */
package com.ixsavex.android.beans.dto.book;

import com.google.gson.annotations.SerializedName;

public class ChannelSetting {
    public String channel;
    @SerializedName("channel_fee")
    public Float channelFee;
    @SerializedName("is_support_refund_fee")
    public Boolean isSupportRefundFee;

}
