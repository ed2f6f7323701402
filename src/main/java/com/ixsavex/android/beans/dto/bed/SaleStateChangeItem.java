/*
 * One logged change of a sale's listing state, filled by Gson from snake_case JSON keys and able
 * to cross a Parcel. getStateStr turns the state and type codes into a display label, and
 * getAgentAndName builds a suffix from the username. writeToParcel, readFromParcel and the Parcel
 * constructor all share one field order.
 */
package com.ixsavex.android.beans.dto.bed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SaleStateChangeItem implements Parcelable {

    @SerializedName("uid")
    public String uid;
    @SerializedName("sale_id")
    public Integer saleId;//ID
    //状态：1-上架 2-下架
    public Integer state;
    /**
     * Has no SerializedName, so Gson matches the JSON key "type". getStateStr acts on 2 and 3, and
     * any other value leaves the label without a prefix.
     */
    public int type;
    @SerializedName("remark")
    public String remark;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("format_create_time")
    public String formatCreateTime;
    @SerializedName("agent_name")
    public String agentName;
    @SerializedName("username")
    public String username;

    /**
     * Reads only username: null or empty gives "", otherwise two dashes and the name, so "li"
     * becomes "--li".
     */
    public String getAgentAndName() {
        if (TextUtils.isEmpty(username)) {
            return "";
        }
        return String.format("--%s", username);
    }

    /**
     * Works in two steps. The state picks the base word: 1 gives 上架, 2 gives 下架, and anything else
     * an empty base. The type then wraps it: 2 gives "确认" + base + "状态", 3 prefixes "自动", and
     * other types keep the base. For example, state 2 with type 3 gives "自动下架". state must be
     * non-null, because the switch unboxes the Integer.
     */
    public String getStateStr() {
        String ret = "";
        switch (state) {
            case 1:
                ret = "上架";
                break;
            case 2:
                ret = "下架";
                break;
        }
        switch (type) {
            case 2:
                ret = "确认" + ret + "状态";
                break;
            case 3:
                ret = "自动" + ret;
                break;
        }
        return ret;
    }

    //<editor-fold desc="Parcelable">
    public SaleStateChangeItem() {
    }

    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        // readValue pairs with writeValue, so a null saleId or state comes back as null rather
        // than 0.
        this.saleId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.state = (Integer) source.readValue(Integer.class.getClassLoader());
        this.type = source.readInt();
        this.remark = source.readString();
        this.createTime = source.readString();
        this.formatCreateTime = source.readString();
        this.agentName = source.readString();
        this.username = source.readString();
    }

    public static final Creator<SaleStateChangeItem> CREATOR = new Creator<SaleStateChangeItem>() {
        @Override
        public SaleStateChangeItem createFromParcel(Parcel source) {
            return new SaleStateChangeItem(source);
        }

        @Override
        public SaleStateChangeItem[] newArray(int size) {
            return new SaleStateChangeItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        // The two Integer fields go through writeValue so that null stays distinct from zero. type
        // is a primitive, so writeInt is enough.
        dest.writeValue(this.saleId);
        dest.writeValue(this.state);
        dest.writeInt(this.type);
        dest.writeString(this.remark);
        dest.writeString(this.createTime);
        dest.writeString(this.formatCreateTime);
        dest.writeString(this.agentName);
        dest.writeString(this.username);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    public SaleStateChangeItem(Parcel in) {
        this.uid = in.readString();
        this.saleId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readInt();
        this.remark = in.readString();
        this.createTime = in.readString();
        this.formatCreateTime = in.readString();
        this.agentName = in.readString();
        this.username = in.readString();
    }
    //</editor-fold>
}
