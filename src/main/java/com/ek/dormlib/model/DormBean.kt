/*
 * Holds one mutable record of dorm application, room, bed, leave and approval data, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes the fields in a
 * fixed order, the Parcel constructor reads them back in that same order, and the CREATOR
 * companion builds new instances by calling that constructor. Any field added to, removed from or
 * moved in one sequence must be changed identically in the other, or every later value is read
 * into the wrong property. Several properties sit outside that sequence and come back at their
 * defaults after a parcel round trip.
 */
package com.ek.dormlib.model

import android.os.Parcel
import android.os.Parcelable
import com.ek.lcsxs.modellib.model.ProgressItem

/**
 * 描述:宿舍通用数据类
 */
class DormBean() : Parcelable {

    var icon:String ?=null
    var url:String ?= null
    var major: String ?=null
    var majorInfo: String ?=null
    var phone: String?=null
    /**
     * dutyUrl is not written to or read from the parcel, so a DormBean rebuilt from a Parcel has
     * it null; in both sequences mobile comes straight after phone.
     */
    var dutyUrl:String?=null
    var mobile: String?=null
    var experimentUrl:String?=null
    var urlRemark:String?=null
    //流程类型(寝室入住申请：0-免费健康体检；1-学生填报参观时间；2-住宿申请；3-入住申请)
    var flowType: String ?= null
    //原因
    var reasonRejection: String ?= null
    //住宿理由
    var accommodationReason: String ?= null
    //现住址
    var liveAddress: String ?= null
    //审核人姓名
    var reviewer: String?=null
    //学号
    var stuNumber: String?=null
    // 用户姓名
    var userName:String?=null
    //用户类型
    var userTypeName:String?=null
    var post:String?=null
    var userType:String?=null
    var dormRoomDetail:String?=null
    //教学病区医院名称
    var hosDisName:String?=null
    //当前申请节点状态（0：已提交,1学生填报参观时间 ：学生，2医生审批中  ，3门禁生成消毒申请，6消毒完成后学生入住 ：门禁 ，4：主管驳回医生驳回学生重新提交  ,7：入住改宿提交，
    // 会检查住宿上次埋点是否为黄河、燕庄；审核中，8-消毒审批：燕庄，9-消毒中，5-消毒结束待入住，10-入住完成（请假后回宿舍次数+1），11-撤销（需填写撤销原因），12-入住超期撤销 ：系统撤销，
    // 13-免费健康体检：系统发起，14-迁出申请 ：门禁 ，15-迁出审核中，审核中状态下可进行主管审核， 16-迁出待入住，17-迁出完成，18-退度申请：门禁 ，19-退度审核中，20-退度通过 ：门禁 ，
    // 21-退度不通过 ：医生，22-学生取消退度，23-已打返校码 ：学生 ，26签收合同)
    var checkInStatus:Int?=null
    /**
     *办理宿舍申请流程：审批结果  ：1同意，：2拒绝
     */
    var approvalResult: Int ?= null
    /**
     * Non-null and created empty, so callers can iterate it without a null check; the Parcel
     * constructor fills this same list instance with readTypedList instead of replacing it.
     */
    var approvalResultList: ArrayList<ProgressItem> = ArrayList()
    //是否填写过第二意愿（1=不是，2=是）
    var isHaveSecond:Int?=null
    //第二意向宿舍信息（名称/楼层/房号）
    var dormitoryInfo: String?=null
    //第二意向医院
    var secondHosDisName: String?=null
    //第二意向宿舍楼名称
    var secondBuildingName: String?=null
    //第二意向宿舍楼层
    var secondBuildLevel: String?=null
    //第二意向宿舍房号
    var secondRoomNumber: String?=null


    /**
     * 添加请假申请，返回的数据，我用来标识单选
     */
    var leaveType:String?=null
    //请假开始时间
    var leaveStartTime:String?=null
    //请假结束时间
    var leaveEndTime:String?=null

    /**
     * Non-null flag with a false default; it travels through the parcel as a single byte rather
     * than as a boxed value.
     */
    var isChecked:Boolean = false
    //申请医院名称
    var applyHosDisName: String?=null
    var remark: String?=null
    /**
     * 添加第二意向宿舍
     */

    var remarks:String?=null


    //宿舍流程id
    var id: Int?=null
    //用户id
    var userId: Int?=null
    //当前申请节点状态（0：已提交,1学生填报参观时间 ：学生，2医生审批中  ，3门禁生成消毒申请，6消毒完成后学生入住 ：门禁 ，4：主管驳回医生驳回学生重新提交  ,7：入住改宿提交，
    // 会检查住宿上次埋点是否为黄河、燕庄；审核中，8-消毒审批：燕庄，9-消毒中，5-消毒结束待入住，10-入住完成（请假后回宿舍次数+1），11-撤销（需填写撤销原因），12-入住超期撤销 ：系统撤销，
    // 13-免费健康体检：系统发起，14-迁出申请 ：门禁 ，15-迁出审核中，审核中状态下可进行主管审核， 16-迁出待入住，17-迁出完成，18-退度申请：门禁 ，19-退度审核中，20-退度通过 ：门禁 ，
    // 21-退度不通过 ：医生，22-学生取消退度，23-已打返校码 ：学生 ，26签收合同)
    var leaveStuStatus:Int? = null
    //任务
    var taskId:Int?= null
    //是否面谈(2=是，3=否)
    var interviewTimes:Int?=null
    //办理宿舍申请流程：主管审核结果  ：1：接收,2拒绝（退回给学生）
    var basisStatus:Int?=null
    var isCheck:Int?=null
    /**
     *门禁确认消毒申请：   ：1完成，1：完成  2：失败
     */
    var checkType: Int ?= null

    /**
     * 病区掉宿舍  ：是否已验房（1=是，2=否），只校验主管，不管医生
     */
    var isCheckRoom:Int?=null

    /**
     *  病区掉宿舍	：验房状态：1通过，2拒绝		//没有入住的宿舍申请才需要验房
     */
    var checkRoomType: Int ?= null

    /**
     * 是否满床（1=是，2否）  ：是否满床  ：1是，2否
     */
    var isFull:Int?=null

    /**
     * 房间负责人状态（1：是   2:不是 ） :1是，2否
     */
    var isRoomChief:Int?=null
    /**
     *宿舍楼栋号  Mc1-9栋
     */
    var buildingName:String ?= null
    /**
     *楼层
     */
    var buildingLevel:Int ?= null
    /**
     *房间号
     */
    var roomNumber:Int ?= null
    /**
     *宿舍id
     */
    var dormitoryId:Int ?= null
    /**
     * 宿舍床位id
     */
    var bedId:Int?=null
    /**
     *宿舍床位名称
     */
    var bedName:String ?= null

    //楼层和号数
    var buildingNameOrNum:String?=null
    /**
     *房间人数
     */
    var roomNumbers:Int ?= null
    /**
     *您选择了几个宿舍楼  0 选择一个宿舍楼   1选择两个宿舍楼
     */
    var sexType: Int ?= null
    /**
     *可住人群（住院医，进培，规培，一阶段接收单位）
     */
    var stuTypeStr:String ?= null
    /**
     *楼栋床位总数量（
     */
    var bedNumbers:Int ?= null
    /**
     *床位号数量
     */
    var bedNumber:Int ?= null
    /**
     *已占用床位号数量
     */
    var bedNumberUse:Int ?= null
    /**
     *待占用床位数
     */
    var numberOfPendingStays:Int ?= null
    /**
     *  住宿人数  目前
     */
    var numberOfOccupants:Int ?= null
    /**
     *剩余床位数量
     */
    var bedNumberRemaining:Int ?= null

    /**
     * evaluateScore : 0.0
     * evaluateTime : null
     */
    var evaluateScore: Float ?= null
    var evaluateTime: String ?= null
    /**
     * status : 1
     * hosId : 1
     * hosDisId : 10
     * creator : null
     * createTime : null
     * checkInTime : null
     * liveStartTime : null
     * endTime : null
     * updateTime : null
     */
    var status: Int ?= null
    var hosId: Int ?= null
    var hosDisId: Int ?= null
    var creator: Int ?= null
    var createTime: String?=null
    var checkInTime: String?=null
    var liveStartTime: String?=null
    var endTime: String?=null
    var updateTime: String?=null
    var startBedName:String?=null
    var secondBedName:String?=null
    var dutyName:String?=null
    /**
     * children is outside the parcel sequence, so nested DormBean entries are dropped when the
     * object is passed through a Parcel.
     */
    var children:ArrayList<DormBean>?=null
    /**
     * 剩余床位数（空床位数）
     */
    var days:String ?= null
        /**
         * Only code inside DormBean can assign days, and it is not in the parcel sequence, so it
         * is null in any copy rebuilt from a Parcel.
         */
        private set
    /**
     * 入住宿舍申请流程：审批结果：接收，拒绝
     */

    var result:String ?= null
        /**
         * Like days, result can be assigned only inside this class and is not written to the
         * parcel.
         */
        private set

    /**
     * liabilityName, liabilityUrl, isSignature, isLiability and exchangeHosDisName are all outside
     * the parcel sequence and return as null after a round trip.
     */
    var liabilityName: String?=null
    var liabilityUrl: String?=null
    /**
     * 是否责任书：1.是 2.否
     */
    var isSignature: Int ?= null

    /**
     * 是否二级：1.是 2.否
     */
    var isLiability: Int ?= null

    var exchangeHosDisName: String ?= null

    /**
     * Rebuilds an instance from a Parcel by reading each value in exactly the order writeToParcel
     * wrote it; the no-argument primary constructor runs first, so every property, including the
     * empty approvalResultList, is initialised before the reads start.
     */
    constructor(parcel: Parcel) : this() {
        icon = parcel.readString()
        url = parcel.readString()
        major = parcel.readString()
        majorInfo = parcel.readString()
        phone = parcel.readString()
        mobile = parcel.readString()
        experimentUrl = parcel.readString()
        urlRemark = parcel.readString()
        flowType = parcel.readString()
        reasonRejection = parcel.readString()
        accommodationReason = parcel.readString()
        liveAddress = parcel.readString()
        reviewer = parcel.readString()
        stuNumber = parcel.readString()
        userName = parcel.readString()
        userTypeName = parcel.readString()
        post = parcel.readString()
        userType = parcel.readString()
        dormRoomDetail = parcel.readString()
        hosDisName = parcel.readString()
        // readValue returns the value after the type tag that writeValue wrote, so a stored null
        // comes back as null and as? Int keeps it null instead of throwing; for example,
        // checkInStatus 5 is written as an Integer tag plus 5 and read back as 5.
        checkInStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalResult = parcel.readValue(Int::class.java.classLoader) as? Int
        isHaveSecond = parcel.readValue(Int::class.java.classLoader) as? Int
        dormitoryInfo = parcel.readString()
        secondHosDisName = parcel.readString()
        secondBuildingName = parcel.readString()
        secondBuildLevel = parcel.readString()
        secondRoomNumber = parcel.readString()
        leaveType = parcel.readString()
        leaveStartTime = parcel.readString()
        leaveEndTime = parcel.readString()
        // Reverses the byte encoding used when writing: 1 becomes true and 0 becomes false, so
        // isChecked true round-trips as byte 1 and back to true.
        isChecked = parcel.readByte() != 0.toByte()
        applyHosDisName = parcel.readString()
        remark = parcel.readString()
        remarks = parcel.readString()
        // This block of ids and status codes must stay in the same order as the matching
        // writeValue calls, because the reader does not check field names and only follows
        // position.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        leaveStuStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        taskId = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewTimes = parcel.readValue(Int::class.java.classLoader) as? Int
        basisStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        isCheck = parcel.readValue(Int::class.java.classLoader) as? Int
        checkType = parcel.readValue(Int::class.java.classLoader) as? Int
        isCheckRoom = parcel.readValue(Int::class.java.classLoader) as? Int
        checkRoomType = parcel.readValue(Int::class.java.classLoader) as? Int
        isFull = parcel.readValue(Int::class.java.classLoader) as? Int
        isRoomChief = parcel.readValue(Int::class.java.classLoader) as? Int
        buildingName = parcel.readString()
        buildingLevel = parcel.readValue(Int::class.java.classLoader) as? Int
        roomNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        dormitoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        bedId = parcel.readValue(Int::class.java.classLoader) as? Int
        bedName = parcel.readString()
        buildingNameOrNum = parcel.readString()
        roomNumbers = parcel.readValue(Int::class.java.classLoader) as? Int
        sexType = parcel.readValue(Int::class.java.classLoader) as? Int
        stuTypeStr = parcel.readString()
        bedNumbers = parcel.readValue(Int::class.java.classLoader) as? Int
        bedNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        bedNumberUse = parcel.readValue(Int::class.java.classLoader) as? Int
        numberOfPendingStays = parcel.readValue(Int::class.java.classLoader) as? Int
        numberOfOccupants = parcel.readValue(Int::class.java.classLoader) as? Int
        bedNumberRemaining = parcel.readValue(Int::class.java.classLoader) as? Int
        // evaluateScore is read with the Float class loader and cast with as? Float, which gives
        // null if the stored value was null.
        evaluateScore = parcel.readValue(Float::class.java.classLoader) as? Float
        evaluateTime = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        hosId = parcel.readValue(Int::class.java.classLoader) as? Int
        hosDisId = parcel.readValue(Int::class.java.classLoader) as? Int
        creator = parcel.readValue(Int::class.java.classLoader) as? Int
        createTime = parcel.readString()
        checkInTime = parcel.readString()
        liveStartTime = parcel.readString()
        endTime = parcel.readString()
        updateTime = parcel.readString()
        startBedName = parcel.readString()
        secondBedName = parcel.readString()
        dutyName = parcel.readString()
        // The approval list is read last because writeToParcel writes it last; readTypedList adds
        // the ProgressItem entries, built by ProgressItem.CREATOR, to the list that already
        // exists.
        parcel.readTypedList(approvalResultList, ProgressItem.CREATOR)
    }

    /**
     * Writes every parcelled field in a fixed order that the Parcel constructor repeats exactly;
     * Strings go through writeString, nullable numbers through writeValue so null can be told
     * apart from a number, and the Boolean goes through writeByte.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(url)
        parcel.writeString(major)
        parcel.writeString(majorInfo)
        parcel.writeString(phone)
        parcel.writeString(mobile)
        parcel.writeString(experimentUrl)
        parcel.writeString(urlRemark)
        parcel.writeString(flowType)
        parcel.writeString(reasonRejection)
        parcel.writeString(accommodationReason)
        parcel.writeString(liveAddress)
        parcel.writeString(reviewer)
        parcel.writeString(stuNumber)
        parcel.writeString(userName)
        parcel.writeString(userTypeName)
        parcel.writeString(post)
        parcel.writeString(userType)
        parcel.writeString(dormRoomDetail)
        parcel.writeString(hosDisName)
        // writeValue stores a type tag before the number, which costs a few extra bytes per field
        // but lets null survive; a null checkInStatus is written as the null tag alone.
        parcel.writeValue(checkInStatus)
        parcel.writeValue(approvalResult)
        parcel.writeValue(isHaveSecond)
        parcel.writeString(dormitoryInfo)
        parcel.writeString(secondHosDisName)
        parcel.writeString(secondBuildingName)
        parcel.writeString(secondBuildLevel)
        parcel.writeString(secondRoomNumber)
        parcel.writeString(leaveType)
        parcel.writeString(leaveStartTime)
        parcel.writeString(leaveEndTime)
        // Encodes isChecked as byte 1 for true and 0 for false, which is what the constructor
        // compares against zero.
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeString(applyHosDisName)
        parcel.writeString(remark)
        parcel.writeString(remarks)
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeValue(leaveStuStatus)
        parcel.writeValue(taskId)
        parcel.writeValue(interviewTimes)
        parcel.writeValue(basisStatus)
        parcel.writeValue(isCheck)
        parcel.writeValue(checkType)
        parcel.writeValue(isCheckRoom)
        parcel.writeValue(checkRoomType)
        parcel.writeValue(isFull)
        parcel.writeValue(isRoomChief)
        parcel.writeString(buildingName)
        parcel.writeValue(buildingLevel)
        parcel.writeValue(roomNumber)
        parcel.writeValue(dormitoryId)
        parcel.writeValue(bedId)
        parcel.writeString(bedName)
        parcel.writeString(buildingNameOrNum)
        parcel.writeValue(roomNumbers)
        parcel.writeValue(sexType)
        parcel.writeString(stuTypeStr)
        parcel.writeValue(bedNumbers)
        parcel.writeValue(bedNumber)
        parcel.writeValue(bedNumberUse)
        parcel.writeValue(numberOfPendingStays)
        parcel.writeValue(numberOfOccupants)
        parcel.writeValue(bedNumberRemaining)
        // evaluateScore is a nullable Float, so it also goes through writeValue; a score of 0.0
        // and a missing score stay distinct.
        parcel.writeValue(evaluateScore)
        parcel.writeString(evaluateTime)
        parcel.writeValue(status)
        parcel.writeValue(hosId)
        parcel.writeValue(hosDisId)
        parcel.writeValue(creator)
        parcel.writeString(createTime)
        parcel.writeString(checkInTime)
        parcel.writeString(liveStartTime)
        parcel.writeString(endTime)
        parcel.writeString(updateTime)
        parcel.writeString(startBedName)
        parcel.writeString(secondBedName)
        parcel.writeString(dutyName)
        // Writes the approval entries as a typed list, which records the element count and each
        // ProgressItem's own parcel data; it must remain the final write to match the constructor.
        parcel.writeTypedList(approvalResultList)
    }

    /**
     * Returns 0 because no parcelled field carries a file descriptor or any other special object
     * that the flags would need to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that the Parcelable
     * mechanism looks up when it recreates a DormBean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DormBean> {
        override fun createFromParcel(parcel: Parcel): DormBean {
            return DormBean(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcelable mechanism
         * uses when unparcelling arrays of DormBean.
         */
        override fun newArray(size: Int): Array<DormBean?> {
            return arrayOfNulls(size)
        }
    }
}
