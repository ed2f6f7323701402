/*
 * Holds property, rent and tenant identity fields, each mapped to a snake_case JSON key and filled
 * field by field by callers. ContractPreviewParamBuilder copies most of them into a preview with
 * category "2", but not source, objectUid, roomId, oldId, city, bedId, identityValidatePosition,
 * fileIds or rentType.
 */
package com.ixsavex.android.api.params.contracts;

import com.google.gson.annotations.SerializedName;

public class ContractEarnestCreateParamBuilder {
    public static final String SOURCE_ROOM = "room";
    public static final String SOURCE_OLD  = "old";

    /**
     * A free String; nothing in this class limits it to SOURCE_ROOM or SOURCE_OLD.
     */
    public String source;  //数据来源

    @SerializedName(value = "object_uid")
    public String objectUid;
    @SerializedName(value = "room_id")
    public String roomId;
    @SerializedName("old_id")
    public long oldId;
    @SerializedName(value = "owner_apply")
    public int ownerApply;
    public String city;
    @SerializedName(value = "city_code")
    public long cityCode;
    public String road;
    public String street;
    @SerializedName(value = "bed_id")
    public int bedId;
    @SerializedName(value = "bed_title")
    public String bedTitle;
    public String phone;
    @SerializedName(value = "rent_deposit")
    public double rentDeposit;
    @SerializedName(value = "rent_price")
    public int rentPrice;
    /**
     * An int here, whereas the lease builder uses a double; the preview widens it, so 500 becomes
     * 500.0.
     */
    @SerializedName(value = "earnest_money")
    public int earnestMoney;
    @SerializedName(value = "rent_pay_type")
    public int rentPayType;
    @SerializedName(value = "start_time")
    public String startTime;
    @SerializedName(value = "end_time")
    public String endTime;
    @SerializedName(value = "identity_number")
    public String identityNumber;
    @SerializedName(value = "identity_username")
    public String identityUserName;
    @SerializedName(value = "identity_validate")
    public String identityValidate;
    @SerializedName(value = "identity_validate_position")
    public String identityValidatePosition;
    public String remark;
    @SerializedName(value = "file_ids")
    public String fileIds;
    @SerializedName(value = "ahead_pay_day")
    public int aheadPayDay;

    @SerializedName(value = "rent_type")
    public String rentType;

}
