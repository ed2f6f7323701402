/*
 * Company profile read from JSON by Gson, with contact numbers, description, social code, type,
 * names and a logo. It is Parcelable, with a write order and a read order that must match field
 * for field.
 */
package com.ixsavex.android.beans.dto.biz;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.Photo;

import com.google.gson.annotations.SerializedName;

public class Company implements Parcelable {

    /**
     * Boxed Long, so a missing id stays null; writeValue and readValue preserve that.
     */
    public Long id;
    public String telephone;
    public String mobile;
    /**
     * The JSON key "desc" maps to this field.
     */
    @SerializedName("desc")
    public String description;
    @SerializedName("social_code")
    public String socialCode;
    @SerializedName("contact_username")
    public String contactUsername;
    public Integer type;
    public String name;
    @SerializedName("full_name")
    public String fullName;
    /**
     * logoId and logo are separate fields, so each one is written and read on its own.
     */
    @SerializedName("logo_id")
    public Integer logoId;
    public Photo logo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.telephone);
        dest.writeString(this.mobile);
        dest.writeString(this.description);
        dest.writeString(this.socialCode);
        dest.writeString(this.contactUsername);
        dest.writeValue(this.type);
        dest.writeString(this.name);
        dest.writeString(this.fullName);
        dest.writeValue(this.logoId);
        // Photo is written as a nested Parcelable, which requires Photo to implement Parcelable.
        dest.writeParcelable(this.logo, flags);
    }

    public Company() {
    }

    /**
     * Must read in the same order as writeToParcel. The boxed fields are cast back from readValue.
     */
    public Company(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.telephone = in.readString();
        this.mobile = in.readString();
        this.description = in.readString();
        this.socialCode = in.readString();
        this.contactUsername = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.fullName = in.readString();
        this.logoId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.logo = in.readParcelable(Photo.class.getClassLoader());
    }

    public static final Parcelable.Creator<Company> CREATOR = new Parcelable.Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel source) {
            return new Company(source);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
