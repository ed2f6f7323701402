/*
 * Holds conversation info parsed by Gson, where each JSON key equals the field name, and passes it
 * as a Parcelable. The record includes nested IMUser records for the sender and receiver. Parcel
 * order in both directions is five strings, then fromUser, then toUser.
 */
package com.ixsavex.android.beans.dto.letter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 会话信息
 */

public class ConversationResponse implements Parcelable{

    /**会话ID*/
    @SerializedName("id")
    public String id;

    /**对话类型*/
    @SerializedName("fromType")
    public String fromType;

    /**床位ID*/
    @SerializedName("bedId")
    public String bedId;

    /**发信人uid*/
    @SerializedName("fromUid")
    public String fromUid;

    /**收信人uid*/
    @SerializedName("toUid")
    public String toUid;

    /*发送人 用户信息*/
    @SerializedName("fromUser")
    public IMUser fromUser;

    /**
     * Receiving user's info, the counterpart of fromUser. It may be null and round-trips as null.
     */
    @SerializedName("toUser")
    public IMUser toUser;

    public ConversationResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.fromType);
        dest.writeString(this.bedId);
        dest.writeString(this.fromUid);
        dest.writeString(this.toUid);
        // Each IMUser is written with its class name before its own layout, so either user may be
        // null.
        dest.writeParcelable(this.fromUser, flags);
        dest.writeParcelable(this.toUser, flags);
    }

    /**
     * Reads the five strings, then the two users, in the same order as writeToParcel. Swapping
     * fromUser and toUser on one side only would swap sender and receiver.
     */
    public ConversationResponse(Parcel in) {
        this.id = in.readString();
        this.fromType = in.readString();
        this.bedId = in.readString();
        this.fromUid = in.readString();
        this.toUid = in.readString();
        // The IMUser class loader lets readParcelable find IMUser.CREATOR.
        this.fromUser = in.readParcelable(IMUser.class.getClassLoader());
        this.toUser = in.readParcelable(IMUser.class.getClassLoader());
    }

    public static final Creator<ConversationResponse> CREATOR = new Creator<ConversationResponse>() {
        @Override
        public ConversationResponse createFromParcel(Parcel source) {
            return new ConversationResponse(source);
        }

        @Override
        public ConversationResponse[] newArray(int size) {
            return new ConversationResponse[size];
        }
    };
}
