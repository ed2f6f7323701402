/*
 * Models a request to check out of a contract: the applicant, reason, remark, amount, timing and
 * order number, plus the ContractResponse that records the reply. Gson fills it from snake_case
 * JSON, and Parcelable lets it pass between Android components with User and ContractResponse
 * nested as parcelables.
 */
package com.ixsavex.android.beans.dto.contracts;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class ContractCheckout implements Parcelable {


    @SerializedName("apply_remark")
    public String applyRemark;
    @SerializedName("checkout_apply_reason")
    public String checkoutApplyReason;
    public int amount;
    @SerializedName("leave_time")
    public String leaveTime;
    @SerializedName("apply_time")
    public String applyTime;
    @SerializedName("checkout_order_no")
    public String checkoutOrderNo;
    @SerializedName("apply_user")
    public User applyUser;
    /**
     * Mapped from the JSON key "response", although the field name differs.
     */
    @SerializedName("response")
    public ContractResponse contractResponse;


    public static final Creator<ContractCheckout> CREATOR = new Creator<ContractCheckout>() {
        public ContractCheckout createFromParcel(Parcel in) {
            return new ContractCheckout(in);
        }

        @Override
        public ContractCheckout[] newArray(int size) {
            return new ContractCheckout[size];
        }
    };

    public ContractCheckout() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyRemark);
        dest.writeString(checkoutApplyReason);
        dest.writeInt(amount);
        dest.writeString(leaveTime);
        dest.writeString(applyTime);
        dest.writeString(checkoutOrderNo);
        // writeParcelable records the class name before the object's own data, so the reader can
        // recreate it. A null is written as a marker and read back as null.
        dest.writeParcelable(applyUser, flags);
        dest.writeParcelable(contractResponse, flags);
    }

    public ContractCheckout(Parcel in) {
        applyRemark = in.readString();
        checkoutApplyReason = in.readString();
        amount = in.readInt();
        leaveTime = in.readString();
        applyTime = in.readString();
        checkoutOrderNo = in.readString();
        // Each nested read passes the class loader of its own type so the named class can be
        // found. These reads must stay in the same order as in writeToParcel.
        applyUser = in.readParcelable(User.class.getClassLoader());
        contractResponse = in.readParcelable(ContractResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
