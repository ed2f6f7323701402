/*
 * Carries a business user's profile, read from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. The two permission helpers read the same
 * permission list and treat a null list like an empty one. writeToParcel and the Parcel
 * constructor must keep one field order, which differs from the declaration order, so a field
 * added to one must go at the same position in the other.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserBiz implements Parcelable {

    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "department")
    public String department;
    @SerializedName(value = "email")
    public String email;
    @SerializedName(value = "contact")
    public String contact;
    @SerializedName(value = "description")
    public String description;
    /**
     * This has no SerializedName, unlike its neighbours, so it maps by the field name "permission"
     * itself.
     */
    public List<BizPermission> permission;
    @SerializedName(value = "company_id")
    public int companyId;
    @SerializedName(value = "new")
    public Boolean isNew;
    public String password;
    @SerializedName(value = "realname")
    public String realname;
    @SerializedName(value = "work")
    public String work;

    /**
     * Scans the permission list in order and returns true at the first entry whose label equals
     * alias; a null or empty list gives false.
     */
    public boolean checkHasPermission(String alias)
    {
        if(permission == null || permission.isEmpty())
        {
            return false;
        }

        for(BizPermission item:permission)
        {
            if(item.label.equals(alias))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends each label followed by a space, so labels "a" and "b" give "a b " with the final
     * space kept; a null or empty list gives "".
     */
    public String getPermissionStr()
    {
        StringBuilder str = new StringBuilder();
        if(permission == null || permission.isEmpty())
        {
            return str.toString();
        }
        for(BizPermission item: permission)
        {
            str.append(item.label).append(" ");
        }
        return str.toString();
    }

    public UserBiz() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.companyId);
        dest.writeString(this.nickname);
        dest.writeString(this.department);
        dest.writeString(this.email);
        dest.writeString(this.work);
        dest.writeString(this.contact);
        dest.writeString(this.description);
        dest.writeString(this.realname);
        // Written as a typed list so that a null list is read back as null rather than as an empty
        // list.
        dest.writeTypedList(this.permission);
        // writeValue keeps the boxed Boolean, so a null isNew comes back as null instead of false.
        dest.writeValue(this.isNew);
        dest.writeString(this.password);
    }

    public UserBiz(Parcel in)
    {
        // Reads follow writeToParcel exactly: companyId, the seven strings, permissions, isNew,
        // then password.
        this.companyId = in.readInt();
        this.nickname = in.readString();
        this.department = in.readString();
        this.email = in.readString();
        this.work = in.readString();
        this.contact = in.readString();
        this.description = in.readString();
        this.realname = in.readString();
        this.permission = in.createTypedArrayList(BizPermission.CREATOR);
        this.isNew = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.password = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<UserBiz> CREATOR = new Creator<UserBiz>()
    {
        @Override
        public UserBiz createFromParcel(Parcel source)
        {
            return new UserBiz(source);
        }

        @Override
        public UserBiz[] newArray(int size)
        {
            return new UserBiz[size];
        }
    };
}
