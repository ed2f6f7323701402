/*
 * Adds a local file path to the image payload; obtain fills the path and size, encode writes JSON,
 * and the parcel methods move instances between Android components.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageMessage extends ImageContent {
    public String localFilePath;

    public ImageMessage() {}

    public static ImageMessage obtain(String localFilePath, int width, int height) {
        ImageMessage m = new ImageMessage();
        m.localFilePath = localFilePath;
        m.width = width;
        m.height = height;
        return m;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String encode() {
        return JsonUtils.toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, so the reading constructor must call super(in) before
        // reading localFilePath; changing either order misaligns every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.localFilePath);
    }

    public ImageMessage(Parcel in) {
        super(in);
        localFilePath = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel through the Parcel constructor above.
     */
    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };

}
