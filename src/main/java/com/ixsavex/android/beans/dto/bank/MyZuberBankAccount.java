/*
 * A plain Gson target for bank account details. It does not implement Parcelable, so it cannot be
 * put into an Intent or Bundle as it is.
 */
package com.ixsavex.android.beans.dto.bank;

import com.google.gson.annotations.SerializedName;

public class MyZuberBankAccount {
    @SerializedName("name")
    public String name;
    @SerializedName("account_name")
    public String accountName;
    @SerializedName("account_no")
    public String accountNo;
    @SerializedName("bank_city")
    public String bankCity;
    @SerializedName("bank")
    public String bank;
    @SerializedName("bank_trunk")
    public String bankTrunk;
    @SerializedName("bank_branch")
    public String bankBranch;
    @SerializedName("bank_number")
    public String bankNumber;
    @SerializedName("bank_center_code")
    public String bankCenterCode;
    /**
     * The JSON key is create_date while the field is named createTime. A rename must keep this
     * annotation value.
     */
    @SerializedName("create_date")
    public String createTime;



}
