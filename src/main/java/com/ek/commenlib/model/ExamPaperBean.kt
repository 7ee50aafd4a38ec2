/*
 * Holds one exam paper's settings as nullable, mutable fields and lets Android pass it between
 * components inside a Parcel. writeToParcel writes all nineteen fields in alphabetical order, and
 * the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order. A Parcel carries no field names, so one swapped pair shifts every later value. Numbers go
 * through writeValue so that a null survives the trip, and strings use writeString, which also
 * accepts null.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

class ExamPaperBean() :Parcelable{
    var id: Long? = null
    var examType: Int? = null//试卷类型
    var taskType: Int? = null//任务类型
    var taskMode: Int?=null//任务模式
    var taskModeName: String?=null//任务模式名称
    var diration: String? = null//考试时间
    var taskName: String? = null//任务名称
    var taskId: String? = null//任务id
    var examNum: Int? = null//考试次数
    var usesNumber: Int? = null
    var examScore: String? = null//考试总分数
    var passingScore: String? = null//及格分数
    var delFlag: Int? = null
    var departmentId: String? = null//科室id
    var departmentName: String? = null//科室名字
    var createUserId: Int? = null
    var createUser: String? = null
    var createTime: String? = null
    var hosId: Int? = null//医院id

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. Each
     * `as? Int` turns a null slot back into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        createTime = parcel.readString()
        createUser = parcel.readString()
        createUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        departmentId = parcel.readString()
        departmentName = parcel.readString()
        diration = parcel.readString()
        examNum = parcel.readValue(Int::class.java.classLoader) as? Int
        examScore = parcel.readString()
        examType = parcel.readValue(Int::class.java.classLoader) as? Int
        hosId = parcel.readValue(Int::class.java.classLoader) as? Int
        // id was written by writeValue as a Long, so it must be cast to Long here; `as? Int` on
        // that boxed Long would silently yield null.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        passingScore = parcel.readString()
        taskId = parcel.readString()
        taskMode = parcel.readValue(Int::class.java.classLoader) as? Int
        taskModeName = parcel.readString()
        taskName = parcel.readString()
        taskType = parcel.readValue(Int::class.java.classLoader) as? Int
        usesNumber = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Alphabetical order, createTime first and usesNumber last. A new field has to be added at the
     * same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeValue(createUserId)
        parcel.writeValue(delFlag)
        parcel.writeString(departmentId)
        parcel.writeString(departmentName)
        parcel.writeString(diration)
        parcel.writeValue(examNum)
        parcel.writeString(examScore)
        parcel.writeValue(examType)
        parcel.writeValue(hosId)
        parcel.writeValue(id)
        parcel.writeString(passingScore)
        parcel.writeString(taskId)
        parcel.writeValue(taskMode)
        parcel.writeString(taskModeName)
        parcel.writeString(taskName)
        parcel.writeValue(taskType)
        parcel.writeValue(usesNumber)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable contract
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ExamPaperBean> {
        override fun createFromParcel(parcel: Parcel): ExamPaperBean {
            return ExamPaperBean(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels an array of these
         * beans.
         */
        override fun newArray(size: Int): Array<ExamPaperBean?> {
            return arrayOfNulls(size)
        }
    }


}
