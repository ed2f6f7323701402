/*
 * Describes one property ownership certificate and turns its fields into display text. The numeric
 * type selects both the label from getTypeStr and the number template from getTmp. getNumberStr
 * fills that template with region, year and sub number in a type-dependent order, and detailStr
 * stacks label, number and address into three lines. isNotComplete decides which fields the
 * current type needs, and writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.ixsavex.android.beans.dto

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class HouseOwnershipProperty : Parcelable {
    var number: String? = null
    //地区
    var region: String? = null

    @SerializedName("fgj_region")
    var fgjRegion: String? = null

    //签发年份
    var year: String? = null

    //编号
    @SerializedName("sub_number")
    var subNumber: String? = null

    //房产证类型
    var type = 0

    //出租方式
    var rentType = 0

    @SerializedName("fgj_house_id")
    var fgjHouseId: String? = null

    @SerializedName("fgj_room_id")
    var fgjRoomId: String? = null

    var location: String? = null

    @SerializedName("room_number")
    var roomNumber: String? = null

    var building: String? = null

    @SerializedName("split_room")
    var splitRoom: HouseSplitRoomProperty? = null

    /**
     * Starts with an empty split room so getRoomInfo has something to delegate to.
     */
    constructor() {
        splitRoom = HouseSplitRoomProperty()
    }

    fun getCheckInfoStr(): String = "$location\n楼号：$building，室号：$roomNumber"

    val detailStr: String
        get() {
            // Without a house id the whole detail is empty, even if the certificate fields are
            // filled.
            if (TextUtils.isEmpty(fgjHouseId)) {
                return ""
            }
            val typeStr = getTypeStr()
            val numberStr = getNumberStr()
            val checkStr = getCheckInfoStr()
            return "$typeStr\n$numberStr\n$checkStr"
        }

    fun getNumberStr(): String {
        // Type 0 gives empty text instead of formatting the bare number.
        if (type == 0) {
            return ""
        }
        val tmp = getTmp(type)
        val str: String
        // Types 3 and 5 put year before region. For type 3 with year 2019, region A and sub number
        // 12, the first placeholder gets 2019. Types 6 and above, and unknown types, fill a plain
        // placeholder with number alone.
        when (type) {
            1, 2 -> str = String.format(tmp, region, year, subNumber)
            3, 5 -> str = String.format(tmp, year, region, subNumber)
            4 -> str = String.format(tmp, region, year, subNumber)
            else -> str = String.format(tmp, number)
        }
        return str
    }

    fun getNumberStrForCheck(): String {
        // Type 0 is not special-cased here and falls through to number. Types 1 and 2 join region,
        // year and sub number with no template text, so A, 2019 and 12 give A201912.
        val tmp = getTmp(type)
        val str: String
        when (type) {
            1, 2 -> str = String.format("%s%s%s", region, year, subNumber)
            3, 5 -> str = String.format(tmp, year, region, subNumber)
            4 -> str = String.format(tmp, region, year, subNumber)
            else -> str = String.format("%s", number)
        }
        return str
    }

    fun getRoomInfo(): String? {
        // Empty text without a room id. Null if the split room is null, as after a parcel that
        // carried none.
        if (TextUtils.isEmpty(fgjRoomId)) {
            return ""
        }
        return splitRoom?.getRoomInfo()
    }

    fun getTypeStr(): String {
        when (type) {
            1 -> return "房屋所有权证"
            2 -> return "上海市房地产权证"
            3 -> return "不动产权证"
            4 -> return "上海市房地产登记证明（预告登记）"
            5 -> return "不动产登记证明（预告登记）"
            6 -> return "一手房合同"
            7 -> return "租用居住公房凭证"
            8 -> return "上海市房地产登记簿"
        }
        return ""
    }

    fun getTmp(type: Int): String {
        // Any type without its own template, including 6 to 8, keeps this single placeholder.
        var tmp = "%s"
        when (type) {
            1 -> tmp = "沪房%s字第%s%s号"
            2 -> tmp = "沪房地%s字(%s)第%s号"
            3 -> tmp = "沪(%s)%s字不动产权第%s号"
            4 -> tmp = "%s%s%s"
            5 -> tmp = "沪(%s)%s字不动产证明第%s号"
        }
        return tmp
    }

    val isNotComplete: Boolean
        get() {
            // Types 6, 7 and 8 need only number. Every other type, including 0, needs region, year
            // and sub number.
            if (type == 6 || type == 7 || type == 8) {
                return TextUtils.isEmpty(number)
            }
            return TextUtils.isEmpty(region) || TextUtils.isEmpty(year) || TextUtils.isEmpty(subNumber)
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(region)
        dest.writeString(fgjRegion)
        dest.writeString(year)
        dest.writeString(subNumber)
        dest.writeInt(type)
        dest.writeInt(rentType)
        dest.writeString(fgjHouseId)
        dest.writeString(fgjRoomId)
        dest.writeString(location)
        dest.writeString(roomNumber)
        dest.writeString(building)
        dest.writeParcelable(splitRoom, flags)
    }

    /**
     * Reads the 13 values in exactly the order writeToParcel writes them, including both ints. The
     * default split room set first is replaced by the parcelled value, which may be null.
     */
    constructor(`in`: Parcel) {
        splitRoom = HouseSplitRoomProperty()
        number = `in`.readString()
        region = `in`.readString()
        fgjRegion = `in`.readString()
        year = `in`.readString()
        subNumber = `in`.readString()
        type = `in`.readInt()
        rentType = `in`.readInt()
        fgjHouseId = `in`.readString()
        fgjRoomId = `in`.readString()
        location = `in`.readString()
        roomNumber = `in`.readString()
        building = `in`.readString()
        splitRoom = `in`.readParcelable(HouseSplitRoomProperty::class.java.classLoader)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HouseOwnershipProperty> {
        override fun createFromParcel(parcel: Parcel): HouseOwnershipProperty {
            return HouseOwnershipProperty(parcel)
        }

        override fun newArray(size: Int): Array<HouseOwnershipProperty?> {
            return arrayOfNulls(size)
        }
    }
}
