/*
 * Body for creating a booking on a bed, read by Gson through the serialized names. The constructor
 * sets the bed and the time range. The caller fills the public price, remark and int fields
 * afterwards. addCheckInUsers attaches one check-in entry per occupant, holding only a gender.
 * Fields left unset go out as null for objects and 0 for primitives.
 */
package com.ixsavex.android.api.params.book;

import com.ixsavex.android.beans.dto.checkin.CheckInUser;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 预定API参数构造器
 */
public class BookParamBuilder {

    /**
     * bedId
     */
    @SerializedName("bed_id")
    public String bedId;

    /**
     * object uid
     */
    @SerializedName("object_uid")
    public String objectUid;

    /**
     * start time
     */
    @SerializedName("start_time")
    public String startTime;

    /**
     * end time
     */
    @SerializedName("end_time")
    public String endTime;

    /**
     * Primitive, so an unset value is sent as 0 rather than left out.
     */
    @SerializedName("rent_pay_type")
    public int rentPayType;

    /**
     * 租金
     */
    @SerializedName("rent_price")
    public double rentPrice;

    /**
     * 押金
     */
    @SerializedName("rent_deposit")
    public double rentDeposit;

    /**
     * 定金
     */
    @SerializedName("earnest_money")
    public double earnestMoney;

    /**
     * Like the other int fields below, it starts at 0 and is sent as 0 unless the caller sets it.
     */
    @SerializedName("is_generate_contract")
    public int isGenerateContract;

    @SerializedName("is_first_pay_order_owner_pay")
    public int isFirstPayOrderOwnerPay;

    @SerializedName("is_other_pay_orders_owner_pay")
    public int isOtherPayOrdersOwnerPay;


    @SerializedName("is_deposit_offline_received")
    public int isDepositOfflineReceived;    //是否已线下收取押金


    /**
     * 生活费
     */
    @SerializedName("living_price")
    public double livingPrice;

    /**
     * 生活费说明
     */
    @SerializedName("living_price_remark")
    public String livingPriceRemark;

    /**
     * 押金说明
     */
    @SerializedName("rent_deposit_remark")
    public String rentDepositRemark;

    /**
     * 服务费
     */
    @SerializedName("service_price")
    public double servicePrice;

    /**
     * 服务费说明
     */
    @SerializedName("service_price_remark")
    public String servicePriceRemark;

    /**
     * 合同备注
     */
    @SerializedName("contract_remark")
    public String contractRemark;


    /**
     * check in user info
     */
    @SerializedName("checkin_userinfo")
    public CheckInUserInfo checkinUserinfo;


    /**
     * Same steps as in the edit builder: males first, then females. For example, (1, 2) gives m,
     * f, f. Each call replaces the previous check-in info, and counts of zero or less add no
     * entries. Returns this for chaining.
     */
    public BookParamBuilder addCheckInUsers(int male, int female) {
        CheckInUserInfo userInfo = new CheckInUserInfo();
        List<CheckInUser> users = new ArrayList<>();

        for (int i = 0; i < male; i++) {
            CheckInUser user = new CheckInUser();
            user.gender = "m";
            users.add(user);
        }

        for (int i = 0; i < female; i++) {
            CheckInUser user = new CheckInUser();
            user.gender = "f";
            users.add(user);
        }

        userInfo.users = users;
        this.checkinUserinfo = userInfo;

        return this;
    }

    /**
     * Sets only the bed and the times; objectUid, the prices, the remarks and the flags stay null
     * or 0 until assigned.
     */
    public BookParamBuilder(String bedId, String startTime, String endTime) {
        this.bedId = bedId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
