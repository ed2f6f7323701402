/*
 * Holds a contact's profile, including names, avatar, contact details, bonus and company, decoded
 * from JSON and carried between components through a Parcel. writeToParcel and the Parcel
 * constructor walk the same fields in one fixed order, and CREATOR calls that constructor when the
 * platform unpacks the object.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactUser implements Parcelable {

    public String id;
    public boolean biz;
    public String username;
    public int type;
    public Avatar avatar;
    @SerializedName("medium_avatar")
    public String mediumAvatar;
    @SerializedName("large_avatar")
    public String largeAvatar;
    public String gender;
    public String source;
    public int bonus;
    public String nickname;
    public String description;
    public String department;
    public String phone;
    public String work;
    public String email;
    @SerializedName("email_validate")
    public boolean emailValidate;
    @SerializedName("company_id")
    public int companyId;
    public String contact;


    public ContactUser() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Booleans travel as a single byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.biz ? (byte) 1 : (byte) 0);
        dest.writeString(this.username);
        dest.writeInt(this.type);
        // The avatar is nested as a Parcelable and read back with Avatar's class loader.
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.mediumAvatar);
        dest.writeString(this.largeAvatar);
        dest.writeString(this.gender);
        dest.writeString(this.source);
        dest.writeInt(this.bonus);
        dest.writeString(this.nickname);
        dest.writeString(this.description);
        dest.writeString(this.department);
        dest.writeString(this.phone);
        dest.writeString(this.work);
        dest.writeString(this.email);
        dest.writeByte(this.emailValidate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.companyId);
        dest.writeString(this.contact);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field must go at the
     * same position in both methods, or every later value is read from the wrong bytes.
     */
    public ContactUser(Parcel in) {
        this.id = in.readString();
        this.biz = in.readByte() != 0;
        this.username = in.readString();
        this.type = in.readInt();
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.mediumAvatar = in.readString();
        this.largeAvatar = in.readString();
        this.gender = in.readString();
        this.source = in.readString();
        this.bonus = in.readInt();
        this.nickname = in.readString();
        this.description = in.readString();
        this.department = in.readString();
        this.phone = in.readString();
        this.work = in.readString();
        this.email = in.readString();
        this.emailValidate = in.readByte() != 0;
        this.companyId = in.readInt();
        this.contact = in.readString();
    }

    public static final Creator<ContactUser> CREATOR = new Creator<ContactUser>() {
        @Override
        public ContactUser createFromParcel(Parcel source) {
            return new ContactUser(source);
        }

        @Override
        public ContactUser[] newArray(int size) {
            return new ContactUser[size];
        }
    };
}
