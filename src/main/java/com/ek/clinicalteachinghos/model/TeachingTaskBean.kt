/*
 * Holds one teaching-activity record as mutable properties covering its people, files, patient
 * details and status flags, and moves it between Android components as a Parcel. writeToParcel
 * writes a fixed sequence of values, and the Parcel constructor reads them back in exactly that
 * sequence, so the two must always change together. The CREATOR companion is the entry point that
 * calls that constructor. Properties left out of the sequence, such as lectureId, patrolId,
 * hasEditPermission and the id lists like reportUser, come back at their declared defaults after a
 * round trip. As a list item it reports activityType as its view type.
 */
package com.ek.clinicalteachinghos.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ek.commenlib.interfaces.TeachActivityModel
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean
import com.ek.lcsxs.modellib.model.teachActivity.RecordPersonBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean

/**
 * Takes three roles: Parcelable for passing through Intents or Bundles, MultiItemEntity so a
 * multi-type list adapter picks a layout from itemType, and TeachActivityModel from a shared
 * library.
 */
class TeachingTaskBean() : Parcelable, MultiItemEntity, TeachActivityModel {
    // Read order must match writeToParcel
    constructor(parcel: Parcel) : this() {
        // this() runs first, so every property initializer has already run before these reads
        // start. The ArrayList fields therefore exist for readTypedList to fill, and the
        // empty-string defaults are replaced by whatever was written, including null. readValue
        // returns the boxed object that writeValue stored, so a null Int from the writer reads
        // back as null through as?.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        // writeList stores -1 for a null list, which readArrayList turns back into null; otherwise
        // each element was written with writeValue and comes back as an Int.
        subjectIds = parcel.readArrayList(Int::class.java.classLoader) as? ArrayList<Int>
        recordIsStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        qrCodeUser = parcel.readValue(Int::class.java.classLoader) as? Int
        entranceId = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateIsStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        // activityType is a non-null Int that writeValue always boxes, so the plain as cast never
        // meets null here; the same holds for forumId, isSubmitTeachContent, isScore and
        // reportAdd. If one of these is made nullable, its read must switch to as?, or a written
        // null will throw at this cast.
        activityType = parcel.readValue(Int::class.java.classLoader) as Int
        forumId = parcel.readValue(Int::class.java.classLoader) as Int
        isEvaluate = parcel.readValue(Int::class.java.classLoader) as? Int
        isSubmitTeachContent = parcel.readValue(Int::class.java.classLoader) as Int
        isScore = parcel.readValue(Int::class.java.classLoader) as Int
        isHavePatient = parcel.readValue(Int::class.java.classLoader) as? Int
        examineUser = parcel.readValue(Int::class.java.classLoader) as? Int
        confirmNum = parcel.readString()
        examineUserName = parcel.readString()
        examineUserPhone = parcel.readString()
        examName = parcel.readString()
        subjectName = parcel.readString()
        duration = parcel.readString()
        evaluateGrade = parcel.readString()
        evaluateUserId = parcel.readString()
        evaluateUserName = parcel.readString()
        observationStudent = parcel.readString()
        signNum = parcel.readValue(Int::class.java.classLoader) as? Int
        reportStudent = parcel.readString()
        completedUserName = parcel.readString()
        completedUserPhone = parcel.readString()
        postscript = parcel.readString()
        createTime = parcel.readString()
        teachContent = parcel.readString()
        teachInfluence = parcel.readString()
        submitTime = parcel.readString()
        completedJob = parcel.readString()
        // readTypedList fills the list already created by the initializer, building each element
        // with the given CREATOR. The order of these lists mirrors the writer; swapping two lists
        // of the same element type would not fail, but it would put the items into the wrong
        // property.
        parcel.readTypedList(patientList, PatientBean.CREATOR)
        parcel.readTypedList(lectureFileJPGList, ImageBean.CREATOR)
        parcel.readTypedList(activityFileList, ImageBean.CREATOR)
        parcel.readTypedList(lectureFiles, ImageBean.CREATOR)
        parcel.readTypedList(patrolFileList, ImageBean.CREATOR)
        parcel.readTypedList(patrolPlanList, ImageBean.CREATOR)
        parcel.readTypedList(videoList, ImageBean.CREATOR)
        parcel.readTypedList(lectureFileList, ImageBean.CREATOR)
        parcel.readTypedList(patropPanList, ImageBean.CREATOR)
        parcel.readTypedList(reportPersonList, Person.CREATOR)
        parcel.readTypedList(lectureUserList, Person.CREATOR)
        parcel.readTypedList(reportUserList, Person.CREATOR)
        parcel.readTypedList(attendStuList, Person.CREATOR)
        parcel.readTypedList(allUserList, Person.CREATOR)
        parcel.readTypedList(allPersonList, Person.CREATOR)
        parcel.readTypedList(copyUsers, DeptAndPersonBean.CREATOR)
        // copyUserNameList holds plain Strings, so it is read with readStringList instead of a
        // CREATOR.
        parcel.readStringList(copyUserNameList)
        parcel.readTypedList(unAttendStuList, Person.CREATOR)
        caseId = parcel.readValue(Int::class.java.classLoader) as? Int
        isJoin = parcel.readValue(Int::class.java.classLoader) as? Int
        isEdit = parcel.readValue(Int::class.java.classLoader) as? Int
        isConfirm = parcel.readValue(Int::class.java.classLoader) as? Int
        isSign = parcel.readValue(Int::class.java.classLoader) as? Int
        qrCodeUserType = parcel.readValue(Int::class.java.classLoader) as? Int
        // time, activityTime and stuClassHour are the Double fields in the sequence; readValue
        // hands back the boxed Double, or null if null was written.
        time = parcel.readValue(Double::class.java.classLoader) as? Double
        evaluateScore = parcel.readValue(Int::class.java.classLoader) as? Int
        totalScore = parcel.readValue(Int::class.java.classLoader) as? Int
        offline = parcel.readValue(Int::class.java.classLoader) as? Int
        activityTime = parcel.readValue(Double::class.java.classLoader) as? Double
        stuClassHour = parcel.readValue(Double::class.java.classLoader) as? Double
        subjectId = parcel.readString()
        teachUrl = parcel.readString()
        qrCodeUserMobile = parcel.readString()
        qrCodeUserName = parcel.readString()
        shareUrl = parcel.readString()
        examId = parcel.readValue(Int::class.java.classLoader) as? Int
        isSimpleEvaluate = parcel.readValue(Int::class.java.classLoader) as? Int
        signIn = parcel.readValue(Int::class.java.classLoader) as? Int
        completedUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        submitStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        taskNum = parcel.readValue(Int::class.java.classLoader) as? Int
        taskType = parcel.readValue(Int::class.java.classLoader) as? Int
        patrolType = parcel.readValue(Int::class.java.classLoader) as? Int
        signInNum = parcel.readString()
        caseTaskType = parcel.readValue(Int::class.java.classLoader) as? Int
        year = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        teachHeadline = parcel.readString()
        teachId = parcel.readValue(Int::class.java.classLoader) as? Int
        reportAdd = parcel.readValue(Int::class.java.classLoader) as Int
        patientType = parcel.readValue(Int::class.java.classLoader) as? Int
        teachName = parcel.readString()
        teachesName = parcel.readString()
        hosName = parcel.readString()
        teachPositionName = parcel.readString()
        teachPositionId = parcel.readValue(Int::class.java.classLoader) as? Int
        patientName = parcel.readString()
        patientSex = parcel.readString()
        patientBedId = parcel.readString()
        patientHosId = parcel.readString()
        patientAge = parcel.readString()
        bedNumber = parcel.readString()
        admissionNumber = parcel.readString()
        diagnosis = parcel.readString()
        deptName = parcel.readString()
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        startTime = parcel.readString()
        endTime = parcel.readString()
        replyNum = parcel.readValue(Int::class.java.classLoader) as? Int
        unReplyNum = parcel.readValue(Int::class.java.classLoader) as? Int
        remarks = parcel.readString()
        url = parcel.readString()
        // readParcelable needs a class loader that can find PatientBean, because writeParcelable
        // stored the class name ahead of the object; a null patientBean reads back as null.
        patientBean = parcel.readParcelable(PatientBean::class.java.classLoader)
        pubDate = parcel.readString()
        score = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        level = parcel.readString()
        evaluatePer = parcel.readString()
        evaluateTime = parcel.readString()
        profession = parcel.readString()
        school = parcel.readString()
        stuName = parcel.readString()
        grade = parcel.readString()
        stuProfession = parcel.readString()
        address = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        isMe = parcel.readValue(Int::class.java.classLoader) as? Int
        isMeStr = parcel.readString()
        component = parcel.readString()
        typeStr = parcel.readString()
        startTimeDate = parcel.readString()
        isApproval = parcel.readValue(Int::class.java.classLoader) as? Int
        activityIsSelect = parcel.readValue(Int::class.java.classLoader) as? Int
        activityIsEdit = parcel.readValue(Int::class.java.classLoader) as? Int
        activityIsApproval = parcel.readValue(Int::class.java.classLoader) as? Int
        isRecorder = parcel.readValue(Int::class.java.classLoader) as? Int
        isFile = parcel.readValue(Int::class.java.classLoader) as? Int
        // These two lists are nullable, so createTypedArrayList is used: it returns null when the
        // writer stored a null list and a new list otherwise, unlike the readTypedList calls above
        // that fill lists which already exist.
        recorderList = parcel.createTypedArrayList(RecordPersonBean.CREATOR)
        activityContentInfos = parcel.createTypedArrayList(TeachRecordTemplateBean.CREATOR)
    }

    var id: Int? = null
    /**
     * lectureId, patrolId, signStatus, examinerStatus and isEnable are not written to the parcel,
     * so a copy made through CREATOR has them null.
     */
    var lectureId: Int? = null
    var patrolId: Int? = null
    var taskNum: Int? = null
    var signStatus: Int? = null
    var examinerStatus: Int? = null
    var isEnable: Int? = null
    /**
     * enable has no storage of its own and reads and writes isEnable. Kotlin gives isEnable the
     * JVM setter setEnable, and enable would get the same name, so its setter is renamed
     * setEnableAlias to keep the two signatures apart.
     */
    var enable: Int?
        get() = isEnable
        @JvmName("setEnableAlias") set(value) {
            isEnable = value
        }
    /**
     * hasEditPermission, isSynchronize and timeMontage are also outside the parcel sequence, so
     * they reset to false or null in a parceled copy.
     */
    var hasEditPermission = false
    var isSynchronize: Int? = null
    /**
     * Alias of isSynchronize; the setter rename avoids the same setSynchronize clash described for
     * enable.
     */
    var synchronize: Int?
        get() = isSynchronize
        @JvmName("setSynchronizeAlias") set(value) {
            isSynchronize = value
        }
    var timeMontage: String? = null
    /**
     * reportUser, attendList, watchUser and copyUser hold plain ids and are not parceled;
     * attendList is the only one whose elements may be null.
     */
    var reportUser: ArrayList<Int>? = null
    var attendList: ArrayList<Int?>? = null
    var watchUser: ArrayList<Int>? = null
    var copyUser: ArrayList<Int>? = null
    var recordIsStatus: Int? = null
    var qrCodeUser: Int? = null
    var entranceId: Int? = null
    var evaluateIsStatus: Int? = null
    /**
     * -1 stays until something sets it, and itemType passes it straight to the adapter, so an
     * unset record asks for view type -1; forumId also starts at -1.
     */
    var activityType: Int = -1
    var forumId: Int = -1
    @JvmField
    var isEvaluate: Int? = null
    fun isEvaluate(): Int? = isEvaluate
    var taskType: Int? = null
    var isSubmitTeachContent: Int = 1 //是否提交教学内容
    var isScore: Int = 1 //是否打分
    var isHavePatient: Int? = null //是否有患者
    var examineUser: Int? = null //考核人 用户id

    var confirmNum: String? = null //确认数
    var examineUserName: String? = null
    var examineUserPhone: String? = null
    var examName: String? = null //考核名称
    var subjectName: String? = null
    var duration: String? = null //时长
    var evaluateGrade: String? = null //评分
    var evaluateUserId: String? = null //分数评价用户Id
    var evaluateUserName: String? = null
    var observationStudent: String? = null
    var signNum: Int? = null
    var reportStudent: String? = null
    var completedUserName: String? = null
    var completedUserPhone: String? = null
    var postscript: String? = null
    var createTime: String? = null
    var teachContent: String? = null //教学内容
    var teachInfluence: String? = null //社会影响
    var submitTime: String? = null //提交时间
    var completedJob: String? = null //完成工作

    /**
     * These lists start empty and are not nullable; writeTypedList records each size, and the
     * reader refills the existing list in place.
     */
    var reportPersonList: ArrayList<Person> = ArrayList() //报告人
    var lectureUserList: ArrayList<Person> = ArrayList() //主讲人
    var reportUserList: ArrayList<Person> = ArrayList() //报告人
    /**
     * guanMoPersonList, activityUserByTaskTypes and activityUserTaskTypes are not in the parcel
     * sequence, so a parceled copy holds them empty.
     */
    var guanMoPersonList: ArrayList<Person> = ArrayList()
    var activityUserByTaskTypes: ArrayList<Person> = ArrayList()
    var activityUserTaskTypes: ArrayList<Person> = ArrayList()
    var attendStuList: ArrayList<Person> = ArrayList() //参与学生
    var allUserList: ArrayList<Person> = ArrayList()
    var allPersonList: ArrayList<Person> = ArrayList()
    var copyUsers: ArrayList<DeptAndPersonBean> = ArrayList()
    var copyUserNameList: ArrayList<String> = ArrayList()
    var unAttendStuList: ArrayList<Person> = ArrayList() //未到学生
    var patientList: ArrayList<PatientBean> = ArrayList()//病例集合
    var lectureFileJPGList: ArrayList<ImageBean> = ArrayList()//课件列表
    var lectureFileList: ArrayList<ImageBean> = ArrayList()//课件列表
    var patropPanList: ArrayList<ImageBean> = ArrayList()

    var patrolFileList: ArrayList<ImageBean> = ArrayList()
    var patrolPlanList: ArrayList<ImageBean> = ArrayList()
    var lectureFiles: ArrayList<ImageBean> = ArrayList()
    var videoList: ArrayList<ImageBean> = ArrayList()//视频列表

    @JvmField
    var isMeStr: String? = ""
    fun isMeStr(): String? = isMeStr
    var component: String? = ""
    var typeStr: String? = ""
    var startTimeDate: String? = ""

    var activityFileList: ArrayList<ImageBean> = ArrayList()
    var caseId: Int? = null
    var isJoin: Int? = null
    /**
     * Same pattern as isEvaluate: a public field plus an isEdit() method, so no generated getter
     * collides with it.
     */
    @JvmField
    var isEdit: Int? = null
    fun isEdit(): Int? = isEdit
    var isConfirm: Int? = null
    var isSign: Int? = null
    var qrCodeUserType: Int? = null
    var time: Double? = null
    var evaluateScore: Int? = null
    var totalScore: Int? = null
    var offline: Int? = null
    var activityTime: Double? = null

    var stuClassHour: Double? = null
    var subjectId : String? = null
    var teachUrl: String? = null
    var qrCodeUserMobile: String? = null
    var qrCodeUserName: String? = null
    var shareUrl: String? = null
    var examId: Int? = null
    var isSimpleEvaluate: Int? = null
    var signIn: Int? = null


    var completedUserId: Int? = null
    var submitStatus: Int? = null
    var patrolType: Int? = null

    var signInNum: String? = null //签到码数

    var caseTaskType: Int? = null
    var year: Int? = null //年份
    var evaluateStatus: Int? = null // 评价状态
    /**
     * Declared here, but it is the second value written, right after id; only the write and read
     * sequences decide parcel order, not where a property is declared.
     */
    var subjectIds: ArrayList<Int>? = null //学科id集合

    /**
     * Reads activityType on every call, so changing activityType after the item is in a list
     * changes the view type the adapter picks for it.
     */
    override val itemType: Int
        get() = activityType

    var teachHeadline: String? = null //课题标题
    var teachId: Int? = null
    /**
     * Non-null with default 0, so a record that was never filled still parcels a value for the
     * reader's non-null cast.
     */
    var reportAdd: Int = 0 //是否可补录人员
    var patientType: Int? = null
    var teachName: String? = null  //主师
    var teachesName: String? = null //带教老师
    var hosName: String? = null  //院区
    var teachPositionName: String? = null //职称
    var teachPositionId: Int? = null //职称id

    /**
     * The patient strings start as empty, but a parceled copy can hold null in any of them if null
     * was written.
     */
    var patientName: String? = ""  //患者姓名
    var patientSex: String? = ""  //患者性别
    var patientBedId: String? = ""
    var patientHosId: String? = ""
    var patientAge: String? = ""  //患者年龄
    var bedNumber: String? = ""  //床位号
    var admissionNumber: String? = ""  //住院号
    var diagnosis: String? = ""  //诊断
    var deptName: String? = ""  //科室
    var deptId: Int? = null  //科室id
    var startTime: String? = null  //开始时间
    var endTime: String? = null  //结束时间
    var replyNum: Int? = null //已评数量
    var unReplyNum: Int? = null //未评数量
    var remarks: String? = null //备注
    var url: String? = null
    var patientBean: PatientBean? = null
    var pubDate: String? = null
    var score: Int? = null
    var status: Int? = null
    var level: String? = null
    var evaluatePer: String? = null
    var evaluateTime: String? = null
    var profession: String? = null
    var school: String? = null
    var stuName: String? = null
    var grade: String? = null
    var stuProfession: String? = null
    var address: String? = null

    var type: Int? = null
    /**
     * Same field-plus-method pattern as isEvaluate, exposing isMe() without a clashing getter.
     */
    @JvmField
    var isMe: Int? = null
    fun isMe(): Int? = isMe

    var isApproval: Int? = null

    var activityIsSelect: Int? = null
    var activityIsEdit: Int? = null
    var activityIsApproval: Int? = null
    var isRecorder: Int? = null
    var isFile: Int? = null
    /**
     * Unlike the other lists these two may be null, and they are the last two entries written and
     * read.
     */
    var recorderList: ArrayList<RecordPersonBean>? = null
    var activityContentInfos: ArrayList<TeachRecordTemplateBean>? = null

    /**
     * Each call here must stay at the same position as its read in the Parcel constructor.
     * writeValue stores a type tag with each boxed value, which is what lets the nullable Int and
     * Double fields carry null; writeString and writeTypedList encode null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeList(subjectIds)
        parcel.writeValue(recordIsStatus)
        parcel.writeValue(qrCodeUser)
        parcel.writeValue(entranceId)
        parcel.writeValue(evaluateIsStatus)
        parcel.writeValue(activityType)
        parcel.writeValue(forumId)
        parcel.writeValue(isEvaluate)
        parcel.writeValue(isSubmitTeachContent)
        parcel.writeValue(isScore)
        parcel.writeValue(isHavePatient)
        parcel.writeValue(examineUser)
        parcel.writeString(confirmNum)
        parcel.writeString(examineUserName)
        parcel.writeString(examineUserPhone)
        parcel.writeString(examName)
        parcel.writeString(subjectName)
        parcel.writeString(duration)
        parcel.writeString(evaluateGrade)
        parcel.writeString(evaluateUserId)
        parcel.writeString(evaluateUserName)
        parcel.writeString(observationStudent)
        parcel.writeValue(signNum)
        parcel.writeString(reportStudent)
        parcel.writeString(completedUserName)
        parcel.writeString(completedUserPhone)
        parcel.writeString(postscript)
        parcel.writeString(createTime)
        parcel.writeString(teachContent)
        parcel.writeString(teachInfluence)
        parcel.writeString(submitTime)
        parcel.writeString(completedJob)
        // writeTypedList writes the size and then each element through that element's own
        // writeToParcel, so the element classes must also write and read in matching order.
        parcel.writeTypedList(patientList)
        parcel.writeTypedList(lectureFileJPGList)
        parcel.writeTypedList(activityFileList)
        parcel.writeTypedList(lectureFiles)
        parcel.writeTypedList(patrolFileList)
        parcel.writeTypedList(patrolPlanList)
        parcel.writeTypedList(videoList)
        parcel.writeTypedList(lectureFileList)
        parcel.writeTypedList(patropPanList)
        parcel.writeTypedList(reportPersonList)
        parcel.writeTypedList(lectureUserList)
        parcel.writeTypedList(reportUserList)
        parcel.writeTypedList(attendStuList)
        parcel.writeTypedList(allUserList)
        parcel.writeTypedList(allPersonList)
        parcel.writeTypedList(copyUsers)
        parcel.writeStringList(copyUserNameList)
        parcel.writeTypedList(unAttendStuList)
        parcel.writeValue(caseId)
        parcel.writeValue(isJoin)
        parcel.writeValue(isEdit)
        parcel.writeValue(isConfirm)
        parcel.writeValue(isSign)
        parcel.writeValue(qrCodeUserType)
        parcel.writeValue(time)
        parcel.writeValue(evaluateScore)
        parcel.writeValue(totalScore)
        parcel.writeValue(offline)
        parcel.writeValue(activityTime)
        parcel.writeValue(stuClassHour)
        parcel.writeString(subjectId)
        parcel.writeString(teachUrl)
        parcel.writeString(qrCodeUserMobile)
        parcel.writeString(qrCodeUserName)
        parcel.writeString(shareUrl)
        parcel.writeValue(examId)
        parcel.writeValue(isSimpleEvaluate)
        parcel.writeValue(signIn)
        parcel.writeValue(completedUserId)
        parcel.writeValue(submitStatus)
        parcel.writeValue(taskNum)
        parcel.writeValue(taskType)
        parcel.writeValue(patrolType)
        parcel.writeString(signInNum)
        parcel.writeValue(caseTaskType)
        parcel.writeValue(year)
        parcel.writeValue(evaluateStatus)
        parcel.writeString(teachHeadline)
        parcel.writeValue(teachId)
        parcel.writeValue(reportAdd)
        parcel.writeValue(patientType)
        parcel.writeString(teachName)
        parcel.writeString(teachesName)
        parcel.writeString(hosName)
        parcel.writeString(teachPositionName)
        parcel.writeValue(teachPositionId)
        parcel.writeString(patientName)
        parcel.writeString(patientSex)
        parcel.writeString(patientBedId)
        parcel.writeString(patientHosId)
        parcel.writeString(patientAge)
        parcel.writeString(bedNumber)
        parcel.writeString(admissionNumber)
        parcel.writeString(diagnosis)
        parcel.writeString(deptName)
        parcel.writeValue(deptId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeValue(replyNum)
        parcel.writeValue(unReplyNum)
        parcel.writeString(remarks)
        parcel.writeString(url)
        // writeParcelable stores the class name before the object, which is why the reader passes
        // PatientBean's class loader.
        parcel.writeParcelable(patientBean, flags)
        parcel.writeString(pubDate)
        parcel.writeValue(score)
        parcel.writeValue(status)
        parcel.writeString(level)
        parcel.writeString(evaluatePer)
        parcel.writeString(evaluateTime)
        parcel.writeString(profession)
        parcel.writeString(school)
        parcel.writeString(stuName)
        parcel.writeString(grade)
        parcel.writeString(stuProfession)
        parcel.writeString(address)
        parcel.writeValue(type)
        parcel.writeValue(isMe)
        parcel.writeString(isMeStr)
        parcel.writeString(component)
        parcel.writeString(typeStr)
        parcel.writeString(startTimeDate)
        parcel.writeValue(isApproval)
        parcel.writeValue(activityIsSelect)
        parcel.writeValue(activityIsEdit)
        parcel.writeValue(activityIsApproval)
        parcel.writeValue(isRecorder)
        parcel.writeValue(isFile)
        // A null recorderList is written as -1, which createTypedArrayList in the constructor
        // turns back into null.
        parcel.writeTypedList(recorderList)
        parcel.writeTypedList(activityContentInfos)
    }

    /**
     * Returns 0, declaring no file descriptors among the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints only ids, task numbers, teacher and patient details; lists and most flags are left
     * out, so two beans can print alike while differing elsewhere.
     */
    override fun toString(): String {
        return "TeachingTaskBean(id=$id, lectureId=$lectureId, patrolId=$patrolId, taskType: $taskType, taskNum: $taskNum, observationStudent=$observationStudent, reportStudent=$reportStudent, year=$year, teachHeadline=$teachHeadline, teachName=$teachName, hosName=$hosName, teachPositionName=$teachPositionName, patientName=$patientName, patientSex=$patientSex, patientBedId=$patientBedId, patientHosId=$patientHosId, patientAge=$patientAge, bedNumber=$bedNumber, admissionNumber=$admissionNumber, diagnosis=$diagnosis)"
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
     * where Android's Parcelable machinery looks for the factory used by createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<TeachingTaskBean> {
        override fun createFromParcel(parcel: Parcel): TeachingTaskBean {
            return TeachingTaskBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<TeachingTaskBean?> {
            return arrayOfNulls(size)
        }
    }


}
