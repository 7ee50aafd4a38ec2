/*
 * A Parcelable record of one appraisal option that carries approval and task fields between
 * Android components. writeToParcel and the Parcel constructor handle the same eight fields in the
 * same order. The other fields come back null after a round trip. Java callers reach isApprove and
 * isShow as public fields and through the isX/setX methods, while Kotlin code can also use the
 * approve alias.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class AppraiseOptionBean() : Parcelable {
    /**
     * Alias over isApprove with no field of its own. The setter is renamed on the JVM because the
     * setApprove method below already has that signature.
     */
    var approve: Int?
        get() = isApprove
        @JvmName("setApproveAlias") set(value) {
            isApprove = value
        }
    /**
     * Reads values in exactly the order writeToParcel writes them. The as? Int cast turns a
     * written null into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        apprarsalType = parcel.readValue(Int::class.java.classLoader) as? Int
        approveStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        isApprove = parcel.readValue(Int::class.java.classLoader) as? Int
        isShow = parcel.readValue(Int::class.java.classLoader) as? Int
        taskId = parcel.readValue(Int::class.java.classLoader) as? Int
        taskName = parcel.readString()
        notes = parcel.readString()
        approveTime = parcel.readString()
    }

    var userId: Int? = null

    var approveTeacher: Int? = null

    var hospitalId: Int? = null

    var theoryStatus: Int? = null

    var departureStatus: Int? = null

    var skillStatus: Int? = null

    var theory: Int? = null

    var deptId: Int? = null

    var skill: Int? = null

    var departure: Int? = null

    var describes: String? = null

    var delFlag: Int? = null

    var approveSecretary: Any? = null

    var createTime: String? = null

    var logo: String? = null

    var apprarsalType: Int? = null
    /**
     * 审批状态
     */
    var approveStatus: Int? = null
    @JvmField
    var isApprove: Int? = null
    fun isApprove(): Int? = isApprove
    fun setApprove(value: Int?) {
        isApprove = value
    }
    @JvmField
    var isShow: Int? = null
    fun isShow(): Int? = isShow
    fun setShow(value: Int?) {
        isShow = value
    }
    var taskId: Int? = null
    var taskName: String? = null
    var notes: String? = null
    /**
     * 审批时间
     */
    var approveTime: String? = null

    companion object CREATOR : Parcelable.Creator<AppraiseOptionBean> {
        override fun createFromParcel(parcel: Parcel): AppraiseOptionBean {
            return AppraiseOptionBean(parcel)
        }

        override fun newArray(size: Int): Array<AppraiseOptionBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only these eight fields are written. A new field must be written here and read at the same
     * position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(apprarsalType)
        parcel.writeValue(approveStatus)
        parcel.writeValue(isApprove)
        parcel.writeValue(isShow)
        parcel.writeValue(taskId)
        parcel.writeString(taskName)
        parcel.writeString(notes)
        parcel.writeString(approveTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
