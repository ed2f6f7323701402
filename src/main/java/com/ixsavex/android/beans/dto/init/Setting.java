/*
 * Holds the document links of the init settings, parsed by Gson from snake_case keys. The first
 * seven fields start with built-in defaults. contractCheckoutDoc and the three fields after it
 * have no default, so they stay null when the JSON omits their keys.
 */
package com.ixsavex.android.beans.dto.init;

import com.google.gson.annotations.SerializedName;

public class Setting {

    /**
     * Gson builds Setting through its no-argument constructor, so this initializer runs first and
     * is replaced only when the JSON carries the sign_doc key.
     */
    @SerializedName("sign_doc")
    public String signDoc = "http://resource.rental.example/sign_doc/20170522.html";

    @SerializedName("user_doc")
    public String userDoc = "http://resource.rental.example/user_doc/20170607.html";

    @SerializedName("contract_statement")
    public String contractStatement = "http://resource.rental.example/contract_statement/2017051914.html";

    @SerializedName("contract_main_doc")
    public String contractMainDoc = "http://resource.rental.example/contract_main_doc/201712281000t.html";

    @SerializedName("earnest_doc")
    public String earnestDoc = "http://resource.rental.example/earnest_doc/201801061230t.html";

    @SerializedName("earnest_main_text")
    public String earnestMainText = "http://resource.rental.example/earnest_main_text/201801061835r.html";

    @SerializedName("platform_rule")
    public String platformRule = "http://resource.rental.example/platform_rule/201802271840.html";

    /**
     * 合同退租协议
     */
    @SerializedName("contract_checkout_doc")
    public String contractCheckoutDoc;

    @SerializedName("pdf_contract_doc")
    public String pdfContractDoc;

    @SerializedName("pdf_earnest_doc")
    public String pdfEarnestDoc;

    @SerializedName("pay_version_contract_doc")
    public String payVersionContractDoc;


}
