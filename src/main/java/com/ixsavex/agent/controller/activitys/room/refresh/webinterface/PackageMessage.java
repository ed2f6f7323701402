/*
 * Wraps a message posted from the web page: a type string and a PackageItem payload.
 * WebInterfaceService acts only on the PACKAGE type and ignores the others.
 */
package com.ixsavex.agent.controller.activitys.room.refresh.webinterface;

import android.os.Parcel;
import android.os.Parcelable;

import util.BaseBean;

public class PackageMessage implements BaseBean, Parcelable {
    /**
     * The type value that starts the purchase flow in WebInterfaceService.
     */
    public static final String PACKAGE = "package";
    public String type;
    public PackageItem msg;

    public PackageMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // The nested item is written as a Parcelable; the constructor reads it back with
        // PackageItem's class loader so the class can be found.
        dest.writeParcelable(this.msg, flags);
    }

    public PackageMessage(Parcel in) {
        this.type = in.readString();
        this.msg = in.readParcelable(PackageItem.class.getClassLoader());
    }

    public static final Creator<PackageMessage> CREATOR = new Creator<PackageMessage>() {
        @Override
        public PackageMessage createFromParcel(Parcel source) {
            return new PackageMessage(source);
        }

        @Override
        public PackageMessage[] newArray(int size) {
            return new PackageMessage[size];
        }
    };
}
