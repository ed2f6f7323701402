/*
 * Collects the options for a file-token request and turns them into a key-value map through
 * build(). The same fields also travel between Android components as a Parcelable, written and
 * read back in one fixed order.
 */
package com.ixsavex.android.api.params.file;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.api.params.ApiParamsBuilder;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class FileTokenParamBuilder implements ApiParamsBuilder, Parcelable {


    /**
     * Preset string values that are not read anywhere inside this class.
     */
    public static final String LETTER       = "letter";
    public static final String AVATAR        = "avatar";
    public static final String PREVIEW       = "preview";
    public static final String PREVIEW_VIDEO = "preview_video";
    public static final String BIZ_PREVIEW_VIDOE = "video";
    public static final String ROOM_VALIDATE = "room_validate";

    public static final String IDENTITY_VALIDATE = "identity_validate";

    public String category;

    /**
     * Starts at 1, so build() sends a count of 1 unless a caller changes it.
     */
    public int    count = 1;

    @SerializedName("from")
    public String from;

    @SerializedName("room_id")
    public String roomId;

    public String position;

    public int watermark            = 0;

    public int contract;

    public FileTokenParamBuilder() {

    }

    /**
     * Always puts category, count, contract and watermark, with primitives sent even when left at
     * 0. For example, from set to "" or null yields "from" = "select". roomId and position are
     * added only when non-empty, so the map never holds those keys with empty values.
     */
    @Override
    public Map<String, Object> build() {
        Map<String, Object>           map = new HashMap<>();
        map.put("category", category);
        map.put("count", count);

        if (!TextUtils.isEmpty(from)) {
            map.put("from", from);
        } else {
            map.put("from", "select");
        }
        if (!TextUtils.isEmpty(roomId)) {
            map.put("room_id", roomId);
        }

        if (!TextUtils.isEmpty(position)) {
            map.put("position", position);
        }

        // contract is a primitive, so it is sent as 0 when unset.
        map.put("contract", contract);

        map.put("watermark", watermark);

        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly: category, count, from, roomId,
     * position, contract, watermark. Reordering either side shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        dest.writeInt(this.count);
        dest.writeString(this.from);
        dest.writeString(this.roomId);
        dest.writeString(this.position);
        dest.writeInt(this.contract);
        dest.writeInt(this.watermark);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    public FileTokenParamBuilder(Parcel in) {
        this.category = in.readString();
        this.count = in.readInt();
        this.from = in.readString();
        this.roomId = in.readString();
        this.position = in.readString();
        this.contract = in.readInt();
        this.watermark = in.readInt();
    }

    public static final Creator<FileTokenParamBuilder> CREATOR = new Creator<FileTokenParamBuilder>() {
        @Override
        public FileTokenParamBuilder createFromParcel(Parcel source) {
            return new FileTokenParamBuilder(source);
        }

        @Override
        public FileTokenParamBuilder[] newArray(int size) {
            return new FileTokenParamBuilder[size];
        }
    };
}
