/*
 * Request body for creating an insurance order, serialized by Gson under snake_case keys and
 * Parcelable so it can be passed between components. Both public constructors force planCode to 2.
 * The four-argument form also sets oldOrderId, which the three-argument form leaves null. The
 * Parcel constructor takes planCode from the parcel instead, so a parcelled instance keeps
 * whatever value it was written with.
 */
package com.ixsavex.android.api.params.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InsuranceCreateParamBuilder implements Parcelable {
    @SerializedName("period")
    public int period;

    @SerializedName("old_order_id")
    public String oldOrderId;

    @SerializedName("address_type")
    public String addressType;

    @SerializedName("address_id")
    public String addressId;

    /**
     * The initializer sets 2 and both public constructors set it again. Any instance built through
     * them therefore sends plan_code 2 unless the field is changed afterwards.
     */
    @SerializedName("plan_code")
    public int planCode = 2;

    /**
     * Leaves oldOrderId null; the caller passes only the period and the address type and id.
     */
    public InsuranceCreateParamBuilder(int period, String addressType, String addressId) {
        this.period = period;
        this.addressType = addressType;
        this.addressId = addressId;
        this.planCode = 2;
    }

    /**
     * Same as the three-argument constructor, but also records oldOrderId.
     */
    public InsuranceCreateParamBuilder(int period, String oldOrderId, String addressType, String addressId) {
        this.period = period;
        this.oldOrderId = oldOrderId;
        this.addressType = addressType;
        this.addressId = addressId;
        this.planCode = 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is period, oldOrderId, addressType, addressId, planCode. The Parcel
        // constructor must read in this same order.
        dest.writeInt(this.period);
        dest.writeString(this.oldOrderId);
        dest.writeString(this.addressType);
        dest.writeString(this.addressId);
        dest.writeInt(this.planCode);
    }

    /**
     * Field initializers run before this body, so planCode is briefly 2 and then replaced by the
     * parcelled value.
     */
    public InsuranceCreateParamBuilder(Parcel in) {
        this.period = in.readInt();
        this.oldOrderId = in.readString();
        this.addressType = in.readString();
        this.addressId = in.readString();
        this.planCode = in.readInt();
    }

    public static final Parcelable.Creator<InsuranceCreateParamBuilder> CREATOR = new Parcelable.Creator<InsuranceCreateParamBuilder>() {
        @Override
        public InsuranceCreateParamBuilder createFromParcel(Parcel source) {
            return new InsuranceCreateParamBuilder(source);
        }

        @Override
        public InsuranceCreateParamBuilder[] newArray(int size) {
            return new InsuranceCreateParamBuilder[size];
        }
    };
}
