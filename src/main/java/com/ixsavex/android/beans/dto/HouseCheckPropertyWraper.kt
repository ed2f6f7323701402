/*
 * Pairs a house check request with an ownership certificate and parcels the two together. The main
 * constructor copies the request's house id and address fields onto the ownership object, so the
 * ownership's detail text is built from the request's values. The Parcel constructor reads both
 * objects back in the order writeToParcel wrote them, and either may be null.
 */
package com.ixsavex.android.beans.dto

import android.os.Parcel
import android.os.Parcelable

class HouseCheckPropertyWraper : Parcelable {
    var houseCheckParam: HouseCheckParam? = null
    var houseOwnershipPropertys: HouseOwnershipProperty? = null

    constructor(houseCheckParam: HouseCheckParam?, houseOwnershipPropertys: HouseOwnershipProperty?) {
        this.houseCheckParam = houseCheckParam
        this.houseOwnershipPropertys = houseOwnershipPropertys
        // This changes the passed ownership object in place, so any other holder of it sees the
        // new values. Region is not copied, and nothing is copied when either argument is null.
        if (houseCheckParam != null) {
            if (houseOwnershipPropertys != null) {
                houseOwnershipPropertys.fgjHouseId = houseCheckParam.fgjHouseId
            }
            if (houseOwnershipPropertys != null) {
                houseOwnershipPropertys.location = houseCheckParam.location
            }
            if (houseOwnershipPropertys != null) {
                houseOwnershipPropertys.building = houseCheckParam.building
            }
            if (houseOwnershipPropertys != null) {
                houseOwnershipPropertys.roomNumber = houseCheckParam.roomNumber
            }
        }
    }

    /**
     * Null when no ownership object is set. Otherwise it is empty text unless a non-empty house id
     * was copied in.
     */
    fun getDetailStr(): String? {
        return houseOwnershipPropertys?.detailStr
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(houseCheckParam, flags)
        dest.writeParcelable(houseOwnershipPropertys, flags)
    }

    constructor() {}

    constructor(`in`: Parcel) {
        houseCheckParam = `in`.readParcelable(HouseCheckParam::class.java.classLoader)
        houseOwnershipPropertys = `in`.readParcelable(HouseOwnershipProperty::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HouseCheckPropertyWraper> {
        override fun createFromParcel(parcel: Parcel): HouseCheckPropertyWraper {
            return HouseCheckPropertyWraper(parcel)
        }

        override fun newArray(size: Int): Array<HouseCheckPropertyWraper?> {
            return arrayOfNulls(size)
        }
    }
}
