/*
 * Holds a client user's profile fields from JSON and builds two display strings from them.
 * getPersonDesc relies on getProfession, which substitutes a fixed placeholder when profession is
 * null or empty. writeToParcel writes profession and xingzuo first, then the birthplace, college
 * and company fields, and the Parcel constructor reads them in that same order.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UserClient implements Parcelable {
    @SerializedName(value = "born_province")
    public String bornProvince;
    @SerializedName(value = "born_city")
    public String bornCity;
    @SerializedName(value = "college")
    public String college;
    @SerializedName(value = "profession")
    public String profession;
    @SerializedName(value = "company")
    public String company;
    @SerializedName(value = "xingzuo")
    public String xingzuo;

    /**
     * Joins province and then city with no separator, skipping each one that is null or empty;
     * with both missing the result is "".
     */
    public String getHomeTown(){
        StringBuilder builder=new StringBuilder();

        if(!TextUtils.isEmpty(bornProvince)){
            builder.append(bornProvince);
        }
        if(!TextUtils.isEmpty(bornCity)){
            builder.append(bornCity);
        }

        return builder.toString();

    }

    //拼接职业 | 星座

    public String getPersonDesc(){
        StringBuilder stringBuilder=new StringBuilder();
        // Starts with the profession or its placeholder, so the result is never empty.
        stringBuilder.append(getProfession());
        // With xingzuo "X" and no profession the result is the placeholder followed by " | X";
        // with no xingzuo no separator is added.
        if(!TextUtils.isEmpty(xingzuo)){
            stringBuilder.append(" | "+xingzuo);
        }
        return stringBuilder.toString();
    }

    public String getProfession(){
        if(!TextUtils.isEmpty(profession)){
            return profession;
        }
        return "职业未知";
    }
    public void setProfession(String profession) {
        this.profession = profession;
    }


    public UserClient() {
    }

    public UserClient(Parcel in) {
        this.profession = in.readString();
        this.xingzuo = in.readString();
        this.bornProvince = in.readString();
        this.bornCity = in.readString();
        this.college = in.readString();
        this.company = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.profession);
        dest.writeString(this.xingzuo);
        dest.writeString(this.bornProvince);
        dest.writeString(this.bornCity);
        dest.writeString(this.college);
        dest.writeString(this.company);
    }

    public static final Parcelable.Creator<UserClient> CREATOR = new Parcelable.Creator<UserClient>() {
        @Override
        public UserClient createFromParcel(Parcel source) {
            return new UserClient(source);
        }

        @Override
        public UserClient[] newArray(int size) {
            return new UserClient[size];
        }
    };
}
