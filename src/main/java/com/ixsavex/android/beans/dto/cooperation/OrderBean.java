/*
 * Holds a record with id, amount and status stored as longs and orderNo, title and two timestamp
 * strings, and passes it through a Parcel in a fixed field order.
 */
package com.ixsavex.android.beans.dto.cooperation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Payment order record. Fields without SerializedName (id, title, amount, status) map by their own
 * names.
 */
public class OrderBean implements Parcelable {

    public long id;
    @SerializedName(value = "order_no")
    public String orderNo;
    public String title;
    public long amount;
    @SerializedName(value = "payment_time")
    public String paymentTime;
    public long status;
    @SerializedName(value = "create_time")
    public String createTime;


    public OrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, with writeLong for the three longs. The Parcel
        // constructor must read them with readLong in the same sequence, because reading one as an
        // int would shift every later field.
        dest.writeLong(this.id);
        dest.writeString(this.orderNo);
        dest.writeString(this.title);
        dest.writeLong(this.amount);
        dest.writeString(this.paymentTime);
        dest.writeLong(this.status);
        dest.writeString(this.createTime);
    }

    public OrderBean(Parcel in) {
        this.id = in.readLong();
        this.orderNo = in.readString();
        this.title = in.readString();
        this.amount = in.readLong();
        this.paymentTime = in.readString();
        this.status = in.readLong();
        this.createTime = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
