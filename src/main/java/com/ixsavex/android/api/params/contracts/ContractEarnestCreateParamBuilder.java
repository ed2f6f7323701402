package com.ixsavex.android.api.params.contracts;

import json.ParamName;

/**
 * Fields for creating an earnest (deposit) contract. source should be SOURCE_ROOM or SOURCE_OLD.
 */
public class ContractEarnestCreateParamBuilder {
    public static final String SOURCE_ROOM = "room";
    public static final String SOURCE_OLD  = "old";

    public String source;  //数据来源

    @ParamName(value = "object_uid")
    public String objectUid;
    @ParamName(value = "room_id")
    public String roomId;
    @ParamName("old_id")
    public long oldId;
    @ParamName(value = "owner_apply")
    public int ownerApply;
    public String city;
    @ParamName(value = "city_code")
    public long cityCode;
    public String road;
    public String street;
    @ParamName(value = "bed_id")
    public int bedId;
    @ParamName(value = "bed_title")
    public String bedTitle;
    public String phone;
    /**
     * This is a double, unlike rentPrice and earnestMoney, which are ints here.
     */
    @ParamName(value = "rent_deposit")
    public double rentDeposit;
    @ParamName(value = "rent_price")
    public int rentPrice;
    /**
     * The int here widens to double when it is copied into ContractPreviewParamBuilder.
     */
    @ParamName(value = "earnest_money")
    public int earnestMoney;
    @ParamName(value = "rent_pay_type")
    public int rentPayType;
    @ParamName(value = "start_time")
    public String startTime;
    @ParamName(value = "end_time")
    public String endTime;
    @ParamName(value = "identity_number")
    public String identityNumber;
    @ParamName(value = "identity_username")
    public String identityUserName;
    @ParamName(value = "identity_validate")
    public String identityValidate;
    @ParamName(value = "identity_validate_position")
    public String identityValidatePosition;
    public String remark;
    @ParamName(value = "file_ids")
    public String fileIds;
    @ParamName(value = "ahead_pay_day")
    public int aheadPayDay;

    /**
     * Not copied into the preview builder.
     */
    @ParamName(value = "rent_type")
    public String rentType;

}
