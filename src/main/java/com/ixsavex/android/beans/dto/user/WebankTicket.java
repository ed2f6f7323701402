package com.ixsavex.android.beans.dto.user;

import serialization.FieldAlias;

/**
 * Holds ticket and signing values returned for an identity check with WeBank. It is not
 * Parcelable.
 */
public class WebankTicket {

    @FieldAlias(value = "sign")
    public String sign;
    @FieldAlias(value = "app_version")
    public String appVersion;
    @FieldAlias(value = "order_no")
    public String orderNo;

    @FieldAlias(value = "identity_username")
    public String identityUsername;

    @FieldAlias(value = "identity_number")
    public String identityNumber;
    @FieldAlias(value = "id_type")
    public String idType;
    @FieldAlias(value = "unique_user_id")
    public String uniqueUserId;
    @FieldAlias(value = "app_id")
    public String appId;

    @FieldAlias(value = "key_licence")
    public String keyLicence;
    @FieldAlias(value = "nonce")
    public String nonce;


}
