/*
 * Request body for answering a lease request. Gson serializes it using the SerializedName keys, or
 * the field names where there is no annotation. It also implements Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order with matching types, because a Parcel stores raw values with no field names.
 * CREATOR is the static hook the platform calls to rebuild an instance.
 */
package com.ixsavex.android.api.params.contracts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContractResponseLeaseParamBuilder implements Parcelable {

    @SerializedName("id")
    public long orderId;
    public boolean reject;
    public String reason;
    public String remark;

    @SerializedName("transfer_text")
    public String transferText;
    public String phone;
    @SerializedName("identity_username")
    public String identityUsername;
    @SerializedName("identity_number")
    public String identityNumber;
    @SerializedName("identity_card_type")
    public int identityCardType;
    /**
     *  identity_validate是身份证有效期字段
     */
    @SerializedName("identity_validate")
    public String identityValidate;
    /**
     * identity_validate_position是生效日期的坐标json
     */
    @SerializedName("identity_validate_position")
    public String identityValidatePosition;

    @SerializedName("pay_ids")
    public String payIds;

    /**
     * No-argument constructor that leaves every field at its Java default (0, false or null) until
     * the caller fills it in.
     */
    public ContractResponseLeaseParamBuilder() {
    }



    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderId);
        // A boolean is written as a single byte, 1 for true and 0 for false. The Parcel
        // constructor treats any nonzero byte as true.
        dest.writeByte(this.reject ? (byte) 1 : (byte) 0);
        dest.writeString(this.reason);
        dest.writeString(this.remark);
        dest.writeString(this.transferText);
        dest.writeString(this.phone);
        dest.writeString(this.identityUsername);
        dest.writeString(this.identityNumber);
        // identityCardType is the only int here, so it needs writeInt/readInt rather than the
        // string calls used for its neighbours.
        dest.writeInt(this.identityCardType);
        dest.writeString(this.identityValidate);
        dest.writeString(this.identityValidatePosition);
        dest.writeString(this.payIds);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A field added to only one
     * side, or moved, shifts every later value, so strings land in the wrong fields or reads fail.
     */
    public ContractResponseLeaseParamBuilder(Parcel in) {
        this.orderId = in.readLong();
        this.reject = in.readByte() != 0;
        this.reason = in.readString();
        this.remark = in.readString();
        this.transferText = in.readString();
        this.phone = in.readString();
        this.identityUsername = in.readString();
        this.identityNumber = in.readString();
        this.identityCardType = in.readInt();
        this.identityValidate = in.readString();
        this.identityValidatePosition = in.readString();
        this.payIds = in.readString();
    }

    public static final Creator<ContractResponseLeaseParamBuilder> CREATOR = new Creator<ContractResponseLeaseParamBuilder>() {
        @Override
        public ContractResponseLeaseParamBuilder createFromParcel(Parcel source) {
            return new ContractResponseLeaseParamBuilder(source);
        }

        @Override
        public ContractResponseLeaseParamBuilder[] newArray(int size) {
            return new ContractResponseLeaseParamBuilder[size];
        }
    };
}
