/*
 * Carries an image message's URL and pixel size, encoding itself to JSON for sending and
 * flattening into a Parcel for passing between Android components. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR is what the platform calls to rebuild
 * the object.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of an image message: the uploaded image's URL and its size in pixels.
 */
public class ImageContent extends MessageContent implements Parcelable {
    public String remoteURL;
    public int width;
    public int height;

    public ImageContent() {}

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // remoteURL may be null: writeString stores a null and readString gives it back as null.
        dest.writeString(this.remoteURL);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public ImageContent(Parcel in) {
        remoteURL = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Parcelable.Creator<ImageContent> CREATOR = new Parcelable.Creator<ImageContent>() {
        @Override
        public ImageContent createFromParcel(Parcel in) {
            return new ImageContent(in);
        }

        @Override
        public ImageContent[] newArray(int size) {
            return new ImageContent[size];
        }
    };
}
