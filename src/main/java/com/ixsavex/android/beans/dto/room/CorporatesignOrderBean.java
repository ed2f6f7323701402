/*
 * Carries one service-promise string. Gson fills it from JSON, and CREATOR, writeToParcel and the
 * Parcel constructor pass it between Android components as a Parcelable.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CorporatesignOrderBean implements Parcelable{


    /**
     * service_promise : 服务承诺
     */

    @SerializedName("service_promise")
    public String servicePromise;


    public static final Creator<CorporatesignOrderBean> CREATOR = new Creator<CorporatesignOrderBean>() {
        @Override
        public CorporatesignOrderBean createFromParcel(Parcel in) {
            return new CorporatesignOrderBean(in);
        }

        @Override
        public CorporatesignOrderBean[] newArray(int size) {
            return new CorporatesignOrderBean[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString keep null as null, so an unset promise comes back null after
        // unparcelling.
        dest.writeString(servicePromise);
    }

    /**
     * Gson uses this no-arg constructor when a no-arg constructor exists, so field defaults apply
     * to keys missing from the JSON.
     */
    public CorporatesignOrderBean() {

    }

    public CorporatesignOrderBean(Parcel in) {
        this.servicePromise = in.readString();
    }

}
