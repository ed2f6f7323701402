/*
 * Holds one room state-change record read from JSON by Gson and turns its username, state and type
 * into display strings. Its Parcel writer and Parcel constructor handle the same nine fields in
 * the same order, so the object can be passed between Android components.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RoomStateChangeItem implements Parcelable {

    @SerializedName("uid")
    public String uid;
    @SerializedName("house_id")
    public Integer houseId;
    public Integer state;
    public int type;
    @SerializedName("remark")
    public String remark;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("format_create_time")
    public String formatCreateTime;
    @SerializedName("agent_name")
    public String agentName;
    @SerializedName("username")
    public String username;

    /**
     * Built from username only: a null or empty username gives "", and "abc" gives "--abc".
     */
    public String getAgentAndName() {
        if (TextUtils.isEmpty(username)) {
            return "";
        } else {
            return String.format("--%s", username);
        }
    }

    /**
     * Builds the label in two passes. The state sets the base text: 1 and 2 each have a label, and
     * any other value leaves "". The type then wraps that text: type 2 adds a prefix and a suffix,
     * type 3 adds only a prefix, and other types leave it unchanged. For example, state 2 with
     * type 3 gives "自动下架".
     */
    public String getStateStr() {
        String str = "";
        switch (state) {
            case 1:
                str = "上架";
                break;
            case 2:
                str = "下架";
                break;
        }

        switch (type) {
            case 2:
                str = "确认" + str + "状态";
                break;
            case 3:
                str = "自动" + str;
                break;
        }

        return str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in RoomStateChangeItem(Parcel) must match this order. houseId and state
        // go through writeValue so that a null Integer survives the round trip.
        dest.writeString(this.uid);
        dest.writeValue(this.houseId);
        dest.writeValue(this.state);
        dest.writeInt(this.type);
        dest.writeString(this.remark);
        dest.writeString(this.createTime);
        dest.writeString(this.formatCreateTime);
        dest.writeString(this.agentName);
        dest.writeString(this.username);
    }

    public RoomStateChangeItem() {
    }

    public RoomStateChangeItem(Parcel in) {
        this.uid = in.readString();
        this.houseId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        // type is a primitive, so it is read with readInt, matching writeInt; the Integer fields
        // before it use readValue.
        this.type = in.readInt();
        this.remark = in.readString();
        this.createTime = in.readString();
        this.formatCreateTime = in.readString();
        this.agentName = in.readString();
        this.username = in.readString();
    }

    public static final Parcelable.Creator<RoomStateChangeItem> CREATOR = new Parcelable.Creator<RoomStateChangeItem>() {
        @Override
        public RoomStateChangeItem createFromParcel(Parcel source) {
            return new RoomStateChangeItem(source);
        }

        @Override
        public RoomStateChangeItem[] newArray(int size) {
            return new RoomStateChangeItem[size];
        }
    };
}
