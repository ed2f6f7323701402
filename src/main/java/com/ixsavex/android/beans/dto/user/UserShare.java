/*
 * Holds five string fields, a Photo, a title and a subtitle, all mapped from JSON keys.
 * writeToParcel writes the five leading strings, then the nested Photo, then title and subTitle1.
 * The Parcel constructor reads them back in exactly that order, so adding a field means changing
 * both at the same position.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.Photo;

import com.google.gson.annotations.SerializedName;

public class UserShare implements Parcelable {
    public UserShare() {
    }

    @SerializedName(value = "user")
    public String user;
    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "weibo")
    public String weibo;
    @SerializedName(value = "weixin")
    public String weixin;
    @SerializedName(value = "weixin_miniapp")
    public String weixinMiniApp;
    @SerializedName(value = "photo")
    public Photo photo;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "sub_title_1")
    public String subTitle1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user);
        dest.writeString(this.url);
        dest.writeString(this.weibo);
        dest.writeString(this.weixin);
        dest.writeString(this.weixinMiniApp);
        // A null photo is written as a null marker and comes back as null; flags are passed on to
        // the nested write.
        dest.writeParcelable(this.photo, flags);
        dest.writeString(this.title);
        dest.writeString(this.subTitle1);
    }

    public UserShare(Parcel in) {
        this.user = in.readString();
        this.url = in.readString();
        this.weibo = in.readString();
        this.weixin = in.readString();
        this.weixinMiniApp = in.readString();
        // Photo's class loader lets the nested object be rebuilt from the class name stored with
        // it.
        this.photo = in.readParcelable(Photo.class.getClassLoader());
        this.title = in.readString();
        this.subTitle1 = in.readString();
    }

    public static final Parcelable.Creator<UserShare> CREATOR = new Parcelable.Creator<UserShare>() {
        @Override
        public UserShare createFromParcel(Parcel source) {
            return new UserShare(source);
        }

        @Override
        public UserShare[] newArray(int size) {
            return new UserShare[size];
        }
    };
}
