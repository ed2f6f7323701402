/*
 * Carries the logged-in user's profile and account flags as parsed by Gson. It answers binding and
 * account-kind questions with null checks, so a partly filled reply gives false instead of
 * throwing.
 */
package com.ixsavex.android.beans.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixsavex.android.beans.dto.cooperation.Cooperation;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.UserAccount;

/**
 * The logged-in user's information: the user, the account's kind, whether the agent has signed,
 * the signing order, and how many rooms the agent has online. Kept on disk as JSON.
 */
public class UserInfo {

    @SerializedName("user")
    public User user;

    @SerializedName("account")
    public UserAccount account;

    @SerializedName("is_sign")
    public boolean isSign;

    @SerializedName("sign_order")
    public Cooperation signOrder;

    /**
     * Stays 0 when the reply omits the count.
     */
    @SerializedName("online_room_count")
    public int onlineRoomCount;

    /**
     * A phone is bound when the user has a non-empty phone number.
     */
    public boolean isBindPhone() {
        return user != null && !TextUtils.isEmpty(user.phone);
    }

    /**
     * A WeChat account is bound when the user has a non-empty WeChat id.
     */
    public boolean isBindWechat() {
        return user != null && !TextUtils.isEmpty(user.wechat);
    }

    /**
     * False when account is absent; otherwise it is the flag the server sent on UserAccount.
     */
    public boolean isWebsiteOrdinaryAccount() {
        return account != null && account.isWebsiteOrdinaryAccount();
    }
}
