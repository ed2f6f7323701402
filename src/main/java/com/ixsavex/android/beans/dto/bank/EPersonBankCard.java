/*
 * Holds one personal bank card, filled by Gson from the annotated JSON keys and parceled for
 * passing between Android components. Unlike the company card, it carries no audit or bank status.
 */
package com.ixsavex.android.beans.dto.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 个人用户银行卡
 *
 */
public class EPersonBankCard implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("uid")
    public String uid;
    @SerializedName("card_number")
    public String cardNumber;
    @SerializedName("card_phone")
    public String cardPhone;
    @SerializedName("create_time")
    public String createTime;


    public EPersonBankCard() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read back by position, so the Parcel constructor must repeat this order: id,
        // uid, cardNumber, cardPhone, createTime.
        dest.writeInt(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cardPhone);
        dest.writeString(this.createTime);
    }

    public EPersonBankCard(Parcel in) {
        this.id = in.readInt();
        this.uid = in.readString();
        this.cardNumber = in.readString();
        this.cardPhone = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild cards from a Parcel.
     */
    public static final Creator<EPersonBankCard> CREATOR = new Creator<EPersonBankCard>() {
        @Override
        public EPersonBankCard createFromParcel(Parcel source) {
            return new EPersonBankCard(source);
        }

        @Override
        public EPersonBankCard[] newArray(int size) {
            return new EPersonBankCard[size];
        }
    };
}
