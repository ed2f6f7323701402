/*
 * Serializable order record mapped by Gson, with customer, tag, payment-count and fee-rate fields
 * plus its unpaid and next project items. Its getters turn raw fields into display text and use
 * fallbacks when values are blank.
 */
package com.ixsavex.android.api.params.order;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.util.TextHelper;

public class Order implements Serializable {

    @SerializedName("id")
    public long id;
    @SerializedName("uid")
    public String uid;
    @SerializedName("next_project")
    public ProjectItem nextProject;
    public String address;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("unpayed_projects")
    public List<ProjectItem> unpayedProjects;

    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("share_url")
    public String shareUrl;
    @SerializedName("customer_phone")
    public String customerPhone;
    @SerializedName("customer_username")
    public String customerUsername;
    @SerializedName("remark")
    public String remark;
    @SerializedName("house_id")
    public long houseId;
    @SerializedName("tags")
    public String tags;
    @SerializedName("tag_ids")
    public String tagIds;
    @SerializedName("payed_count")
    public String payedCount;
    @SerializedName("unpayed_count")
    public String unpayedCount;
    @SerializedName("show_fee_rate")
    public double payRate;
    @SerializedName("project_setting")
    public ProjectSetting projectSetting;

    /**
     * Prefers the username, then the phone; when both are null or empty it returns "/".
     */
    public String getCustomerLabel() {
        if(!TextUtils.isEmpty(customerUsername)){
            return customerUsername;
        }else if(!TextUtils.isEmpty(customerPhone)){
            return customerPhone;
        }else{
            return "/";
        }
    }
    /**
     * Joins username and phone with one space when both are present, otherwise returns whichever
     * exists. With neither it returns an empty string rather than the "/" used by
     * getCustomerLabel.
     */
    public String getCustomerNameAndPhone() {
        if(!TextUtils.isEmpty(customerUsername) && !TextUtils.isEmpty(customerPhone)){
            return customerUsername + " " + customerPhone;
        }else if(!TextUtils.isEmpty(customerUsername)){
            return customerUsername;
        }else if(!TextUtils.isEmpty(customerPhone)){
            return customerPhone;
        }else{
            return "";
        }
    }

    /**
     * A null or empty remark is shown as "/".
     */
    public String getRemark() {
        if(TextUtils.isEmpty(remark)){
            return "/";
        }
        return remark;
    }

    /**
     * Formats the rate with the shared TextHelper formatter and appends a percent sign; the value
     * is read from show_fee_rate.
     */
    public String getPayRate() {
        return TextHelper.flexDecimalFormat.format(payRate)+"%";
    }

}
