/*
 * Carries one student's rotation record, covering department, dates, contact and training details,
 * and implements Parcelable so it can travel inside a Parcel. The secondary constructor and
 * writeToParcel must handle the fields in exactly the same order. That order differs from the
 * declaration order: deptId comes before deptName and dateStr comes last. A new field must be
 * added at the same position in both methods. Nullable Int fields use writeValue and readValue so
 * that null survives the round trip, while strings use writeString and readString.
 */
package com.ek.clinicalteachinghos.trainingrotate.model

import android.os.Parcel
import android.os.Parcelable

class StudentRotInfoBean() : Parcelable {
    /**
     * 科室名称
     */
    var deptName: String? = null

    /**
     * 科室
     */
    var deptId: Int? = null

    /**
     * 结束时间
     */
    var endTime: String? = null

    /**
     * 开始时间
     */
    var startTime: String? = null

    /**
     * 所选时间集合
     */
    var dateStr: String? = null


    /**
     * 轮转期ID
     */
    var hospitalId: Int? = null

    /**
     * 头像
     */
    var icon: String? = null

    /**
     * 手机号码
     */
    var mobile: String? = null

    /**
     * 1待评分 2已完成
     */
    var rotationStatus: Int? = null

    /**
     * 0 女 1 男
     */
    var sex: Int? = null

    /**
     * 学号/工号
     */
    var stuJobNumber: String? = null

    /**
     * 学生的专业
     */
    var stuMajor: String? = null

    /**
     * 培训的类型(1:本科生 ,2:研究生 ,3:临床医师 ,4:规培生 ,5:进修生
     */
    var trainType: Int? = null

    /**
     * 学生ID
     */
    var userId: Int? = null

    /**
     * 学生的名称
     */
    var userName: String? = null


    /**
     * Reads the fields in the sequence writeToParcel wrote them. The safe cast as? Int turns a
     * value written as null back into null instead of failing.
     */
    constructor(parcel: Parcel) : this() {
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        deptName = parcel.readString()
        endTime = parcel.readString()
        startTime = parcel.readString()
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        icon = parcel.readString()
        mobile = parcel.readString()
        rotationStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        stuJobNumber = parcel.readString()
        stuMajor = parcel.readString()
        trainType = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        userName = parcel.readString()
        dateStr = parcel.readString()
    }

    /**
     * The flags argument is not consulted. Every field is written, including null ones, so the
     * reader's positions stay aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(deptId)
        parcel.writeString(deptName)
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        parcel.writeValue(hospitalId)
        parcel.writeString(icon)
        parcel.writeString(mobile)
        parcel.writeValue(rotationStatus)
        parcel.writeValue(sex)
        parcel.writeString(stuJobNumber)
        parcel.writeString(stuMajor)
        parcel.writeValue(trainType)
        parcel.writeValue(userId)
        parcel.writeString(userName)
        parcel.writeString(dateStr)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this CREATOR to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<StudentRotInfoBean> {
        override fun createFromParcel(parcel: Parcel): StudentRotInfoBean {
            return StudentRotInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<StudentRotInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
