package com.ixsavex.android.api.params.wallet;

import json.FieldAlias;

/**
 * Holds both the personal and the company image file ids. Each one is sent under its own alias.
 */
public class EBankCardCreateParamBuilder {

    @FieldAlias("bank_name")
    public String bankName;
    @FieldAlias("card_number")
    public String cardNumber;
    @FieldAlias("licence_file_id")
    public String licenceFileId;
    @FieldAlias("person_front_file_id")
    public String personFrontFileId;
    @FieldAlias("person_backend_file_id")
    public String personBackendFileId;
    @FieldAlias("company_name")
    public String companyName;
    @FieldAlias("business_licence_file_id")
    public String businessLicenceFileId;
    @FieldAlias("phone")
    public String phone;
}
