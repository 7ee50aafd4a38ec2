/*
 * Describes a room slot with its place, date, times and cumulative usage counts, and makes it
 * Parcelable for passing between Android components. Eleven strings are written and then ten
 * integers, and the Parcel constructor reads them back in the same sequence. CREATOR lets the
 * framework call that constructor.
 */
package com.ek.commenlib.model.course

import android.os.Parcel
import android.os.Parcelable

class FreeRoom() : Parcelable {
    var roomDate: String? = null
    var classroomName: String? = null
    var dayOfWeek: String? = null
    var updateTime: String? = null
    var hosName: String? = null
    var place: String? = null
    var time: String? = null
    var building: String? = null
    var createTime: String? = null
    var headPortrait: String? = null
    var buildingNum: String? = null
    var id: Int? = null
    var delFlag: Int? = null
    var status: Int? = null
    var hosDisId: Int? = null
    var hospitalId: Int? = null
    var positioningNumber: Int? = null
    var cumulativeCreditHours: Int? = null
    var cumulativePeoples: Int? = null
    var cumulativeTimes: Int? = null
    var cumulativeWeeks: Int? = null


    /**
     * Reads values by position in writeToParcel's order. Adding a field in one method but not at
     * the same spot in the other shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        roomDate = parcel.readString()
        building = parcel.readString()
        classroomName = parcel.readString()
        createTime = parcel.readString()
        dayOfWeek = parcel.readString()
        hosName = parcel.readString()
        place = parcel.readString()
        time = parcel.readString()
        updateTime = parcel.readString()
        headPortrait = parcel.readString()
        buildingNum = parcel.readString()
        // Each integer is read as a tagged value, so a null written for id comes back as null. The
        // as? Int cast yields null instead of throwing when the stored value is not an Int.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        hosDisId = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        positioningNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        cumulativeCreditHours = parcel.readValue(Int::class.java.classLoader) as? Int
        cumulativePeoples = parcel.readValue(Int::class.java.classLoader) as? Int
        cumulativeTimes = parcel.readValue(Int::class.java.classLoader) as? Int
        cumulativeWeeks = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Strings are written first, in the same order the constructor reads them, for example
     * roomDate before building before classroomName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomDate)
        parcel.writeString(building)
        parcel.writeString(classroomName)
        parcel.writeString(createTime)
        parcel.writeString(dayOfWeek)
        parcel.writeString(hosName)
        parcel.writeString(place)
        parcel.writeString(time)
        parcel.writeString(updateTime)
        parcel.writeString(headPortrait)
        parcel.writeString(buildingNum)
        // writeValue keeps null distinct from 0, which writeInt could not do for these Int?
        // fields.
        parcel.writeValue(id)
        parcel.writeValue(delFlag)
        parcel.writeValue(status)
        parcel.writeValue(hosDisId)
        parcel.writeValue(hospitalId)
        parcel.writeValue(positioningNumber)
        parcel.writeValue(cumulativeCreditHours)
        parcel.writeValue(cumulativePeoples)
        parcel.writeValue(cumulativeTimes)
        parcel.writeValue(cumulativeWeeks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeRoom> {
        override fun createFromParcel(parcel: Parcel): FreeRoom {
            return FreeRoom(parcel)
        }

        override fun newArray(size: Int): Array<FreeRoom?> {
            return arrayOfNulls(size)
        }
    }
}
