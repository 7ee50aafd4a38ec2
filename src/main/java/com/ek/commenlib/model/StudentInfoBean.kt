/*
 * Holds one person's profile as flat nullable fields and is passed between screens as a
 * Parcelable. Parceling writes the whole object as one Gson JSON string, and reading parses that
 * string back into a new instance. A newly added field therefore needs no Parcel code to survive
 * the trip.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * 学生信息（基本信息、院校信息、实习单位信息）。字段名即服务端 JSON 的键；
 * 作为 Parcelable 传递时整体以 JSON 写入。
 */
class StudentInfoBean() : Parcelable {
    var id: Long? = null
    var userId: Long? = null
    var userName: String? = null
    var userType: Int? = null
    var userTypeName: String? = null
    var icon: String? = null
    var mobile: String? = null
    var phone: String? = null
    var sex: Int? = null
    var sexStr: String? = null
    var birthday: String? = null
    var idCard: String? = null
    var cardType: String? = null
    var cardTypeName: String? = null
    var idPhoto: String? = null
    var signature: String? = null
    var nation: String? = null
    var nationId: Int? = null
    var nativePlace: String? = null
    var politicalCountenance: String? = null
    var presentAddress: String? = null
    var detailedAddress: String? = null
    var liveAddress: String? = null
    var emergencyContact: String? = null
    var emergencyContactPhone: String? = null
    var bank: String? = null
    var bankCard: String? = null
    var admission: String? = null
    var stuNumber: String? = null
    var stuSchool: String? = null
    var stuSchoolCode: Int? = null
    var stuSchoolName: String? = null
    var stuDept: String? = null
    var stuMajor: String? = null
    var stuGrade: String? = null
    var stuClass: String? = null
    var stuHierarchyName: String? = null
    var major: String? = null
    var collegeCounselorName: String? = null
    var collegeCounselotMobile: String? = null
    var isResearch: Int? = null
    var researchDirection: String? = null
    var studyId: Int? = null
    var tutor: String? = null
    var hospitalName: String? = null
    var deptName: String? = null
    var jobNo: String? = null
    var jobTitleName: String? = null
    var roleName: String? = null
    var position: String? = null
    var job: String? = null
    var jobNumber: String? = null
    var tenantName: String? = null
    var teachName: String? = null
    var time: String? = null
    var startTime: String? = null
    var startRotationTime: String? = null
    var endRotationTime: String? = null
    var isRotation: Int? = null
    var status: Int? = null
    var teamLeader: Int? = null
    var teamStatus: Int? = null
    /**
     * This is the only non-null field. A fresh instance starts unchecked, and the flag is written
     * into the JSON like the rest.
     */
    var isCheck = false
    var className: String? = null

    /**
     * Ignores flags. The parcel holds just one string, so createFromParcel must read exactly one
     * string back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds the static CREATOR field it needs to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StudentInfoBean> {
        override fun createFromParcel(parcel: Parcel): StudentInfoBean {
            // Builds a new object from the JSON; fields missing from the string keep the values
            // the no-arg constructor set.
            return Gson().fromJson(parcel.readString(), StudentInfoBean::class.java)
        }

        override fun newArray(size: Int): Array<StudentInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
