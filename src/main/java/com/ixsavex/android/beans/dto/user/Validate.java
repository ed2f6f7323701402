/*
 * Holds identity validation data from JSON: a numeric status, a remark, the submitted name and
 * number, a list of photos, an audit time and a card type. Every field is parceled. writeToParcel
 * and the Parcel constructor share one order, which starts and ends with the two int fields.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.Photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Validate implements Parcelable {
    @SerializedName(value = "identity_validate_status")
    public int identityValidateStatus;
    @SerializedName(value = "identity_validate_remark")
    public String identityValidateRemark;
    @SerializedName(value = "identity_username")
    public String identityUsername;
    @SerializedName(value = "identity_number")
    public String identityNumber;
    /**
     * A missing photos key leaves this null, and writeTypedList with createTypedArrayList carries
     * that null through as null.
     */
    @SerializedName(value = "photos")
    public List<Photo> photos;
    @SerializedName(value = "audit_time")
    public String auditTime; // 审核时间

    @SerializedName(value = "identity_card_type")
    public int identityCardType;

    public Validate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reordering here must be mirrored in the Parcel constructor, or every later field is
        // read from the wrong slot.
        dest.writeInt(this.identityValidateStatus);
        dest.writeString(this.identityValidateRemark);
        dest.writeString(this.identityUsername);
        dest.writeString(this.identityNumber);
        dest.writeTypedList(this.photos);
        dest.writeString(this.auditTime);
        dest.writeInt(this.identityCardType);
    }

    public Validate(Parcel in) {
        this.identityValidateStatus = in.readInt();
        this.identityValidateRemark = in.readString();
        this.identityUsername = in.readString();
        this.identityNumber = in.readString();
        // Each list element is rebuilt through Photo.CREATOR.
        this.photos = in.createTypedArrayList(Photo.CREATOR);
        this.auditTime = in.readString();
        this.identityCardType = in.readInt();
    }

    public static final Parcelable.Creator<Validate> CREATOR = new Parcelable.Creator<Validate>() {
        @Override
        public Validate createFromParcel(Parcel source) {
            return new Validate(source);
        }

        @Override
        public Validate[] newArray(int size) {
            return new Validate[size];
        }
    };
}
