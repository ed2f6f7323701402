package com.ixsavex.android.api.params.contracts;

import json.ParamName;

/**
 * attributesProvider is always sent as false unless it is changed after construction.
 */
public class ContractNetsignIdParamBuilder {
    @ParamName(value = "contract_id")
    public long    contractId;
    @ParamName("attributes_provider")
    public boolean attributesProvider = false;

    public ContractNetsignIdParamBuilder(long id) {
        this.contractId = id;
    }
}
