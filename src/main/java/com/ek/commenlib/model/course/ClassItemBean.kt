/*
 * Describes one class entry as nullable strings and integers, and makes it Parcelable so it can
 * move between Android components. writeToParcel emits twelve strings and then ten integers in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR hands the
 * constructor to the framework when a parcel is unpacked.
 */
package com.ek.commenlib.model.course

import android.os.Parcel
import android.os.Parcelable

class ClassItemBean() : Parcelable {
    var createTime: String? = null
    var gradeName: String? = null
    var hosDisName: String? = null
    var className: String? = null
    var groupName: String? = null
    var majorName: String? = null
    var signGoTime: String? = null
    var signOutTime: String? = null
    var classroomName: String? = null
    var monitor: String? = null
    var regimental: String? = null
    var courseName: String? = null
    var userName: String? = null
    var icon: String? = null
    var id: Int? = null
    var womanPeople: Int? = null
    var groupNum: Int? = null
    var status: Int? = null
    var sumPeople: Int? = null
    var hospitalId: Int? = null
    var major: Int? = null
    var peopleNum: Int? = null
    var gradeId: Int? = null
    var manPeople: Int? = null


    /**
     * Rebuilds the object by reading fields strictly in the order writeToParcel wrote them,
     * strings first and then integers. A parcel holds no field names, so position alone decides
     * which value lands in which property.
     */
    constructor(parcel: Parcel) : this() {
        icon = parcel.readString()
        className = parcel.readString()
        signGoTime = parcel.readString()
        signOutTime = parcel.readString()
        userName = parcel.readString()
        createTime = parcel.readString()
        gradeName = parcel.readString()
        hosDisName = parcel.readString()
        groupName = parcel.readString()
        majorName = parcel.readString()
        monitor = parcel.readString()
        regimental = parcel.readString()
        // readValue restores the type tag that writeValue stored, so a null id comes back as null
        // instead of 0. The as? Int cast leaves the field null rather than throwing if the stored
        // value is not an Int.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        major = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        womanPeople = parcel.readValue(Int::class.java.classLoader) as? Int
        sumPeople = parcel.readValue(Int::class.java.classLoader) as? Int
        peopleNum = parcel.readValue(Int::class.java.classLoader) as? Int
        gradeId = parcel.readValue(Int::class.java.classLoader) as? Int
        manPeople = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        groupNum = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * The order here must mirror the constructor exactly. Swapping, say, the icon and className
     * lines would give each field the other's text with no error, since both are strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(className)
        parcel.writeString(signGoTime)
        parcel.writeString(signOutTime)
        parcel.writeString(userName)
        parcel.writeString(createTime)
        parcel.writeString(gradeName)
        parcel.writeString(hosDisName)
        parcel.writeString(groupName)
        parcel.writeString(majorName)
        parcel.writeString(monitor)
        parcel.writeString(regimental)
        // writeValue is used instead of writeInt so that a null integer survives the round trip.
        parcel.writeValue(id)
        parcel.writeValue(major)
        parcel.writeValue(status)
        parcel.writeValue(womanPeople)
        parcel.writeValue(sumPeople)
        parcel.writeValue(peopleNum)
        parcel.writeValue(gradeId)
        parcel.writeValue(manPeople)
        parcel.writeValue(hospitalId)
        parcel.writeValue(groupNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassItemBean> {
        override fun createFromParcel(parcel: Parcel): ClassItemBean {
            return ClassItemBean(parcel)
        }

        override fun newArray(size: Int): Array<ClassItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
