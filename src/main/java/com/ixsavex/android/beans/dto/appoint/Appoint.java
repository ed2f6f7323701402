/*
 * Holds one viewing appointment as Gson binds it, and carries it through a Parcel. The getters
 * fill in 无 when the pet text, the self-introduction or the work-address list is empty, so screens
 * always get text to show. id, bedId and status are nullable Integers and use
 * writeValue/readValue. The other scalar fields are strings, and the work addresses are a list of
 * PlaceBean. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.ixsavex.android.beans.dto.appoint;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Appoint implements Parcelable {

    /**
     * Boxed so that an appointment sent without an id or status keeps null; the Parcel code keeps
     * that null.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("bed_id")
    public Integer bedId;
    @SerializedName("uid")
    public String uid;
    @SerializedName("owner_uid")
    public String ownerUid;
    @SerializedName("confirm_time")
    public String confirmTime;
    @SerializedName("status")
    public Integer status;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("phone")
    public String phone;
    @SerializedName("wechat")
    public String wechat;
    @SerializedName("username")
    public String username;
    @SerializedName("time_description")
    public String timeDescription;
    @SerializedName("self_description")
    public String selfDescription;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("checkin_userinfo")
    public String checkinUserinfo;
    @SerializedName("audit_remark")
    public String auditRemark;
    @SerializedName("cancel_reason")
    public String cancelReason;
    @SerializedName("pet_description")
    public String petDescription;

    /**
     * TextUtils.isEmpty treats null and "" the same, so either one returns 无 instead of a blank.
     */
    public String getPetDescription() {
        if (TextUtils.isEmpty(petDescription)) {
            return "无";
        }
        return petDescription;
    }

    /**
     * Same fallback as getPetDescription: a null or empty selfDescription returns 无.
     */
    public String getSelfDescription() {
        if (TextUtils.isEmpty(selfDescription)) {
            return "无";
        }
        return selfDescription;
    }

    @SerializedName("city")
    public String city;
    @SerializedName("work_address")
    public List<PlaceBean> workAddress;

    public Appoint() {
    }

    // 工作地址
    public String getWorkAddress() {
        // Joins each address with a newline. Two places with addresses A and B give "A\nB". A null
        // or empty list leaves the buffer empty, and the result is 无.
        StringBuffer sb = new StringBuffer();
        if (workAddress != null) {
            final int size = workAddress.size();
            for (int i = 0; i < size; i++) {
                sb.append(workAddress.get(i).address);
                // The separator goes only between items, so the last address has no trailing
                // newline.
                if (i < size - 1) {
                    sb.append("\n");
                }
            }
        }
        // Also covers a list whose only item has an empty address string, since nothing was then
        // appended.
        if (sb.length() == 0) {
            sb.append("无");
        }
        return sb.toString();
    }

    /**
     * Reads in writeToParcel's order. The three Integer fields come back through readValue, which
     * keeps null, and the strings through readString.
     */
    public Appoint(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        bedId = (Integer) in.readValue(Integer.class.getClassLoader());
        uid = in.readString();
        ownerUid = in.readString();
        confirmTime = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        createTime = in.readString();
        phone = in.readString();
        wechat = in.readString();
        username = in.readString();
        timeDescription = in.readString();
        selfDescription = in.readString();
        startDate = in.readString();
        checkinUserinfo = in.readString();
        auditRemark = in.readString();
        cancelReason = in.readString();
        petDescription = in.readString();
        city = in.readString();
        // Rebuilds the list written by writeTypedList with PlaceBean's creator; a null list reads
        // back as null.
        workAddress = in.createTypedArrayList(PlaceBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(bedId);
        dest.writeString(uid);
        dest.writeString(ownerUid);
        dest.writeString(confirmTime);
        dest.writeValue(status);
        dest.writeString(createTime);
        dest.writeString(phone);
        dest.writeString(wechat);
        dest.writeString(username);
        dest.writeString(timeDescription);
        dest.writeString(selfDescription);
        dest.writeString(startDate);
        dest.writeString(checkinUserinfo);
        dest.writeString(auditRemark);
        dest.writeString(cancelReason);
        dest.writeString(petDescription);
        dest.writeString(city);
        dest.writeTypedList(workAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Appoint> CREATOR = new Creator<Appoint>() {
        @Override
        public Appoint createFromParcel(Parcel in) {
            return new Appoint(in);
        }

        @Override
        public Appoint[] newArray(int size) {
            return new Appoint[size];
        }
    };
}
