/*
 * Holds a user's room-wanted request: city, address and coordinates as strings, a work flag,
 * budget, move-in date, rental type, count values, accepted room types and gender, plus
 * timestamps, all parsed by Gson. Helper methods turn gender, the counts, the room types and a
 * short summary into display strings. The Parcelable pair copies every field, writing the two
 * lists last, and both sides must keep that order.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RoomSubscribe implements Parcelable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("uid")
    public String uid;
    @SerializedName("city")
    public String city;
    @SerializedName("address")
    public String address;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("latitude")
    public String latitude;
    /**
     * Comment says 0 means no and 1 means yes.
     */
    @SerializedName("is_work")
    public int isWork; // 0:否 1:是
    @SerializedName("budget")
    public int budget;
    @SerializedName("check_at")
    public String checkAt;
    @SerializedName("type")
    public String type; // share:合租 exclusive:整租
    @SerializedName("bed_count")
    public List<Integer> bedCount;
    @SerializedName("room_type_affirm")
    public List<String> roomTypeAffirm;
    @SerializedName("gender")
    public Integer gender;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("deleted_at")
    public String deletedAt;

    public static final Parcelable.Creator<RoomSubscribe> CREATOR = new Parcelable.Creator<RoomSubscribe>() {
        @Override
        public RoomSubscribe createFromParcel(Parcel source) {
            return new RoomSubscribe(source);
        }

        @Override
        public RoomSubscribe[] newArray(int size) {
            return new RoomSubscribe[size];
        }
    };

    /**
     * Returns "" when gender is null. 0 and 1 give the FEMALE and MALE labels, and any other
     * value, including SEX_NO_LIMIT (2), gives 不限.
     */
    public String getGenderStr() {
        StringBuilder sb = new StringBuilder();
        if (this.gender != null) {
            if (this.gender == 0) {
                sb.append("女生入住");
            } else if (this.gender == 1) {
                sb.append("男生入住");
            } else {
                sb.append("不限");
            }
        }
        return sb.toString();
    }

    /**
     * For [2, 4] the result is "2室,4室+": a value of exactly 4 gets a trailing +, and each positive
     * entry except the last is followed by a comma. An entry of 0 or less appends 不限 with no
     * comma, so [0, 2] gives "不限2室" and [2, 0] gives "2室,不限".
     */
    public String getbedCountStr() {
        StringBuilder sb = new StringBuilder();
        if (this.bedCount != null) {
            int size = this.bedCount.size();
            for (int j = 0; j < size; j++) {
                Integer num = this.bedCount.get(j);
                if (num > 0) {
                    sb.append(num);
                    sb.append("室");
                    if (num == 4) {
                        sb.append("+");
                    }
                    if (j != size - 1) {
                        sb.append(",");
                    }
                } else {
                    sb.append("不限");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Comma-joins the entries in list order with no spaces, e.g. ["a","b"] gives "a,b"; a null or
     * empty list yields "".
     */
    public String getRoomTypeAffirmStr() {
        StringBuilder sb = new StringBuilder();
        if (this.roomTypeAffirm != null) {
            int size = this.roomTypeAffirm.size();
            for (int j = 0; j < size; j++) {
                sb.append(this.roomTypeAffirm.get(j));
                if (j != size - 1) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * For address "X" and budget 2000 this gives "需求：X，2000元/月"; a null address appears as "null".
     */
    public String getRoomSubscribeDesc() {
        String desc = "需求：" + this.address + "，" + this.budget + "元/月";
        return desc;
    }

    public RoomSubscribe() {
    }

    /**
     * Reads in the order writeToParcel uses: the scalars first, then bedCount, then
     * roomTypeAffirm.
     */
    public RoomSubscribe(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uid = in.readString();
        this.city = in.readString();
        this.address = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.isWork = in.readInt();
        this.budget = in.readInt();
        this.checkAt = in.readString();
        this.type = in.readString();
        this.gender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.deletedAt = in.readString();

        // readList fills an existing list, so one is created first. As a result, a bedCount that
        // was null when written comes back as an empty list, not null.
        this.bedCount = new ArrayList<>();
        in.readList(this.bedCount, Integer.class.getClassLoader());

        // Unlike bedCount, a null roomTypeAffirm is read back as null.
        this.roomTypeAffirm = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps the nullable Integers id and gender null-aware, matching the casts of
        // readValue in the constructor.
        dest.writeValue(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.city);
        dest.writeString(this.address);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeInt(this.isWork);
        dest.writeInt(this.budget);
        dest.writeString(this.checkAt);
        dest.writeString(this.type);
        dest.writeValue(this.gender);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.deletedAt);
        // The two lists are written last; the constructor must read them in the same positions.
        dest.writeList(this.bedCount);
        dest.writeStringList(this.roomTypeAffirm);
    }

    /**
     * Values expected in type: "exclusive" for a whole-unit rental and "share" for a shared one.
     */
    public static final String EXCLUSIVE = "exclusive"; //整租
    public static final String SHARE = "share"; // 合租

    /**
     * Gender codes checked in getGenderStr, where only 0 and 1 have their own branches and 2 falls
     * into the catch-all.
     */
    public static final int MALE = 1; // 男生入住
    public static final int SEX_NO_LIMIT = 2; // 不限
    public static final int FEMALE = 0; // 女生入住
}
