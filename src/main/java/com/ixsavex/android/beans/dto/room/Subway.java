/*
 * Carries one subway station entry, which Gson parses from JSON and which passes between Android
 * components as a Parcelable. Two getters build display strings from its fields. The parcel covers
 * station, format and lines: writeToParcel writes them in that order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.ixsavex.android.beans.dto.room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Subway implements Parcelable {

    public String station;
    public String format;
    public String[] lines;

    // 距离
    @SerializedName("distance_text")
    public String distanceText;
    // 时长
    @SerializedName("duration_text")
    public String durationText;

    public Subway() {

    }

    public Subway(Parcel in) {
        this.station = in.readString();
        this.format = in.readString();
        this.lines = in.createStringArray();
    }

    // 距离时长
    public String getDistanceDuration() {

        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(this.distanceText)) {

            sb.append(distanceText).append(",")
                    .append(durationText);

        }

        return sb.toString();
    }

    /**
     * Wraps the lines in parentheses with a space on each side. For example, ["1","4"] gives "
     * (1/4) " and ["2"] gives " (2) ", while a null or empty array gives an empty span.
     */
    public SpannableString getLineStr() {
        StringBuilder sb = new StringBuilder();

        if (this.lines != null) {
            for (int i = 0; i < this.lines.length; i++) {
                String line = this.lines[i];

                if (i == 0) {
                    sb.append(" (");
                }

                // 所属地铁
                sb.append(line);

                if (i < this.lines.length - 1) {
                    sb.append("/");
                }

                if (i == this.lines.length - 1) {
                    sb.append(") ");
                }

            }
        }

        return new SpannableString(sb.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.station);
        dest.writeString(this.format);
        dest.writeStringArray(this.lines);
    }

    public static final Parcelable.Creator<Subway> CREATOR = new Parcelable.Creator<Subway>() {
        @Override
        public Subway createFromParcel(Parcel source) {
            return new Subway(source);
        }

        @Override
        public Subway[] newArray(int size) {
            return new Subway[size];
        }
    };
}
