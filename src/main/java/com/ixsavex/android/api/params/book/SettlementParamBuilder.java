/*
 * Settlement request: file ids packed into one string, a numeric pay id, and channel and remark
 * sent under their own field names.
 */
package com.ixsavex.android.api.params.book;

import com.google.gson.annotations.SerializedName;

/**
 * 退房结算参数构造器
 */
public class SettlementParamBuilder {

    @SerializedName("file_ids")
    public String fileIds;

    @SerializedName("pay_id")
    public int payId;

    /**
     * 支付渠道
     */
    public String channel;

    /**
     * 备注
     */
    public String remark;
}
