/*
 * Holds one record's course, author, content, review and photo fields and makes them Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order.
 */
package com.ek.other.classschedule.model

import android.os.Parcel
import android.os.Parcelable

import com.ek.lcsxs.modellib.model.ImageBean

import java.util.ArrayList

class NovitiateRecordDetailBean() : Parcelable{
    var courseContent: String? = null
    var courseId: Int? = null
    var id: Int? = null
    var courseName: String? = null
    var mobile: String? = null
    var recordContent: String? = null
    var recordExperience: String? = null
    var recordTitle: String? = null
    var recordType: Int? = null
    var reviewRemark: String? = null
    var reviewScore: String? = null
    var reviewStatus: Int? = null
    var editType: Int? = null
    var userId: Int? = null
    var reviewTime: String? = null
    var stuNumber: String? = null
    var userName: String? = null
    var icon: String? = null
    var submitTime: String? = null
    var recordPhoto:ArrayList<ImageBean> = ArrayList()
    var className:String?=null
    /**
     * Reads fields strictly in the order writeToParcel writes them. Adding, moving or removing a
     * field on only one side shifts every later read and garbles the rebuilt object.
     */
    constructor(parcel: Parcel) : this() {
        courseContent = parcel.readString()
        // Nullable Ints use readValue plus a safe cast, so a null written by writeValue comes back
        // as null instead of 0.
        courseId = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        courseName = parcel.readString()
        mobile = parcel.readString()
        recordContent = parcel.readString()
        recordExperience = parcel.readString()
        recordTitle = parcel.readString()
        recordType = parcel.readValue(Int::class.java.classLoader) as? Int
        reviewRemark = parcel.readString()
        reviewScore = parcel.readString()
        reviewStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        editType = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        reviewTime = parcel.readString()
        stuNumber = parcel.readString()
        userName = parcel.readString()
        icon = parcel.readString()
        submitTime = parcel.readString()
        // Fills the list made by the field initializer in place instead of assigning a new one.
        parcel.readTypedList(recordPhoto, ImageBean.CREATOR)
        className = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseContent)
        // writeValue tags each boxed Int, null included, so that readValue can restore it.
        parcel.writeValue(courseId)
        parcel.writeValue(id)
        parcel.writeString(courseName)
        parcel.writeString(mobile)
        parcel.writeString(recordContent)
        parcel.writeString(recordExperience)
        parcel.writeString(recordTitle)
        parcel.writeValue(recordType)
        parcel.writeString(reviewRemark)
        parcel.writeString(reviewScore)
        parcel.writeValue(reviewStatus)
        parcel.writeValue(editType)
        parcel.writeValue(userId)
        parcel.writeString(reviewTime)
        parcel.writeString(stuNumber)
        parcel.writeString(userName)
        parcel.writeString(icon)
        parcel.writeString(submitTime)
        parcel.writeTypedList(recordPhoto)
        parcel.writeString(className)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android framework looks up a Parcelable's creator by that name.
     */
    companion object CREATOR : Parcelable.Creator<NovitiateRecordDetailBean> {
        override fun createFromParcel(parcel: Parcel): NovitiateRecordDetailBean {
            return NovitiateRecordDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<NovitiateRecordDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
