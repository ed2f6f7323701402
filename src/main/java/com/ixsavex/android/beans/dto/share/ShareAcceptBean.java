/*
 * Holds one received share record: ids, times, a status, a house count, the ShareBean it points to
 * and the sending User. Gson fills the fields from the JSON keys. writeToParcel and the Parcel
 * constructor carry them in one fixed order, and CREATOR rebuilds instances from that order.
 */
package com.ixsavex.android.beans.dto.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class ShareAcceptBean implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("accept_uid")
    public String acceptUid;

    @SerializedName("share_id")
    public int shareId;

    @SerializedName("create_time")
    public String createTime;

    /**
     * Boxed so that a missing JSON value stays null; writeValue and readValue keep that null
     * across a parcel, which writeInt could not do.
     */
    @SerializedName("status")
    public Integer status;

    @SerializedName("format_create_time")
    public String formatCreateTime;

    @SerializedName("house_count")
    public Integer houseCount;

    @SerializedName("share")
    public ShareBean share;

    @SerializedName("send_user")
    public User sendUser;


    public ShareAcceptBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.acceptUid);
        dest.writeInt(this.shareId);
        dest.writeString(this.createTime);
        // writeValue tags the value with its type, so readValue can give back either an Integer or
        // null. The cast in the constructor relies on only an Integer or null being written here.
        dest.writeValue(this.status);
        dest.writeString(this.formatCreateTime);
        dest.writeValue(this.houseCount);
        dest.writeParcelable(this.share, flags);
        dest.writeParcelable(this.sendUser, flags);
    }

    public ShareAcceptBean(Parcel in) {
        this.id = in.readInt();
        this.acceptUid = in.readString();
        this.shareId = in.readInt();
        this.createTime = in.readString();
        // Each read must match its write field for field, so status is read after createTime and
        // before formatCreateTime, just as it is written.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.formatCreateTime = in.readString();
        this.houseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.share = in.readParcelable(ShareBean.class.getClassLoader());
        this.sendUser = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<ShareAcceptBean> CREATOR = new Creator<ShareAcceptBean>() {
        @Override
        public ShareAcceptBean createFromParcel(Parcel source) {
            return new ShareAcceptBean(source);
        }

        @Override
        public ShareAcceptBean[] newArray(int size) {
            return new ShareAcceptBean[size];
        }
    };
}
