/*
 * Holds one skill-exam teaching task as a mutable set of nullable fields, and implements Android
 * Parcelable so the object can be passed between components in a Bundle or Intent. writeToParcel
 * flattens a fixed subset of the fields in one sequence, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in exactly that sequence. A Parcel carries no
 * field names, so that shared order is the only contract between the two methods. A field that is
 * added, removed or moved must change in both at the same position. Several fields are left out of
 * the sequence and come back as null after a round trip.
 */
package com.ek.clinicalteachinghos.model

import android.os.Parcel
import android.os.Parcelable
import com.ek.commenlib.interfaces.TeachActivityModel
import com.ek.commenlib.model.ExamPaperBean
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.ExamContentBean

/**
 * The empty primary constructor builds a bean with empty lists and null scalars; the Parcel
 * constructor delegates to it so those defaults exist before the reads overwrite them.
 */
class SkillExamBean():Parcelable , TeachActivityModel{

    /**
     * Created empty rather than null, so the Parcel constructor can fill it in place with
     * readTypedList and callers can iterate it without a null check.
     */
    var skillExamContentList: ArrayList<ExamContentBean> = ArrayList()
    @JvmField
    var templateSkillTypes: ArrayList<DeptAndPersonBean> = ArrayList()
    fun getTemplateSkillTypes(): ArrayList<DeptAndPersonBean> = templateSkillTypes
    var teachSkillUserList: ArrayList<Person> = ArrayList()
    var skillStudentsResults: ArrayList<DeptAndPersonBean> = ArrayList()
    @JvmField
    var teacherResults: ArrayList<DeptAndPersonBean> = ArrayList()
    fun getTeacherResults(): ArrayList<DeptAndPersonBean> = teacherResults
    var examPaper: ExamPaperBean? = null
    /**
     * Nullable, unlike the lists above: it is written with writeList and read with readArrayList,
     * so a null round-trips as null and an empty list as an empty list.
     */
    var subjectIds: ArrayList<Int>? =null
    var skillOperateTypeIds: ArrayList<Int>? =null

    /**
     * Nullable boxed numbers are parceled with writeValue, which stores a type tag before the
     * value; a null writes only the null tag, so id = null is read back as null rather than 0.
     */
    var id	:	Int? =null
    var examId	:	Int? =null
    var hospitalId:	Int? =null
    var teachHeadline:	String? =null
    var subjectName:	String? =null
    var teachInfluence:	String? =null
    var managementName	:	String? =null
    /**
     * author, invidi, review, teachesName, qrCodeUser, type, scoreSkill, scoreAverageSkill,
     * scoreUrl, timeMontage, stuPeople, already, isScore and participator appear in neither
     * writeToParcel nor the Parcel constructor, so a copy rebuilt from a parcel holds null for
     * each of them whatever the sender had set.
     */
    var author:	String? =null
    var invidi:	String? =null
    var review:	String? =null
    var teachContent:	String? =null
    var teachesName:	String? =null
    var assessType		: Int? =null//1 出题 2 讨论
    var qrCodeUser:	Int? =null
    var type:	Int? =null
    var operateType	: Int? =null//1 常见操作 2 技能操作 3 少见病例，
    var scoreSkill:	Double? =null
    @JvmField
    var scoreAverageSkill:	Double? =null
    fun getScoreAverageSkill(): Double? = scoreAverageSkill
    var address:	String? =null
    var scoreUrl:	String? =null
    var timeMontage:	String? =null
    var teachId	:	Int? =null
    var managementId:	Int? =null
    var teachName:	String? =null
    var teachPositionId	:	Int? =null
    var teachPositionName		: String? =null
    var subjectId	:	String? =null
    var deptId	:	Int? =null
    var deptName	:	String? =null
    var stuPeople:	Int? =null
    var already:	Int? =null
    @JvmField
    var isScore:	Int? =null
    fun isScore(): Int? = isScore
    var remarks:	String? =null
    var startTime:	String? =null
    var endTime:	String? =null
    var createTime	:	String? =null
    var updateTime	:	String? =null
    var offline	:	Int? =null
    var onlineType	:	Int? =null
    var examTaskType: Int? =null
    var infoUrl:	String? =null
    var commentUrl	:	String? =null
    var recordUrl:	String? =null
    var submitStatus	:	Int? =null
    var examinerStatus				:Int? =null
    var submitTime			: String? =null
    var evaluateUserName	: String? =null//评卷人姓名
    var evaluateUserId:	Int? =null//评卷人id
    var evaluateScore	:	Double? =null
    var evaluateGrade: String? =null
    var evaluateTime	:	String? =null
    var totalScore	:	Double? =null
    var averageScore: Double? =null
    var evaluateStatus		: Int? =null
    var completedUserName	: String? =null //完成人真实姓名
    var completedUserId	:	Int? =null
    var examNum: Int? =null
    var completedTime	: String? =null
    var delFlag	:	Int? =null
    var taskType	:	Int? =null
    var admissionNumber: String? =null
    var bedNumber: String? =null
    var diagnosis	: String? =null
    var patientAge	: String? =null
    var patientSex	: String? =null
    var patientName: String? =null
    var teachSkillUserStr:String? =null//出题老师
    /**
     * A read-only List that is parceled with writeTypedList and rebuilt by createTypedArrayList,
     * so the receiver gets a new ArrayList, or null when null was written.
     */
    var attendStuList:List<Person>? =null//任务已经参加的学生
    var unAttendStuList:List<Person>? =null//任务未参加的学生
    var isShow: Int? = null//1展示 2不展示
    var status: Int? =null//状态 0未开始 1正在进行 2 已结束
    @JvmField
    var isEdit: Int? =null//老师是否可以编辑卷子1是 2否
    fun isEdit(): Int? = isEdit
    var isConfirm: Int? =null//教学查房老师是否已确认1是2否
    var recordIsStatus: Int? =null//记录表是否可以填写1是 2否
    var evaluateIsStatus: Int? =null//评价表是否可以填写1是 2否
    var isJoin: Int? =null// 是否参与任务 1否 2是
    /**
     * Parceled through writeValue with a Long tag; the reader casts with as? Long, so the value
     * survives only while both sides keep it a Long.
     */
    var paperId: Long? = null//是 试卷id
    @JvmField
    var isCheating: Int? =null//是否开启防作弊 1否 2是
    fun isCheating(): Int? = isCheating
    @JvmField
    var isFace: Int? =null//是否开启刷脸考试 1否 2是
    fun isFace(): Int? = isFace
    @JvmField
    var isPublish: Int? =null//是否发布 1否 2是
    fun isPublish(): Int? = isPublish
    var studyYear: Int? =null//培训年度
    var confirmNum: String? =null//核对次数
    var taskName: String? =null//任务名称
    var diration: String? =null//时长
    var cheatingNum: String? =null//退出次数
    var cheatingPassword: String? =null//解锁密码
    var passingScore: String? =null//合格分数
    var participator: String? =null

    /**
     * Reads fields in the exact order writeToParcel wrote them, and each read consumes the next
     * slot. A skipped or swapped read shifts every later field; for example, reading teachContent
     * before managementName would swap those two strings, and mixing readString with readValue
     * misreads the rest of the stream.
     */
    constructor(parcel: Parcel) : this() {

        // Read first because it is written first; readParcelable uses ExamPaperBean's class loader
        // to find its creator, and a written null is read back as null.
        examPaper = parcel.readParcelable(ExamPaperBean::class.java.classLoader)
        // readTypedList fills the existing list instead of replacing it, so these five lists stay
        // the same non-null instances the field initialisers created.
        parcel.readTypedList(templateSkillTypes, DeptAndPersonBean.CREATOR)
        parcel.readTypedList(teachSkillUserList, Person.CREATOR)
        parcel.readTypedList(skillStudentsResults, DeptAndPersonBean.CREATOR)
        parcel.readTypedList(teacherResults, DeptAndPersonBean.CREATOR)
        parcel.readTypedList(skillExamContentList, ExamContentBean.CREATOR)
        // readArrayList returns a raw ArrayList; as? yields null only when the result is not an
        // ArrayList at all, and element types are not checked by the cast.
        subjectIds = parcel.readArrayList(Int::class.java.classLoader) as? ArrayList<Int>
        skillOperateTypeIds = parcel.readArrayList(Int::class.java.classLoader) as? ArrayList<Int>
        // readValue returns Any?; as? Int turns both a written null and an unexpected type into
        // null rather than throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        examId = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        teachHeadline = parcel.readString()
        subjectName = parcel.readString()
        teachInfluence = parcel.readString()
        managementName = parcel.readString()
        teachContent = parcel.readString()
        assessType = parcel.readValue(Int::class.java.classLoader) as? Int
        operateType = parcel.readValue(Int::class.java.classLoader) as? Int
        address = parcel.readString()
        teachId = parcel.readValue(Int::class.java.classLoader) as? Int
        managementId = parcel.readValue(Int::class.java.classLoader) as? Int
        teachName = parcel.readString()
        teachPositionId = parcel.readValue(Int::class.java.classLoader) as? Int
        teachPositionName = parcel.readString()
        subjectId = parcel.readString()
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        deptName = parcel.readString()
        remarks = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
        createTime = parcel.readString()
        updateTime = parcel.readString()
        offline = parcel.readValue(Int::class.java.classLoader) as? Int
        onlineType = parcel.readValue(Int::class.java.classLoader) as? Int
        examTaskType = parcel.readValue(Int::class.java.classLoader) as? Int
        infoUrl = parcel.readString()
        commentUrl = parcel.readString()
        recordUrl = parcel.readString()
        submitStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        examinerStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        submitTime = parcel.readString()
        evaluateUserName = parcel.readString()
        evaluateUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateScore = parcel.readValue(Double::class.java.classLoader) as? Double
        evaluateGrade = parcel.readString()
        evaluateTime = parcel.readString()
        totalScore = parcel.readValue(Double::class.java.classLoader) as? Double
        averageScore = parcel.readValue(Double::class.java.classLoader) as? Double
        evaluateStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        completedUserName = parcel.readString()
        completedUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        examNum = parcel.readValue(Int::class.java.classLoader) as? Int
        completedTime = parcel.readString()
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        taskType = parcel.readValue(Int::class.java.classLoader) as? Int
        admissionNumber = parcel.readString()
        bedNumber = parcel.readString()
        diagnosis = parcel.readString()
        patientAge = parcel.readString()
        patientSex = parcel.readString()
        patientName = parcel.readString()
        teachSkillUserStr = parcel.readString()
        // createTypedArrayList returns a fresh list, unlike readTypedList above, because these two
        // fields start null and have no instance to fill.
        attendStuList = parcel.createTypedArrayList(Person.CREATOR)
        unAttendStuList = parcel.createTypedArrayList(Person.CREATOR)
        isShow = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        isEdit = parcel.readValue(Int::class.java.classLoader) as? Int
        isConfirm = parcel.readValue(Int::class.java.classLoader) as? Int
        recordIsStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateIsStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        isJoin = parcel.readValue(Int::class.java.classLoader) as? Int
        paperId = parcel.readValue(Long::class.java.classLoader) as? Long
        isCheating = parcel.readValue(Int::class.java.classLoader) as? Int
        isFace = parcel.readValue(Int::class.java.classLoader) as? Int
        isPublish = parcel.readValue(Int::class.java.classLoader) as? Int
        studyYear = parcel.readValue(Int::class.java.classLoader) as? Int
        confirmNum = parcel.readString()
        taskName = parcel.readString()
        diration = parcel.readString()
        cheatingNum = parcel.readString()
        cheatingPassword = parcel.readString()
        passingScore = parcel.readString()
    }

    /**
     * Writes in the order the Parcel constructor reads; flags is only forwarded to writeParcelable
     * for the nested exam paper.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(examPaper, flags)
        // writeTypedList writes the size and then each element through its own writeToParcel; a
        // null list is written as size -1.
        parcel.writeTypedList(templateSkillTypes)
        parcel.writeTypedList(teachSkillUserList)
        parcel.writeTypedList(skillStudentsResults)
        parcel.writeTypedList(teacherResults)
        parcel.writeTypedList(skillExamContentList)
        // writeList stores each Integer with its own type tag, which is why readArrayList is given
        // a class loader on the read side.
        parcel.writeList(subjectIds)
        parcel.writeList(skillOperateTypeIds)
        parcel.writeValue(id)
        parcel.writeValue(examId)
        parcel.writeValue(hospitalId)
        parcel.writeString(teachHeadline)
        parcel.writeString(subjectName)
        parcel.writeString(teachInfluence)
        parcel.writeString(managementName)
        parcel.writeString(teachContent)
        parcel.writeValue(assessType)
        parcel.writeValue(operateType)
        parcel.writeString(address)
        parcel.writeValue(teachId)
        parcel.writeValue(managementId)
        parcel.writeString(teachName)
        parcel.writeValue(teachPositionId)
        parcel.writeString(teachPositionName)
        parcel.writeString(subjectId)
        parcel.writeValue(deptId)
        parcel.writeString(deptName)
        parcel.writeString(remarks)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeValue(offline)
        parcel.writeValue(onlineType)
        parcel.writeValue(examTaskType)
        parcel.writeString(infoUrl)
        parcel.writeString(commentUrl)
        parcel.writeString(recordUrl)
        parcel.writeValue(submitStatus)
        parcel.writeValue(examinerStatus)
        parcel.writeString(submitTime)
        parcel.writeString(evaluateUserName)
        parcel.writeValue(evaluateUserId)
        parcel.writeValue(evaluateScore)
        parcel.writeString(evaluateGrade)
        parcel.writeString(evaluateTime)
        parcel.writeValue(totalScore)
        parcel.writeValue(averageScore)
        parcel.writeValue(evaluateStatus)
        parcel.writeString(completedUserName)
        parcel.writeValue(completedUserId)
        parcel.writeValue(examNum)
        parcel.writeString(completedTime)
        parcel.writeValue(delFlag)
        parcel.writeValue(taskType)
        parcel.writeString(admissionNumber)
        parcel.writeString(bedNumber)
        parcel.writeString(diagnosis)
        parcel.writeString(patientAge)
        parcel.writeString(patientSex)
        parcel.writeString(patientName)
        parcel.writeString(teachSkillUserStr)
        // Written after teachSkillUserStr and before isShow, matching the position of the two
        // createTypedArrayList calls in the constructor.
        parcel.writeTypedList(attendStuList)
        parcel.writeTypedList(unAttendStuList)
        parcel.writeValue(isShow)
        parcel.writeValue(status)
        parcel.writeValue(isEdit)
        parcel.writeValue(isConfirm)
        parcel.writeValue(recordIsStatus)
        parcel.writeValue(evaluateIsStatus)
        parcel.writeValue(isJoin)
        parcel.writeValue(paperId)
        parcel.writeValue(isCheating)
        parcel.writeValue(isFace)
        parcel.writeValue(isPublish)
        parcel.writeValue(studyYear)
        parcel.writeString(confirmNum)
        parcel.writeString(taskName)
        parcel.writeString(diration)
        parcel.writeString(cheatingNum)
        parcel.writeString(cheatingPassword)
        // passingScore fills the last slot; a field appended after it here must also be read after
        // passingScore in the constructor.
        parcel.writeString(passingScore)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field SkillExamBean.CREATOR, the
     * name Android looks up to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<SkillExamBean> {
        /**
         * Delegates to the Parcel constructor, so reading starts at the parcel's current position.
         */
        override fun createFromParcel(parcel: Parcel): SkillExamBean {
            return SkillExamBean(parcel)
        }

        /**
         * Returns an array of the requested size holding only nulls, used when an array of these
         * beans is unparceled; the caller then fills each slot.
         */
        override fun newArray(size: Int): Array<SkillExamBean?> {
            return arrayOfNulls(size)
        }
    }
}
