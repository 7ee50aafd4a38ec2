/*
 * Holds one entry of a department, person or exam-related list and reports typeByApp as its
 * itemType for a multi-type list adapter. Nested beans can hang off ous, users, allList, pathNodes
 * and templateSkillTypes. Identity rests on userId alone, so equality and hashing ignore every
 * other field. To pass a bean through an Android Parcel, writeToParcel writes a fixed subset of
 * fields in one order, and the Parcel constructor reads them back in exactly that order.
 */
package com.ek.commenlib.selectperson.model

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

class DeptAndPersonBean() : MultiItemEntity, Parcelable {

    var code: Int? = null

    var id: Int? = null
    @JvmField
    var userId: Int? = null
    fun getUserId(): Int? = userId
    var jobNo: String? = null
    var name: String? = null
    var userName: String? = null
    var jobTitle: String? = null
    var mobile: String? = null
    var typeStatus: Int? = null
    var deptId: Int? = null
    var deptName: String? = null
    var stuSchoolName: String? = null
    var stuMajor: String? = null
    var enrollment: Int? = null
    var enterDepartment: Int? = null
    var roleName: String? = null

    var childrenCount: Int? = null

    var hasChild: Boolean = false
    /**
     * Defaults to 1, the same value as DataPerson.dept_type; itemType returns it, so a bean built
     * without setting it reports that type.
     */
    var typeByApp: Int = 1
    var status: Int? = null
    var parentId: Int? = null
    var icon: String? = null
    var depName: String? = null
    var templateId: String? = null
    var templateName: String? = null
    var fullName:String? = null

    var templateStatus: Int? = null//试卷状态 0待作答 1答题中 2待评阅 3评阅中 4评阅未通过 5已完成 6 补考

    var isReviewer: Int? = null//是否评阅人 0否 1是
    var reviewer: Int?
        get() = isReviewer
        @JvmName("setReviewerAlias") set(value) {
            isReviewer = value
        }
    var roleId: Int? = null//角色id：1系统管理员/2监 考人/3阅卷人/4考生
    var avatar: String? = null// 头像路径
    var subjectName: String? = null//科目名称
    var type: String? = null
    var operatingTimeValue: String? = null//操作时长描述
    var dataType: Int? = null
    var managementName: String? = null

    var subjectId: Int? = null//科目id

    var skillName: String? = null//技能名称
    var isAuthor: Int? = null// 是否作者 0否 1是
    /**
     * Same aliasing as reviewer, backed by isAuthor.
     */
    var author: Int?
        get() = isAuthor
        @JvmName("setAuthorAlias") set(value) {
            isAuthor = value
        }
    var isInvigilator: Int? = null//是否是监考人 0否 1是
    /**
     * Same aliasing as reviewer, backed by isInvigilator.
     */
    var invigilator: Int?
        get() = isInvigilator
        @JvmName("setInvigilatorAlias") set(value) {
            isInvigilator = value
        }
    /**
     * ous, users, allList and pathNodes are not written to a Parcel, so a parceled copy comes back
     * with them at their defaults: null, or empty for allList.
     */
    var ous: ArrayList<DeptAndPersonBean>? = null
    var users: ArrayList<DeptAndPersonBean>? = null
    var allList: ArrayList<DeptAndPersonBean> = arrayListOf()
    var pathNodes: ArrayList<DeptAndPersonBean>? = null
    var isChecked = false//是否选中
    var isMarkPaper: Boolean = false
    var isExaminer: Boolean = false
    var isMakePaper: Boolean = false
    /**
     * The only nested list that is parceled; each child is written through its own writeToParcel.
     */
    var templateSkillTypes: ArrayList<DeptAndPersonBean> = arrayListOf()
    var userTotalNum: Int? = null
    var operatingTime: Int? = null//操作时长-秒-部门技能列表时间
    var orderNum: Int? = null //达标情况顺序
    var regime: Int? = null //评阅指标

    override val itemType: Int get() = typeByApp

    /**
     * Compares only userId. Two beans that both have a null userId are equal, and a bean never
     * equals an object of a different runtime class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeptAndPersonBean
        if (userId != other.userId) return false
        return true
    }

    /**
     * Matches equals: a userId of 42 hashes to 42 and a null userId hashes to 0, so equal beans
     * share a hash.
     */
    override fun hashCode(): Int {
        return userId ?: 0
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read. Fields such as typeStatus,
     * roleName, roleId, status and type are not in the stream and keep their defaults.
     */
    constructor(parcel: Parcel) : this() {
        // Fills the already-created empty list, building each child through CREATOR.
        parcel.readTypedList(templateSkillTypes, DeptAndPersonBean.CREATOR)
        // writeValue stores a type tag with each value, so a null Int written there comes back
        // here as null.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        isAuthor = parcel.readValue(Int::class.java.classLoader) as? Int
        isInvigilator = parcel.readValue(Int::class.java.classLoader) as? Int
        isReviewer = parcel.readValue(Int::class.java.classLoader) as? Int
        typeByApp = parcel.readInt()
        childrenCount = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        templateStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        subjectId = parcel.readValue(Int::class.java.classLoader) as? Int
        // hasChild is written with writeValue as a boxed non-null Boolean, so it is read back the
        // same way and cast without a null check.
        hasChild = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        name = parcel.readString()
        icon = parcel.readString()
        depName = parcel.readString()
        skillName = parcel.readString()
        managementName = parcel.readString()
        templateId = parcel.readString()
        templateName = parcel.readString()
        fullName = parcel.readString()
        code = parcel.readValue(Int::class.java.classLoader) as? Int
        dataType = parcel.readValue(Int::class.java.classLoader) as? Int
        jobTitle = parcel.readString()
        mobile = parcel.readString()
        avatar = parcel.readString()
        userName = parcel.readString()
        jobNo = parcel.readString()
        deptName = parcel.readString()
        subjectName = parcel.readString()
        operatingTimeValue = parcel.readString()
        // Booleans travel as one byte each: 1 for true, 0 for false.
        isChecked = parcel.readByte() != 0.toByte()
        isMarkPaper = parcel.readByte() != 0.toByte()
        isExaminer = parcel.readByte() != 0.toByte()
        isMakePaper = parcel.readByte() != 0.toByte()
        userTotalNum = parcel.readValue(Int::class.java.classLoader) as? Int
        operatingTime = parcel.readValue(Int::class.java.classLoader) as? Int
        orderNum = parcel.readValue(Int::class.java.classLoader) as? Int
        regime = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(templateSkillTypes)
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeValue(parentId)
        parcel.writeValue(isAuthor)
        parcel.writeValue(isInvigilator)
        parcel.writeValue(isReviewer)
        // typeByApp is non-null, so a plain int is written with no type tag, and the constructor
        // uses readInt to match.
        parcel.writeInt(typeByApp)
        parcel.writeValue(childrenCount)
        parcel.writeValue(deptId)
        parcel.writeValue(templateStatus)
        parcel.writeValue(subjectId)
        parcel.writeValue(hasChild)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(depName)
        parcel.writeString(skillName)
        parcel.writeString(managementName)
        parcel.writeString(templateId)
        parcel.writeString(templateName)
        parcel.writeString(fullName)
        parcel.writeValue(code)
        parcel.writeValue(dataType)
        parcel.writeString(jobTitle)
        parcel.writeString(mobile)
        parcel.writeString(avatar)
        parcel.writeString(userName)
        parcel.writeString(jobNo)
        parcel.writeString(deptName)
        parcel.writeString(subjectName)
        parcel.writeString(operatingTimeValue)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeByte(if (isMarkPaper) 1 else 0)
        parcel.writeByte(if (isExaminer) 1 else 0)
        parcel.writeByte(if (isMakePaper) 1 else 0)
        parcel.writeValue(userTotalNum)
        parcel.writeValue(operatingTime)
        parcel.writeValue(orderNum)
        parcel.writeValue(regime)
    }

    /**
     * Returns 0 because the bean writes no file descriptors into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires. It is also the creator passed to readTypedList to build nested children.
     */
    companion object CREATOR : Parcelable.Creator<DeptAndPersonBean> {
        override fun createFromParcel(parcel: Parcel): DeptAndPersonBean {
            return DeptAndPersonBean(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<DeptAndPersonBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Shows only id, name and skillName; userId, the one field equals compares, is left out.
     */
    override fun toString(): String {
        return "DeptAndPersonBean(id=$id, name=$name, skillName=$skillName)"
    }
}
