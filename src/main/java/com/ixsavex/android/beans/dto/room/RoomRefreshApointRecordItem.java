/*
 * Describes one refresh execution for a room, with its time string and a status code of 0, 1 or 2,
 * and turns these into colored SpannableStrings for display. getExecuteTime shows the time lighter
 * while the status is 0 and darker once the refresh has run. getStatus picks the matching Chinese
 * label and color, and isExcuted treats any nonzero status as run. The three fields are parcelled
 * in declaration order.
 */
package com.ixsavex.android.beans.dto.room;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;

/**
 * 记录
 */
public class RoomRefreshApointRecordItem implements Parcelable {

    @SerializedName("room_id")
    public String roomId;
    @SerializedName("execute_time")
    public String executeTime;
    public int status; // 0 待刷新，1，刷新成功，2刷新失败

    public static final Creator<RoomRefreshApointRecordItem> CREATOR = new Creator<RoomRefreshApointRecordItem>() {
        @Override
        public RoomRefreshApointRecordItem createFromParcel(Parcel in) {
            return new RoomRefreshApointRecordItem(in);
        }

        @Override
        public RoomRefreshApointRecordItem[] newArray(int size) {
            return new RoomRefreshApointRecordItem[size];
        }
    };


    /**
     * The span covers the whole string. A status outside 0 to 2 hits no case and returns the time
     * with no color span.
     */
    public SpannableString getExecuteTime() {
        SpannableString str = new SpannableString(executeTime);
        switch (status) {
            case 0: {
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } break;
            case 1:
            // Success and failure share one color here because both mean the refresh has already
            // run.
            case 2: {
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } break;
        }
        return str;
    }

    /**
     * Starts from an empty string, so an unknown status such as 3 returns "" with no span.
     */
    public SpannableString getStatus() {
        SpannableString str = new SpannableString("");
        switch (status) {
            case 0: {
                str = new SpannableString("待刷新");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#cccccc")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } break;
            case 1: {
                str = new SpannableString("刷新成功");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } break;
            // Failure gets its own color, distinct from both pending and success.
            case 2: {
                str = new SpannableString("刷新失败");
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#FB686B")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } break;
        }
        return str;
    }

    /**
     * True for success, for failure and for any other nonzero code.
     */
    public boolean isExcuted() {
        return status != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomId);
        dest.writeString(this.executeTime);
        dest.writeInt(this.status);
    }

    public RoomRefreshApointRecordItem() {

    }

    public RoomRefreshApointRecordItem(Parcel in) {
        this.roomId = in.readString();
        this.executeTime = in.readString();
        this.status = in.readInt();
    }

}
