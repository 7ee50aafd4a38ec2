/*
 * Holds one leave record, with its approval progress items, so a sectioned list adapter can show
 * it and Android can pass it between components as a Parcelable. Data comes in through the
 * no-argument constructor plus property setters, or through the Parcel constructor. The Parcel
 * constructor reads fields back in the exact order that writeToParcel writes them, so both methods
 * must change together. Header state and the remark, size and type properties are never written to
 * the Parcel, so after a round trip they return to false or null.
 */
package com.ek.lcsxs.modellib.model.leave

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.ek.lcsxs.modellib.model.ProgressItem

/**
 * Using the primary no-argument constructor lets the Parcel constructor delegate to this(), which
 * runs every property initializer before the read sequence starts.
 */
class LeaveEntity() : Parcelable, SectionEntity {
    @JvmField
    var isHeaderByApp: Boolean = false
    fun isHeaderByApp(): Boolean = isHeaderByApp
    fun setHeaderByApp(value: Boolean) {
        isHeaderByApp = value
    }
    /**
     * The adapter's SectionEntity contract reads this value, so setting isHeaderByApp is the only
     * way to turn a row into a section header.
     */
    override val isHeader: Boolean
        get() = isHeaderByApp

    /**
     * The reads mirror writeToParcel one for one, and each position must use the same kind of call
     * (typed list, value or string). Any extra, missing or reordered read shifts every field after
     * it.
     */
    constructor(parcel: Parcel) : this() {
        // leaveApprovalList is declared further down, but this() has already set it to an empty
        // list before this line runs, so the typed list is read into a real object.
        parcel.readTypedList(leaveApprovalList, ProgressItem.CREATOR)
        // readValue returns null when a null was written, and as? Int turns a value of the wrong
        // boxed type into null rather than throwing. For example, a written 7 reads back as 7, and
        // a written null stays null.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalId = parcel.readValue(Int::class.java.classLoader) as? Int
        leaveRuleId = parcel.readValue(Int::class.java.classLoader) as? Int
        // The user and dictionary ids are Long, unlike the Int ids above. Reading one of them with
        // as? Int would quietly give null.
        sysUserId = parcel.readValue(Long::class.java.classLoader) as? Long
        // readString returns null for a string written as null, so the nullable String properties
        // survive the round trip unchanged.
        sysUserName = parcel.readString()
        leaveTypeDictId = parcel.readValue(Long::class.java.classLoader) as? Long
        leaveTypeDictName = parcel.readString()
        startLeaveTime = parcel.readString()
        approvalUserName = parcel.readString()
        endLeaveTime = parcel.readString()
        hours = parcel.readString()
        icon = parcel.readString()
        days = parcel.readString()
        firstCheckUserId = parcel.readValue(Long::class.java.classLoader) as? Long
        firstCheckUserName = parcel.readString()
        firstCheckTime = parcel.readString()
        secondCheckUserId = parcel.readValue(Long::class.java.classLoader) as? Long
        secondCheckUserName = parcel.readString()
        secondCheckTime = parcel.readString()
        proCheckUserId = parcel.readValue(Long::class.java.classLoader) as? Long
        proCheckUserName = parcel.readString()
        proCheckTime = parcel.readString()
        endCheckTime = parcel.readString()
        leaveBackRoleId = parcel.readValue(Long::class.java.classLoader) as? Long
        leaveBackRoleName = parcel.readString()
        stopLeaveTime = parcel.readString()
        leaveNum = parcel.readValue(Int::class.java.classLoader) as? Int
        firstResult = parcel.readValue(Int::class.java.classLoader) as? Int
        firstResultStr = parcel.readString()
        firstResultOpinion = parcel.readString()
        secondResult = parcel.readValue(Int::class.java.classLoader) as? Int
        secondResultStr = parcel.readString()
        secondResultOpinion = parcel.readString()
        proResult = parcel.readValue(Int::class.java.classLoader) as? Int
        proResultStr = parcel.readString()
        proResultOpinion = parcel.readString()
        leaveBackResult = parcel.readValue(Int::class.java.classLoader) as? Int
        leaveBackResultStr = parcel.readString()
        result = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        place = parcel.readString()
        reason = parcel.readString()
        annex = parcel.readString()
        remarks = parcel.readString()
        hosId = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        deptName = parcel.readString()
        createTime = parcel.readString()
        createYear = parcel.readValue(Int::class.java.classLoader) as? Int
        updateTime = parcel.readString()
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        deptLeaveDaysWarning = parcel.readValue(Int::class.java.classLoader) as? Int
        deptLeaveNumWarning = parcel.readValue(Int::class.java.classLoader) as? Int
        internLeaveDaysWarning = parcel.readValue(Int::class.java.classLoader) as? Int
        schoolName = parcel.readString()
        stuDept = parcel.readString()
        stuMajor = parcel.readString()
        stuGrade = parcel.readString()
        stuClass = parcel.readString()
        approvalUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalRoleId = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalTime = parcel.readString()
        approvalResult = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalOpinion = parcel.readString()
        approvalNum = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * The order here is the wire format that the Parcel constructor depends on. flags is ignored
     * because every field is a primitive box, a String or a typed list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList uses each ProgressItem's own writeToParcel, which ProgressItem.CREATOR
        // must read back in the constructor.
        parcel.writeTypedList(leaveApprovalList)
        // writeValue, not writeInt, is used so that a null id is recorded as null and not lost or
        // turned into zero.
        parcel.writeValue(id)
        parcel.writeValue(approvalId)
        parcel.writeValue(leaveRuleId)
        parcel.writeValue(sysUserId)
        parcel.writeString(sysUserName)
        parcel.writeValue(leaveTypeDictId)
        parcel.writeString(leaveTypeDictName)
        parcel.writeString(startLeaveTime)
        parcel.writeString(approvalUserName)
        parcel.writeString(endLeaveTime)
        parcel.writeString(hours)
        parcel.writeString(icon)
        parcel.writeString(days)
        parcel.writeValue(firstCheckUserId)
        parcel.writeString(firstCheckUserName)
        parcel.writeString(firstCheckTime)
        parcel.writeValue(secondCheckUserId)
        parcel.writeString(secondCheckUserName)
        parcel.writeString(secondCheckTime)
        parcel.writeValue(proCheckUserId)
        parcel.writeString(proCheckUserName)
        parcel.writeString(proCheckTime)
        parcel.writeString(endCheckTime)
        parcel.writeValue(leaveBackRoleId)
        parcel.writeString(leaveBackRoleName)
        parcel.writeString(stopLeaveTime)
        parcel.writeValue(leaveNum)
        parcel.writeValue(firstResult)
        parcel.writeString(firstResultStr)
        parcel.writeString(firstResultOpinion)
        parcel.writeValue(secondResult)
        parcel.writeString(secondResultStr)
        parcel.writeString(secondResultOpinion)
        parcel.writeValue(proResult)
        parcel.writeString(proResultStr)
        parcel.writeString(proResultOpinion)
        parcel.writeValue(leaveBackResult)
        parcel.writeString(leaveBackResultStr)
        parcel.writeValue(result)
        parcel.writeValue(status)
        parcel.writeString(place)
        parcel.writeString(reason)
        parcel.writeString(annex)
        parcel.writeString(remarks)
        parcel.writeValue(hosId)
        parcel.writeValue(deptId)
        parcel.writeString(deptName)
        parcel.writeString(createTime)
        parcel.writeValue(createYear)
        parcel.writeString(updateTime)
        parcel.writeValue(delFlag)
        parcel.writeValue(deptLeaveDaysWarning)
        parcel.writeValue(deptLeaveNumWarning)
        parcel.writeValue(internLeaveDaysWarning)
        parcel.writeString(schoolName)
        parcel.writeString(stuDept)
        parcel.writeString(stuMajor)
        parcel.writeString(stuGrade)
        parcel.writeString(stuClass)
        parcel.writeValue(approvalUserId)
        parcel.writeValue(approvalRoleId)
        parcel.writeString(approvalTime)
        parcel.writeValue(approvalResult)
        parcel.writeString(approvalOpinion)
        parcel.writeValue(approvalNum)
    }

    /**
     * Zero declares that no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that the Android framework
     * looks up reflectively when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<LeaveEntity> {
        override fun createFromParcel(parcel: Parcel): LeaveEntity {
            return LeaveEntity(parcel)
        }

        /**
         * The framework fills the returned array itself, so it starts as all nulls.
         */
        override fun newArray(size: Int): Array<LeaveEntity?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * This list starts empty rather than null, so callers and readTypedList can add to it without
     * a null check.
     */
    var leaveApprovalList: ArrayList<ProgressItem> = arrayListOf()

    /**
     * Every scalar field is nullable and defaults to null, which makes an unset value different
     * from zero in both the object and the Parcel.
     */
    var id:Int ?= null
    var approvalId:Int ?= null
    var leaveRuleId:Int ?= null
    var sysUserId:Long ?= null
    var sysUserName:String?= null
    var leaveTypeDictId:Long ?= null
    var leaveTypeDictName:String?= null
    var startLeaveTime:String ?= null
    var approvalUserName:String ?= null
    var endLeaveTime:String ?= null
    /**
     * hours and days are stored as text, not numbers, so any arithmetic on them needs parsing
     * first.
     */
    var hours:String ?= null
    var icon: String ?= null
    var days:String?= null
    var firstCheckUserId:Long ?= null
    var firstCheckUserName:String ?= null
    var firstCheckTime:String ?= null
    var secondCheckUserId:Long ?= null
    var secondCheckUserName:String ?= null
    var secondCheckTime:String ?= null
    var proCheckUserId:Long ?= null
    var proCheckUserName:String ?= null
    var proCheckTime:String?= null
    var endCheckTime:String?= null
    var leaveBackRoleId:Long ?= null
    var leaveBackRoleName:String ?= null
    var stopLeaveTime:String ?= null
    var leaveNum:Int?= null
    /**
     * Each numeric result here is paired with a Str and usually an Opinion string, and each pair
     * is parcelled next to each other in the same order.
     */
    var firstResult: Int ?= null
    var firstResultStr:String?= null
    var firstResultOpinion:String ?= null
    var secondResult:Int?= null
    var secondResultStr:String?= null
    var secondResultOpinion:String?= null
    var proResult:Int?= null
    var proResultStr:String?= null
    var proResultOpinion:String ?= null
    var leaveBackResult:Int ?= null
    var leaveBackResultStr:String?= null
    var result: Int ?= null
    var status:Int?= null
    var place: String ?= null
    var reason:String ?= null
    var annex: String ?= null
    var remarks:String ?= null
    var hosId:Int ?= null
    var deptId:Int ?= null
    var deptName:String ?= null
    var createTime: String ?= null
    var createYear:Int?= null
    var updateTime:String ?= null
    var delFlag:Int ?= null
    var deptLeaveDaysWarning: Int ?= null
    var deptLeaveNumWarning:Int ?= null
    var internLeaveDaysWarning: Int ?= null
    var schoolName:String ?= null
    var stuDept:String ?= null
    var stuMajor:String ?= null
    var stuGrade: String ?= null
    var stuClass:String ?= null
    /**
     * These approval fields are the last ones written and read, so approvalNum closes the Parcel
     * layout, and new parcelled fields belong after it in both methods.
     */
    var approvalUserId   :Int ?= null
    var approvalRoleId   :Int ?= null
    var approvalTime     :String ?= null
    var approvalResult   :Int ?= null
    var approvalOpinion  :String ?= null
    var approvalNum      :Int ?= null


    /**
     * remark, size and type are not part of writeToParcel or the Parcel constructor, so they exist
     * only on the object that was first built.
     */
    var remark :String ?= null
    var size :Double?= null
    var type :String ?= null
}
