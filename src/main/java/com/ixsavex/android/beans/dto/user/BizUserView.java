/*
 * Models a business user's profile and permission list, decoded from JSON and passed between
 * Android components through a Parcel. The permission helpers scan the permission list by label.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR links them when the platform rebuilds the object.
 */
package com.ixsavex.android.beans.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BizUserView implements Parcelable {

    public String id;
    public String work;
    public String department;
    public Integer type;
    @SerializedName("user_type")
    public Integer userType;
    public String username;
    public String avatar;
    public String realname;
    public String nickname;
    public String description;
    @SerializedName("company_id")
    public Integer companyId;
    public String phone;

    /**
     * Returns true at the first permission whose label equals labelStr exactly, with case
     * counting. A null or empty list returns false without looping.
     */
    public boolean checkHasPermission(String labelStr) {
        if (permission == null || permission.isEmpty()) return false;
        for (BizPermission per : permission) {
            if (per.label.equals(labelStr)) {
                return true;
            }
        }
        return false;
    }

    public List<BizPermission> permission;

    /**
     * Adds each label followed by one space, so labels a and b give "a b " with a trailing space.
     * A null or empty list gives an empty string.
     */
    public String getPermissionStr() {
        StringBuilder builder = new StringBuilder();
        if (permission == null || permission.isEmpty()) {
            return builder.toString();

        }
        for (BizPermission per : permission) {
            builder.append(per.label).append(" ");
        }
        return builder.toString();
    }

    @SerializedName("permission_group")
    public List<Integer> permissionGroup;


    public BizUserView() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.work);
        dest.writeString(this.department);
        // The Integer fields go through writeValue so that a null survives the round trip. The
        // constructor reads them back with readValue at the same positions.
        dest.writeValue(this.type);
        dest.writeValue(this.userType);
        dest.writeString(this.username);
        dest.writeString(this.avatar);
        dest.writeString(this.realname);
        dest.writeString(this.nickname);
        dest.writeString(this.description);
        dest.writeValue(this.companyId);
        dest.writeString(this.phone);
        // Permissions are written as a typed list and rebuilt with BizPermission.CREATOR. The
        // group ids are written with writeList and read back with readList.
        dest.writeTypedList(this.permission);
        dest.writeList(this.permissionGroup);
    }

    public BizUserView(Parcel in) {
        this.id = in.readString();
        this.work = in.readString();
        this.department = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.username = in.readString();
        this.avatar = in.readString();
        this.realname = in.readString();
        this.nickname = in.readString();
        this.description = in.readString();
        this.companyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.phone = in.readString();
        this.permission = in.createTypedArrayList(BizPermission.CREATOR);
        // readList fills a list that already exists, so a new empty one is created before the
        // call.
        this.permissionGroup = new ArrayList<Integer>();
        in.readList(this.permissionGroup, Integer.class.getClassLoader());
    }

    public static final Creator<BizUserView> CREATOR = new Creator<BizUserView>() {
        @Override
        public BizUserView createFromParcel(Parcel source) {
            return new BizUserView(source);
        }

        @Override
        public BizUserView[] newArray(int size) {
            return new BizUserView[size];
        }
    };
}
