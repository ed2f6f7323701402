/*
 * Holds the address parts of a room and a rental type number, filled from separate parts, from a
 * BedItem, or from a Parcel. The getters join those parts into display strings: getAddress and
 * getAddressAndType build on getRoadStreet, which builds on getDepartmentAddressStr. The object
 * round-trips through a Parcel together with a nested PoiResult.
 */
package com.ixsavex.android.api.params.room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavex.android.beans.dto.PoiResult;
import com.ixsavex.android.beans.dto.room.BedItem;

public class RoomCheckParamBuilder implements Parcelable {

    /**
     * Three int constants that no code inside this class reads.
     */
    public static final int DEPARTMENT = 1;
    public static final int ROAD       = 2;
    public static final int STREET     = 3;


    /**
     * getTypeStr turns 3 and 1 into labels and any other value into an unknown label.
     */
    public int      type;

    public boolean  isFromCreate;

    public String   id;

    public String   city;

    public String   region;

    public String   road;

    public String   department;

    public String   street;

    public String   sign;

    public PoiResult poiResult;

    public RoomCheckParamBuilder() {
    }

    public RoomCheckParamBuilder(String city, String region, String department, String road, String street) {
        this.city = city;
        this.region = region;
        this.department = department;
        this.road = road;
        this.street = street;
    }

    /**
     * Copies id, city, region, department, road, street and type from the item and wraps the same
     * item in a new PoiResult. isFromCreate and sign keep their defaults.
     */
    public RoomCheckParamBuilder(BedItem bedItem) {
        this.id = bedItem.id;
        this.city = bedItem.city;
        this.region = bedItem.region;

        this.department = bedItem.department;
        this.road = bedItem.road;
        this.street = bedItem.street;
        this.type = bedItem.type;
        poiResult = new PoiResult(bedItem);
    }

    /**
     * Joins city, region and getRoadStreet() with no separators. A null city or region appears as
     * the text "null".
     */
    public String  getAddress() {
        return city + region + getRoadStreet();
    }

    /**
     * Same text as getAddress, then a newline and the getTypeStr label.
     */
    public String  getAddressAndType() {
        return city + region + getRoadStreet() + "\n" + getTypeStr();
    }

    public String  getDepartment() {
        return this.department ==null?"":this.department;
    }

    /**
     * With department "A" and road "B" this gives "A·B". With only department it gives "A". With
     * no department it returns road unchanged, which may be null.
     */
    public String  getDepartmentAddressStr() {
        if (!TextUtils.isEmpty(this.department)) {
            if (!TextUtils.isEmpty(road)) {
                return this.department + "·" + road;
            } else {
                return this.department;
            }

        } else {
            return this.road;
        }
    }

    public String getRoad() {
        return this.road == null ? "" : this.road;
    }

    /**
     * Appends street with no separator, so department "A", road "B" and street "C" give "A·BC". A
     * null road with an empty department makes the result begin with "null".
     */
    public String getRoadStreet() {
         return  getDepartmentAddressStr() + this.street;
    }

    /**
     * Maps 3 to 整租 and 1 to 分租. Any other value, including the default 0, gives 未知出租类型.
     */
    public String getTypeStr() {
        if (type == 3) {
            return "整租";
        } else {
            if (type == 1) {
                return "分租";
            } else {
                return  "未知出租类型";
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor exactly. poiResult goes last as a nested Parcelable
     * and is read back with PoiResult's class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeByte(this.isFromCreate ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.road);
        dest.writeString(this.department);
        dest.writeString(this.street);
        dest.writeString(this.sign);
        dest.writeParcelable(this.poiResult, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and isFromCreate is true for any
     * nonzero byte.
     */
    public RoomCheckParamBuilder(Parcel in) {
        this.type = in.readInt();
        this.isFromCreate = in.readByte() != 0;
        this.id = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.road = in.readString();
        this.department = in.readString();
        this.street = in.readString();
        this.sign = in.readString();
        this.poiResult = in.readParcelable(PoiResult.class.getClassLoader());
    }

    public static final Creator<RoomCheckParamBuilder> CREATOR = new Creator<RoomCheckParamBuilder>() {
        @Override
        public RoomCheckParamBuilder createFromParcel(Parcel source) {
            return new RoomCheckParamBuilder(source);
        }

        @Override
        public RoomCheckParamBuilder[] newArray(int size) {
            return new RoomCheckParamBuilder[size];
        }
    };
}
