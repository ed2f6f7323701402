/*
 * Models a user decoded from JSON and carried between components through a Parcel, and derives the
 * display strings the UI shows. The name helpers combine username with the phone, the customer
 * nickname, the gender or the identity object's username. The status helpers turn
 * identityValidateStatus into a colour, a label and yes/no checks, and the colour and label
 * helpers both treat 2 and 4 alike. writeToParcel and the Parcel constructor share one field
 * order, and IdentityNameUser appends its own field after it.
 */
package com.ixsavex.android.beans.dto.user;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("is_biz")
    public boolean isBiz;
    @SerializedName("account_type")
    public int accountType;
    @SerializedName("username")
    public String username;
    @SerializedName("customer_nickname")
    public String customerNickname;
    @SerializedName("identity_username")
    public String identityUserName;
    @SerializedName("user_type")
    public int userType;
    @SerializedName("avatar")
    public Avatar avatar;
    @SerializedName("gender")
    public String gender;
    @SerializedName("share")
    public UserShare share;
    @SerializedName("phone")
    public String phone;
    @SerializedName("wechat")
    public String wechat;
    @SerializedName("bonus")
    public int bonus;
    @SerializedName("identity_validate_status")
    public int identityValidateStatus;
    @SerializedName("setting")
    public UserSetting setting;
    @SerializedName("wallet_balance")
    public int walletBalance;
    @SerializedName("frozen_balance")
    public int frozenBalance;
    @SerializedName("available_balance")
    public int availableBalance;
    @SerializedName("identity")
    public UserIdentity identity;
    @SerializedName("source")
    public String source;
    @SerializedName("last_login_time")
    public String lastLoginTime;
    @SerializedName("signed")
    public boolean signed;
    @SerializedName("profession")
    public String profession;
    @SerializedName("xingzuo")
    public String xingzuo;
    @SerializedName("born_province")
    public String bornProvince;
    @SerializedName("born_city")
    public String bornCity;
    @SerializedName("college")
    public String college;    //毕业院校
    @SerializedName("company")
    public String company; //所在公司
    @SerializedName("is_selfoperated")
    public boolean isSelfoperated;//是否自营


    @SerializedName("show_agent_flag")
    public boolean showAgentFlag;//是否展示经纪人

    /**
     * Joins province and city with no separator and skips empty parts. Province A and city B give
     * AB, and both empty give an empty string.
     */
    public String getHomeTown() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(bornProvince)) {
            builder.append(bornProvince);
        }
        if (!TextUtils.isEmpty(bornCity)) {
            builder.append(bornCity);

        }
        return builder.toString();
    }

    /**
     * Reads the identity object's identityUsername, not the identityUserName field. When that name
     * is non-empty, a username longer than three characters is cut to its first three plus an
     * ellipsis, then the name is added in parentheses. So abcdef with identity X gives abc...(X),
     * and abc stays whole as abc(X). With no identity, or an empty name, the username comes back
     * unchanged.
     */
    public String getUsernameAndIdentityStr() {
        String name = username;
        if (identity != null) {
            String Identity_name = identity.identityUsername;
            if (!TextUtils.isEmpty(Identity_name)){
                if (username.length()>3){
                    name= username.substring(0,3)+"...";
                }
                name = name + "(" + Identity_name + ")";
            }
        }
        return name;
    }

    /**
     * Chooses the format through isCustom. For a user with no real id, it joins username and phone
     * with a dash and skips empty parts, so a phone alone gives -phone with the leading dash.
     * Otherwise it gives username, then the customer nickname in parentheses when one is set.
     */
    public String getUserNameAndNickName() {

        StringBuilder valueBuilder = new StringBuilder();

        if (isCustom()) {
            if (!TextUtils.isEmpty(username)) {
                valueBuilder.append(username);

            }
            if (!TextUtils.isEmpty(phone)) {
                valueBuilder.append("-");
                valueBuilder.append(phone);
            }
        } else {
            valueBuilder.append(username);
            if (!TextUtils.isEmpty(customerNickname)) {
                valueBuilder.append(" (").append(customerNickname).append(")");
            }
        }
        return valueBuilder.toString();
    }

    /**
     * Starts from getProfession, so the text never comes out empty. It appends xingzuo after " | "
     * when that is set, so teacher and Leo give teacher | Leo.
     */
    public String getPersonDesc() {
        StringBuilder builder = new StringBuilder();
        builder.append(getProfession());
        if (!TextUtils.isEmpty(xingzuo)) {
            builder.append(" | " + xingzuo);
        }
        return builder.toString();

    }

    /**
     * Falls back to a fixed placeholder when profession is null or empty.
     */
    public String getProfession() {
        if (!TextUtils.isEmpty(profession)) {
            return profession;
        }


        return "职业未知";
    }

    /**
     * Returns the identity object's username in parentheses, or an empty string when identity is
     * null or its name is empty.
     */
    public String getIdentityStr() {

        if (identity != null) {

            String Identity_name = identity.identityUsername;
            if (!TextUtils.isEmpty(Identity_name)) {
                return "(" + Identity_name + ")";
            }

        }
        return "";

    }

    /**
     * A gender of m or f, in either case, adds a suffix in parentheses. Any other value, including
     * null, adds nothing after username.
     */
    public String getUsernameGenderStr() {
        String namestr = "";

        if ("m".equalsIgnoreCase(gender)) {
            namestr = "(男)";
        } else if ("f".equalsIgnoreCase(gender)) {
            namestr = "(女)";
        }
        return username + namestr;
    }

    /**
     * Starts from the same blue used for status 0, whose default literal just spells out the ff
     * alpha, so an unknown status shows blue. Status 1 and status 3 each get their own colour.
     * Statuses 2 and 4 share one colour, as they share a label in getIdentityValidateStatusStr.
     */
    public int getColorByStatus() {

        int color = Color.parseColor("#ff4a90e2");
        switch (identityValidateStatus) {
            case 0:
                color = Color.parseColor("#4A90E2");
                break;
            case 1:
                color = Color.parseColor("#66D4C3");
                break;
            case 2:
            case 4:
                color = Color.parseColor("#FC992B");
                break;
            case 3:
                color = Color.parseColor("#FB686B");
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * Uses the identity object's username in place of username when it is non-empty.
     */
    public String getIdentityUsernameStr() {
        String usernameString = username;
        if (identity != null) {

            String Identity_name = identity.identityUsername;
            if (!TextUtils.isEmpty(Identity_name)) {
                usernameString = Identity_name;
            }

        }
        return usernameString;

    }


    /**
     * Status 3 is also one of the two states for which needSubmitIdentityAuth asks for a
     * resubmission.
     */
    public boolean isReject() {
        return identityValidateStatus == 3;
    }

    /**
     * 是否需要提交审核资料
     */
    public boolean needSubmitIdentityAuth() {

        // 立即登记 或 审核失败 才要求提交
        if (identityValidateStatus == 0 || identityValidateStatus == 3) {
            return true;
        }
        return false;
    }

    //用户是否提交过资料
    public boolean hasSubmitIdentityAuth() {
       // 除了没提交 全部是提交状态
        if (identityValidateStatus == 0) {
            return false;
        }
        // Any non-zero status counts as submitted, including values that the label and colour
        // helpers do not map.
        return true;

    }

    /**
     * 认证
     */
    public boolean isIdentityAuth() {

        // Only status 1 counts as verified; statuses 2 and 4 do not.
        if (identityValidateStatus == 1) {
            return true;
        }
        return false;
    }


    /**
     * Maps 0, 1, 2 or 4, and 3 to four fixed labels, with 2 and 4 sharing one. Any other status
     * gives an empty string.
     */
    public String getIdentityValidateStatusStr() {
        String statusStr = "";
        switch (identityValidateStatus) {
            case 0:

                statusStr = "立即登记";
                break;
            case 1:

                statusStr = "已通过";
                break;
            case 2:
            case 4:

                statusStr = "待审核";
                break;
            case 3:

                statusStr = "未通过";
                break;
            default:
                break;
        }
        return statusStr;
    }

    /**
     * Adds the phone in parentheses after username when it is set, and otherwise returns username
     * alone.
     */
    public String getNickNameAndPhone() {

        if (!TextUtils.isEmpty(phone)) {
            return username + " (" + phone + ")";
        } else {
            return username;
        }


    }


    public void setProfession(String profession) {
        this.profession = profession;
    }


    /**
     * A user counts as custom when id is null, empty or the string 0. getUserNameAndNickName
     * switches its format on this check.
     */
    public boolean isCustom() {

        if (TextUtils.isEmpty(id) || "0".equals(id)) {
            return true;
        } else {
            return false;
        }


    }


    public User() {
    }


    /**
     * The field order here is the Parcel layout, and IdentityNameUser writes its extra field right
     * after the last one. Nested objects go through writeParcelable and are read back with each
     * type's own class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Booleans are stored as a single byte, 1 or 0, and read back as true for any non-zero
        // byte.
        dest.writeByte(this.isBiz ? (byte) 1 : (byte) 0);
        dest.writeInt(this.accountType);
        dest.writeString(this.username);
        dest.writeString(this.customerNickname);
        dest.writeString(this.identityUserName);
        dest.writeInt(this.userType);
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.gender);
        dest.writeParcelable(this.share, flags);
        dest.writeString(this.phone);
        dest.writeString(this.wechat);
        dest.writeInt(this.bonus);
        dest.writeInt(this.identityValidateStatus);
        dest.writeParcelable(this.setting, flags);
        dest.writeInt(this.walletBalance);
        dest.writeInt(this.frozenBalance);
        dest.writeInt(this.availableBalance);
        dest.writeParcelable(this.identity, flags);
        dest.writeString(this.source);
        dest.writeString(this.lastLoginTime);
        dest.writeByte(this.signed ? (byte) 1 : (byte) 0);
        dest.writeString(this.profession);
        dest.writeString(this.xingzuo);
        dest.writeString(this.bornProvince);
        dest.writeString(this.bornCity);
        dest.writeString(this.college);
        dest.writeString(this.company);
        dest.writeByte(this.isSelfoperated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showAgentFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order that writeToParcel writes. A field added on one side only shifts
     * every later read, and for IdentityNameUser it also shifts the field that class appends.
     */
    public User(Parcel in) {
        this.id = in.readString();
        this.isBiz = in.readByte() != 0;
        this.accountType = in.readInt();
        this.username = in.readString();
        this.customerNickname = in.readString();
        this.identityUserName = in.readString();
        this.userType = in.readInt();
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.gender = in.readString();
        this.share = in.readParcelable(UserShare.class.getClassLoader());
        this.phone = in.readString();
        this.wechat = in.readString();
        this.bonus = in.readInt();
        this.identityValidateStatus = in.readInt();
        this.setting = in.readParcelable(UserSetting.class.getClassLoader());
        this.walletBalance = in.readInt();
        this.frozenBalance = in.readInt();
        this.availableBalance = in.readInt();
        this.identity = in.readParcelable(UserIdentity.class.getClassLoader());
        this.source = in.readString();
        this.lastLoginTime = in.readString();
        this.signed = in.readByte() != 0;
        this.profession = in.readString();
        this.xingzuo = in.readString();
        this.bornProvince = in.readString();
        this.bornCity = in.readString();
        this.college = in.readString();
        this.company = in.readString();
        this.isSelfoperated = in.readByte() != 0;
        this.showAgentFlag = in.readByte() != 0;
    }

    /**
     * Used by the platform to rebuild a User from a Parcel. IdentityNameUser declares its own
     * CREATOR so that its subclass type is kept.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
