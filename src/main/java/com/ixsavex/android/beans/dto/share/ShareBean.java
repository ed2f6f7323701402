/*
 * Describes one share made by an agent: id, agent uid, status, code, house and accept-user counts,
 * creation times and the sending User. Gson maps the JSON keys onto the fields. writeToParcel
 * writes them in one order and the Parcel constructor reads them back in exactly that order, which
 * CREATOR uses to rebuild an instance.
 */
package com.ixsavex.android.beans.dto.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class ShareBean implements Parcelable {

    public String id;

    @SerializedName("agent_uid")
    public String agentUid;

    /**
     * Unlike in ShareAcceptBean, status and the counts are primitive ints, so a missing JSON value
     * becomes 0 and a parcel cannot tell it apart from a real 0.
     */
    public int status;
    public String code;

    @SerializedName("house_count")
    public int houseCount;

    @SerializedName("accept_user_count")
    public int acceptUserCount;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("send_user")
    public User sendUser;

    @SerializedName("format_create_time")
    public String formatCreateTime;


    public ShareBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.agentUid);
        dest.writeInt(this.status);
        dest.writeString(this.code);
        dest.writeInt(this.houseCount);
        dest.writeInt(this.acceptUserCount);
        dest.writeString(this.createTime);
        // sendUser sits between createTime and formatCreateTime both here and in the reader, and
        // moving it in only one place would shift every later read.
        dest.writeParcelable(this.sendUser, flags);
        dest.writeString(this.formatCreateTime);
    }

    public ShareBean(Parcel in) {
        this.id = in.readString();
        this.agentUid = in.readString();
        this.status = in.readInt();
        this.code = in.readString();
        this.houseCount = in.readInt();
        this.acceptUserCount = in.readInt();
        this.createTime = in.readString();
        this.sendUser = in.readParcelable(User.class.getClassLoader());
        this.formatCreateTime = in.readString();
    }

    public static final Parcelable.Creator<ShareBean> CREATOR = new Parcelable.Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel source) {
            return new ShareBean(source);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };
}
