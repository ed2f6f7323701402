/*
 * Pairs a long id with an int reject flag set at construction; remark is optional and assigned
 * afterwards.
 */
package com.ixsavex.android.api.params.contracts;

import com.google.gson.annotations.SerializedName;

public class ContractResponseCheckoutparamBuilder {
    public ContractResponseCheckoutparamBuilder(long id, int reject) {
        this.id = id;
        this.reject = reject;
    }

    @SerializedName(value = "id")
    public long id;
    public int  reject;
    public String remark;
}
