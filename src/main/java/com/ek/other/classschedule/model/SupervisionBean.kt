/*
 * Holds one teacher's supervision record for a course and carries it between Android components as
 * a Parcelable. The record includes the chosen behavior codes, tree items, status flags, teacher
 * profile text and the satisfaction flag. The parcel constructor and writeToParcel move the fields
 * in one shared order, and CREATOR rebuilds instances through that constructor. Equality and
 * hashing look only at teacherId.
 */
package com.ek.other.classschedule.model

import android.os.Parcel
import android.os.Parcelable

import com.ek.commenlib.model.TreeBean

class SupervisionBean() : Parcelable {
    var behavior //监督行为code集合
        : ArrayList<Int>? = null
    var treeList: ArrayList<TreeBean>? = null

    /**
     * 课程ID
     */
    var courseId: Int? = null
    var teacherId: Int? = null
    var isSubmit //是否提交(0=否1=是)
        : Int? = null

    /**
     * 听课状态(0=待听课1=已签未听课,2=已提交)
     */
    var superviseStatus: Int? = null
    var icon //老师头像
        : String? = null
    var jobNo //老师工号
        : String? = null
    var teacherName //老师姓名
        : String? = null
    var jobTitleName //老师职称
        : String? = null
    var deptName // 老师部门
        : String? = null
    var otherEvaluate //其他评价
        : String? = null
    var superBehaviorName: String? = null
    var isSatisfied //学生是否满意(0=不满意1=满意)
        : Int? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering or adding a
     * field on one side only shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        behavior = parcel.readArrayList(Int::class.java.classLoader) as? ArrayList<Int>
        treeList = parcel.createTypedArrayList(TreeBean.CREATOR)
        // Nullable Ints go through readValue and writeValue, which record a type marker, so a null
        // id comes back as null rather than 0.
        courseId = parcel.readValue(Int::class.java.classLoader) as? Int
        teacherId = parcel.readValue(Int::class.java.classLoader) as? Int
        isSubmit = parcel.readValue(Int::class.java.classLoader) as? Int
        superviseStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        icon = parcel.readString()
        jobNo = parcel.readString()
        teacherName = parcel.readString()
        jobTitleName = parcel.readString()
        deptName = parcel.readString()
        otherEvaluate = parcel.readString()
        superBehaviorName = parcel.readString()
        isSatisfied = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Two beans with the same teacherId are equal even when their course, status or answers
     * differ, and two beans whose teacherId is null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SupervisionBean

        if (teacherId != other.teacherId) return false

        return true
    }

    override fun hashCode(): Int {
        // Agrees with equals: a null teacherId hashes to 0, the same hash as an id of 0.
        return teacherId ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(behavior)
        parcel.writeTypedList(treeList)
        parcel.writeValue(courseId)
        parcel.writeValue(teacherId)
        parcel.writeValue(isSubmit)
        parcel.writeValue(superviseStatus)
        parcel.writeString(icon)
        parcel.writeString(jobNo)
        parcel.writeString(teacherName)
        parcel.writeString(jobTitleName)
        parcel.writeString(deptName)
        parcel.writeString(otherEvaluate)
        parcel.writeString(superBehaviorName)
        parcel.writeValue(isSatisfied)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupervisionBean> {
        override fun createFromParcel(parcel: Parcel): SupervisionBean {
            return SupervisionBean(parcel)
        }

        override fun newArray(size: Int): Array<SupervisionBean?> {
            return arrayOfNulls(size)
        }
    }
}
