/*
 * Holds a list of GroupItemBean entries plus a groupsType string, and parcels them by handing each
 * list element to GroupItemBean's own CREATOR.
 */
package com.ek.commenlib.approve.model

import android.os.Parcel
import android.os.Parcelable

class ConditionGroupBean():Parcelable {
    var groups: ArrayList<GroupItemBean> = ArrayList()
    var groupsType: String? =null
    /**
     * groups is already an empty list when this runs, so readTypedList fills it in place. It must
     * be read before groupsType to match the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readTypedList(groups, GroupItemBean.CREATOR)
        groupsType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(groups)
        parcel.writeString(groupsType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionGroupBean> {
        override fun createFromParcel(parcel: Parcel): ConditionGroupBean {
            return ConditionGroupBean(parcel)
        }

        override fun newArray(size: Int): Array<ConditionGroupBean?> {
            return arrayOfNulls(size)
        }
    }

}
