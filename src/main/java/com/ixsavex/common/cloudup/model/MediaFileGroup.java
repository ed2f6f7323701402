/*
 * A labeled set of MediaFile entries with counts and region display flags, passed between
 * components as a Parcelable together with its files. getImageFileIds turns the server ids of the
 * files into one comma-separated string. Each MediaFile in the list is written and read through
 * MediaFile's own Parcel methods, so the two classes' field orders must stay consistent.
 */
package com.ixsavex.common.cloudup.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaFileGroup implements Parcelable {

    public int id;

    /**
     * 组的类型
     */
    public String type;

    /**
     * 组的标签
     */
    public String tag;

    /**
     * 图片类型
     */
    public String typeLabel;

    /**
     * 完整的名称
     */
    public String fullLabel;

    public String number;

    public int bedType;

    /**
     * 组内图片数量
     */
    public int typeCount;

    /**
     * 居室图片
     */
    public boolean isShowPrivateRegion;

    /**
     * 公共区域
     */
    public boolean isShowPublishRegion;

    /**
     * 一个组内多张图片
     */
    public List<MediaFile> mediaFiles;

    /**
     * Joins only ids greater than zero and then removes the trailing comma. For example, ids [5,
     * 0, 7] give "5,7". A null list, an empty list or a list with no positive ids gives "".
     */
    public String getImageFileIds(){
        if(mediaFiles==null||mediaFiles.isEmpty()){
            return "";
        }
        StringBuilder stringBuffer = new StringBuilder("");

        for(int index=0;index<mediaFiles.size();index++){
            if(mediaFiles.get(index).id>0){
                stringBuffer.append(mediaFiles.get(index).id);
                stringBuffer.append(",");
            }
        }
        if(stringBuffer.length()>0){
            return stringBuffer.substring(0,stringBuffer.length()-1);
        }
        return stringBuffer.toString();
    }


    public MediaFileGroup() {
    }

    @Override
    public String toString() {
        return "MediaFileGroup{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", tag='" + tag + '\'' +
                ", typeLabel='" + typeLabel + '\'' +
                ", fullLabel='" + fullLabel + '\'' +
                ", number='" + number + '\'' +
                ", bedType=" + bedType +
                ", typeCount=" + typeCount +
                ", isShowPrivateRegion=" + isShowPrivateRegion +
                ", isShowPublishRegion=" + isShowPublishRegion +
                ", mediaFiles=" + mediaFiles +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeString(this.tag);
        dest.writeString(this.typeLabel);
        dest.writeString(this.fullLabel);
        dest.writeString(this.number);
        dest.writeInt(this.bedType);
        dest.writeInt(this.typeCount);
        dest.writeByte(this.isShowPrivateRegion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowPublishRegion ? (byte) 1 : (byte) 0);
        // Each file is written with MediaFile.writeToParcel and read back through
        // MediaFile.CREATOR. A null list is written as -1, and createTypedArrayList turns that
        // back into null, so a null list survives the round trip as null.
        dest.writeTypedList(this.mediaFiles);
    }

    /**
     * Fields are read in the same order that writeToParcel writes them; changing either method
     * means changing the other.
     */
    public MediaFileGroup(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.tag = in.readString();
        this.typeLabel = in.readString();
        this.fullLabel = in.readString();
        this.number = in.readString();
        this.bedType = in.readInt();
        this.typeCount = in.readInt();
        this.isShowPrivateRegion = in.readByte() != 0;
        this.isShowPublishRegion = in.readByte() != 0;
        this.mediaFiles = in.createTypedArrayList(MediaFile.CREATOR);
    }

    public static final Creator<MediaFileGroup> CREATOR = new Creator<MediaFileGroup>() {
        @Override
        public MediaFileGroup createFromParcel(Parcel source) {
            return new MediaFileGroup(source);
        }

        @Override
        public MediaFileGroup[] newArray(int size) {
            return new MediaFileGroup[size];
        }
    };
}
