/*
 * Records the reply to a contract request: when it was given, the remark and reason, and the User
 * who gave it. Gson fills it from JSON. writeToParcel writes three strings and then the nested
 * User, and the Parcel constructor reads them back in the same order.
 */
package com.ixsavex.android.beans.dto.contracts;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class ContractResponse implements Parcelable {

    @SerializedName("time")
    public String time;
    @SerializedName("remark")
    public String remark;
    @SerializedName("reason")
    public String reason;
    @SerializedName("user")
    public User user;

    public static final Creator<ContractResponse> CREATOR = new Creator<ContractResponse>() {
        public ContractResponse createFromParcel(Parcel in) {
            return new ContractResponse(in);
        }

        @Override
        public ContractResponse[] newArray(int size) {
            return new ContractResponse[size];
        }
    };

    public ContractResponse() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(remark);
        dest.writeString(reason);
        // A null user is written as a null marker and read back as null.
        dest.writeParcelable(user, flags);
    }


    public ContractResponse(Parcel in) {
        time = in.readString();
        remark = in.readString();
        reason = in.readString();
        // The User class loader lets readParcelable find the class named in the parcel.
        user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
