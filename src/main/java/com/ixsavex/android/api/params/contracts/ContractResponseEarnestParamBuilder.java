package com.ixsavex.android.api.params.contracts;

import t7.c_2;

/**
 * Request body for answering an earnest-money request; fields annotated with c_2 are sent under
 * the given key, the rest under their own names.
 */
public class ContractResponseEarnestParamBuilder {

    @c_2("id")
    public long orderId;
    public boolean reject;
    public String reason;
    public String remark;


    public String phone;

    @c_2("identity_username")
    public String identityUsername;

    @c_2("identity_number")
    public String identityNumber;
    @c_2("identity_card_type")
    public int identityCardType;
    /**
     *  identity_validate是身份证有效期字段
     */
    @c_2("identity_validate")
    public String identityValidate;
    /**
     * identity_validate_position是生效日期的坐标json
     */
    @c_2("identity_validate_position")
    public String identityValidatePosition;


    @c_2("file_ids")
    public String fileIds;


}
