/*
 * Holds the filter values of a sales query and carries them three ways: through an Android Parcel,
 * as a slash-joined display string, and as a flat string map built with Gson. The seven nullable
 * fields are the only state. The Parcel constructor, readFromParcel and writeToParcel must all
 * keep the same field order. equals and hashCode cover all seven fields, so instances with equal
 * fields work interchangeably as map keys.
 */
package com.ixsavex.android.beans.bo

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The no-arg primary constructor leaves every field null; the Parcel constructor delegates to it
 * before reading.
 */
class SaleQueryParams() : Parcelable {
    /**
     * 驻街区域
     */
    var department: String? = null

    /**
     * 街道
     */
    var street: String? = null

    /**
     * 路线
     */
    var road: String? = null

    /**
     * 销售工号
     */
    @SerializedName("sale_id")
    var saleId: String? = null

    /**
     * 联系人
     */
    @SerializedName("contact_username")
    var contactUsername: String? = null

    /**
     * 联系人电话
     */
    @SerializedName("contact_phone")
    var contactPhone: String? = null

    /**
     * This is the last field in parcel order and in desc order.
     */
    var remark: String? = null

    /**
     * Reads strings in exactly the order writeToParcel writes them; any mismatch would shift
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        department = parcel.readString()
        street = parcel.readString()
        road = parcel.readString()
        saleId = parcel.readString()
        contactUsername = parcel.readString()
        contactPhone = parcel.readString()
        remark = parcel.readString()
    }

    /**
     * 格式化展示文本内容
     */
    val desc: String
        get() {
            // Joins the non-empty fields with "/" in the order department, road, street, saleId,
            // contactUsername, contactPhone, remark, so road comes before street here. For
            // example, department "A", road null, street "B" and remark "C" give "A/B/C". If all
            // fields are null or empty, the result is "".
            val desc = StringBuilder()
            // TextUtils.isEmpty treats null and "" alike, so both are skipped. The separator is
            // added only after something has been written, so there is never a leading or doubled
            // slash.
            if (!TextUtils.isEmpty(department)) {
                if (desc.isNotEmpty()) {
                    desc.append("/")
                }
                desc.append(department)
            }
            if (!TextUtils.isEmpty(road)) {
                if (desc.isNotEmpty()) {
                    desc.append("/")
                }
                desc.append(road)
            }
            if (!TextUtils.isEmpty(street)) {
                if (desc.isNotEmpty()) {
                    desc.append("/")
                }
                desc.append(street)
            }
            if (!TextUtils.isEmpty(saleId)) {
                if (desc.isNotEmpty()) {
                    desc.append("/")
                }
                desc.append(saleId)
            }
            if (!TextUtils.isEmpty(contactUsername)) {
                if (desc.isNotEmpty()) {
                    desc.append("/")
                }
                desc.append(contactUsername)
            }
            if (!TextUtils.isEmpty(contactPhone)) {
                if (desc.isNotEmpty()) {
                    desc.append("/")
                }
                desc.append(contactPhone)
            }
            if (!TextUtils.isEmpty(remark)) {
                if (desc.isNotEmpty()) {
                    desc.append("/")
                }
                desc.append(remark)
            }
            return desc.toString()
        }

    /**
     * Kotlin's != on String? compares contents and handles null, so two null fields count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleQueryParams) return false

        if (department != other.department) return false
        if (street != other.street) return false
        if (road != other.road) return false
        if (saleId != other.saleId) return false
        if (contactUsername != other.contactUsername) return false
        if (contactPhone != other.contactPhone) return false
        if (remark != other.remark) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same seven fields that equals compares with a multiplier of 31, using 0 for
        // null, so equal objects get equal hashes; integer overflow simply wraps.
        var result = department?.hashCode() ?: 0
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (road?.hashCode() ?: 0)
        result = 31 * result + (saleId?.hashCode() ?: 0)
        result = 31 * result + (contactUsername?.hashCode() ?: 0)
        result = 31 * result + (contactPhone?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(department)
        dest.writeString(street)
        dest.writeString(road)
        dest.writeString(saleId)
        dest.writeString(contactUsername)
        dest.writeString(contactPhone)
        dest.writeString(remark)
    }

    /**
     * Refills an existing instance in the same order writeToParcel uses; the parcel must be
     * positioned at the start of this object's data.
     */
    fun readFromParcel(source: Parcel) {
        department = source.readString()
        street = source.readString()
        road = source.readString()
        saleId = source.readString()
        contactUsername = source.readString()
        contactPhone = source.readString()
        remark = source.readString()
    }

    fun javaToMap(): HashMap<String, String> {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), HashMap::class.java) as HashMap<String, String>
    }

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleQueryParams> = object : Parcelable.Creator<SaleQueryParams> {
            override fun createFromParcel(source: Parcel): SaleQueryParams {
                return SaleQueryParams(source)
            }

            override fun newArray(size: Int): Array<SaleQueryParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
