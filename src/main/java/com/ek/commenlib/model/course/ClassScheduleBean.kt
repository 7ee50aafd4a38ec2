/*
 * Holds one course-schedule entry as a flat set of mutable, mostly nullable fields, and lets it
 * pass between Android components as a Parcelable. The no-argument constructor builds an entry
 * with the declared defaults. The Parcel constructor starts from those same defaults and then
 * reads values back in exactly the sequence writeToParcel wrote them. Only the fields named in
 * writeToParcel cross a parcel; every other field arrives at its declared default. The companion
 * CREATOR is how the platform rebuilds single instances and arrays, and the same type also nests
 * inside dateList, lessonList and allClassList.
 */
package com.ek.commenlib.model.course

import android.os.Parcel
import android.os.Parcelable
import com.ek.databaselib.model.Person

class ClassScheduleBean() : Parcelable {

    /**
     * lesson and rowSpan are non-null and default to 1, so they are parceled with plain writeInt
     * and readInt rather than the null-tolerant writeValue.
     */
    var lesson = 1
    /**
     * The list fields are created eagerly and are never null here, because the Parcel constructor
     * fills these same instances with readTypedList and readStringList instead of assigning new
     * lists.
     */
    var courseUserInfoList = ArrayList<ClassItem>()
    var hosUserClasses = ArrayList<ClassItemBean>()
    var classNameList = ArrayList<String>()
    var resultTeacherList = ArrayList<Person>()
    var dept: String? = null
    var deptName: String? = null
    var icon: String? = null
    var address: String? = null
    var stuName: String? = null
    var room: String? = null
    var week: String? = null
    var date: String? = null
    var rowSpan = 1 // 上课时长
    var bgColor: String?= null //背景色
    var textColor: String?= null
    var startTime: String?= null //上课时间
    var endTime: String?= null //下课时间
    var id: Int? = null
    var applyId: Int? = null
    var isEvaluate: Int? = null
    var applyProcessId: Int? = null
    var deptId: Int? = null
    var delFlag: Int? = null
    var classRoomId: Int? = null
    var courseLanguage: Int = 1
    var courseHeadId: Int? = null
    var courseId: Int? = null
    var courseStatus: Int? = null
    var courseType: Int? = null
    var courseTime: Float? = null
    var status: Int? = null
    var hosId: Int? = null
    var state: Int? = null
    var createUserId: Int? = null
    var isExchange: Int? = null
    var whetherSpervision: Int? = null
    var swapStatus: Int? = null
    var classGroup: String? = null
    var signIn: Int? = null
    var signOff: Int? = null
    var listenStatus: Int? = null
    var teachId: Int? = null
    var teachYearId: Int? = null
    var approvalStatus: Int? = null
    var hospitalId: Int? = null
    var managementId: Int? = null
    var approvalResult: Int? = null
    var isExchangeRecord: Int? = null
    var evaluateResult: EvaluateResultBean? = null
    var jobNo: String? = null
    var groupName: String? = null
    var markType: Int? = null
    var courseUserList: ArrayList<SignInStudentBean>? = null
    var courseApprovalStatus: Int? = null
    var assignmentStatus: Int? = null
    var isAnalysisQrcode: Int? = null
    // Callers read these in getter form.
    @JvmName("isEvaluateOf") fun isEvaluate() = isEvaluate
    @JvmName("isExchangeOf") fun isExchange() = isExchange
    @JvmName("isAnalysisQrcodeOf") fun isAnalysisQrcode() = isAnalysisQrcode
    @JvmName("courseNameOf") fun getCourseName() = courseName
    @JvmName("courseContentOf") fun getCourseContent() = courseContent
    @JvmName("resultTeacherListOf") fun getResultTeacherList() = resultTeacherList
    @JvmName("classNameListOf") fun getClassNameList() = classNameList
    var evaluateNum: String? = null
    var hosName: String? = null
    var createTime: String? = null
    var flowType: String? = null
    var className: String? = null
    var dayOfWeek: String? = null
    var courseVersion: String? = null
    var classIds: String? = null
    var classroomName: String? = null
    var courseName: String? = null
    var courseContent: String? = null
    var shareUrl: String? = null
    var place: String? = null
    var jobTitleName: String? = null
    var section: String? = null
    var semesterName: String? = null
    var remarks: String? = null
    var time: String? = null
    var totalNum: String? = null
    var upTime: String? = null
    var upTimeResult: SignInStudentBean? = null
    var teacherName: String? = null
    var teacherMobile: String? = null
    var updateTime: String? = null
    var courseStartTime: String? = null
    var signInApply: Int? = null
    var signOffApply: Int? = null
    var yearName: String? = null
    var teachPositionName: String? = null
    var sectionMinute: Int? = null
    var signInApplyId: Int? = null
    var signOffApplyId: Int? = null
    var message: String? = null


    var signInRate: String? = null
    var signOffRate: String? = null
    var signGoTime: String? = null
    var signOutTime: String? = null
    var signInNum: String? = null
    var signOffNum: String? = null

    /**
     * dateList and lessonList hold nested entries of this same type, and allClassList holds a list
     * of such lists. For example, allClassList[0][2] is the third entry of the first inner list.
     * None of these three fields is parceled.
     */
    var dateList: ArrayList<ClassScheduleBean>? = null

    var allClassList: ArrayList<ArrayList<ClassScheduleBean>>? = null

    var lessonList: ArrayList<ClassScheduleBean>? = null

    /**
     * Calls this() first so every field initializer runs, then overwrites fields from the parcel.
     * Each read must mirror the write at the same position in writeToParcel, because a Parcel is a
     * sequential stream without field names. Inserting, dropping or reordering one read shifts
     * every later value onto the wrong field or type.
     */
    constructor(parcel: Parcel) : this() {
        // readTypedList fills the given existing list using each element type's CREATOR, which is
        // why the target lists must already be created by their initializers.
        parcel.readTypedList(courseUserInfoList, ClassItem.CREATOR)
        parcel.readTypedList(hosUserClasses, ClassItemBean.CREATOR)
        parcel.readTypedList(resultTeacherList, Person.CREATOR)
        parcel.readStringList(classNameList)
        dept = parcel.readString()
        icon = parcel.readString()
        address = parcel.readString()
        stuName = parcel.readString()
        room = parcel.readString()
        week = parcel.readString()
        date = parcel.readString()
        // lesson is read here, after date, not first as declared, because this is where
        // writeToParcel puts it.
        lesson = parcel.readInt()
        rowSpan = parcel.readInt()
        bgColor = parcel.readString()
        textColor = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
        // readValue returns null where writeValue was given null, and as? Int keeps it nullable.
        // For example, an entry written with id = null comes back with id = null rather than 0.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        applyId = parcel.readValue(Int::class.java.classLoader) as? Int
        isEvaluate = parcel.readValue(Int::class.java.classLoader) as? Int
        applyProcessId = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        classRoomId = parcel.readValue(Int::class.java.classLoader) as? Int
        // courseLanguage is non-null, so the value written for it is always an Int and a plain as
        // Int cast matches it.
        courseLanguage = parcel.readValue(Int::class.java.classLoader) as Int
        courseHeadId = parcel.readValue(Int::class.java.classLoader) as? Int
        courseId = parcel.readValue(Int::class.java.classLoader) as? Int
        courseStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        courseType = parcel.readValue(Int::class.java.classLoader) as? Int
        // courseTime is the only Float field; writeValue tags its type so readValue rebuilds a
        // Float, and as? Float keeps a written null as null.
        courseTime = parcel.readValue(Float::class.java.classLoader) as? Float
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        hosId = parcel.readValue(Int::class.java.classLoader) as? Int
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        createUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        isExchange = parcel.readValue(Int::class.java.classLoader) as? Int
        swapStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        signIn = parcel.readValue(Int::class.java.classLoader) as? Int
        signOff = parcel.readValue(Int::class.java.classLoader) as? Int
        teachId = parcel.readValue(Int::class.java.classLoader) as? Int
        teachYearId = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        managementId = parcel.readValue(Int::class.java.classLoader) as? Int
        markType = parcel.readValue(Int::class.java.classLoader) as? Int
        // Strings follow as a second block. readString returns null for a null passed to
        // writeString, so nullable strings round-trip unchanged.
        evaluateNum = parcel.readString()
        hosName = parcel.readString()
        createTime = parcel.readString()
        dayOfWeek = parcel.readString()
        courseVersion = parcel.readString()
        classIds = parcel.readString()
        classroomName = parcel.readString()
        courseName = parcel.readString()
        courseContent = parcel.readString()
        place = parcel.readString()
        jobTitleName = parcel.readString()
        section = parcel.readString()
        semesterName = parcel.readString()
        remarks = parcel.readString()
        time = parcel.readString()
        totalNum = parcel.readString()
        upTime = parcel.readString()
        teacherName = parcel.readString()
        teacherMobile = parcel.readString()
        updateTime = parcel.readString()
        yearName = parcel.readString()
        teachPositionName = parcel.readString()
        courseStartTime = parcel.readString()
    }

    /**
     * Writes the parceled subset in a fixed order that the Parcel constructor reads back one to
     * one. Any field added here must be read at the same position there. Fields absent here, such
     * as dateList, signInRate or evaluateResult, are not carried across.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(courseUserInfoList)
        parcel.writeTypedList(hosUserClasses)
        parcel.writeTypedList(resultTeacherList)
        parcel.writeStringList(classNameList)
        parcel.writeString(dept)
        parcel.writeString(icon)
        parcel.writeString(address)
        parcel.writeString(stuName)
        parcel.writeString(room)
        parcel.writeString(week)
        parcel.writeString(date)
        parcel.writeInt(lesson)
        parcel.writeInt(rowSpan)
        parcel.writeString(bgColor)
        parcel.writeString(textColor)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // writeValue stores a type tag before the value, which lets it carry null for the nullable
        // Int fields where writeInt could not.
        parcel.writeValue(id)
        parcel.writeValue(applyId)
        parcel.writeValue(isEvaluate)
        parcel.writeValue(applyProcessId)
        parcel.writeValue(deptId)
        parcel.writeValue(delFlag)
        parcel.writeValue(classRoomId)
        parcel.writeValue(courseLanguage)
        parcel.writeValue(courseHeadId)
        parcel.writeValue(courseId)
        parcel.writeValue(courseStatus)
        parcel.writeValue(courseType)
        parcel.writeValue(courseTime)
        parcel.writeValue(status)
        parcel.writeValue(hosId)
        parcel.writeValue(state)
        parcel.writeValue(createUserId)
        parcel.writeValue(isExchange)
        parcel.writeValue(swapStatus)
        parcel.writeValue(signIn)
        parcel.writeValue(signOff)
        parcel.writeValue(teachId)
        parcel.writeValue(teachYearId)
        parcel.writeValue(approvalStatus)
        parcel.writeValue(hospitalId)
        parcel.writeValue(managementId)
        parcel.writeValue(markType)
        parcel.writeString(evaluateNum)
        parcel.writeString(hosName)
        parcel.writeString(createTime)
        parcel.writeString(dayOfWeek)
        parcel.writeString(courseVersion)
        parcel.writeString(classIds)
        parcel.writeString(classroomName)
        parcel.writeString(courseName)
        parcel.writeString(courseContent)
        parcel.writeString(place)
        parcel.writeString(jobTitleName)
        parcel.writeString(section)
        parcel.writeString(semesterName)
        parcel.writeString(remarks)
        parcel.writeString(time)
        parcel.writeString(totalNum)
        parcel.writeString(upTime)
        parcel.writeString(teacherName)
        parcel.writeString(teacherMobile)
        parcel.writeString(updateTime)
        parcel.writeString(yearName)
        parcel.writeString(teachPositionName)
        parcel.writeString(courseStartTime)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
     * the name the Android framework looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ClassScheduleBean> {
        /**
         * Delegates to the Parcel constructor, so the read order lives in one place.
         */
        override fun createFromParcel(parcel: Parcel): ClassScheduleBean {
            return ClassScheduleBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<ClassScheduleBean?> {
            return arrayOfNulls(size)
        }
    }

}
