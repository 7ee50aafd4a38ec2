/*
 * Describes a condition step made of nested ApproveProcessItemBean children, a list of
 * ConditionGroupBean condition sets, and name, priority and app id fields. Each nested element is
 * parceled recursively through its own type's CREATOR.
 */
package com.ek.commenlib.approve.model

import android.os.Parcel
import android.os.Parcelable

class ConditionProcessItemBean() :Parcelable {
    var children: ArrayList<ApproveProcessItemBean> = ArrayList()
    var conditionList: ArrayList<ConditionGroupBean> = ArrayList()
    /**
     * New objects start with "CONDITION"; a parceled copy takes whatever value was written,
     * including null.
     */
    var flowType: String? ="CONDITION"
    var flowName: String? = null
    var flowPriority: Int? = null
    var appId: Int? = null
    /**
     * The read order must match writeToParcel: both lists first, then flowName, flowPriority and
     * appId, and flowType last, even though flowType is declared earlier.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readTypedList(children, ApproveProcessItemBean.CREATOR)
        parcel.readTypedList(conditionList, ConditionGroupBean.CREATOR)
        flowName = parcel.readString()
        flowPriority = parcel.readValue(Int::class.java.classLoader) as? Int
        appId = parcel.readValue(Int::class.java.classLoader) as? Int
        flowType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(children)
        parcel.writeTypedList(conditionList)
        parcel.writeString(flowName)
        parcel.writeValue(flowPriority)
        parcel.writeValue(appId)
        parcel.writeString(flowType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionProcessItemBean> {
        override fun createFromParcel(parcel: Parcel): ConditionProcessItemBean {
            return ConditionProcessItemBean(parcel)
        }

        override fun newArray(size: Int): Array<ConditionProcessItemBean?> {
            return arrayOfNulls(size)
        }

    }

}
