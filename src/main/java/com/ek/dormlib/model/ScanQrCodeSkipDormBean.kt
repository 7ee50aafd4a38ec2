/*
 * A mutable holder for dormitory, occupant and review data that can be passed between Android
 * components as a Parcelable. The parcel constructor rebuilds an instance by reading fields in
 * exactly the order writeToParcel writes them: the housemaster list first, then twenty strings,
 * then nine nullable integers. The CREATOR companion lets the platform call that constructor.
 * Adding, removing or reordering a field means changing both methods in step, or every later field
 * reads the wrong bytes.
 */
package com.ek.dormlib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-argument constructor leaves every scalar field null and the list empty; the parcel
 * constructor builds on it through this().
 */
class ScanQrCodeSkipDormBean() : Parcelable {
    var agoDormitoryInfo: String? = null
    var authorizationCode: String? = null
    var buildingLevel: Int? = null
    var buildingNameOrNum: String? = null
    var checkInTime: String? = null
    var dormitoryId: Int? = null
    var dormitoryInfo: String? = null
    var hosDisId: Int? = null
    var hosDisName: String? = null
    /**
     * Kept non-null so readTypedList in the parcel constructor has an existing list to fill.
     */
    var housemasterInfo: ArrayList<DormKeeperBean> = ArrayList()
    var housemasterName: String? = null
    var housemasterPhone: String? = null
    var icon: String? = null
    var phone: String? = null
    var postName: String? = null
    var reason: String? = null
    var reasonRejection: String? = null
    var reviewer: String? = null
    var roomNumber: Int? = null
    var status: Int? = null
    var stuNumber: String? = null
    var url: String? = null
    var userId: Int? = null
    var userName: String? = null
    var userTypeName: String? = null
    var violation: String? = null
    var major: String? = null
    var isCheckIn: Int? = null
    var isRoomChief: Int? = null
    var isSignature: Int? = null

    constructor(parcel: Parcel) : this() {
        // readTypedList clears this list and then adds the elements it reads, so it must come
        // first here, just as writeTypedList comes first on the write side.
        parcel.readTypedList(housemasterInfo, DormKeeperBean.CREATOR)
        agoDormitoryInfo = parcel.readString()
        authorizationCode = parcel.readString()
        buildingNameOrNum = parcel.readString()
        checkInTime = parcel.readString()
        dormitoryInfo = parcel.readString()
        hosDisName = parcel.readString()
        housemasterPhone = parcel.readString()
        housemasterName = parcel.readString()
        major = parcel.readString()
        icon = parcel.readString()
        phone = parcel.readString()
        reviewer = parcel.readString()
        reasonRejection = parcel.readString()
        reason = parcel.readString()
        postName = parcel.readString()
        stuNumber = parcel.readString()
        violation = parcel.readString()
        userTypeName = parcel.readString()
        userName = parcel.readString()
        url = parcel.readString()
        // readValue paired with writeValue keeps a null Int distinct from zero; the safe cast
        // turns any non-Int value into null instead of throwing.
        buildingLevel = parcel.readValue(Int::class.java.classLoader) as? Int
        dormitoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        hosDisId = parcel.readValue(Int::class.java.classLoader) as? Int
        isCheckIn = parcel.readValue(Int::class.java.classLoader) as? Int
        roomNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        isRoomChief = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        isSignature = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the element count followed by each DormKeeperBean, which the matching
        // readTypedList call relies on.
        parcel.writeTypedList(housemasterInfo)
        parcel.writeString(agoDormitoryInfo)
        parcel.writeString(authorizationCode)
        parcel.writeString(buildingNameOrNum)
        parcel.writeString(checkInTime)
        parcel.writeString(dormitoryInfo)
        parcel.writeString(hosDisName)
        parcel.writeString(housemasterPhone)
        parcel.writeString(housemasterName)
        parcel.writeString(major)
        parcel.writeString(icon)
        parcel.writeString(phone)
        parcel.writeString(reviewer)
        parcel.writeString(reasonRejection)
        parcel.writeString(reason)
        parcel.writeString(postName)
        parcel.writeString(stuNumber)
        parcel.writeString(violation)
        parcel.writeString(userTypeName)
        parcel.writeString(userName)
        parcel.writeString(url)
        // writeValue stores a type tag before each value, which is what lets a null Int survive
        // the round trip.
        parcel.writeValue(buildingLevel)
        parcel.writeValue(dormitoryId)
        parcel.writeValue(hosDisId)
        parcel.writeValue(isCheckIn)
        parcel.writeValue(roomNumber)
        parcel.writeValue(status)
        parcel.writeValue(isRoomChief)
        parcel.writeValue(userId)
        parcel.writeValue(isSignature)
    }

    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so the Android runtime can find it as the static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<ScanQrCodeSkipDormBean> {
        override fun createFromParcel(parcel: Parcel): ScanQrCodeSkipDormBean {
            return ScanQrCodeSkipDormBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ScanQrCodeSkipDormBean?> {
            return arrayOfNulls(size)
        }
    }
}
