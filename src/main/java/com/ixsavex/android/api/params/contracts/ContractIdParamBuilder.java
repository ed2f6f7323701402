package com.ixsavex.android.api.params.contracts;

import json.ParamName;

/**
 * Wraps one contract id, sent as "id".
 */
public class ContractIdParamBuilder {
    public ContractIdParamBuilder(long id) {
        this.id = id;
    }

    @ParamName(value = "id")
    public long id;
}
