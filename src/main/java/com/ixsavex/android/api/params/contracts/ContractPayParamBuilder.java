package com.ixsavex.android.api.params.contracts;

import json.ParamName;

/**
 * The boxed types let each field be null, meaning no value was set.
 */
public class ContractPayParamBuilder {
    @ParamName(value = "contract_id")
    public Long   contractId; //合同id
    @ParamName(value = "pay_id")
    public Long   payId; //交易id
    public Double amount;     //成交金额
    public String remark;     //备注
}
