/*
 * Holds the filters for a house query as seven nullable strings and moves them between screens as
 * a Parcelable. The Parcel constructor, readFromParcel and writeToParcel must all use the same
 * field order, and CREATOR feeds the Parcel constructor. equals and hashCode compare the same
 * seven fields. getDesc joins the non-empty ones for display, and javaToMap turns the object into
 * a map through Gson.
 */
package com.ixsavex.android.beans.bo

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class HouseQueryParams() : Parcelable {
    var department: String? = null
    var street: String? = null
    var road: String? = null

    var houseId: String? = null

    /**
     * Gson uses contact_username as the key for this field, in JSON and in javaToMap's map. Fields
     * without the annotation keep their property names.
     */
    @SerializedName("contact_username")
    var contactUsername: String? = null

    @SerializedName("contact_phone")
    var contactPhone: String? = null
    var remark: String? = null

    /**
     * Reads in the order writeToParcel writes. A change there must be matched here and in
     * readFromParcel, or values land in the wrong fields.
     */
    constructor(`in`: Parcel) : this() {
        department = `in`.readString()
        street = `in`.readString()
        road = `in`.readString()
        houseId = `in`.readString()
        contactUsername = `in`.readString()
        contactPhone = `in`.readString()
        remark = `in`.readString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HouseQueryParams) return false

        if (department != other.department) return false
        if (street != other.street) return false
        if (road != other.road) return false
        if (houseId != other.houseId) return false
        if (contactUsername != other.contactUsername) return false
        if (contactPhone != other.contactPhone) return false
        if (remark != other.remark) return false

        return true
    }

    /**
     * Joins non-empty fields with a slash, adding one only when something is already written. road
     * comes before street, unlike the field order. Example: department A, street null, road B,
     * houseId 3 gives A/B/3. All null or empty gives an empty string.
     */
    fun getDesc(): String {
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(department)) {
            if (sb.isNotEmpty()) {
                sb.append("/")
            }
            sb.append(department)
        }
        if (!TextUtils.isEmpty(road)) {
            if (sb.isNotEmpty()) {
                sb.append("/")
            }
            sb.append(road)
        }
        if (!TextUtils.isEmpty(street)) {
            if (sb.isNotEmpty()) {
                sb.append("/")
            }
            sb.append(street)
        }
        if (!TextUtils.isEmpty(houseId)) {
            if (sb.isNotEmpty()) {
                sb.append("/")
            }
            sb.append(houseId)
        }
        if (!TextUtils.isEmpty(contactUsername)) {
            if (sb.isNotEmpty()) {
                sb.append("/")
            }
            sb.append(contactUsername)
        }
        if (!TextUtils.isEmpty(contactPhone)) {
            if (sb.isNotEmpty()) {
                sb.append("/")
            }
            sb.append(contactPhone)
        }
        if (!TextUtils.isEmpty(remark)) {
            if (sb.isNotEmpty()) {
                sb.append("/")
            }
            sb.append(remark)
        }
        return sb.toString()
    }

    /**
     * Combines the same fields as equals, so equal objects hash alike. Null fields count as 0, so
     * an all-null object hashes to 0.
     */
    override fun hashCode(): Int {
        var result = department?.hashCode() ?: 0
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (road?.hashCode() ?: 0)
        result = 31 * result + (houseId?.hashCode() ?: 0)
        result = 31 * result + (contactUsername?.hashCode() ?: 0)
        result = 31 * result + (contactPhone?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        return result
    }

    /**
     * Gson leaves out null fields by default, so the map holds only set fields, keyed by their
     * serialized names such as contact_phone.
     */
    fun javaToMap(): HashMap<String, String> {
        val mapper = Gson()
        return mapper.fromJson(
            mapper.toJson(this),
            HashMap::class.java) as HashMap<String, String>
    }

    public fun readFromParcel(source: Parcel) {
        department = source.readString()
        street = source.readString()
        road = source.readString()
        houseId = source.readString()
        contactUsername = source.readString()
        contactPhone = source.readString()
        remark = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(department)
        dest.writeString(street)
        dest.writeString(road)
        dest.writeString(houseId)
        dest.writeString(contactUsername)
        dest.writeString(contactPhone)
        dest.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HouseQueryParams> {
            override fun createFromParcel(source: Parcel): HouseQueryParams {
                return HouseQueryParams(source)
            }

            override fun newArray(size: Int): Array<HouseQueryParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
