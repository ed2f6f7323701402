package com.ixsavex.android.beans.dto.bank;

import json.FieldAlias;

/**
 * Plain JSON bean with no Parcelable support. The createTime field is filled from the create_date
 * key, not create_time.
 */
public class MyZuberBankAccount {
    @FieldAlias("name")
    public String name;
    @FieldAlias("account_name")
    public String accountName;
    @FieldAlias("account_no")
    public String accountNo;
    @FieldAlias("bank_city")
    public String bankCity;
    @FieldAlias("bank")
    public String bank;
    @FieldAlias("bank_trunk")
    public String bankTrunk;
    @FieldAlias("bank_branch")
    public String bankBranch;
    @FieldAlias("bank_number")
    public String bankNumber;
    @FieldAlias("bank_center_code")
    public String bankCenterCode;
    @FieldAlias("create_date")
    public String createTime;



}
