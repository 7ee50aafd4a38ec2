/*
 * Carries one teacher-evaluation record, with a list of Person entries plus scores, statuses,
 * task, department and time fields, so it can be passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, because a Parcel holds no field names. Nullable numbers go through writeValue/readValue,
 * so a null is kept as null instead of turning into zero. CREATOR is the entry point the platform
 * uses to rebuild instances.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable
import com.ek.databaselib.model.Person

class EvaluateTeacherBean() :  Parcelable {
    /**
     * Starts as an empty list rather than null, so the Parcel constructor can fill it in place
     * with readTypedList and callers never need a null check.
     */
    var evaluateUserResultList: ArrayList<Person> = arrayListOf()

    var id: Int? = null

    var teachId: Int? = null

    var userId: Int? = null

    var evaluateId: String? = null

    var abbreviation: String? = null

    var sex: String? = null

    var stuClass: String? = null

    var stuGrade: String? = null

    var stuDept: String? = null

    var stuHierarchyName: String? = null

    var stuMajor: String? = null

    var stuSchoolName: String? = null

    var userName: String? = null

    var score: Double? = null

    var evaluateTeachStatus: Int? = null

    var evaluateStudentStatus: Int? = null

    var taskId: Int? = null

    var taskType: Int? = null

    var deptId: Int? = null

    var totalScore: Double? = null

    var averageScore: Double? = null

    var completeTime: String? = null

    var title: String? = null

    var teachName: String? = null

    var teachingSecretary: String? = null

    var teachPositionName: String? = null

    var deptName: String? = null

    var name: String? = null

    var schoolName: String? = null

    var startTime: String? = null

    var endTime: String? = null

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field in only one of the two methods shifts every read after it onto the wrong
     * data.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readTypedList(evaluateUserResultList, Person.CREATOR)
        // readValue reads the type tag that writeValue stored, so a written null comes back as
        // null, and the safe cast "as? Int" also gives null if the tag names some other type.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        teachId = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateId = parcel.readString()
        abbreviation = parcel.readString()
        sex = parcel.readString()
        stuClass = parcel.readString()
        stuGrade = parcel.readString()
        stuDept = parcel.readString()
        stuHierarchyName = parcel.readString()
        stuMajor = parcel.readString()
        stuSchoolName = parcel.readString()
        userName = parcel.readString()
        // Scores use the same tagged read as the Int fields, so an unset score stays null rather
        // than becoming 0.0.
        score = parcel.readValue(Double::class.java.classLoader) as? Double
        evaluateTeachStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateStudentStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        taskId = parcel.readValue(Int::class.java.classLoader) as? Int
        taskType = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        totalScore = parcel.readValue(Double::class.java.classLoader) as? Double
        averageScore = parcel.readValue(Double::class.java.classLoader) as? Double
        completeTime = parcel.readString()
        title = parcel.readString()
        teachName = parcel.readString()
        teachingSecretary = parcel.readString()
        teachPositionName = parcel.readString()
        deptName = parcel.readString()
        name = parcel.readString()
        schoolName = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList writes the element count and then each Person through its own
        // writeToParcel. An empty list writes a count of 0 and is read back as empty.
        parcel.writeTypedList(evaluateUserResultList)
        // writeValue writes a type tag before the value, which lets a null Int be told apart from
        // 0 on the reading side.
        parcel.writeValue(id)
        parcel.writeValue(teachId)
        parcel.writeValue(userId)
        // writeString accepts null, and readString in the constructor gives that null back.
        parcel.writeString(evaluateId)
        parcel.writeString(abbreviation)
        parcel.writeString(sex)
        parcel.writeString(stuClass)
        parcel.writeString(stuGrade)
        parcel.writeString(stuDept)
        parcel.writeString(stuHierarchyName)
        parcel.writeString(stuMajor)
        parcel.writeString(stuSchoolName)
        parcel.writeString(userName)
        parcel.writeValue(score)
        parcel.writeValue(evaluateTeachStatus)
        parcel.writeValue(evaluateStudentStatus)
        parcel.writeValue(taskId)
        parcel.writeValue(taskType)
        parcel.writeValue(deptId)
        parcel.writeValue(totalScore)
        parcel.writeValue(averageScore)
        parcel.writeString(completeTime)
        parcel.writeString(title)
        parcel.writeString(teachName)
        parcel.writeString(teachingSecretary)
        parcel.writeString(teachPositionName)
        parcel.writeString(deptName)
        parcel.writeString(name)
        parcel.writeString(schoolName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    /**
     * Returning 0 states that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, it serves as the static CREATOR field that
     * Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<EvaluateTeacherBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateTeacherBean {
            return EvaluateTeacherBean(parcel)
        }

        /**
         * Gives an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<EvaluateTeacherBean?> {
            return arrayOfNulls(size)
        }
    }

}
