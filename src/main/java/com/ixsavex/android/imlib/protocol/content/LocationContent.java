/*
 * Holds a map point with a title and subtitle, encodes it as JSON and also implements Parcelable
 * with a hand-written field order.
 */
package com.ixsavex.android.imlib.protocol.content;

import app.json.JsonUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationContent extends MessageContent implements Parcelable {
    /**
     * Boxed Double, so a coordinate absent from input stays null rather than becoming 0.0.
     */
    public Double lng;
    public Double lat;
    /**
     * SerializedName maps the JSON key "title" and also accepts "name" for the same field.
     */
    @SerializedName(value = "title", alternate = "name")
    public String title;
    /**
     * Input under the key "address" also lands in subTitle; output is written under "subTitle".
     */
    @SerializedName(value = "subTitle", alternate = "address")
    public String subTitle;

    public LocationContent() {}

    /**
     * The primitive double arguments are boxed, so coordinates set here are never null.
     */
    public static LocationContent obtain(double lng, double lat, String title, String subTitle) {
        LocationContent m = new LocationContent();
        m.lng = lng;
        m.lat = lat;
        m.title = title;
        m.subTitle = subTitle;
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
        // writeValue, unlike writeDouble, can record a null Double; the Parcel constructor must
        // read the four fields in exactly this order: title, subTitle, lng, lat.
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeValue(this.lng);
        dest.writeValue(this.lat);
    }

    public LocationContent(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        // readValue returns Object, hence the cast; a null written for lng comes back as null.
        this.lng = (Double) in.readValue(Double.class.getClassLoader());
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<LocationContent> CREATOR = new Creator<LocationContent>() {
        @Override
        public LocationContent createFromParcel(Parcel source) {
            return new LocationContent(source);
        }

        @Override
        public LocationContent[] newArray(int size) {
            return new LocationContent[size];
        }
    };
}
