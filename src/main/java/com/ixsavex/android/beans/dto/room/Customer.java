/*
 * Represents one of the agent's customers as returned by the server and builds two display lines
 * for a customer list: the contact details and the viewing and deal counts. It is Parcelable so a
 * list item can be handed to another screen. The parcel carries only the scalar fields and the
 * nested User, so conversations is null on the receiving side.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixsavex.android.beans.dto.user.User;

import java.util.List;

/**
 * A customer of the agent: the user behind it, the contact details the agent keeps, how many
 * viewings, deals and remarks there are, and the conversations about rooms.
 */
public class Customer implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("user")
    public User user;
    @SerializedName("phone")
    public String phone;
    @SerializedName("wechat")
    public String wechat;
    @SerializedName("see_count")
    public int seeCount;
    @SerializedName("deal_count")
    public int dealCount;
    @SerializedName("remark_count")
    public int remarkCount;
    @SerializedName("conversations")
    public List<CustomerConversation> conversations;

    public Customer() {
    }

    public String getId() {
        return id;
    }

    /**
     * Phone and WeChat id separated by " / ", leaving out whichever is empty; "" when both are.
     */
    public String getPhoneAndWechat() {
        // The result is never null, so it can go straight into a text view.
        if (TextUtils.isEmpty(phone)) {
            return TextUtils.isEmpty(wechat) ? "" : wechat;
        }
        if (TextUtils.isEmpty(wechat)) {
            return phone;
        }
        return phone + " / " + wechat;
    }

    /**
     * The viewing and deal counts as one line, e.g. "带看3 成交1".
     */
    public String getSeeAndDealCount() {
        // The counts default to 0, so a customer with no activity shows "带看0 成交0".
        return "带看" + seeCount + " 成交" + dealCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The conversations stay behind: they are only shown on the detail screen, which loads the
     * customer again.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The User is written as a nested Parcelable together with its class name, which is why
        // the constructor reads it with User's class loader.
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.phone);
        dest.writeString(this.wechat);
        dest.writeInt(this.seeCount);
        dest.writeInt(this.dealCount);
        dest.writeInt(this.remarkCount);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Customer(Parcel in) {
        this.id = in.readString();
        // User's class loader is needed to find User's CREATOR. A null user written above reads
        // back as null.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.phone = in.readString();
        this.wechat = in.readString();
        this.seeCount = in.readInt();
        this.dealCount = in.readInt();
        this.remarkCount = in.readInt();
    }

    public static final Parcelable.Creator<Customer> CREATOR = new Parcelable.Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {
            return new Customer(source);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
}
