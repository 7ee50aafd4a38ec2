/*
 * Carries one skill-exam evaluation record as nullable fields and lets Android pass it between
 * components through a Parcel. writeToParcel flattens each field in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * lists must change together. Strings go through writeString/readString, while Int? fields go
 * through writeValue/readValue so that null survives the round trip.
 */
package com.ek.lcsxs.modellib.model.skillExam

import android.os.Parcel
import android.os.Parcelable

class SkillExamTypeBean() : Parcelable {

    var title: String? = null //自评or考官评价
    var examinerName: String? = null // 考官名称
    var time: String? = null // 评价时间
    var createTime: String? = null
    var deptName: String? = null     // 院系
    var evaluateId: String? = null  // 主键
    var evaluateStatus: Int? = null // 评价状态
    var evaluateTime: String? = null // 评价时间
    var evaluateType: Int? = null  // 评价类型，1-自评 、2-观察员评
    var evaluateUserId: Int? = null // 评价人id
    var evaluateUserName: String? = null // 评价人
    var id: Int? = null  // 主键
    var isEvaluate: Int? = null  // 是否评价，0-未评,1-已评
    var teachSkillId: Int? = null// 任务id
    var teachSkillOperateId: Int? = null // 回执单id
    var teachHeadline: String? = null // 回执单标题
    var subjectName: String? = null // 课题名称
    var teachSkillOperateName: String? = null // 技能名称
    var teachSkillUserId: Int? = null // 技能id
    var templateId: Int? = null // 评价模板id
    var templateName: String? = null // 评价模板名称
    var templateStatus: Int? = null // 模板状态，0-关闭，1-开启
    var totalScore: Int? = null  //  总分
    var userId: Int? = null

    var userName: String? = null  // 学生名称

    /**
     * Reads fields by position, because a Parcel carries no field names. Each read must match the
     * type and place of its write in writeToParcel, or every later field receives shifted data.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        examinerName = parcel.readString()
        time = parcel.readString()
        createTime = parcel.readString()
        deptName = parcel.readString()
        evaluateId = parcel.readString()
        // readValue returns a boxed Int or null. The safe cast as? Int also yields null, rather
        // than throwing, if the slot holds another type.
        evaluateStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateTime = parcel.readString()
        evaluateType = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateUserName = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        isEvaluate = parcel.readValue(Int::class.java.classLoader) as? Int
        teachSkillId = parcel.readValue(Int::class.java.classLoader) as? Int
        teachSkillOperateId = parcel.readValue(Int::class.java.classLoader) as? Int
        teachHeadline = parcel.readString()
        subjectName = parcel.readString()
        teachSkillOperateName = parcel.readString()
        teachSkillUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        templateId = parcel.readValue(Int::class.java.classLoader) as? Int
        templateName = parcel.readString()
        templateStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        totalScore = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        userName = parcel.readString()
    }

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor.
     * The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(examinerName)
        parcel.writeString(time)
        parcel.writeString(createTime)
        parcel.writeString(deptName)
        parcel.writeString(evaluateId)
        // writeValue records a type tag before the value, so a null Int? is written as null and
        // read back as null, which writeInt could not express.
        parcel.writeValue(evaluateStatus)
        parcel.writeString(evaluateTime)
        parcel.writeValue(evaluateType)
        parcel.writeValue(evaluateUserId)
        parcel.writeString(evaluateUserName)
        parcel.writeValue(id)
        parcel.writeValue(isEvaluate)
        parcel.writeValue(teachSkillId)
        parcel.writeValue(teachSkillOperateId)
        parcel.writeString(teachHeadline)
        parcel.writeString(subjectName)
        parcel.writeString(teachSkillOperateName)
        parcel.writeValue(teachSkillUserId)
        parcel.writeValue(templateId)
        parcel.writeString(templateName)
        parcel.writeValue(templateStatus)
        parcel.writeValue(totalScore)
        parcel.writeValue(userId)
        parcel.writeString(userName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so that it becomes the static CREATOR field Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SkillExamTypeBean> {
        override fun createFromParcel(parcel: Parcel): SkillExamTypeBean {
            return SkillExamTypeBean(parcel)
        }

        /**
         * Creates an array of the given size filled with nulls, for Parcel calls that read arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<SkillExamTypeBean?> {
            return arrayOfNulls(size)
        }
    }


}
