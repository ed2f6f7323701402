/*
 * Holds one room layout of an apartment as Gson binds it, and carries it through a Parcel.
 * getLeft, getMoney and getSquare build display strings. The money and area helpers show a range
 * only when the max value is above zero. Nullable Integer fields go through writeValue/readValue,
 * and primitive ints go through writeInt/readInt. The constructor and writeToParcel must keep the
 * same order and the same call for each field.
 */
package com.ixsavex.android.beans.dto.apartment;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RoomBean implements Parcelable {
    @SerializedName("id")
    public Integer id;
    @SerializedName("apartment_id")
    public String apartmentId;
    @SerializedName("photo_id")
    public Integer photoId;

    @SerializedName("name")
    public String name;
    @SerializedName("layout")
    public String layout;
    @SerializedName("create_time")
    public String createTime;
    /**
     * These four range fields start at 0 when the key is missing. getMoney and getSquare read a
     * max of 0 or less as "no upper bound given".
     */
    @SerializedName("min_square_meter")
    public int minSquareMeter = 0;
    @SerializedName("max_square_meter")
    public int maxSquareMeter = 0;
    @SerializedName("min_money")
    public int minMoney = 0;
    @SerializedName("max_money")
    public int maxMoney = 0;
    @SerializedName("total_number")
    public Integer totalNumber;

    @SerializedName("update_time")
    public String updateTime;

    @SerializedName("left_number")
    public String leftNumber;
    @SerializedName("video_file_ids")
    public String videoFileIds;
    @SerializedName("description")
    public String description;
    @SerializedName("file_ids")
    public String fileIds;
    @SerializedName("photo")
    public Photo photo;
    @SerializedName("photos")
    public List<Photo> photos;
    @SerializedName("videos")
    public List<Video> videos;

    /**
     * Passes leftNumber through %s. Because it is a string, a value such as "3" gives 剩3间, and
     * null prints the text null.
     */
    public String getLeft() {
        return String.format("剩%s间", leftNumber);
    }

    /**
     * With minMoney 1500 and maxMoney 0, this returns 1500元/月. With maxMoney 2000, it returns
     * 1500~2000元/月. The max is not checked against the min.
     */
    public String getMoney() {
        if (maxMoney <= 0) {
            return String.format("%d元/月", minMoney);
        } else {
            return String.format("%d~%d元/月", minMoney, maxMoney);
        }
    }

    /**
     * Same rule as getMoney: min 20 and max 0 give 20㎡, while min 20 and max 35 give 20~35㎡.
     */
    public String getSquare() {
        if (maxSquareMeter <= 0) {
            return String.format("%d㎡", minSquareMeter);
        } else {
            return String.format("%d~%d㎡", minSquareMeter, maxSquareMeter);
        }
    }

    public RoomBean() {
    }

    public RoomBean(Parcel in) {
        // readValue is used for the Integer fields so that a null written by writeValue comes back
        // as null. readInt cannot carry null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        apartmentId = in.readString();
        photoId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        layout = in.readString();
        createTime = in.readString();
        // These primitives must use readInt, matching writeInt in writeToParcel. Mixing in
        // readValue would misread the stream.
        minSquareMeter = in.readInt();
        maxSquareMeter = in.readInt();
        minMoney = in.readInt();
        maxMoney = in.readInt();
        totalNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        updateTime = in.readString();
        leftNumber = in.readString();
        videoFileIds = in.readString();
        description = in.readString();
        fileIds = in.readString();
        // Reads the single photo that writeParcelable wrote, which may be null, using Photo's
        // class loader to find its creator.
        photo = in.readParcelable(Photo.class.getClassLoader());
        photos = in.createTypedArrayList(Photo.CREATOR);
        videos = in.createTypedArrayList(Video.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and call types here must mirror the Parcel constructor exactly, field by field.
        dest.writeValue(id);
        dest.writeString(apartmentId);
        dest.writeValue(photoId);
        dest.writeString(name);
        dest.writeString(layout);
        dest.writeString(createTime);
        dest.writeInt(minSquareMeter);
        dest.writeInt(maxSquareMeter);
        dest.writeInt(minMoney);
        dest.writeInt(maxMoney);
        dest.writeValue(totalNumber);
        dest.writeString(updateTime);
        dest.writeString(leftNumber);
        dest.writeString(videoFileIds);
        dest.writeString(description);
        dest.writeString(fileIds);
        // Passes flags through to the nested Photo. The lists after it are written with
        // writeTypedList, which records only a length and each item.
        dest.writeParcelable(photo, flags);
        dest.writeTypedList(photos);
        dest.writeTypedList(videos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomBean> CREATOR = new Creator<RoomBean>() {
        @Override
        public RoomBean createFromParcel(Parcel in) {
            return new RoomBean(in);
        }

        @Override
        public RoomBean[] newArray(int size) {
            return new RoomBean[size];
        }
    };
}
