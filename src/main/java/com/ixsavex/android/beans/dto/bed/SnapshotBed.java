/*
 * Describes a bed listing snapshot as Gson reads it from JSON, including titles, money, a target
 * action and parameter, and maintenance state. It formats the state color and a combined state and
 * maintenance-time label for display. writeToParcel and the Parcel constructor handle all eighteen
 * fields in one matching order.
 */
package com.ixsavex.android.beans.dto.bed;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SnapshotBed implements Parcelable {

    public String photo;
    /**
     * Boxed Boolean, so it stays null when the key is missing; writeValue and readValue keep that
     * null across a Parcel.
     */
    @SerializedName("has_video")
    public Boolean hasVideo;
    public String title;
    /**
     * Gson accepts either "sub_title" or "subTitle" for this field.
     */
    @SerializedName(value = "sub_title", alternate = {"subTitle"})
    public String subTitle;
    @SerializedName("sub_title_1")
    public String subTitle1;
    /**
     * Gson accepts either "sub_title_2" or "money_label"; if both keys appear, the last one read
     * wins.
     */
    @SerializedName(value = "sub_title_2", alternate = {"money_label"})
    public String subTitle2;
    @SerializedName("target_action")
    public String targetAction;
    @SerializedName("target_param")
    public String targetParam;
    @SerializedName("bedId")
    public String bedId;
    @SerializedName("address_title")
    public String addressTitle;
    public String money;
    @SerializedName("state_label")
    public String stateLabel;
    @SerializedName("maintain_time")
    public String maintainTime;
    @SerializedName("change_left_number_time_label")
    public String changeLeftNumberTimeLabel;
    /**
     * Primitive booleans default to false when the JSON key is absent.
     */
    @SerializedName("show_maintain_button")
    public boolean showMaintainButton;
    @SerializedName("is_myself")
    public boolean isMyself;
    @SerializedName("state_value")
    public int stateValue;
    @SerializedName("state_color")
    public String stateColor;

    /**
     * Color.parseColor turns a string such as "#FF0000" into a packed ARGB int. A value it cannot
     * parse throws IllegalArgumentException instead of returning a default.
     */
    public int getStateColorId() {
        return Color.parseColor(stateColor);
    }


    /**
     * Joins the two fields with a separator and a fixed label. A null field prints as "null"
     * through String.format.
     */
    public String getStateTimeLabel() {
        return String.format("%s | 维护时间：%s", stateLabel, maintainTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photo);
        dest.writeValue(this.hasVideo);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.subTitle1);
        dest.writeString(this.subTitle2);
        dest.writeString(this.targetAction);
        dest.writeString(this.targetParam);
        dest.writeString(this.bedId);
        dest.writeString(this.addressTitle);
        dest.writeString(this.money);
        dest.writeString(this.stateLabel);
        dest.writeString(this.maintainTime);
        dest.writeString(this.changeLeftNumberTimeLabel);
        // The Parcel has no plain boolean write here, so each flag is stored as one byte, 1 or 0.
        // The constructor decodes it with != 0.
        dest.writeByte(this.showMaintainButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMyself ? (byte) 1 : (byte) 0);
        dest.writeInt(this.stateValue);
        dest.writeString(this.stateColor);
    }

    public SnapshotBed() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a change to either list must
     * be made in both.
     */
    public SnapshotBed(Parcel in) {
        this.photo = in.readString();
        this.hasVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.title = in.readString();
        this.subTitle = in.readString();
        this.subTitle1 = in.readString();
        this.subTitle2 = in.readString();
        this.targetAction = in.readString();
        this.targetParam = in.readString();
        this.bedId = in.readString();
        this.addressTitle = in.readString();
        this.money = in.readString();
        this.stateLabel = in.readString();
        this.maintainTime = in.readString();
        this.changeLeftNumberTimeLabel = in.readString();
        this.showMaintainButton = in.readByte() != 0;
        this.isMyself = in.readByte() != 0;
        this.stateValue = in.readInt();
        this.stateColor = in.readString();
    }

    public static final Parcelable.Creator<SnapshotBed> CREATOR = new Parcelable.Creator<SnapshotBed>() {
        @Override
        public SnapshotBed createFromParcel(Parcel source) {
            return new SnapshotBed(source);
        }

        @Override
        public SnapshotBed[] newArray(int size) {
            return new SnapshotBed[size];
        }
    };
}
