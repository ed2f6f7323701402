/*
 * Holds a rental search filter as public flags, nullable Long and Boolean fields, and short code
 * strings. It turns these into display labels, comma-separated code lists and counts of chosen
 * options. Callers set the fields directly, then read getFilterName, getFilterNameForIndex,
 * getShowlabel or getFilterNum for display and the getSelect…Str methods for query values. The
 * reset methods each clear a separate group, so a full clear needs reset, resetSort and
 * resetForType together. The object is passed as a Parcelable whose write order and read order
 * must stay matched.
 */
package com.ixsavex.android.beans.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SearchCondition implements Cloneable, Parcelable {


    /**
     * 租房类型的选择。
     */
    public boolean showRentType = true;

    public void setShowRentType(boolean showRentType) {
        this.showRentType = showRentType;
    }

    // 价格区间
    public Long min;
    /**
     * Null means no bound on that side. Only positive bounds appear in getFilterNameForIndex,
     * while any non-null bound, zero included, adds one to getFilterNum.
     */
    public Long max;
    /**
     * Cleared by reset and carried through the parcel; no label or count in this class reads it.
     */
    public boolean isPriceFromInput;

    /**
     * The roomType flags are independent, so several may be true at once. Each true flag adds its
     * own label in getFilterNameForIndex and one to getFilterNum.
     */
    public boolean roomType;
    public boolean roomType0;
    public boolean roomType1;
    public boolean roomType2;
    public boolean roomType3;
    public boolean roomType4;
    // 是否有视频
    public Boolean hasVideo;

    // 是否支持月付
    public boolean payType;

    // 是否支持短租
    public boolean tenancy;

    // 允许男生/女生："m"/"f"
    public String sex;


    // 排序方式
    public String sort;

    public String free;// 1：现房，2：预租
    // 户型类型
    public boolean houseTypeEntire0;
    /**
     * houseTypeEntire0 (above) outranks flags 1–3 in getSelectEntiredStr and gets no label of its
     * own in getFilterNameForIndex.
     */
    public boolean houseTypeEntire1;
    public boolean houseTypeEntire2;
    public boolean houseTypeEntire3;
    /**
     * singleRoom outranks houseTypejoint2–4 in getSelectJointedStr. singleHouse is not read there,
     * but it is counted in getRentTypeFilterNum and labelled in getFilterNameForIndex.
     */
    public boolean singleRoom;
    public boolean singleHouse;

    public boolean houseTypejoint2;

    public boolean houseTypejoint3;
    public boolean houseTypejoint4;


    //有独立卫生间
    public boolean hasBathroom;

    // 是否支持电梯
    public boolean elevator;
    public boolean petLimit;

    /**
     * Null means unset; any non-null value, false included, adds one in getFilterNum.
     */
    public Boolean hasPhoto;

    public String state;//下架：2

    public Boolean isMaintain;//最近维护过

    public Boolean isShare;//是否共享


    // 有独立阳台
    public boolean hasVeranda;

    /**
     * Leaves every field at its Java default except showRentType, which starts true.
     */
    public SearchCondition() {
    }


    /**
     * Feeds getFilterName and guards the shared-rental part of getRentTypeFilterNum.
     */
    public boolean isSelectJointed() {
        return singleHouse || singleRoom || houseTypejoint2 || houseTypejoint3 || houseTypejoint4;
    }

    public boolean isSelectEntired() {
        return houseTypeEntire0 || houseTypeEntire1 || houseTypeEntire2 || houseTypeEntire3;
    }

    /**
     * Clears price, sex, availability, status, the feature flags, the roomType flags and the
     * nullable Booleans. It leaves sort, showRentType and every house-type flag alone; resetSort
     * and resetForType clear those.
     */
    public void reset() {
        sex = null;
        free = null;
        state = null;
        roomType = false;
        roomType0 = false;
        roomType1 = false;
        roomType2 = false;
        roomType3 = false;
        roomType4 = false;
        elevator = false;
        payType = false;
        tenancy = false;
        petLimit = false;

        min = null;
        max = null;

        isPriceFromInput = false;

        hasVeranda = false;
        hasBathroom = false;



        isMaintain = null;
        hasPhoto = null;
        hasVideo = null;
        isShare=null;
    }

    /* 重置排序数据 */
    public void resetSort() {
        sort = null;
    }

    /**
     * Clears only the whole-unit house types; resetForType pairs it with resetJoint.
     */
    public void resetEntir() {

        houseTypeEntire0 = false;
        houseTypeEntire1 = false;
        houseTypeEntire2 = false;
        houseTypeEntire3 = false;

    }

    /**
     * Clears singleRoom, singleHouse and houseTypejoint2–4.
     */
    public void resetJoint() {

        singleRoom = false;
        singleHouse = false;
        houseTypejoint2 = false;
        houseTypejoint3 = false;
        houseTypejoint4 = false;
    }

    public void resetForType() {
        resetEntir();
        resetJoint();
    }

    /**
     * Prints only a subset of fields, so conditions that differ in, for example, sort or house
     * type can print the same.
     */
    @Override
    public String toString() {
        return "SearchCondition{" +
                "min=" + min +
                ", max=" + max +
                ", hasVideo=" + hasVideo +
                ", hasBathroom=" + hasBathroom +
                ", hasVeranda=" + hasVeranda +
                ", elevator=" + elevator +
                ", payType=" + payType +
                ", sex='" + sex + '\'' +
                ", free='" + free + '\'' +
                ", roomType1=" + roomType1 +
                ", roomType2=" + roomType2 +
                ", roomType3=" + roomType3 +
                ", roomType4=" + roomType4 +
                '}';
    }



    /**
     * Returns an empty string when state is null or empty. State "2" gives the off-shelf label
     * whatever free holds. Any other state lets free "1" or "2" pick its label; any other
     * non-empty free gives "", and an empty free gives the listed label. Example: state "1" with
     * free "2" returns "预租".
     */
    public String getShowlabel() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(state)) {
            if ("2".equals(state)) {
                sb.append("已下架");
            } else {
                if (!TextUtils.isEmpty(free)) {
                    switch (free) {
                        case "1":
                            sb.append("现房");
                            break;
                        case "2":
                            sb.append("预租");
                            break;
                    }
                } else {
                    sb.append("已上架");
                }

            }
        }

        return sb.toString();
    }

    /**
     * num must be non-null, because the comparison unboxes it; both callers check for null first.
     * Exact multiples of 1000 print in thousands with "k", and anything else prints in full: 3000
     * → "3k", 2500 → "2500", 800 → "800".
     */
    private String formatNum(Long num) {
        if (num < 1000) {
            return String.valueOf(num);
        } else {
            if (num % 1000 == 0) {
                return num / 1000 + "k";
            } else {
                return String.valueOf(num);
            }
        }
    }

    /**
     * Returns the count from getRentTypeFilterNum followed by a suffix when any house type is
     * chosen. Example: houseTypeEntire1 and singleRoom give "2项条件".
     */
    public String getFilterName() {
        StringBuilder sb = new StringBuilder("");
        if (isSelectEntired() || isSelectJointed()) {
            sb.append(getRentTypeFilterNum());
            sb.append("项条件");
        }

        // The builder is empty only when no house type is chosen, so the fixed placeholder stands
        // in for an empty label.
        if (sb.length() == 0) {
            sb.append("整租/分租");
        }

        return sb.toString();
    }


    /**
     * Builds one comma-joined label in a fixed order: house types, price, sex, features,
     * availability, then the roomType flags. Each comma is written only after earlier text, so the
     * result never starts or ends with one. houseTypeEntire0 and houseTypejoint2–4 add nothing
     * here. Returns "" when no option applies.
     */
    public String getFilterNameForIndex() {

        StringBuilder filterName = new StringBuilder();

        // 户型
        if (houseTypeEntire1) {
            filterName.append("整租1室");
        }
        if (houseTypeEntire2) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("整租2室");
        }
        if (houseTypeEntire3) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("整租3+室");
        }

        if (singleRoom) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("单间");
        }

        if (singleHouse) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("屋内独套");
        }


        // 最大和最小价格都有，拼接的时候用~号拼接
        if (this.min != null && this.min > 0 && this.max != null && this.max > 0) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append(formatNum(this.min)).append("~").append(formatNum(this.max));
        } else {
            // 只有其中一个有值的话分开搞~
            if (this.min != null && this.min > 0) {
                if (filterName.length() > 0) {
                    filterName.append(",");
                }
                filterName.append(formatNum(this.min)).append("以上");
            }
            if (this.max != null && this.max > 0) {
                if (filterName.length() > 0) {
                    filterName.append(",");
                }
                filterName.append(formatNum(this.max)).append("以下");
            }
        }
        // Only "f" and "m" add a label; any other sex value adds nothing here, though it still
        // counts in getFilterNum.
        if ("f".equals(sex)) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("允许女生");
        }
        if ("m".equals(sex)) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("允许男生");
        }
        if (hasBathroom) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("独卫");
        }
        if (tenancy) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("可短租");
        }
        if (elevator) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("有电梯");
        }
        if (payType) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("月付");
        }
        // Both null and false add no label.
        if (hasVideo != null && hasVideo) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("有视频");
        }


        if (petLimit) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("允许带宠物");
        }

        // free only ever matches one of "1" or "2", so at most one availability label is added.
        if ("1".equals(free)) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("现房");
        }
        if ("2".equals(free)) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("预租");
        }

        if (roomType) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("中介代理");
        }

        if (roomType0) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("优选直租");
        }

        if (roomType1) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("室友合租");
        }

        if (roomType2) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("转租房源");
        }
        if (roomType3) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("业主出租");
        }

        if (roomType4) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("代理经营");
        }

        return filterName.toString();
    }

    /**
     * 整租户型的筛选值，逗号分隔
     */

    public String getSelectEntiredStr() {
        // Joins whole-unit codes with commas and trims the trailing comma. houseTypeEntire0 alone
        // yields "0" and suppresses 1–3. Otherwise houseTypeEntire1 and houseTypeEntire3 give
        // "1,3"; no selection gives "".
        StringBuilder sb = new StringBuilder("");
        if (houseTypeEntire0) {
            sb.append("0");
            sb.append(",");
        } else {
            if (houseTypeEntire1) {
                sb.append("1");
                sb.append(",");
            }
            if (houseTypeEntire2) {
                sb.append("2");
                sb.append(",");
            }
            if (houseTypeEntire3) {
                sb.append("3");
                sb.append(",");
            }
        }
        // Each code is appended with a comma, so the last character is dropped. The length check
        // avoids substring(0, -1), which would throw.
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        } else {
            return sb.toString();
        }
    }

    /**
     * Works like getSelectEntiredStr for the shared types: singleRoom yields "0" and suppresses
     * houseTypejoint2–4, which map to "2", "3" and "4".
     */
    public String getSelectJointedStr() {
        StringBuilder sb = new StringBuilder("");
        if (singleRoom) {
            sb.append("0");
            sb.append(",");
        } else {
            if (houseTypejoint2) {
                sb.append("2");
                sb.append(",");
            }
            if (houseTypejoint3) {
                sb.append("3");
                sb.append(",");
            }
            if (houseTypejoint4) {
                sb.append("4");
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        } else {
            return sb.toString();
        }
    }

    /**
     * 租房类型已选条件的数目
     */
    public int getRentTypeFilterNum() {

        // Counts the four whole-unit flags plus singleRoom and singleHouse. houseTypejoint2–4 can
        // make isSelectJointed true but add nothing here. Each guard is true whenever any flag
        // inside it is set, so the guards never change the total.
        int roomTypeNum = 0;
        if (isSelectEntired()) {
            if (houseTypeEntire0) {
                roomTypeNum++;
            }
            if (houseTypeEntire1) {
                roomTypeNum++;
            }
            if (houseTypeEntire2) {
                roomTypeNum++;
            }
            if (houseTypeEntire3) {
                roomTypeNum++;
            }
        }

        if (isSelectJointed()) {

            if (singleRoom) {
                roomTypeNum++;
            }
            if (singleHouse) {
                roomTypeNum++;
            }
        }

        return roomTypeNum;
    }

    /**
     * 筛选条件计数
     */

    public int getFilterNum() {

        // Adds one per set option. A non-null string counts even when empty, a non-null Boolean
        // counts even when false, and the price counts once when either bound is non-null. House
        // types, hasVeranda and sort are not counted. Example: sex "f", elevator true and min 2000
        // give 3.
        int num = 0;

        if (sex != null) {
            num++;
        }
        if (hasBathroom) {
            num++;
        }
        if (state != null) {
            num++;
        }
        if (free != null) {
            num++;
        }
        if (hasVideo != null) {
            num++;
        }

        if (hasPhoto != null) {
            num++;
        }

        if (isMaintain != null) {
            num++;
        }

        if (isShare != null) {
            num++;
        }

        if (roomType) {
            num++;
        }
        if (roomType0) {
            num++;
        }
        if (roomType1) {
            num++;
        }
        if (roomType2) {
            num++;
        }
        if (roomType3) {
            num++;
        }
        if (roomType4) {
            num++;
        }

        if (elevator) {
            num++;
        }
        if (payType) {
            num++;
        }
        if (tenancy) {
            num++;
        }
        if (petLimit) {
            num++;
        }

        // 价格区间
        if (this.min != null || this.max != null) {
            num++;
        }
        return num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these writes back one for one, so adding or reordering a field
     * here without the same change there shifts every later read. Booleans go as bytes 1/0, and
     * writeString and writeValue keep null for the string and boxed fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.showRentType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.roomType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.roomType0 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.roomType1 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.roomType2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.roomType3 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.roomType4 ? (byte) 1 : (byte) 0);
        dest.writeString(this.free);
        dest.writeString(this.state);
        dest.writeString(this.sort);
        dest.writeValue(this.min);
        dest.writeValue(this.max);
        dest.writeByte(this.isPriceFromInput ? (byte) 1 : (byte) 0);
        dest.writeValue(this.hasVideo);
        dest.writeValue(this.isMaintain);
        dest.writeValue(this.hasPhoto);
        dest.writeValue(this.isShare);
        dest.writeByte(this.elevator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.payType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.petLimit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tenancy ? (byte) 1 : (byte) 0);
        dest.writeString(this.sex);
        dest.writeByte(this.hasBathroom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasVeranda ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseTypeEntire0 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseTypeEntire1 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseTypeEntire2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseTypeEntire3 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.singleRoom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.singleHouse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseTypejoint2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseTypejoint3 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseTypejoint4 ? (byte) 1 : (byte) 0);
    }

    /**
     * super.clone copies every field; the shared references point to String, Long and Boolean
     * objects, which are immutable, so assigning fields on the copy leaves the original untouched.
     * The catch branch returns null, but the class implements Cloneable, so Object.clone does not
     * throw here.
     */
    @Override
    public SearchCondition clone() {
        try {
            SearchCondition condition = (SearchCondition) super.clone();
            return condition;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Must read in exactly writeToParcel's order; any nonzero byte becomes true.
     */
    public SearchCondition(Parcel in) {
        this.showRentType = in.readByte() != 0;
        this.roomType = in.readByte() != 0;
        this.roomType0 = in.readByte() != 0;
        this.roomType1 = in.readByte() != 0;
        this.roomType2 = in.readByte() != 0;
        this.roomType3 = in.readByte() != 0;
        this.roomType4 = in.readByte() != 0;
        this.free = in.readString();
        this.state = in.readString();
        this.sort = in.readString();
        // readValue returns null where null was written, so the casts keep unset bounds and flags
        // as null.
        this.min = (Long) in.readValue(Long.class.getClassLoader());
        this.max = (Long) in.readValue(Long.class.getClassLoader());
        this.isPriceFromInput = in.readByte() != 0;
        this.hasVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isMaintain = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasPhoto = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isShare = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.elevator = in.readByte() != 0;
        this.payType = in.readByte() != 0;
        this.petLimit = in.readByte() != 0;
        this.tenancy = in.readByte() != 0;
        this.sex = in.readString();
        this.hasBathroom = in.readByte() != 0;
        this.hasVeranda = in.readByte() != 0;
        this.houseTypeEntire0 = in.readByte() != 0;
        this.houseTypeEntire1 = in.readByte() != 0;
        this.houseTypeEntire2 = in.readByte() != 0;
        this.houseTypeEntire3 = in.readByte() != 0;
        this.singleRoom = in.readByte() != 0;
        this.singleHouse = in.readByte() != 0;
        this.houseTypejoint2 = in.readByte() != 0;
        this.houseTypejoint3 = in.readByte() != 0;
        this.houseTypejoint4 = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild instances and arrays; it
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<SearchCondition> CREATOR = new Parcelable.Creator<SearchCondition>() {
        @Override
        public SearchCondition createFromParcel(Parcel source) {
            return new SearchCondition(source);
        }

        @Override
        public SearchCondition[] newArray(int size) {
            return new SearchCondition[size];
        }
    };
}
