/*
 * Holds one finished rental deal as parsed from JSON, including parties, house, amounts, dates,
 * verification and payment flags, and photo lists. Its getters turn the raw numbers and status
 * codes into display text: money through TextHelper's flexible formatter, and statuses as coloured
 * spannable strings. needPay() combines the fee amounts with their paid flags to decide whether
 * any payment is still outstanding.
 */
package com.ixsavex.android.api.params.seekroom;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.letter.Conversation;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;
import app.util.TextHelper;

import java.util.List;

public class RoomDealFinish {

    public String id;

    @SerializedName("uid")
    public String uid;

    @SerializedName("username")
    public String username;

    @SerializedName("phone")
    public String phone;

    @SerializedName("draft_id")
    public String draftId;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("create_date")
    public String createDate;

    @SerializedName("response_time")
    public String responseTime;

    @SerializedName("send_time")
    public String sendTime;

    @SerializedName("house_see_id")
    public String houseSeeId;

    public Conversation conversation;
    public User user;
    @SerializedName("deal_phone")
    public String dealPhone;

    @SerializedName("deal_username")
    public String dealUsername;


    public BedItem house;


    @SerializedName("house_id")
    public String houseId;

    @SerializedName("serial_no")
    public String serialNo;

    @SerializedName("verify_status")
    public int verifyStatus;

    @SerializedName("address")
    public String address;

    @SerializedName("house_type")
    public int houseType;


    /**
     * payType and depositType are counts that getPayTypeAndDepositType formats into the "付…押…"
     * text.
     */
    @SerializedName("pay_type")
    public float payType;

    @SerializedName("deposit_type")
    public float depositType;

    @SerializedName("earnest_money")
    public double earnestMoney;

    @SerializedName("money")
    public double money;

    @SerializedName("fee")
    public float fee;

    @SerializedName("owner_fee")
    public float ownerFee;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;


    @SerializedName("is_owner_fee_payed")
    public boolean isOwnerFeePayed;

    @SerializedName("is_fee_payed")
    public boolean isFeePayed;

    @SerializedName("owner_username")
    public String ownerUsername;

    @SerializedName("owner_phone")
    public String ownerPhone;

    @SerializedName("remark")
    public String remark;

    @SerializedName("finish_file_count")
    public int finishFileCount;

    @SerializedName("need_file_count")
    public int needFileCount;

    @SerializedName("can_modify")
    public boolean canModify;


    @SerializedName("photos")
    public List<Photo> photos;

    @SerializedName("contract_photos")
    public List<Photo> contractPhotos;

    @SerializedName("sign_photos")
    public List<Photo> signPhotos;

    @SerializedName("owner_fee_received_photos")
    public List<Photo> ownerFeeReceivedPhotos;

    @SerializedName("fee_received_photos")
    public List<Photo> feeReceivedPhotos;

    @SerializedName("need_file_key")
    public List<String> needFileKey;


    @SerializedName("file_ids")
    public String fileIds;


    @SerializedName("has_earnest")
    public int hasEarnest;


    @SerializedName("has_fee")
    public int hasFee;

    @SerializedName("has_owner_fee")
    public int hasOwnerFee;



    public String getEarnestMoney() {
        return TextHelper.flexDecimalFormat.format(this.earnestMoney);
    }

    public String getMoney() {
        return TextHelper.flexDecimalFormat.format(this.money);
    }

    public String getFee() {
        return TextHelper.flexDecimalFormat.format(this.fee);
    }

    public String getOwnerFee() {
        return TextHelper.flexDecimalFormat.format(this.ownerFee);
    }

    /**
     * Fills the "付%s押%s" pattern with payType first and depositType second, each passed through
     * the flexible formatter.
     */
    public String getPayTypeAndDepositType() {
        return String.format("付%s押%s", TextHelper.flexDecimalFormat.format(payType), TextHelper.flexDecimalFormat.format(depositType));
    }

    /**
     * verifyStatus 1 gives grey "已确认"; any other value gives red "待确认". The span covers the whole
     * text.
     */
    public SpannableStringBuilder getState() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String content = verifyStatus == 1 ? "已确认" : "待确认";
        sb.append(content);
        int len = sb.length();
        sb.setSpan(new ForegroundColorSpan(Color.parseColor(  verifyStatus == 1 ? "#969799" : "#EE0A24")), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }


    /**
     * The text starts with a space so it can be appended directly after an amount. Paid is grey
     * and unpaid is red.
     */
    public SpannableStringBuilder getPaid(boolean isPaid) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String content =   isPaid ? " (已收款)" : " (未收款)";
        sb.append(content);
        int len = sb.length();
        sb.setSpan(new ForegroundColorSpan(Color.parseColor( isPaid ? "#969799" : "#EE0A24")), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }



    /**
     * Same text as getPaid, but the paid state uses teal instead of grey.
     */
    public SpannableStringBuilder getPaidForDetail(boolean isPaid) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String content =   isPaid ? " (已收款)" : " (未收款)";
        sb.append(content);
        int len = sb.length();
        sb.setSpan(new ForegroundColorSpan(Color.parseColor( isPaid ? "#08979c" : "#EE0A24")), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Here only 0 counts as pending, shown in orange; every other value shows white "已确认".
     * Example: verifyStatus 2 gives "待确认" from getState but "已确认" from this method.
     */
    public SpannableString getVerifyStatus() {
        if (verifyStatus == 0) {
            SpannableString sb0 = new SpannableString("待确认");
            sb0.setSpan(new ForegroundColorSpan(Color.parseColor("#ED6A0C")), 0, sb0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sb0;
        } else {
            SpannableString sb1 = new SpannableString("已确认");
            sb1.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, sb1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sb1;
        }
    }


    /**
     * A null date is printed as "null" by String.format.
     */
    public String getStartEndDate() {
        return String.format("%s ~ %s", startDate, endDate);
    }

    /**
     * Payment is needed if either fee is positive and unpaid. Example: ownerFee 100 with
     * isOwnerFeePayed true, and fee 50 with isFeePayed false, returns true.
     */
    public boolean needPay() {
        return (ownerFee > 0 && !isOwnerFeePayed) || (fee > 0 && !isFeePayed);
    }

}
