/*
 * Wraps a contract id, sent as contract_id, together with an attributes_provider flag.
 */
package com.ixsavex.android.api.params.contracts;

import com.google.gson.annotations.SerializedName;

public class ContractNetsignIdParamBuilder {
    @SerializedName(value = "contract_id")
    public long    contractId;
    /**
     * Defaults to false, and the constructor leaves it unchanged, so a caller that needs true must
     * set it after construction.
     */
    @SerializedName("attributes_provider")
    public boolean attributesProvider = false;

    public ContractNetsignIdParamBuilder(long id) {
        this.contractId = id;
    }
}
