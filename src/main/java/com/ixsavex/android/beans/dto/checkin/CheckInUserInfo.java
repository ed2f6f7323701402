/*
 * Describes one stay on a bed: an id, the guest list, start and end times and a remark. Helpers
 * summarise the guests by gender for display, check whether today falls inside the stay, and
 * report whether the times are still missing. Guests are parceled as a typed list through
 * CheckInUser.CREATOR, so each guest's transient complete flag is reset to true on the receiving
 * side.
 */
package com.ixsavex.android.beans.dto.checkin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.DateTime;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CheckInUserInfo implements Parcelable {
    public long id;
    public List<CheckInUser> users;

    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;

    @SerializedName("remark")
    public String remark;

    @SerializedName("bed_id")
    public long bedId;

    /**
     * Only records with a non-zero id count as editable; a freshly built instance has id 0.
     */
    public boolean editable() {
        return id != 0;
    }

    public String getRemark() {
        if (TextUtils.isEmpty(remark)) {
            return "无";
        } else {
            return remark;
        }
    }

    /**
     * All three values go through DateTime.parse2, so they are compared in the same parsed form.
     * Both bounds are inclusive, so a current value equal to start or end returns true.
     */
    public boolean isLiveInToay() {
        long start = DateTime.parse2(startTime).getTimeMillis();
        long end = DateTime.parse2(endTime).getTimeMillis();

        // today's date, reparsed so that the time of day is dropped
        long current = DateTime.parse2(DateTime.now().formatDate()).getTimeMillis();

        if (current >= start && current <= end) {
            return true;
        }

        return false;
    }

    /**
     * Turns the null that getUserInfo returns for no guests into the placeholder "无".
     */
    public String getUserInfos() {
        String text = getUserInfo();
        if (text == null) {
            return "无";
        }
        return text;
    }

    /**
     * Returns null, not an empty string, when there are no guests. Any gender other than "f",
     * including null, counts as male. For two male guests and one female guest the result is
     * "2男1女"; for three female guests it is only "3女".
     */
    public String getUserInfo() {
        if (users == null || users.isEmpty()) {
            return null;
        }

        int m = 0;
        int f = 0;
        for (CheckInUser u : users) {
            if ("f".equals(u.gender)) {
                f++;
            } else {
                m++;
            }
        }

        if (m == 0) {
            return f + "女";
        }

        if (f == 0) {
            return m + "男";
        }

        return m + "男" + f + "女";
    }

    /**
     * Builds one line per guest, numbered from 1 and separated by newlines. For example, a female
     * guest without a description followed by a male guest described as "x" gives "1.女（暂无介绍）",
     * then a newline, then "2.男（x）".
     */
    public String getUserInfoDetails() {
        if (users == null || users.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        int l = users.size();
        for (int i = 0; i < l; i++) {
            CheckInUser u = users.get(i);
            if (sb.length() != 0) {
                sb.append("\n");
            }
            if ("f".equals(u.gender)) {
                // 1 + i is added as ints before the string is joined, so i = 0 yields "1.女", not
                // "01.女".
                sb.append(1 + i + ".女");
            } else {
                sb.append(1 + i + ".男");
            }

            sb.append("（");
            sb.append(u.getDescription());
            sb.append("）");
        }

        return sb.toString();
    }

    /**
     * Returns null when users is null or empty.
     */
    public CheckInUser getFirstUserInfo() {
        if (users != null && !users.isEmpty()) {
            return users.get(0);
        }

        return null;
    }

    /**
     * Returns {male, female}. Unlike getUserInfo, it counts only exact "m" and "f", so guests with
     * any other gender are left out and the sum can be below the list size.
     */
    public int[] getGenders() {
        int[] sb = {0, 0};

        if (users == null || users.isEmpty()) {
            return sb;
        }

        for (CheckInUser u : users) {
            if ("m".equals(u.gender)) {
                sb[0] = sb[0] + 1;
            }
            if ("f".equals(u.gender)) {
                sb[1] = sb[1] + 1;
            }
        }

        return sb;
    }


    /**
     * True when either time is null or empty.
     */
    public boolean isNeedComplete() {
        return TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime);
    }


    public CheckInUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor. The guest list goes through
     * CheckInUser.writeToParcel, which does not write each guest's complete flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeTypedList(this.users);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.remark);
        dest.writeLong(this.bedId);
    }

    public CheckInUserInfo(Parcel in) {
        this.id = in.readLong();
        this.users = in.createTypedArrayList(CheckInUser.CREATOR);
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.remark = in.readString();
        this.bedId = in.readLong();
    }

    public static final Creator<CheckInUserInfo> CREATOR = new Creator<CheckInUserInfo>() {
        @Override
        public CheckInUserInfo createFromParcel(Parcel source) {
            return new CheckInUserInfo(source);
        }

        @Override
        public CheckInUserInfo[] newArray(int size) {
            return new CheckInUserInfo[size];
        }
    };
}
