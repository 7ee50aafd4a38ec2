/*
 * A mutable record for one user, holding many nullable fields that can be filled and read from
 * Java through plain fields or accessor methods. It is Parcelable, so writeToParcel and the Parcel
 * constructor must copy the same fields in the same order, or every later read picks up the wrong
 * slot. Equality and hashing use only userId, while sorting uses only abbreviation, so the two
 * orders can disagree. Several Kotlin properties are aliases that forward to another field. Their
 * setters carry explicit JVM names so that their generated methods do not collide with existing
 * ones.
 */
package com.ek.databaselib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * The class is open, but equals compares javaClass, so an instance of a subclass never equals a
 * plain Person, even when both have the same userId.
 */
open class Person() : Comparable<Person>, Parcelable {
    /**
     * Alias of isChecked. The explicit setter name is needed because isChecked already compiles to
     * setChecked(boolean), which this property's default setter would duplicate.
     */
    var checked: Boolean
        get() = isChecked
        @JvmName("setCheckedAlias") set(value) {
            isChecked = value
        }
    /**
     * Alias of isEvaluate. That property already generates setEvaluate, hence the renamed setter.
     */
    var evaluate: Int?
        get() = isEvaluate
        @JvmName("setEvaluateAlias") set(value) {
            isEvaluate = value
        }
    var toExamine: Int
        get() = isToExamine
        @JvmName("setToExamineAlias") set(value) {
            isToExamine = value
        }
    /**
     * Alias of isTeach, whose generated setter is already setTeach.
     */
    var teach: Int?
        get() = isTeach
        @JvmName("setTeachAlias") set(value) {
            isTeach = value
        }

    /**
     * A new random UUID is made for every object built with the primary constructor. The Parcel
     * constructor overwrites it, so a parcelled copy keeps the sender's pid. It plays no part in
     * equals.
     */
    var pid= UUID.randomUUID().toString()
    @JvmField
    var userId: Int? = null
    fun getUserId(): Int? = userId
    fun setUserId(value: Int?) {
        userId = value
    }

    var schoolId: Int? = null
    var schoolName: String? = null
    var collegeName: String? = null     //学院名称

    @JvmField
    var isEnter: Int? = null
    fun isEnter(): Int? = isEnter
    fun setEnter(value: Int?) {
        isEnter = value
    }
    var examineStatus: Int? = null
    var isQualified: Int? = null
    var id: Int? = null
    var hospitalId: Int? = null
    @JvmField
    var userType: Int? = null
    fun getUserType(): Int? = userType
    fun setUserType(value: Int?) {
        userType = value
    }
    var userTypeName: String? = null
    var isSubmitTeachContent: Int? = null
    var evaluateTeachStatus: Int? = null
    /**
     * It is non-null with a default of 0, which is why the Parcel constructor reads it back with a
     * plain cast instead of as?.
     */
    @JvmField
    var isReport: Int = 0
    fun isReport(): Int = isReport
    fun setReport(value: Int) {
        isReport = value
    }
    @JvmField
    var isQrCode: Int = 0
    fun isQrCode(): Int = isQrCode
    fun setQrCode(value: Int) {
        isQrCode = value
    }
    //是否被选中去审核
    @JvmField
    var isToExamine: Int = 0
    fun isToExamine(): Int = isToExamine
    fun setToExamine(value: Int) {
        isToExamine = value
    }
    //是否去审核完成
    @JvmField
    var isCompleted: Int = 0
    fun isCompleted(): Int = isCompleted
    fun setCompleted(value: Int) {
        isCompleted = value
    }

    var evaluateStudentStatus: Int? = null
    var deptId: Int? = null
    var isScore: Int? = null
    //各个待办项数量
    var reportNum: Int? = null
    var qrCodeNum: Int? = null
    var completedNum: Int? = null


    var deptName: String? = null
    var startTime: String? = null
    //工号
    var jobNo: String? = null

    var startRotationTime: String? = null
    var endRotationTime: String? = null

    var icon: String? = null
    var endTime: String? = null
    var roleName: String? = null

    //工号
    var jobNumber: String? = null

    //审核评教内容
    var examineContent: String? = null

    //用户名
    var userName: String? = null

    /**
     * This is the only key used by compareTo, so it must be non-null on both objects before any
     * sort.
     */
    var abbreviation: String? = null  //拼音首字母

    //账号
    var mobile: String? = null

    //身份证号/学号/工号
    var identify: String? = null

    //是否选中
    var isChecked: Boolean = false

    //职务
    var position: String? = null

    //职称
    var level: String? = null

    //学校全称
    var school: String? = null

    //所属科室
    var department: String? = null

    var evaluateTime: String? = null

    //评教id
    var evaluateId: String? = null

    //科室
    var keShi: String? = null

    //身份
    var identity: String? = null

    //评教详情
    var evaluateInfo: EvaluateBean? = null
    //审核状态
    var statusJob: String? = null

    var replyStatus: String? = null
    var ptype: String? = null
    var replyTime: String? = null
    var reason: String? = null
    var updateTime: String? = null
    var createTime: String? = null
    var salt: String? = null

    //学生学校名称
    var stuSchoolName: String? = null
    var email: String? = null
    var sexStr: String? = null

    var teachUrl: String? = null
    var departmentName: String? = null
    var imgUrl: String? = null
    var delFlag: Int? = null
    var examId: Int? = null
    var score: Double? = null
    var examType: Int? = null


    var isConfirm: Int? = null
    var cnType: Int? = null
    var hosDis: Int? = null
    var isJoin: Int? = null
    var sex: String? = null
    var requiredmark: Int? = null
    var status: Int? = null
    var jobTitles: Int? = null
    var roleId: Int? = null
    var type: Int? = null
    var teachId: String? = null
    var teachName: String? = null
    var stuHierarchyId: Int? = null
    var pinYin: String? = null
    var stuDept: String? = null
    var stuGrade: String? = null
    var hosDisName: String? = null
    var stuHierarchyName: String? = null
    var stuMajor: String? = null
    var stuClass: String? = null
    var jobTitleName: String? = null
    var stuNumber: String? = null
    /**
     * roleIds is not written to the parcel, so it is null on the receiving side.
     */
    var roleIds: ArrayList<Long>? = null
    var msg: String? = null
    var isTeach: Int? = null
    var isTaught: Int? = null

    var isEvaluate: Int? = null

    /**
     * approvalInfo is not parcelled either and is null after a round trip.
     */
    var approvalInfo: ApprovalInfo? = null

    //学生被审核科室当前老师
    var nowTeachName: String? = null
    var major: String? = null
    var rotationTime: String? = null
    var rotationStatus: Int? = null
    var subjectName: String? = null
    var teacherOfNums: Int? = null
    var totalSource: Double? = null
    //科室ID集合
    var teachIdList: ArrayList<Int>? = null
    var teachTime: String? = null

    var time: String? = null
    var sign: Int? = null
    var signTime: String? = null
    //老师任职信息
    var teachPositionName: String? = null
    //老师执教/非执教
    var isTeaching: Int? = null
    var remark: String? = null

    /**
     * This is an inner class, so each instance keeps a reference to the Person that created it and
     * must be built through one, as in person.ApprovalInfo(). isLeave uses the same
     * field-plus-accessor pattern as the outer class.
     */
    inner class ApprovalInfo{
        @JvmField
        var isLeave:Int? = null
        fun isLeave(): Int? = isLeave
        fun setLeave(value: Int?) {
            isLeave = value
        }
    }

    /**
     * this() runs first, so all defaults and a fresh pid exist before the reads start. The reads
     * then follow exactly the sequence of writeToParcel. Any field this constructor skips keeps
     * its default, for example collegeName, major, isTaught or teachIdList.
     */
    constructor(parcel: Parcel) : this() {
        // readString returns String?, and toString() turns it into a non-null value. writeToParcel
        // always writes the non-null pid, so the same text comes back.
        pid = parcel.readString().toString()
        // writeValue stores a type tag before the value, so a written null reads back as null and
        // as? Int keeps it.
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        schoolId = parcel.readValue(Int::class.java.classLoader) as? Int
        isEnter = parcel.readValue(Int::class.java.classLoader) as? Int
        examineStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        isQualified = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        userType = parcel.readValue(Int::class.java.classLoader) as? Int
        isSubmitTeachContent = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateTeachStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        // These four fields are non-null Int, and the writer always stores a boxed value for them,
        // so the plain cast succeeds on a parcel from writeToParcel.
        isReport = parcel.readValue(Int::class.java.classLoader) as Int
        isQrCode = parcel.readValue(Int::class.java.classLoader) as Int
        isToExamine = parcel.readValue(Int::class.java.classLoader) as Int
        isCompleted = parcel.readValue(Int::class.java.classLoader) as Int
        evaluateStudentStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        isScore = parcel.readValue(Int::class.java.classLoader) as? Int
        reportNum = parcel.readValue(Int::class.java.classLoader) as? Int
        qrCodeNum = parcel.readValue(Int::class.java.classLoader) as? Int
        completedNum = parcel.readValue(Int::class.java.classLoader) as? Int
        deptName = parcel.readString()
        startTime = parcel.readString()
        startRotationTime = parcel.readString()
        endRotationTime = parcel.readString()
        icon = parcel.readString()
        endTime = parcel.readString()
        roleName = parcel.readString()
        jobNo = parcel.readString()
        jobNumber = parcel.readString()
        examineContent = parcel.readString()
        userName = parcel.readString()
        abbreviation = parcel.readString()
        mobile = parcel.readString()
        identify = parcel.readString()
        // The flag is stored as one byte, where 1 means true and 0 means false. Any nonzero byte
        // reads as true.
        isChecked = parcel.readByte() != 0.toByte()
        position = parcel.readString()
        level = parcel.readString()
        school = parcel.readString()
        department = parcel.readString()
        evaluateTime = parcel.readString()
        evaluateId = parcel.readString()
        keShi = parcel.readString()
        identity = parcel.readString()
        // EvaluateBean's class loader is used to locate that type's CREATOR. A null that was
        // written reads back as null.
        evaluateInfo = parcel.readParcelable(EvaluateBean::class.java.classLoader)
        statusJob = parcel.readString()
        replyStatus = parcel.readString()
        ptype = parcel.readString()
        replyTime = parcel.readString()
        reason = parcel.readString()
        updateTime = parcel.readString()
        createTime = parcel.readString()
        salt = parcel.readString()
        schoolName = parcel.readString()
        stuSchoolName = parcel.readString()
        email = parcel.readString()
        sexStr = parcel.readString()
        teachUrl = parcel.readString()
        departmentName = parcel.readString()
        imgUrl = parcel.readString()
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        examId = parcel.readValue(Int::class.java.classLoader) as? Int
        // score goes through writeValue, so it keeps its Double type and may be null.
        score = parcel.readValue(Double::class.java.classLoader) as? Double
        isConfirm = parcel.readValue(Int::class.java.classLoader) as? Int
        cnType = parcel.readValue(Int::class.java.classLoader) as? Int
        hosDis = parcel.readValue(Int::class.java.classLoader) as? Int
        isJoin = parcel.readValue(Int::class.java.classLoader) as? Int
        sex = parcel.readString()
        requiredmark = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        jobTitles = parcel.readValue(Int::class.java.classLoader) as? Int
        roleId = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        teachId = parcel.readString()
        teachName = parcel.readString()
        stuHierarchyId = parcel.readValue(Int::class.java.classLoader) as? Int
        pinYin = parcel.readString()
        stuDept = parcel.readString()
        stuGrade = parcel.readString()
        hosDisName = parcel.readString()
        stuHierarchyName = parcel.readString()
        stuMajor = parcel.readString()
        stuClass = parcel.readString()
        jobTitleName = parcel.readString()
        msg = parcel.readString()
        isTeach = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Strings are compared lexicographically by UTF-16 code, so "B" sorts before "a". If either
     * abbreviation is null, !! throws a NullPointerException. Two users with the same abbreviation
     * but different userId compare as 0 and still are not equal.
     */
    override fun compareTo(other: Person): Int {
        return (this.abbreviation)!!.compareTo(other.abbreviation!!)
    }

    /**
     * The order here must match the Parcel constructor line for line. writeString and writeValue
     * both accept null, and writeValue tags the boxed type of each number.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pid)
        parcel.writeValue(userId)
        parcel.writeValue(schoolId)
        parcel.writeValue(isEnter)
        parcel.writeValue(examineStatus)
        parcel.writeValue(isQualified)
        parcel.writeValue(id)
        parcel.writeValue(hospitalId)
        parcel.writeValue(userType)
        parcel.writeValue(isSubmitTeachContent)
        parcel.writeValue(evaluateTeachStatus)
        parcel.writeValue(isReport)
        parcel.writeValue(isQrCode)
        parcel.writeValue(isToExamine)
        parcel.writeValue(isCompleted)
        parcel.writeValue(evaluateStudentStatus)
        parcel.writeValue(deptId)
        parcel.writeValue(isScore)
        parcel.writeValue(reportNum)
        parcel.writeValue(qrCodeNum)
        parcel.writeValue(completedNum)
        parcel.writeString(deptName)
        parcel.writeString(startTime)
        parcel.writeString(startRotationTime)
        parcel.writeString(endRotationTime)
        parcel.writeString(icon)
        parcel.writeString(endTime)
        parcel.writeString(roleName)
        parcel.writeString(jobNo)
        parcel.writeString(jobNumber)
        parcel.writeString(examineContent)
        parcel.writeString(userName)
        parcel.writeString(abbreviation)
        parcel.writeString(mobile)
        parcel.writeString(identify)
        // A Boolean has no direct write, so it becomes 1 or 0 and is read back by comparing
        // against 0.
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeString(position)
        parcel.writeString(level)
        parcel.writeString(school)
        parcel.writeString(department)
        parcel.writeString(evaluateTime)
        parcel.writeString(evaluateId)
        parcel.writeString(keShi)
        parcel.writeString(identity)
        // writeParcelable records the class name and then lets EvaluateBean write its own fields,
        // passing the same flags down.
        parcel.writeParcelable(evaluateInfo, flags)
        parcel.writeString(statusJob)
        parcel.writeString(replyStatus)
        parcel.writeString(ptype)
        parcel.writeString(replyTime)
        parcel.writeString(reason)
        parcel.writeString(updateTime)
        parcel.writeString(createTime)
        parcel.writeString(salt)
        parcel.writeString(schoolName)
        parcel.writeString(stuSchoolName)
        parcel.writeString(email)
        parcel.writeString(sexStr)
        parcel.writeString(teachUrl)
        parcel.writeString(departmentName)
        parcel.writeString(imgUrl)
        parcel.writeValue(delFlag)
        parcel.writeValue(examId)
        parcel.writeValue(score)
        parcel.writeValue(isConfirm)
        parcel.writeValue(cnType)
        parcel.writeValue(hosDis)
        parcel.writeValue(isJoin)
        parcel.writeString(sex)
        parcel.writeValue(requiredmark)
        parcel.writeValue(status)
        parcel.writeValue(jobTitles)
        parcel.writeValue(roleId)
        parcel.writeValue(type)
        parcel.writeString(teachId)
        parcel.writeString(teachName)
        parcel.writeValue(stuHierarchyId)
        parcel.writeString(pinYin)
        parcel.writeString(stuDept)
        parcel.writeString(stuGrade)
        parcel.writeString(hosDisName)
        parcel.writeString(stuHierarchyName)
        parcel.writeString(stuMajor)
        parcel.writeString(stuClass)
        parcel.writeString(jobTitleName)
        parcel.writeString(msg)
        parcel.writeValue(isTeach)
    }

    /**
     * Only userId counts. A user with userId 7 named "A" equals one with userId 7 named "B", and
     * two users with a null userId are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Person
        if (userId != other.userId) {
            return false
        }
        return true
    }

    /**
     * This matches equals by returning userId, so equal objects share a hash. A null userId and a
     * userId of 0 both hash to 0.
     */
    override fun hashCode(): Int {
        return userId ?: 0
    }



    /**
     * Only a few identifying and status fields are printed, not the full record.
     */
    override fun toString(): String {
        return "Person(userId=$userId, userName=$userName, userType=$userType, isReport=$isReport, isQrCode=$isQrCode, isCompleted=$isCompleted，isToExamine=$isToExamine)"
    }

    /**
     * 0 means the parcel carries no file descriptors that need special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Java sees a static CREATOR field, which Parcel looks
     * up to rebuild a Person through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person {
            return Person(parcel)
        }

        /**
         * newArray returns an array of the requested size, filled with nulls, for Parcel to fill
         * in when it reads a typed array.
         */
        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
