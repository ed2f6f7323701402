/*
 * Carries contract, checkout and earnest texts returned by the server, plus document URLs for the
 * contract and its checkout. Gson maps them from snake_case keys.
 */
package com.ixsavex.android.beans.dto.contracts;

import com.google.gson.annotations.SerializedName;

public class ContractView {
    @SerializedName("contract_text")
    public String contractText;
    @SerializedName("contract_checkout_text")
    public String contractCheckOutText;
    @SerializedName("earnest_text")
    public String earnestText;

    @SerializedName("doc_url")
    public String docUrl;
    @SerializedName("checkout_doc_url")
    public String checkoutDocUrl;
}
