/*
 * Holds one person's skill-exam record and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order. The Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order, so the two lists must
 * always change together. Nullable numbers travel through writeValue and readValue so that a null
 * survives the round trip, while text uses writeString and readString. Members declared after
 * describeContents are not written to the parcel, so they come back null.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class SkillExamPersonBean() : Parcelable {

    var createTime: String? = null
    var evaluateUserName: String? = null
    var evaluateTime: String? = null
    var delFlag: Int? = null
    var deptId: Int? = null
    var hospitalId: Int? = null
    var icon: String? = null
    var id: Int? = null
    var isConfirm: Int? = null
    var isConfirmStr: String? = null
    var isEvaruate: Int? = null
    var isJoin: Int? = null
    var type: Int? = null
    var scoreSkill: Double? = null
    var isJoinStr: String? = null
    @JvmField
    var isScore: Int? = null
    fun isScore(): Int? = isScore
    fun setScore(value: Int?) {
        isScore = value
    }
    /**
     * Same pattern as isScore: the field is exposed directly, and isItemize() and setItemize() are
     * supplied by hand.
     */
    @JvmField
    var isItemize: Int? = null
    fun isItemize(): Int? = isItemize
    fun setItemize(value: Int?) {
        isItemize = value
    }
    var jobNo: String? = null
    var mobile: String? = null
    var reason: String? = null
    var scoreUrl: String? = null
    var sex: Int? = null
    var stuClass: String? = null
    var stuDept: String? = null
    var stuGrade: String? = null
    var stuHierarchyName: String? = null
    var stuMajor: String? = null
    var stuSchoolCode: Int? = null
    var stuSchoolName: String? = null
    var majorInfo: String? = null
    var teachSkillId: Int? = null
    var teacherName: String? = null
    var userId: Int? = null
    var userName: String? = null
    var evaruateTime: String? = null
    var evaruateUserName: String? = null
    var userType: Int? = null
    var assessType: Int? = null
    /**
     * Each read must sit in the same position as the matching write in writeToParcel. For example,
     * delFlag is the fourth value in both, and swapping any two reads would shift every later
     * field. Each `as? Int` turns a stored null, or any value of another type, into null instead
     * of throwing.
     */
    constructor(parcel: Parcel) : this() {
        createTime = parcel.readString()
        evaluateUserName = parcel.readString()
        evaluateTime = parcel.readString()
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        icon = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        isConfirm = parcel.readValue(Int::class.java.classLoader) as? Int
        isConfirmStr = parcel.readString()
        isEvaruate = parcel.readValue(Int::class.java.classLoader) as? Int
        isJoin = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        // This is read with the Double class loader and cast to match the writeValue of
        // scoreSkill. Casting it with `as? Int` would always give null.
        scoreSkill = parcel.readValue(Double::class.java.classLoader) as? Double
        isJoinStr = parcel.readString()
        isScore = parcel.readValue(Int::class.java.classLoader) as? Int
        isItemize = parcel.readValue(Int::class.java.classLoader) as? Int
        jobNo = parcel.readString()
        mobile = parcel.readString()
        reason = parcel.readString()
        scoreUrl = parcel.readString()
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        stuClass = parcel.readString()
        stuDept = parcel.readString()
        stuGrade = parcel.readString()
        stuHierarchyName = parcel.readString()
        stuMajor = parcel.readString()
        stuSchoolCode = parcel.readValue(Int::class.java.classLoader) as? Int
        stuSchoolName = parcel.readString()
        majorInfo = parcel.readString()
        teachSkillId = parcel.readValue(Int::class.java.classLoader) as? Int
        teacherName = parcel.readString()
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        userName = parcel.readString()
        evaruateTime = parcel.readString()
        evaruateUserName = parcel.readString()
        userType = parcel.readValue(Int::class.java.classLoader) as? Int
        assessType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * flags is not used. Numeric fields go through writeValue, which stores a type tag ahead of
     * each value, so that readValue can restore a null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(evaluateUserName)
        parcel.writeString(evaluateTime)
        parcel.writeValue(delFlag)
        parcel.writeValue(deptId)
        parcel.writeValue(hospitalId)
        parcel.writeString(icon)
        parcel.writeValue(id)
        parcel.writeValue(isConfirm)
        parcel.writeString(isConfirmStr)
        parcel.writeValue(isEvaruate)
        parcel.writeValue(isJoin)
        parcel.writeValue(type)
        parcel.writeValue(scoreSkill)
        parcel.writeString(isJoinStr)
        parcel.writeValue(isScore)
        parcel.writeValue(isItemize)
        parcel.writeString(jobNo)
        parcel.writeString(mobile)
        parcel.writeString(reason)
        parcel.writeString(scoreUrl)
        parcel.writeValue(sex)
        parcel.writeString(stuClass)
        parcel.writeString(stuDept)
        parcel.writeString(stuGrade)
        parcel.writeString(stuHierarchyName)
        parcel.writeString(stuMajor)
        parcel.writeValue(stuSchoolCode)
        parcel.writeString(stuSchoolName)
        parcel.writeString(majorInfo)
        parcel.writeValue(teachSkillId)
        parcel.writeString(teacherName)
        parcel.writeValue(userId)
        parcel.writeString(userName)
        parcel.writeString(evaruateTime)
        parcel.writeString(evaruateUserName)
        parcel.writeValue(userType)
        parcel.writeValue(assessType)
    }

    /**
     * 0 means the written contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * operates is not part of the parcel stream, so an instance rebuilt from a Parcel starts with
     * it null.
     */
    private var operates: List<Any>? = null

    fun getOperates(): List<Any>? {
        return operates
    }

    fun setOperates(operates: List<Any>?) {
        this.operates = operates
    }

    @JvmField
    var scoreAverageSkill: Double? = null
    fun getScoreAverageSkill(): Double? = scoreAverageSkill
    fun setScoreAverageSkill(value: Double?) {
        scoreAverageSkill = value
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances of this class.
     */
    companion object CREATOR : Parcelable.Creator<SkillExamPersonBean> {
        override fun createFromParcel(parcel: Parcel): SkillExamPersonBean {
            return SkillExamPersonBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill.
         */
        override fun newArray(size: Int): Array<SkillExamPersonBean?> {
            return arrayOfNulls(size)
        }
    }
}
