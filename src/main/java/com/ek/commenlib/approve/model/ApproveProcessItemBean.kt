/*
 * Mutable model for one step of an approval flow (users assigned to it, its type, priority, parent
 * and fallback settings) that can be passed through Android Parcels. Fields are written and read
 * back in one fixed order, and equals and hashCode depend on id alone.
 */
package com.ek.commenlib.approve.model

import android.os.Parcel
import android.os.Parcelable

class ApproveProcessItemBean() : Parcelable {
    var assignedUser: ArrayList<AssignedUser> = arrayListOf()// 指定用户
    var approvalId: Int? = null// 审批单 ID
    var approvalType: String? = null// 审批单类型
    var assignedName: String? = null// 指定用户名
    var assignedType: String? = null// 指定用户的类型
    var flowName: String? = null// 流程名称
    var flowPriority: Int? = null// 流程优先级
    var flowType: String? = null// 流程类型
    var id: Int? = null
    var mode: String? = null// 加签模式
    var nobody: String? = null// 无人工作
    var nobodyUser: Int? = null// 无人工作人
    var parentId: Int? = null// 父id
    var same: String? = null// 审批重复处理方式

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method but not the other corrupts every field after it. The no-arg
     * constructor runs first, so assignedUser is already an empty list for readTypedList to fill.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readTypedList(assignedUser, AssignedUser.CREATOR)
        // readValue restores the boxed Int or null that writeValue stored, so a null ID stays
        // distinct from zero.
        approvalId = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalType = parcel.readString()
        assignedName = parcel.readString()
        assignedType = parcel.readString()
        flowName = parcel.readString()
        flowPriority = parcel.readValue(Int::class.java.classLoader) as? Int
        flowType = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        mode = parcel.readString()
        nobody = parcel.readString()
        nobodyUser = parcel.readValue(Int::class.java.classLoader) as? Int
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        same = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(assignedUser)
        parcel.writeValue(approvalId)
        parcel.writeString(approvalType)
        parcel.writeString(assignedName)
        parcel.writeString(assignedType)
        parcel.writeString(flowName)
        parcel.writeValue(flowPriority)
        parcel.writeString(flowType)
        parcel.writeValue(id)
        parcel.writeString(mode)
        parcel.writeString(nobody)
        parcel.writeValue(nobodyUser)
        parcel.writeValue(parentId)
        parcel.writeString(same)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Items with the same id are equal whatever their other fields hold; two items whose id is
     * null also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ApproveProcessItemBean

        if (id != other.id) return false

        return true
    }

    /**
     * Matches equals by returning the id itself, or 0 when id is null.
     */
    override fun hashCode(): Int {
        return id ?: 0
    }

    companion object CREATOR : Parcelable.Creator<ApproveProcessItemBean> {
        override fun createFromParcel(parcel: Parcel): ApproveProcessItemBean {
            return ApproveProcessItemBean(parcel)
        }

        override fun newArray(size: Int): Array<ApproveProcessItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
