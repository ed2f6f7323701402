/*
 * Gathers the changes for an existing booking, all read by Gson through their serialized names.
 * The constructor takes the booking id and the new time range. The caller sets the rent and money
 * fields directly, and addCheckInUsers fills the list of check-in users.
 */
package com.ixsavex.android.api.params.book;

import com.ixsavex.android.beans.dto.checkin.CheckInUser;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookEditParamBuilder {
    public BookEditParamBuilder(String bookId, String startTime, String endTime) {
        this.bookId = bookId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * book id
     */
    @SerializedName("id")
    public String bookId;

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
     * Primitive, so it stays 0 unless set, and 0 is then sent as the value; the double fields
     * below behave the same way with 0.0.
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
     * check in user info
     */
    @SerializedName("checkin_userinfo")
    public CheckInUserInfo checkinUserinfo;


    /**
     * Builds a fresh list, males first and then females, and replaces any earlier check-in info;
     * for example, (2, 1) gives genders m, m, f. A zero or negative count adds nothing for that
     * gender, and the list is empty but never null. Returns this so calls can be chained after
     * construction.
     */
    public BookEditParamBuilder addCheckInUsers(int male, int female) {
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
}
