/*
 * Holds one dormitory repair record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields and the Parcel constructor reads them back in one fixed order:
 * seven nullable Ints first, then seventeen Strings. The CREATOR companion rebuilds instances from
 * a parcel.
 */
package com.ek.dormlib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-arg primary constructor leaves every field null, and the parcel constructor starts from
 * that state.
 */
class RepairDormBean() : Parcelable {

    var id: Int? = null
    var sex: Int? = null
    var hosDisId: Int? = null
    var userId: Int? = null
    var hospitalId: Int? = null
    var repairStatus: Int? = null
    var dormitoryId: Int? = null
    var repairTypeId: String? = null
    var userName: String? = null
    var userTypeName: String? = null
    var answerDescribe: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var repairManName: String? = null
    var hosDisName: String? = null
    var repairStatusName: String? = null
    var repairManPhone: String? = null
    var stuNumber: String? = null
    var repairPhoto: String? = null
    var repairTypeName: String? = null
    var phone: String? = null
    var dormitoryInfo: String? = null
    var repairRemark: String? = null
    var voucher: String? = null

    /**
     * Reads must follow writeToParcel's order exactly. If a field is added or moved in only one of
     * the two methods, every later field receives the wrong value. readValue restores a written
     * null as null, and as? Int turns any non-Int value into null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        hosDisId = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        repairStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        dormitoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        repairTypeId = parcel.readString()
        userName = parcel.readString()
        userTypeName = parcel.readString()
        answerDescribe = parcel.readString()
        createTime = parcel.readString()
        updateTime = parcel.readString()
        repairManName = parcel.readString()
        hosDisName = parcel.readString()
        repairStatusName = parcel.readString()
        repairManPhone = parcel.readString()
        stuNumber = parcel.readString()
        repairPhoto = parcel.readString()
        repairTypeName = parcel.readString()
        phone = parcel.readString()
        dormitoryInfo = parcel.readString()
        repairRemark = parcel.readString()
        voucher = parcel.readString()
    }

    /**
     * The Int? fields use writeValue because it records null, which writeInt cannot do.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(sex)
        parcel.writeValue(hosDisId)
        parcel.writeValue(userId)
        parcel.writeValue(hospitalId)
        parcel.writeValue(repairStatus)
        parcel.writeValue(dormitoryId)
        parcel.writeString(repairTypeId)
        parcel.writeString(userName)
        parcel.writeString(userTypeName)
        parcel.writeString(answerDescribe)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(repairManName)
        parcel.writeString(hosDisName)
        parcel.writeString(repairStatusName)
        parcel.writeString(repairManPhone)
        parcel.writeString(stuNumber)
        parcel.writeString(repairPhoto)
        parcel.writeString(repairTypeName)
        parcel.writeString(phone)
        parcel.writeString(dormitoryInfo)
        parcel.writeString(repairRemark)
        parcel.writeString(voucher)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it compiles to the static CREATOR field that Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RepairDormBean> {
        override fun createFromParcel(parcel: Parcel): RepairDormBean {
            return RepairDormBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the parcel framework to fill.
         */
        override fun newArray(size: Int): Array<RepairDormBean?> {
            return arrayOfNulls(size)
        }
    }
}
