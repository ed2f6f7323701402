/*
 * Carries the address of a house being checked (location, building, room number, region and house
 * id) plus its split rooms, and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step. Each field is written and read back
 * in one fixed order, with split rooms last as a typed list.
 */
package com.ixsavex.android.beans.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HouseCheckParam : Parcelable {
    var location: String? = null

    var building: String? = null

    @SerializedName("room_number")
    var roomNumber: String? = null


    @SerializedName("fgj_region")
    var region: String? = null


    constructor() {}

    /**
     * Property initializers run before this body, so fields declared further down are already null
     * here and are then overwritten.
     */
    constructor(`in`: Parcel) {
        region = `in`.readString()
        location = `in`.readString()
        roomNumber = `in`.readString()
        building = `in`.readString()
        fgjHouseId = `in`.readString()
        splitRooms = `in`.createTypedArrayList(HouseSplitRoomProperty.CREATOR)
    }

    @SerializedName("split_rooms")
    var splitRooms: List<HouseSplitRoomProperty>? = null

    @SerializedName("fgj_house_id")
    var fgjHouseId: String? = null

    /**
     * True only when the list is non-null and has at least one entry.
     */
    fun hasSplitRooms(): Boolean {
        return if (splitRooms != null && !splitRooms!!.isEmpty()) {
            true
        } else false
    }

    /**
     * Write order is region, location, roomNumber, building, fgjHouseId, splitRooms. The Parcel
     * constructor depends on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(region)
        dest.writeString(location)
        dest.writeString(roomNumber)
        dest.writeString(building)
        dest.writeString(fgjHouseId)
        dest.writeTypedList(splitRooms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HouseCheckParam> {
        override fun createFromParcel(parcel: Parcel): HouseCheckParam {
            return HouseCheckParam(parcel)
        }

        override fun newArray(size: Int): Array<HouseCheckParam?> {
            return arrayOfNulls(size)
        }
    }
}
