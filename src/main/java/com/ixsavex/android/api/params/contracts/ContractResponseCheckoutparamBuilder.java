package com.ixsavex.android.api.params.contracts;

import json.ParamName;

/**
 * Response to a checkout, identified by id with a reject value. remark is optional and is set
 * afterwards.
 */
public class ContractResponseCheckoutparamBuilder {
    public ContractResponseCheckoutparamBuilder(long id, int reject) {
        this.id = id;
        this.reject = reject;
    }

    @ParamName(value = "id")
    public long id;
    public int  reject;
    public String remark;
}
