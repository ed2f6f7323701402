/*
 * Wraps one long id, set by the constructor and sent under the key id.
 */
package com.ixsavex.android.api.params.contracts;

import com.google.gson.annotations.SerializedName;

public class ContractIdParamBuilder {
    public ContractIdParamBuilder(long id) {
        this.id = id;
    }

    @SerializedName(value = "id")
    public long id;
}
