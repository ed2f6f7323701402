/*
 * Carries an id, a remark and a leave time that can be serialized by Gson under snake_case keys or
 * turned into a map by buildMap. As a Parcelable it can also travel between Android components and
 * be rebuilt through CREATOR.
 */
package com.ixsavex.android.api.params.contracts;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class ContractCheckoutCreateParamBuilder implements Parcelable {
    public ContractCheckoutCreateParamBuilder(long id, String remark, String leaveTime) {
        this.id = id;
        this.remark = remark;
        this.leaveTime = leaveTime;
    }

    @SerializedName(value = "id")
    public long id;
    public String remark;
    @SerializedName(value = "leave_time")
    public String leaveTime;

    /**
     * Builds the map with optional keys: id is left out when 0 and leave_time when null or empty,
     * but remark is always put, even as null. For example id 0, remark "ok" and leaveTime "" give
     * only {remark=ok}.
     */
    public HashMap<String, Object> buildMap() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if (id != 0) {
            stringObjectHashMap.put("id", id);
        }
        stringObjectHashMap.put("remark", remark);
        if (!TextUtils.isEmpty(leaveTime)) {
            stringObjectHashMap.put("leave_time", leaveTime);
        }
        return stringObjectHashMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor below, which reads id, remark and
        // leaveTime in the same sequence.
        dest.writeLong(this.id);
        dest.writeString(this.remark);
        dest.writeString(this.leaveTime);
    }

    public ContractCheckoutCreateParamBuilder() {
    }

    public ContractCheckoutCreateParamBuilder(Parcel in) {
        this.id = in.readLong();
        this.remark = in.readString();
        this.leaveTime = in.readString();
    }

    public static final Parcelable.Creator<ContractCheckoutCreateParamBuilder> CREATOR = new Parcelable.Creator<ContractCheckoutCreateParamBuilder>() {
        @Override
        public ContractCheckoutCreateParamBuilder createFromParcel(Parcel source) {
            return new ContractCheckoutCreateParamBuilder(source);
        }

        @Override
        public ContractCheckoutCreateParamBuilder[] newArray(int size) {
            return new ContractCheckoutCreateParamBuilder[size];
        }
    };
}
