package com.ixsavex.android.api.params.contracts;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for answering an earnest-money request; fields annotated with SerializedName are sent under
 * the given key, the rest under their own names.
 */
public class ContractResponseEarnestParamBuilder {

    @SerializedName("id")
    public long orderId;
    public boolean reject;
    public String reason;
    public String remark;


    public String phone;

    @SerializedName("identity_username")
    public String identityUsername;

    @SerializedName("identity_number")
    public String identityNumber;
    @SerializedName("identity_card_type")
    public int identityCardType;
    /**
     *  identity_validate是身份证有效期字段
     */
    @SerializedName("identity_validate")
    public String identityValidate;
    /**
     * identity_validate_position是生效日期的坐标json
     */
    @SerializedName("identity_validate_position")
    public String identityValidatePosition;


    @SerializedName("file_ids")
    public String fileIds;


}
