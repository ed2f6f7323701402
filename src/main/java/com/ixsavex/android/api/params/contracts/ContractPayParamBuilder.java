/*
 * Boxed Long and Double fields can stay null, unlike primitives, so an unset value stays apart
 * from zero.
 */
package com.ixsavex.android.api.params.contracts;

import com.google.gson.annotations.SerializedName;

public class ContractPayParamBuilder {
    @SerializedName(value = "contract_id")
    public Long   contractId; //合同id
    @SerializedName(value = "pay_id")
    public Long   payId; //交易id
    public Double amount;     //成交金额
    public String remark;     //备注
}
