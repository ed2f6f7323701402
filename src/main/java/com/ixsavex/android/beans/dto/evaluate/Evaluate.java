/*
 * Holds one review or complaint entry. Gson parses it from JSON by the SerializedName keys, and it
 * travels between Android components as a Parcelable. The two label methods build display text
 * from category and isReply: category 2 marks a complaint, and every other value is treated as a
 * review. writeToParcel and the Parcel constructor must keep the same field order, because a
 * parcel stores no field names. replyItems holds nested entries, which are read back with this
 * class's own CREATOR.
 */
package com.ixsavex.android.beans.dto.evaluate;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.user.User;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Evaluate implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("category")
    public int category;

    @SerializedName("content")
    public String content;

    @SerializedName("parent_id")
    public int parentId;

    @SerializedName("left_count")
    public int leftCount;

    @SerializedName("is_reply")
    public boolean isReply;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("photo_count")
    public int photoCount;

    @SerializedName("format_create_time")
    public String formatCreateTime;

    @SerializedName("user")
    public User user;

    @SerializedName("object_user")
    public User objectUser;

    @SerializedName("can_reply")
    public boolean canReply;

    @SerializedName("is_read")
    public boolean isRead;

    /**
     * Has no SerializedName, so Gson fills it from the JSON key photos.
     */
    public List<Photo> photos;

    @SerializedName("reply_items")
    public List<Evaluate> replyItems;

    public Evaluate() {

    }

    /**
     * Only category 2 gets a color span, covering index 0 to the label length; for the
     * four-character complaint label that is 0 to 4.
     */
    public Spannable getCategoryStr() {
        String categoySer = (category == 2 ? "违约投诉" : "印象评价");
        Spannable spannable = new SpannableString(categoySer);
        if (category == 2) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5A5F")), 0, categoySer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public String getCategoryTypeContentStr() {
        // Category 2 takes precedence over isReply, so a complaint that is also a reply still gets
        // the complaint prefix. Otherwise isReply chooses the reply prefix over the review prefix.
        String contentPrefix = (category == 2 ? "投诉:" : (isReply ? "回应:" : "评价:"));
        return contentPrefix + content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.category);
        dest.writeString(this.content);
        dest.writeInt(this.parentId);
        dest.writeInt(this.leftCount);
        // Each boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isReply ? (byte) 1 : (byte) 0);
        dest.writeString(this.createTime);
        dest.writeInt(this.photoCount);
        dest.writeString(this.formatCreateTime);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.objectUser, flags);
        dest.writeByte(this.canReply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        // writeTypedList also records a null list, which createTypedArrayList turns back into null
        // rather than an empty list.
        dest.writeTypedList(photos);
        dest.writeTypedList(replyItems);
    }

    public Evaluate(Parcel in) {
        this.id = in.readInt();
        this.category = in.readInt();
        this.content = in.readString();
        this.parentId = in.readInt();
        this.leftCount = in.readInt();
        this.isReply = in.readByte() != 0;
        this.createTime = in.readString();
        this.photoCount = in.readInt();
        this.formatCreateTime = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.objectUser = in.readParcelable(User.class.getClassLoader());
        this.canReply = in.readByte() != 0;
        this.isRead = in.readByte() != 0;
        this.photos = in.createTypedArrayList(Photo.CREATOR);
        // Uses this class's CREATOR, so each reply is rebuilt by the same constructor, down
        // through replies of replies.
        this.replyItems = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<Evaluate> CREATOR = new Creator<Evaluate>() {
        @Override
        public Evaluate createFromParcel(Parcel source) {
            return new Evaluate(source);
        }

        @Override
        public Evaluate[] newArray(int size) {
            return new Evaluate[size];
        }
    };
}
