package com.ixsavex.android.beans.dto.book;

import m8.c_2;

/**
 * Boxed types let a missing JSON value stay null instead of becoming 0 or false.
 */
public class ChannelSetting {
    public String channel;
    @c_2("channel_fee")
    public Float channelFee;
    @c_2("is_support_refund_fee")
    public Boolean isSupportRefundFee;

}
