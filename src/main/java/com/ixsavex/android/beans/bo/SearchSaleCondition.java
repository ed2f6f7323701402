/*
 * Holds the filter choices of a sale search: state, sort, a price range, an area range, five
 * room-count flags, and elevator, video and photo flags, where null or false means not filtered.
 * getFilterNum counts the state, elevator, video, photo, price and area filters but not sort or
 * the room flags. getRentTypeFilterNum and getFilterName cover only the room flags.
 * getFilterNameForIndex joins rooms, price, area, elevator and video into one line. reset,
 * resetForType and resetSort each clear a different subset, so a full clear needs all three; the
 * object is passed between Android components as a Parcelable and copied with clone.
 */
package com.ixsavex.android.beans.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchSaleCondition implements  Cloneable, Parcelable {
    public String state;
    public String sort; // 排序
    public boolean isPriceFromInput;
    public Long min; // 最低价格（万）
    public Long max; // 最高价格（万）
    public Long minSquareMeter; // 最小面积
    public Long maxSquareMeter; // 最大面积
    /**
     * Flags 1 to 5 map to "1" to "5" in getSelectTypeStr and to "1室" to "5室+" in
     * getFilterNameForIndex; only resetForType clears them.
     */
    public boolean houseType1;
    public boolean houseType2;
    public boolean houseType3;
    public boolean houseType4;
    public boolean houseType5;
    public boolean elevator;//电梯（true有电梯）
    /**
     * Null means no filter; getFilterNum counts any non-null value, including false, while
     * getFilterNameForIndex shows text only for true.
     */
    public Boolean hasVideo;//true有视频
    /**
     * Counted by getFilterNum when non-null, but it adds nothing to getFilterNameForIndex.
     */
    public Boolean hasPhoto;


    /**
     * 重置
     */
    public void reset() {
        // Leaves sort and the room flags unchanged; resetSort and resetForType clear those.
        state = null;
        elevator = false;
        min =null;
        max =null;
        minSquareMeter =null;
        maxSquareMeter =null;
        isPriceFromInput = false;
        hasPhoto = null;
        hasVideo = null;
    }

    public void resetForType() {
        houseType1 = false;
        houseType2 = false;
        houseType3 = false;
        houseType4 = false;
        houseType5 = false;

    }


    /**
     * 获取筛选的条件数量
     */
    public int getFilterNum() {
        // Each active group counts once, and both bounds of a range together count as one.
        // Example: state set, min 100, max null, hasVideo false and elevator true give 4.
        int result = 0;
        if (state != null) {
            result += 1;
        }

        if (hasVideo != null ) {
            result += 1;
        }

        if (hasPhoto != null ) {
            result += 1;
        }

        if (elevator != false ) {
            result += 1;
        }

        if (min != null || max != null) {
            result += 1;
        }

        if(minSquareMeter != null || maxSquareMeter != null){
            result += 1;
        }

        return result;
    }

    /**
     * @return List filter name
     */
    public String getFilterName() {
        StringBuilder stringBuilder = new StringBuilder("");
        int rTypeNum = getRentTypeFilterNum();
        // Only the room flags feed this text: two selected flags give "2项条件", and none gives the
        // fallback "户型".
        if (rTypeNum > 0) {
            stringBuilder.append(rTypeNum);
            stringBuilder.append("项条件");
        }
        if (stringBuilder.length() == 0) {
            stringBuilder.append("户型");
        }

        return stringBuilder.toString();
    }

    /**
     * Returns how many of the five flags are set, from 0 to 5.
     */
    public int getRentTypeFilterNum() {
        int level = 0;
        if (houseType1) {
            level++;
        }
        if (houseType2) {
            level++;
        }
        if (houseType3) {
            level++;
        }
        if (houseType4) {
            level++;
        }

        if (houseType5) {
            level++;
        }
        return level;
    }

    public String getSelectTypeStr() {
        StringBuilder builder = new StringBuilder("");
        if (houseType1) {
            builder.append("1");
            builder.append(",");
        }
        if (houseType2) {
            builder.append("2");
            builder.append(",");
        }
        if (houseType3) {
            builder.append("3");
            builder.append(",");
        }
        if (houseType4) {
            builder.append("4");
            builder.append(",");
        }
        if (houseType5) {
            builder.append("5");
            builder.append(",");
        }
        // Every number is followed by a comma, so the last one is cut: flags 2 and 4 give "2,4",
        // and no flag gives an empty string.
        if (builder.length() > 0)
            return builder.substring(0, builder.length() - 1);
        else
            return builder.toString();
    }

    /**
     * 带户型、价格、面积、电梯、视频等条件
     *
     * @return list filter name
     */
    public String getFilterNameForIndex() {
        // A comma is added before a segment only when something came before it, so the text never
        // starts or ends with one. State, sort and hasPhoto never appear.
        StringBuilder filterName = new StringBuilder();
        if (houseType1) {
            filterName.append("1室");
        }
        if (houseType2) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("2室");
        }
        if (houseType3) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("3室");
        }
        if (houseType4) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("4室");
        }
        if (houseType5) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("5室+");
        }

        // A bound that is null, zero or negative counts as absent. min 100 and max 300 give
        // "100万~300万"; min 100 with max 0 falls to the else branch and gives "100万以上".
        if (min != null && min > 0 && max != null && max > 0) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append(formatNum(min));
            filterName.append("~");
            filterName.append(formatNum(max));
        } else {
            if (min != null && min > 0) {
                if (filterName.length() > 0) {
                    filterName.append(",");
                }
                filterName.append(formatNum(min));
                filterName.append("以上");
            }
            if (max != null && max > 0) {
                if (filterName.length() > 0) {
                    filterName.append(",");
                }
                filterName.append(formatNum(max));
                filterName.append("以下");
            }
        }

        // Same rule as price: minSquareMeter 50 with no maximum gives "50㎡以上", and bounds 50 and
        // 90 give "50㎡~90㎡".
        if (minSquareMeter != null && minSquareMeter > 0 && maxSquareMeter != null && maxSquareMeter > 0) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append(formatSquareNum(minSquareMeter));
            filterName.append("~");
            filterName.append(formatSquareNum(maxSquareMeter));
        } else {
            if (minSquareMeter != null && minSquareMeter > 0) {
                if (filterName.length() > 0) {
                    filterName.append(",");
                }
                filterName.append(formatSquareNum(minSquareMeter));
                filterName.append("以上");
            }
            if (maxSquareMeter != null && maxSquareMeter > 0) {
                if (filterName.length() > 0) {
                    filterName.append(",");
                }
                filterName.append(formatSquareNum(maxSquareMeter));
                filterName.append("以下");
            }
        }

        if (elevator != false) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("有电梯");
        }

        // The null check must come first, since comparing a null Boolean with false unboxes it and
        // throws NullPointerException.
        if (hasVideo != null && hasVideo != false) {
            if (filterName.length() > 0) {
                filterName.append(",");
            }
            filterName.append("有视频");
        }

        return filterName.toString();
    }

    private String formatSquareNum(Long num) {
        // Callers pass only non-null positive values, so the text is the number followed by the
        // unit.
        return String.valueOf(num + "㎡");
    }

    public void resetSort() {
        sort = null;
    }

    private String formatNum(Long num) {
        return String.valueOf(num + "万");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.state);
        dest.writeString(this.sort);
        dest.writeValue(this.min);
        dest.writeValue(this.max);
        dest.writeValue(this.minSquareMeter);
        dest.writeValue(this.maxSquareMeter);
        dest.writeByte(this.isPriceFromInput ? (byte) 1 : (byte) 0);
        dest.writeValue(this.hasVideo);
        dest.writeValue(this.hasPhoto);
        dest.writeByte(this.elevator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseType1 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseType2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseType3 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseType4 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.houseType5 ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites this instance's fields from a parcel laid out by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.state = source.readString();
        this.sort = source.readString();
        this.min = (Long) source.readValue(Long.class.getClassLoader());
        this.max = (Long) source.readValue(Long.class.getClassLoader());
        this.minSquareMeter = (Long) source.readValue(Long.class.getClassLoader());
        this.maxSquareMeter = (Long) source.readValue(Long.class.getClassLoader());
        this.isPriceFromInput = source.readByte() != 0;
        this.hasVideo = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.hasPhoto = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.elevator = source.readByte() != 0;
        this.houseType1 = source.readByte() != 0;
        this.houseType2 = source.readByte() != 0;
        this.houseType3 = source.readByte() != 0;
        this.houseType4 = source.readByte() != 0;
        this.houseType5 = source.readByte() != 0;
    }

    /**
     * Starts with every filter unset: object fields null, booleans false.
     */
    public SearchSaleCondition() {
    }

    public SearchSaleCondition(Parcel in) {
        this.state = in.readString();
        this.sort = in.readString();
        this.min = (Long) in.readValue(Long.class.getClassLoader());
        this.max = (Long) in.readValue(Long.class.getClassLoader());
        this.minSquareMeter = (Long) in.readValue(Long.class.getClassLoader());
        this.maxSquareMeter = (Long) in.readValue(Long.class.getClassLoader());
        this.isPriceFromInput = in.readByte() != 0;
        this.hasVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasPhoto = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.elevator = in.readByte() != 0;
        this.houseType1 = in.readByte() != 0;
        this.houseType2 = in.readByte() != 0;
        this.houseType3 = in.readByte() != 0;
        this.houseType4 = in.readByte() != 0;
        this.houseType5 = in.readByte() != 0;
    }

    /**
     * Android uses this field to rebuild instances from a parcel, through the Parcel constructor.
     */
    public static final Parcelable.Creator<SearchSaleCondition> CREATOR = new Parcelable.Creator<SearchSaleCondition>() {
        @Override
        public SearchSaleCondition createFromParcel(Parcel source) {
            return new SearchSaleCondition(source);
        }

        @Override
        public SearchSaleCondition[] newArray(int size) {
            return new SearchSaleCondition[size];
        }
    };

    /**
     * The copy is shallow, but every field is a primitive, a String or an immutable wrapper, so
     * changing one object's fields never affects the other. Because the class implements
     * Cloneable, super.clone does not throw here and the result is not null.
     */
    @Override
    public SearchSaleCondition clone() {
        SearchSaleCondition cloneObj = null;
        try {
            cloneObj = (SearchSaleCondition) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneObj;
    }
}
