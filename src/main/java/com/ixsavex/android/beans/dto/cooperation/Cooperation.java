/*
 * Holds one cooperation record with payment data, remarks, timestamps, two Photo attachments and
 * an int status, and derives display values from that status. getColorByStatus, getStatusStr,
 * getStatusStrForButton and the is* predicates each switch on status or compare it with the
 * CooperateStatus codes, so a new code needs handling in each of them. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.ixsavex.android.beans.dto.cooperation;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.Photo;

import com.google.gson.annotations.SerializedName;

public class Cooperation implements Parcelable {


    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "uid")
    public String uid;
    @SerializedName(value = "order_no")
    public String orderNo;
    @SerializedName(value = "payment_amount")
    public int paymentAmount;
    @SerializedName(value = "payment_time")
    public String paymentTime;
    @SerializedName(value = "payment_status")
    public int paymentStatus;
    @SerializedName(value = "remark")
    public String remark;
    @SerializedName(value = "response_remark")
    public String responseRemark;
    @SerializedName(value = "response_time")
    public String responseTime;
    /**
     * Expected to hold a CooperateStatus code; any other value falls through to the defaults in
     * the methods below.
     */
    @SerializedName(value = "status")
    public int status;
    @SerializedName(value = "create_time")
    public String createTime;
    @SerializedName(value = "terminate_time")
    public String terminateTime;
    @SerializedName(value = "person_front_file")
    public Photo personFrontFile;
    @SerializedName(value = "person_backend_file")
    public Photo personBackendFile;

    public String getResponseRemark() {
        return responseRemark;
    }

    /**
     * Starts from the parsed default color and replaces it only for PENDDING, AGRRED and REJECTED,
     * so TERMINATE and any unknown status return the default. Color.parseColor accepts both the
     * eight-digit ARGB form used for the default and the six-digit RGB form, which it gives full
     * opacity. For example, status 2 yields the color parsed from #FB686B.
     */
    public int getColorByStatus() {
        int color = Color.parseColor("#ff4a90e2");

        switch (status) {
            case CooperateStatus.PENDDING:
                color = Color.parseColor("#FC992B");
                break;

            case CooperateStatus.AGRRED:
                color = Color.parseColor("#66D4C3");
                break;

            case CooperateStatus.REJECTED:
                color = Color.parseColor("#FB686B");
                break;
        }
        return color;
    }


    /**
     * Returns a fixed label for each of the four codes and an empty string for any other value, so
     * status 7 gives "".
     */
    public String getStatusStr() {
        switch (status) {
            case CooperateStatus.PENDDING:
                return "待审核";
            case CooperateStatus.AGRRED:
                return "已通过";
            case CooperateStatus.REJECTED:
                return "未通过";
            case CooperateStatus.TERMINATE:
                return "已终止";
            default:
                return "";
        }
    }

    /**
     * Returns button text that is separate from the getStatusStr labels; unknown codes also return
     * an empty string.
     */
    public String getStatusStrForButton() {
        switch (status) {
            case CooperateStatus.PENDDING:
                return "审核中...";
            case CooperateStatus.AGRRED:
                return "审核已通过，立即进入";
            case CooperateStatus.REJECTED:
                return "审核未通过，查看原因";
            case CooperateStatus.TERMINATE:
                return "立即申请";
            default:
                return "";
        }
    }

    /**
     * Each predicate tests status against one code, so at most one of them is true, and all are
     * false for an unknown value such as -1.
     */
    public boolean isTerminated() {
        return status == CooperateStatus.TERMINATE;
    }

    public boolean isRejected() {
        return status == CooperateStatus.REJECTED;
    }

    public boolean isPendding() {
        return status == CooperateStatus.PENDDING;
    }

    public boolean isPassed() {
        return status == CooperateStatus.AGRRED;
    }


    public Cooperation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.orderNo);
        dest.writeInt(this.paymentAmount);
        dest.writeString(this.paymentTime);
        dest.writeInt(this.paymentStatus);
        dest.writeString(this.remark);
        dest.writeString(this.responseRemark);
        dest.writeString(this.responseTime);
        dest.writeInt(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.terminateTime);
        // Both photos go through writeParcelable, so the constructor must read them with
        // readParcelable in the same front-then-back order.
        dest.writeParcelable(this.personFrontFile, flags);
        dest.writeParcelable(this.personBackendFile, flags);
    }

    public Cooperation(Parcel in) {
        this.id = in.readInt();
        this.uid = in.readString();
        this.orderNo = in.readString();
        this.paymentAmount = in.readInt();
        this.paymentTime = in.readString();
        this.paymentStatus = in.readInt();
        this.remark = in.readString();
        this.responseRemark = in.readString();
        this.responseTime = in.readString();
        this.status = in.readInt();
        this.createTime = in.readString();
        this.terminateTime = in.readString();
        // Photo's class loader lets readParcelable resolve the CREATOR of the stored Photo type.
        this.personFrontFile = in.readParcelable(Photo.class.getClassLoader());
        this.personBackendFile = in.readParcelable(Photo.class.getClassLoader());
    }

    public static final Creator<Cooperation> CREATOR = new Creator<Cooperation>() {
        @Override
        public Cooperation createFromParcel(Parcel source) {
            return new Cooperation(source);
        }

        @Override
        public Cooperation[] newArray(int size) {
            return new Cooperation[size];
        }
    };
}
