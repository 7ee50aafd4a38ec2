/*
 * Describes one workbench menu entry, whose nested child entries form a tree, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * same field sequence, so the two must be changed together. meta, iconByLocal, isExpand and
 * typeByApp are not in that sequence, so after unparceling they hold their defaults: null, null,
 * false and null.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Desc:工作台
 */
class WorkbenchEntity() : Parcelable {
    var meta: MetaBean? = null
    var children: ArrayList<WorkbenchEntity> = arrayListOf()
    var id: Int? = null
    var activityWay: Int? = null
    var hospitalActivityId: Int? = null
    var type: Int? = null
    var icon: Int? = null
    var name: String? = null
    var alwaysShow: Boolean = false
    var hidden: Boolean = false
    var component: String? = null
    var content: String? = null
    var path: String? = null
    var redirect: String? = null
    var iconByLocal: Int? = null
    var isExpand: Boolean = false
    var iconText: String? = null
    var typeName: String? = null
    var typeByApp: Int? = null
    var isHospitalActivity: Int? =null
    /**
     * Kotlin code calls this as isHospitalActivity() and Java code as hospitalActivity(); both
     * return the property's nullable Int.
     */
    @JvmName("hospitalActivity") fun isHospitalActivity() = isHospitalActivity

    // Some callers use the getter/setter form of type and component.
    @JvmName("type") fun getType() = type
    @JvmName("type") fun setType(value: Int?) { type = value }
    @JvmName("component") fun getComponent() = component
    @JvmName("component") fun setComponent(value: String?) { component = value }

    constructor(parcel: Parcel) : this() {
        // Fills the children list that already exists in place, so children is never null, even
        // when no children were written.
        parcel.readTypedList(children, CREATOR)
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        activityWay = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalActivityId = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        icon = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        // Booleans travel as one byte, 1 for true and 0 for false, matching the writes below.
        alwaysShow = parcel.readByte() != 0.toByte()
        hidden = parcel.readByte() != 0.toByte()
        component = parcel.readString()
        content = parcel.readString()
        path = parcel.readString()
        redirect = parcel.readString()
        iconText = parcel.readString()
        typeName = parcel.readString()
        // This last read pairs with the last write, so a new trailing field must be appended at
        // the end of both methods.
        isHospitalActivity = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(children)
        parcel.writeValue(id)
        parcel.writeValue(activityWay)
        parcel.writeValue(hospitalActivityId)
        parcel.writeValue(type)
        parcel.writeValue(icon)
        parcel.writeString(name)
        parcel.writeByte(if (alwaysShow) 1 else 0)
        parcel.writeByte(if (hidden) 1 else 0)
        parcel.writeString(component)
        parcel.writeString(content)
        parcel.writeString(path)
        parcel.writeString(redirect)
        parcel.writeString(iconText)
        parcel.writeString(typeName)
        parcel.writeValue(isHospitalActivity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkbenchEntity> {
        override fun createFromParcel(parcel: Parcel): WorkbenchEntity {
            return WorkbenchEntity(parcel)
        }

        override fun newArray(size: Int): Array<WorkbenchEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * As an inner class, a MetaBean can only be created through an existing WorkbenchEntity
     * instance.
     */
    inner class MetaBean {
        var title: String? = null
        var icon: String? = null
    }
}
