/*
 * Open Parcelable record of nullable Int codes and string fields. The Parcel constructor and
 * writeToParcel walk the same fixed field order. Nullable Ints go through writeValue and
 * readValue, and strings go through writeString and readString. CREATOR rebuilds instances through
 * that constructor.
 */
package com.ek.lcsxs.modellib.model

import android.os.Parcel
import android.os.Parcelable

open class ProgressItem() : Parcelable {

    var leaveStuType: Int? = null

    var isNotifyParent: Int? = null

    var isApproval: Int? = null

    var approvalNum: Int? = null

    var approvalResult: Int? = null

    var approvalResultStr: String? = null
    var applyType: Int? = null
    var approvalUserId: Int? = null

    //审批时间
    var approvalTime: String? = null

    //审批日期
    var approvalDate: String? = null
    var icon: String? = null

    var flowType: String? = null

    var roleName: String? = null

    //审批人
    var approvalUserName: String? = null

    //审批意见
    var approvalOpinion: String? = null

    //审批地址
    var approvalUrl: String? = null

    var pageType: String? = null

    /**
     * The no-argument primary constructor runs first, then each field is read in write order.
     * Reading in any other order would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        // readValue gives back null when writeValue wrote a null, and the safe cast keeps that
        // null instead of failing.
        leaveStuType = parcel.readValue(Int::class.java.classLoader) as? Int
        isNotifyParent = parcel.readValue(Int::class.java.classLoader) as? Int
        isApproval = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalNum = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalResult = parcel.readValue(Int::class.java.classLoader) as? Int
        applyType = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        // readString restores any null that writeString wrote.
        approvalTime = parcel.readString()
        approvalDate = parcel.readString()
        icon = parcel.readString()
        flowType = parcel.readString()
        roleName = parcel.readString()
        approvalUserName = parcel.readString()
        approvalOpinion = parcel.readString()
        // In the stream, approvalResultStr comes after approvalOpinion rather than where it is
        // declared, matching writeToParcel.
        approvalResultStr = parcel.readString()
        approvalUrl = parcel.readString()
        pageType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue can carry the null case of an Int?, which writeInt cannot express.
        parcel.writeValue(leaveStuType)
        parcel.writeValue(isNotifyParent)
        parcel.writeValue(isApproval)
        parcel.writeValue(approvalNum)
        parcel.writeValue(approvalResult)
        parcel.writeValue(applyType)
        parcel.writeValue(approvalUserId)
        parcel.writeString(approvalTime)
        parcel.writeString(approvalDate)
        parcel.writeString(icon)
        parcel.writeString(flowType)
        parcel.writeString(roleName)
        parcel.writeString(approvalUserName)
        parcel.writeString(approvalOpinion)
        parcel.writeString(approvalResultStr)
        parcel.writeString(approvalUrl)
        parcel.writeString(pageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressItem> {
        override fun createFromParcel(parcel: Parcel): ProgressItem {
            return ProgressItem(parcel)
        }

        override fun newArray(size: Int): Array<ProgressItem?> {
            return arrayOfNulls(size)
        }
    }
}
