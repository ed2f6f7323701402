/*
 * Describes one purchased package: order, package and room identifiers, a per-day count, bonus,
 * title, start and end dates as strings, payment amount, time and status, a remark and a record
 * status. Gson fills it from JSON. writeToParcel and the Parcel constructor copy all sixteen
 * fields in one fixed order, so both lists must change together when a field is added or moved.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PakageBuyRecord implements Parcelable {

    public int id;
    public String uid;

    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("package_name")
    public String packageName;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("times_everyday")
    public int timesEveryday;
    public int bonus;
    public String title;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    /**
     * A double, so amounts are binary floating point; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so format the value before display rather than comparing it exactly.
     */
    @SerializedName("payment_amount")
    public double paymentAmount;
    @SerializedName("payment_time")
    public String paymentTime;
    @SerializedName("payment_status")
    public int paymentStatus;
    public String remark;
    public int status;
    @SerializedName("create_time")
    public String createTime;

    public static final Creator<PakageBuyRecord> CREATOR = new Creator<PakageBuyRecord>() {
        @Override
        public PakageBuyRecord createFromParcel(Parcel in) {
            return new PakageBuyRecord(in);
        }

        @Override
        public PakageBuyRecord[] newArray(int size) {
            return new PakageBuyRecord[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null and keep that through writeString/readString, but a primitive
        // written here must be read with the same type at the same position in the constructor.
        dest.writeInt(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.orderNo);
        dest.writeString(this.packageName);
        dest.writeString(this.roomId);
        dest.writeInt(this.timesEveryday);
        dest.writeInt(this.bonus);
        dest.writeString(this.title);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // writeDouble and readDouble carry the full 64-bit value, so the amount comes back
        // bit-for-bit equal.
        dest.writeDouble(this.paymentAmount);
        dest.writeString(this.paymentTime);
        dest.writeInt(this.paymentStatus);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        dest.writeString(this.createTime);
    }

    /**
     * Gson calls this no-arg constructor, so fields whose keys are absent keep 0 or null.
     */
    public PakageBuyRecord() {

    }

    public PakageBuyRecord(Parcel in) {
        this.id = in.readInt();
        this.uid = in.readString();
        this.orderNo = in.readString();
        this.packageName = in.readString();
        this.roomId = in.readString();
        this.timesEveryday = in.readInt();
        this.bonus = in.readInt();
        this.title = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.paymentAmount = in.readDouble();
        this.paymentTime = in.readString();
        this.paymentStatus = in.readInt();
        this.remark = in.readString();
        this.status = in.readInt();
        this.createTime = in.readString();
    }

}
