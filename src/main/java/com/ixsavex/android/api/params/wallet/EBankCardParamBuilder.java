/*
 * Collects the identity and company details for opening an account: contact phone, account type,
 * and document number, type and validity with front and back image ids. It also holds the licence
 * number, company name, address, country, gender, industry and profession. Here the card type is a
 * String, while IdentifyParamBuilder sends it as an int.
 */
package com.ixsavex.android.api.params.wallet;

import com.google.gson.annotations.SerializedName;

public class EBankCardParamBuilder {

    @SerializedName("phone")
    public String phone;
    /**
     * As a primitive int, this field is always sent, as 0 when never set, while every other field
     * is a nullable String.
     */
    @SerializedName("account_type")
    public int accountType;
    // 证件号
    @SerializedName("identity_number")
    public String identityNumber;
    // 证件类型
    @SerializedName("identity_card_type")
    public String identityCardType;
    // 身份证有效期
    @SerializedName("identity_validity")
    public String identityValidity;
    // 真实姓名
    @SerializedName("identity_username")
    public String identityUsername;
    // 身份证正面
    @SerializedName("identity_front_file_id")
    public String identityFrontFileId;
    // 身份证反面
    @SerializedName("identity_backend_file_id")
    public String identityBackendFileId;
    // 营业执照-注册号
    @SerializedName("license_number")
    public String licenseNumber;
    // 企业名称
    @SerializedName("company_name")
    public String companyName;
    // 地址
    @SerializedName("address")
    public String address;
    @SerializedName("country")
    public String country;
    // 性别
    @SerializedName("gender")
    public String gender;
    // 行业
    @SerializedName("industry")
    public String industry;
    // 职业
    @SerializedName("profession")
    public String profession;

}
