/*
 * Stores one deal record and reports through isCompleted whether its required fields, including
 * the nested RightNumExtBean, are all filled. writeToParcel and the Parcel constructor are a
 * matched pair that must handle the same fields in the same order, so a field added to one has to
 * be added to the other at the same position.
 */
package com.ixsavex.android.beans.dto.contracts.netsign;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.Photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Data bean for a deal record, mapped from server fields via SerializedName and passed between
 * components as a Parcelable.
 */
public class DealBean implements Parcelable {

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "contract_id")
    public int contractId;
    @SerializedName(value = "right_type")
    public int rightType;
    @SerializedName(value = "right_num")
    public String rightNum;
    /**
     * May be null, and isCompleted treats a null value as incomplete.
     */
    @SerializedName(value = "right_num_ext")
    public RightNumExtBean rightNumExt;
    @SerializedName(value = "owner")
    public String owner;
    @SerializedName(value = "cert_no")
    public String certNo;
    @SerializedName(value = "region")
    public String region;
    @SerializedName(value = "status")
    public int status;
    @SerializedName(value = "created_at")
    public String createdAt;
    @SerializedName(value = "updated_at")
    public String updatedAt;
    @SerializedName(value = "license")
    public List<Photo> license;


    /**
     * Returns true only when rightType is nonzero, rightNum, region, owner and certNo are neither
     * null nor empty, and rightNumExt is present and itself complete; id, contractId, status, the
     * two timestamps and license are not checked. For example, rightType 1 with every string set
     * but rightNumExt.year 0 gives false.
     */
    public boolean isCompleted() {
        // The null check on rightNumExt comes before its isCompleted call so that &&
        // short-circuits instead of throwing a NullPointerException.
        if (rightType != 0
                && !TextUtils.isEmpty(rightNum)
                && !TextUtils.isEmpty(region)
                && !TextUtils.isEmpty(owner)
                && rightNumExt != null && rightNumExt.isCompleted()
                && !TextUtils.isEmpty(certNo))
            return true;

        return false;
    }

    public DealBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.contractId);
        dest.writeInt(this.rightType);
        dest.writeString(this.rightNum);
        dest.writeParcelable(this.rightNumExt, flags);
        dest.writeString(this.owner);
        dest.writeString(this.certNo);
        dest.writeString(this.region);
        dest.writeInt(this.status);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeTypedList(this.license);
    }

    public DealBean(Parcel in) {
        this.id = in.readInt();
        this.contractId = in.readInt();
        this.rightType = in.readInt();
        this.rightNum = in.readString();
        // The class loader lets readParcelable resolve the nested type's CREATOR from the class
        // name that writeParcelable stored.
        this.rightNumExt = in.readParcelable(RightNumExtBean.class.getClassLoader());
        this.owner = in.readString();
        this.certNo = in.readString();
        this.region = in.readString();
        this.status = in.readInt();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        // Rebuilds the license list with Photo.CREATOR, mirroring the writeTypedList call in
        // writeToParcel.
        this.license = in.createTypedArrayList(Photo.CREATOR);
    }

    public static final Creator<DealBean> CREATOR = new Creator<DealBean>() {
        @Override
        public DealBean createFromParcel(Parcel source) {
            return new DealBean(source);
        }

        @Override
        public DealBean[] newArray(int size) {
            return new DealBean[size];
        }
    };
}
