/*
 * Gson holder with only String fields, each mapped from the JSON key in its annotation, and no
 * behaviour of its own. Numeric-looking values such as app_version and order_no stay strings, and
 * a missing key leaves null.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class WebankTicket {

    @SerializedName(value = "sign")
    public String sign;
    @SerializedName(value = "app_version")
    public String appVersion;
    @SerializedName(value = "order_no")
    public String orderNo;

    @SerializedName(value = "identity_username")
    public String identityUsername;

    @SerializedName(value = "identity_number")
    public String identityNumber;
    @SerializedName(value = "id_type")
    public String idType;
    @SerializedName(value = "unique_user_id")
    public String uniqueUserId;
    @SerializedName(value = "app_id")
    public String appId;

    @SerializedName(value = "key_licence")
    public String keyLicence;
    @SerializedName(value = "nonce")
    public String nonce;


}
