/*
 * Holds one complaint record as Gson binds it from snake_case JSON keys, and carries it between
 * Android components inside a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Any field that is added, removed or moved must change in both places
 * at once, or every later field is read from the wrong position. getPunishUserStr turns the
 * numeric punishUser code into a display label.
 */
package com.ixsavex.android.beans.dto.accuse;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.Photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

// 投诉
public class Accuse implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("uid")
    public String uid;
    @SerializedName("object_uid")
    public String objectUid;
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("file_ids")
    public String fileIds;
    @SerializedName("content")
    public String content;
    @SerializedName("status")
    public int status;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("response_time")
    public String responseTime;
    @SerializedName("revoke_time")
    public String revokeTime;
    @SerializedName("photos")
    public List<Photo> photos;
    @SerializedName("punish_user")
    public int punishUser;         // 1-投诉方 2-被诉方
    @SerializedName("response_content")
    public String responseContent;

    public Accuse() {
    }

    /**
     * Picks the label by punishUser: 1 gives the complainant-at-fault text and 2 the
     * respondent-at-fault text. 0, or any other value such as 3, falls to the default branch and
     * returns an empty string.
     */
    public String getPunishUserStr() {
        switch (punishUser) {
            default:
            case 0:
                return "";
            case 1:
                return "投诉方违约";
            case 2:
                return "被诉方违约";
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them: int, five strings, int, three
     * strings, the photo list, int, string.
     */
    public Accuse(Parcel in) {
        id = in.readInt();
        uid = in.readString();
        objectUid = in.readString();
        orderId = in.readInt();
        orderNo = in.readString();
        fileIds = in.readString();
        content = in.readString();
        status = in.readInt();
        createTime = in.readString();
        responseTime = in.readString();
        revokeTime = in.readString();
        // Reads back the list that writeTypedList wrote at this same position, so a null list
        // comes back as null.
        photos = in.createTypedArrayList(Photo.CREATOR);
        punishUser = in.readInt();
        responseContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uid);
        dest.writeString(objectUid);
        dest.writeInt(orderId);
        dest.writeString(orderNo);
        dest.writeString(fileIds);
        dest.writeString(content);
        dest.writeInt(status);
        dest.writeString(createTime);
        dest.writeString(responseTime);
        dest.writeString(revokeTime);
        dest.writeTypedList(photos);
        dest.writeInt(punishUser);
        dest.writeString(responseContent);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Parcel and Intent extras use this to rebuild an Accuse, and arrays of them, from the written
     * bytes.
     */
    public static final Creator<Accuse> CREATOR = new Creator<Accuse>() {
        @Override
        public Accuse createFromParcel(Parcel in) {
            return new Accuse(in);
        }

        @Override
        public Accuse[] newArray(int size) {
            return new Accuse[size];
        }
    };
}
