/*
 * Holds a message-center body with a single string, intent, and passes it between Android
 * components as a Parcelable.
 */
package com.ixsavex.android.beans.dto.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息中心
 */

public class ReceiverBody implements Parcelable {

    /**
     * 跳转链接
     */
    public String intent;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single string is all the Parcel constructor reads back. A null intent round-trips
        // as null.
        dest.writeString(this.intent);
    }

    public ReceiverBody() {
    }

    public ReceiverBody(Parcel in) {
        this.intent = in.readString();
    }

    /**
     * Android needs this public static CREATOR to rebuild ReceiverBody from a parcel.
     */
    public static final Creator<ReceiverBody> CREATOR = new Creator<ReceiverBody>() {
        @Override
        public ReceiverBody createFromParcel(Parcel source) {
            return new ReceiverBody(source);
        }

        @Override
        public ReceiverBody[] newArray(int size) {
            return new ReceiverBody[size];
        }
    };
}
