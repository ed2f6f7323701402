package com.ixsavex.android.beans.dto.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import m8.c_2;

/**
 * status and houseCount are boxed so they can stay null; they travel with writeValue, which
 * records null, unlike writeInt.
 */
public class ShareAcceptBean implements Parcelable {

    @c_2("id")
    public int id;

    @c_2("accept_uid")
    public String acceptUid;

    @c_2("share_id")
    public int shareId;

    @c_2("create_time")
    public String createTime;

    @c_2("status")
    public Integer status;

    @c_2("format_create_time")
    public String formatCreateTime;

    @c_2("house_count")
    public Integer houseCount;

    @c_2("share")
    public ShareBean share;

    @c_2("send_user")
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
        // readValue returns null if null was written, so callers must check status and houseCount
        // before unboxing.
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
