/*
 * Holds the data for creating an enterprise bank account: bank name and card number, company name
 * and phone. It also carries the ids of previously uploaded files for the licence, the front and
 * back of the person's document, and the business licence.
 */
package com.ixsavex.android.api.params.wallet;

import com.google.gson.annotations.SerializedName;

public class EBankCardCreateParamBuilder {

    @SerializedName("bank_name")
    public String bankName;
    @SerializedName("card_number")
    public String cardNumber;
    @SerializedName("licence_file_id")
    public String licenceFileId;
    @SerializedName("person_front_file_id")
    public String personFrontFileId;
    @SerializedName("person_backend_file_id")
    public String personBackendFileId;
    @SerializedName("company_name")
    public String companyName;
    @SerializedName("business_licence_file_id")
    public String businessLicenceFileId;
    /**
     * The key repeats the field name, so the annotation only keeps the JSON key fixed if the field
     * is renamed.
     */
    @SerializedName("phone")
    public String phone;
}
