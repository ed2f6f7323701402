/*
 * Describes one checked-in guest (phone, gender, name, identity number, description and country),
 * with getters that put placeholder text in place of missing values. Fields without SerializedName
 * map to JSON keys of the same name. Only the five strings and country cross a Parcel, written and
 * read in the same order. The transient complete flag stays out of both JSON and the parcel.
 */
package com.ixsavex.android.beans.dto.checkin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.bank.CountryBean;

import com.google.gson.annotations.SerializedName;

public class CheckInUser implements Parcelable {
    public String phone;

    public String gender;

    public String username;

    @SerializedName("identity_number")
    public String identityNumber;

    public String description;
    public CountryBean country;

    /**
     * Starts as true, and since it is neither parceled nor serialized, every instance built by
     * either constructor starts with true.
     */
    public transient boolean complete = true;

    /**
     * Gender is the only field required to submit; an empty name or phone does not block it.
     */
    public boolean isCanSubmit() {
        return !TextUtils.isEmpty(gender);
    }

    /**
     * Ignores country, so a guest with only a country set still counts as empty.
     */
    public boolean isEmpty() {
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(gender) && TextUtils.isEmpty(username) && TextUtils.isEmpty(identityNumber) && TextUtils.isEmpty(description)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The separator check always passes, because the name or its placeholder was just appended, so
     * the result always has both parts. For example, a null username with phone "123" yields "姓名未知
     * | 123", and this method uses placeholders without the trailing space the getters add.
     */
    public String getUsernamePhone() {
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(username)) {
            sb.append("姓名未知");
        } else {
            sb.append(username);
        }

        if (sb.length() > 0) {
            sb.append(" | ");
        }

        if (TextUtils.isEmpty(phone)) {
            sb.append("手机号未知");
        } else {
            sb.append(phone);
        }

        return sb.toString();
    }

    public CheckInUser() {
    }

    public String getDescription() {
        if (TextUtils.isEmpty(description)) {
            return "暂无介绍";
        } else {
            return description;
        }
    }

    public String getGender() {
        return gender;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    /**
     * The fallback text here ends with a space, unlike the one getUsernamePhone appends.
     */
    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            return "手机号未知 ";
        }
        return phone;
    }

    public String getUsername() {
        if (TextUtils.isEmpty(username)) {
            return "姓名未知 ";
        }
        return username;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * country is written with writeParcelable, which also accepts a null country; the complete
     * flag is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.username);
        dest.writeString(this.identityNumber);
        dest.writeString(this.description);
        dest.writeParcelable(this.country, flags);
    }

    public CheckInUser(Parcel in) {
        this.phone = in.readString();
        this.gender = in.readString();
        this.username = in.readString();
        this.identityNumber = in.readString();
        this.description = in.readString();
        // Passes CountryBean's class loader so readParcelable can resolve the class that was
        // written.
        this.country = in.readParcelable(CountryBean.class.getClassLoader());
    }

    public static final Creator<CheckInUser> CREATOR = new Creator<CheckInUser>() {
        @Override
        public CheckInUser createFromParcel(Parcel source) {
            return new CheckInUser(source);
        }

        @Override
        public CheckInUser[] newArray(int size) {
            return new CheckInUser[size];
        }
    };
}
