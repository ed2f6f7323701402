/*
 * Holds one house-viewing appointment parsed from JSON: the participants, the time, the list of
 * addresses to visit, a cancel reason and a seeStatus code. Its two getters render that code as
 * coloured spannable text, one including the cancel reason and one without it.
 */
package com.ixsavex.android.api.params.seekroom;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.ixsavex.android.beans.dto.letter.Conversation;
import com.ixsavex.android.beans.dto.user.User;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RoomSee {
    public String id;
    public Conversation conversation;
    public User user;

    public String username;

    @SerializedName("nick_name")
    public String nickname;

    public String phone;

    // 0 待看房  1 已经看房 2 取消
    @SerializedName("see_status")
    public int seeStatus;

    @SerializedName("see_time")
    public String seeTime;

    @SerializedName("format_see_time")
    public String formatSeeTime;

    /**
     * Each entry pairs an address with its house id; the entries are Parcelable, so the list can
     * be passed between screens.
     */
    @SerializedName("address_list")
    public List<RoomAddressItem> addressList;

    @SerializedName("cancel_reason")
    public String cancelReason;

    public String uid;

    @SerializedName("taker_username")
    public String takerUsername;

    @SerializedName("taker_phone")
    public String takerPhone;


    public String remark;


    /**
     * Codes outside 0–2 return an empty string. For code 2 the cancel reason is appended in
     * brackets, so a null reason shows as "已取消 (null)".
     */
    public SpannableString getSeeStatus() {

        SpannableString statusText = new SpannableString("");
        if (this.seeStatus == 0) {
            statusText = new SpannableString("待看房");
            statusText.setSpan(new ForegroundColorSpan(Color.parseColor("#ED6A0C")), 0, statusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (this.seeStatus == 1) {
            statusText = new SpannableString("已看房");
            statusText.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, statusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (this.seeStatus == 2) {
            String str = "已取消 (" + this.cancelReason + ")";
            statusText = new SpannableString(str);
            statusText.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, statusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return statusText;
    }

    /**
     * Same codes without the cancel reason, and in other colours: pending is red, viewed and
     * cancelled are grey. Other codes again return an empty string.
     */
    public SpannableString getSeeStatusSpannableString() {

        SpannableString statusText = new SpannableString("");

        if (this.seeStatus == 0) {

            statusText = new SpannableString("待看房");

            statusText.setSpan(new ForegroundColorSpan(Color.parseColor("#EE0A24")), 0, statusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (this.seeStatus == 1) {

            statusText = new SpannableString("已看房");

            statusText.setSpan(new ForegroundColorSpan(Color.parseColor("#969799")), 0, statusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (this.seeStatus == 2) {

            statusText = new SpannableString("已取消");

            statusText.setSpan(new ForegroundColorSpan(Color.parseColor("#969799")), 0, statusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return statusText;
    }


}
