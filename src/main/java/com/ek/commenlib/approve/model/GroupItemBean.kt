/*
 * Represents one condition row inside a ConditionGroupBean, holding a list of AssignedUser
 * entries, several string descriptors for relation and type, and an optional numeric range. All of
 * it is written to a Parcel and rebuilt from one in a fixed field order.
 */
package com.ek.commenlib.approve.model

import android.os.Parcel
import android.os.Parcelable

class GroupItemBean() : Parcelable {
    var assignedUser: ArrayList<AssignedUser> = ArrayList()
    var remark: String? = null
    var afterRelation: String? = null
    var beforeRelation: String? = null
    var conditionType: String? = null
    var assignedType: String? = null
    var relation: String? = null
    /**
     * minValue and maxValue go through writeValue and readValue, so a null bound stays null after
     * a parcel round trip instead of becoming 0f.
     */
    var minValue: Float? = null
    var maxValue: Float? = null

    /**
     * Nine values are read in the same sequence that writeToParcel emits them. A new field must
     * sit at the same position in both methods, or every later field is read into the wrong slot.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readTypedList(assignedUser, AssignedUser.CREATOR)
        remark = parcel.readString()
        afterRelation = parcel.readString()
        beforeRelation = parcel.readString()
        conditionType = parcel.readString()
        assignedType = parcel.readString()
        relation = parcel.readString()
        minValue = parcel.readValue(Float::class.java.classLoader) as? Float
        maxValue = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(assignedUser)
        parcel.writeString(remark)
        parcel.writeString(afterRelation)
        parcel.writeString(beforeRelation)
        parcel.writeString(conditionType)
        parcel.writeString(assignedType)
        parcel.writeString(relation)
        parcel.writeValue(minValue)
        parcel.writeValue(maxValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupItemBean> {
        override fun createFromParcel(parcel: Parcel): GroupItemBean {
            return GroupItemBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
