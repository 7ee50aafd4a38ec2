/*
 * Carries one teaching-record template, with its form items and image requirements, across Android
 * components as a Parcelable. writeToParcel emits every field in declaration order, and the Parcel
 * constructor, called from CREATOR, reads them back in that identical order, ending with the two
 * TeachTemplateItem lists. Adding, removing or reordering a field means changing both methods at
 * the same position, or every later read is misaligned.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class TeachRecordTemplateBean  : Parcelable{
    var activityType : String? = null
    var hospitalId : Int? = null
    var id : String? = null
    var index : Int? = null
    var name : String? = null
    var presenterId : Int? = null
    var presenterName : String? = null
    var presenterTime : String? = null
    var recorderId : Int? = null
    var recorderName : String? = null
    var recorderTime : String? = null
    var size : Int? = null
    var studentType : Int? = null
    var taskId : Int? = null
    var submitStatus : Int? = null//0未提交  1提交  2删除
    var isApproval : Int? = null//审批状态，0待审批，1审批通过，2审批拒绝
    var templateStyle : Int? = null
    var activityIsEdit : Int? = null//是否可编辑，1正常流程不可编辑，2可编辑
    var recordSubmitStatus : Int? = null //0新增 1编辑
    var teachInfluence : String? = null
    var teachUrl : String? = null
    var studentTypeName : String? = null
    var waterType : String? = null
    var hospitalName : String? = null //带教医院名字
    var userTypeName : String? = null//学员类型
    var teacherTitleName : String? = null
    //枚举ID==int；枚举类型==String；单行文本==String；多行文本==String；下拉框==String；日期格式==Long；日期时间格式==Long；时间格式==String
    var content : ArrayList<TeachTemplateItem>? = null
    var imgRequire : ArrayList<TeachTemplateItem>? = null

    constructor()

    /**
     * Integer fields use readValue with a safe cast, so a written null comes back null, and a
     * value of another type also becomes null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        // activityType and id are Strings but travel through writeValue/readValue rather than
        // writeString/readString, so they carry a type tag, and both sides must keep using the
        // same pair.
        activityType = parcel.readValue(String::class.java.classLoader) as? String
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(String::class.java.classLoader) as? String
        index = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        presenterId = parcel.readValue(Int::class.java.classLoader) as? Int
        presenterName = parcel.readString()
        presenterTime = parcel.readString()
        recorderId = parcel.readValue(Int::class.java.classLoader) as? Int
        recorderName = parcel.readString()
        recorderTime = parcel.readString()
        size = parcel.readValue(Int::class.java.classLoader) as? Int
        studentType = parcel.readValue(Int::class.java.classLoader) as? Int
        taskId = parcel.readValue(Int::class.java.classLoader) as? Int
        submitStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        isApproval = parcel.readValue(Int::class.java.classLoader) as? Int
        templateStyle = parcel.readValue(Int::class.java.classLoader) as? Int
        activityIsEdit = parcel.readValue(Int::class.java.classLoader) as? Int
        recordSubmitStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        teachInfluence = parcel.readString()
        teachUrl = parcel.readString()
        studentTypeName = parcel.readString()
        waterType = parcel.readString()
        hospitalName = parcel.readString()
        userTypeName = parcel.readString()
        teacherTitleName = parcel.readString()
        // createTypedArrayList takes the TeachTemplateItem companion as its Creator. A list
        // written as null by writeTypedList reads back as null, and an empty list reads back as an
        // empty list.
        content = parcel.createTypedArrayList(TeachTemplateItem)
        imgRequire = parcel.createTypedArrayList(TeachTemplateItem)
    }

    /**
     * Status codes such as submitStatus and isApproval are written as boxed values, so a null
     * status survives the round trip as well as a numeric one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(activityType)
        parcel.writeValue(hospitalId)
        parcel.writeValue(id)
        parcel.writeValue(index)
        parcel.writeString(name)
        parcel.writeValue(presenterId)
        parcel.writeString(presenterName)
        parcel.writeString(presenterTime)
        parcel.writeValue(recorderId)
        parcel.writeString(recorderName)
        parcel.writeString(recorderTime)
        parcel.writeValue(size)
        parcel.writeValue(studentType)
        parcel.writeValue(taskId)
        parcel.writeValue(submitStatus)
        parcel.writeValue(isApproval)
        parcel.writeValue(templateStyle)
        parcel.writeValue(activityIsEdit)
        parcel.writeValue(recordSubmitStatus)
        parcel.writeString(teachInfluence)
        parcel.writeString(teachUrl)
        parcel.writeString(studentTypeName)
        parcel.writeString(waterType)
        parcel.writeString(hospitalName)
        parcel.writeString(userTypeName)
        parcel.writeString(teacherTitleName)
        parcel.writeTypedList(content)
        parcel.writeTypedList(imgRequire)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel framework looks up this object by the name CREATOR; newArray only allocates a
     * sized array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<TeachRecordTemplateBean> {
        override fun createFromParcel(parcel: Parcel): TeachRecordTemplateBean {
            return TeachRecordTemplateBean(parcel)
        }

        override fun newArray(size: Int): Array<TeachRecordTemplateBean?> {
            return arrayOfNulls(size)
        }
    }
}
