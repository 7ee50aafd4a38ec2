/*
 * Carries one medical-writing record as an Android Parcelable, so it can be passed between
 * components inside an Intent or Bundle. The Parcel constructor reads the fields back in the same
 * order that writeToParcel writes them, and CREATOR builds instances through that constructor. The
 * nullable Int fields go through writeValue and readValue so that a null survives the round trip.
 * The String fields use writeString and readString, which also carry null.
 */
package com.ek.lcsxs.modellib.model.medicalWrite

import android.os.Parcel
import android.os.Parcelable

/**
 * 病历书写列表
 */
class MedicalWriteBean() : Parcelable {
    var id: Int? = null
    var writingId: Int? = null
    var hospitalId: Int? = null
    var patientName: String? = null
    var teachIcon: String? = null
    var userName: String? = null
    var admissionNumber: String? = null
    var diagnosis: String? = null
    var teachId: Int? = null
    var teachName: String? = null
    var readTime: String? = null
    var readTimeStr: String? = null
    var score: String? = null
    var casePhotos: String? = null
    var scorePhotos: String? = null
    var deptId: Int? = null
    var deptName: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var delFlag: Int? = null
    var stuIcon: String?= null
    var schoolName: String? = null
    var majorName: String? = null
    var isNumber: Int? = null
    var uploadedWriting: Int? = null
    var leastWriting: Int? = null
    var status: Int? = null
    var timeMontage: String? = null
    var mobile: String? = null

    /**
     * This constructor must read fields in exactly the order writeToParcel writes them, or each
     * field picks up its neighbour's data. A new field has to be added at the same position in
     * both methods.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns Any?, and the safe cast turns a written null, or a value of any other
        // type, into null instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        writingId = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        patientName = parcel.readString()
        teachIcon = parcel.readString()
        userName = parcel.readString()
        admissionNumber = parcel.readString()
        diagnosis = parcel.readString()
        teachId = parcel.readValue(Int::class.java.classLoader) as? Int
        teachName = parcel.readString()
        readTime = parcel.readString()
        readTimeStr = parcel.readString()
        score = parcel.readString()
        casePhotos = parcel.readString()
        scorePhotos = parcel.readString()
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        deptName = parcel.readString()
        createTime = parcel.readString()
        updateTime = parcel.readString()
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        stuIcon = parcel.readString()
        schoolName = parcel.readString()
        majorName = parcel.readString()
        isNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        uploadedWriting = parcel.readValue(Int::class.java.classLoader) as? Int
        leastWriting = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        timeMontage = parcel.readString()
        mobile = parcel.readString()
    }

    /**
     * All fields are written, from id to mobile, in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used for the Int? fields because writeInt cannot take null; writeValue
        // records a type tag ahead of the value, which readValue relies on.
        parcel.writeValue(id)
        parcel.writeValue(writingId)
        parcel.writeValue(hospitalId)
        parcel.writeString(patientName)
        parcel.writeString(teachIcon)
        parcel.writeString(userName)
        parcel.writeString(admissionNumber)
        parcel.writeString(diagnosis)
        parcel.writeValue(teachId)
        parcel.writeString(teachName)
        parcel.writeString(readTime)
        parcel.writeString(readTimeStr)
        parcel.writeString(score)
        parcel.writeString(casePhotos)
        parcel.writeString(scorePhotos)
        parcel.writeValue(deptId)
        parcel.writeString(deptName)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeValue(delFlag)
        parcel.writeString(stuIcon)
        parcel.writeString(schoolName)
        parcel.writeString(majorName)
        parcel.writeValue(isNumber)
        parcel.writeValue(uploadedWriting)
        parcel.writeValue(leastWriting)
        parcel.writeValue(status)
        parcel.writeString(timeMontage)
        parcel.writeString(mobile)
    }

    /**
     * Returns 0 because every field is an Int or a String, and none holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable contract looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MedicalWriteBean> {
        override fun createFromParcel(parcel: Parcel): MedicalWriteBean {
            return MedicalWriteBean(parcel)
        }

        /**
         * Returns an unfilled array for the framework to populate; for example, size 3 gives
         * [null, null, null].
         */
        override fun newArray(size: Int): Array<MedicalWriteBean?> {
            return arrayOfNulls(size)
        }
    }


}
