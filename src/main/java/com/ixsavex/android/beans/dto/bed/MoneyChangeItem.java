/*
 * Records one price change for a house, mapped from JSON keys by Gson: the previous and new
 * monthly amounts, a remark, a time and the people involved. getMoney formats the new amount for
 * display. The Parcel constructor reads the eight fields in the order writeToParcel writes them,
 * so the two must change together.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MoneyChangeItem implements Parcelable {

    @SerializedName("uid")
    public String uid;
    @SerializedName("house_id")
    public String houseId;
    @SerializedName("old_money")
    public int oldMoney;
    @SerializedName("money")
    public int money;
    @SerializedName("remark")
    public String remark;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("agent_name")
    public String agentName;
    @SerializedName("username")
    public String username;

    public MoneyChangeItem() {

    }
    public String getAgentAndName() {
        // Uses only username, and agentName is not included. A null username formats as the text
        // null.
        return String.format("%s", username);
    }

    public String getMoney() {
        // Zero is shown as the placeholder ¥-/月, while 1500 becomes ¥1500/月. oldMoney is not
        // formatted here.
        return this.money != 0 ? String.format("¥%d/月", this.money) : "¥-/月";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uid);
        parcel.writeString(this.houseId);
        parcel.writeInt(this.oldMoney);
        parcel.writeInt(this.money);
        parcel.writeString(this.remark);
        parcel.writeString(this.createTime);
        parcel.writeString(this.agentName);
        parcel.writeString(this.username);
    }

    public MoneyChangeItem(Parcel parcel) {
        this.uid = parcel.readString();
        this.houseId = parcel.readString();
        this.oldMoney = parcel.readInt();
        this.money = parcel.readInt();
        this.remark = parcel.readString();
        this.createTime = parcel.readString();
        this.agentName = parcel.readString();
        this.username = parcel.readString();
    }

    public static final Creator<MoneyChangeItem> CREATOR = new Creator<MoneyChangeItem>() {
        @Override
        public MoneyChangeItem createFromParcel(Parcel parcel) {
            return new MoneyChangeItem(parcel);
        }

        @Override
        public MoneyChangeItem[] newArray(int i) {
            return new MoneyChangeItem[i];
        }
    };
}
