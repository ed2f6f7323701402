package com.ixsavex.android.beans.dto.init;

import json.FieldAlias;

/**
 * Document links. The first seven defaults stay in place when the server omits the key; the last
 * four are null in that case.
 */
public class Setting {

    @FieldAlias("sign_doc")
    public String signDoc = "http://resource.rental.example/sign_doc/20170522.html";

    @FieldAlias("user_doc")
    public String userDoc = "http://resource.rental.example/user_doc/20170607.html";

    @FieldAlias("contract_statement")
    public String contractStatement = "http://resource.rental.example/contract_statement/2017051914.html";

    @FieldAlias("contract_main_doc")
    public String contractMainDoc = "http://resource.rental.example/contract_main_doc/201712281000t.html";

    @FieldAlias("earnest_doc")
    public String earnestDoc = "http://resource.rental.example/earnest_doc/201801061230t.html";

    @FieldAlias("earnest_main_text")
    public String earnestMainText = "http://resource.rental.example/earnest_main_text/201801061835r.html";

    @FieldAlias("platform_rule")
    public String platformRule = "http://resource.rental.example/platform_rule/201802271840.html";

    /**
     * 合同退租协议
     */
    @FieldAlias("contract_checkout_doc")
    public String contractCheckoutDoc;

    @FieldAlias("pdf_contract_doc")
    public String pdfContractDoc;

    @FieldAlias("pdf_earnest_doc")
    public String pdfEarnestDoc;

    @FieldAlias("pay_version_contract_doc")
    public String payVersionContractDoc;


}
