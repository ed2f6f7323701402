package com.ixsavex.android.api.params.book;

import serialization.FieldAlias;

/**
 * 退房结算参数构造器
 */
public class SettlementParamBuilder {

    /**
     * File ids are sent as one String, not as a list.
     */
    @FieldAlias("file_ids")
    public String fileIds;

    @FieldAlias("pay_id")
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
