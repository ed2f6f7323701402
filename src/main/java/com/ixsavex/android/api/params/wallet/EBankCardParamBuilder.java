package com.ixsavex.android.api.params.wallet;

import json.FieldAlias;

/**
 * identityCardType is a String here, unlike the int type in IdentifyParamBuilder.
 */
public class EBankCardParamBuilder {

    @FieldAlias("phone")
    public String phone;
    /**
     * A primitive int, so it is sent as 0 when never set.
     */
    @FieldAlias("account_type")
    public int accountType;
    // 证件号
    @FieldAlias("identity_number")
    public String identityNumber;
    // 证件类型
    @FieldAlias("identity_card_type")
    public String identityCardType;
    // 身份证有效期
    @FieldAlias("identity_validity")
    public String identityValidity;
    // 真实姓名
    @FieldAlias("identity_username")
    public String identityUsername;
    // 身份证正面
    @FieldAlias("identity_front_file_id")
    public String identityFrontFileId;
    // 身份证反面
    @FieldAlias("identity_backend_file_id")
    public String identityBackendFileId;
    // 营业执照-注册号
    @FieldAlias("license_number")
    public String licenseNumber;
    // 企业名称
    @FieldAlias("company_name")
    public String companyName;
    // 地址
    @FieldAlias("address")
    public String address;
    /**
     * Country of the account holder.
     */
    @FieldAlias("country")
    public String country;
    // 性别
    @FieldAlias("gender")
    public String gender;
    // 行业
    @FieldAlias("industry")
    public String industry;
    // 职业
    @FieldAlias("profession")
    public String profession;

}
