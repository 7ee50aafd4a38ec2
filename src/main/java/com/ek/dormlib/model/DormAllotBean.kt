/*
 * Holds one dormitory-allocation record as nullable fields: a person's student details, their
 * current building, floor, room and bed, a distribution location, and stay, check-in and part-time
 * status. Instances move between Android components as a Parcelable. writeToParcel flattens every
 * field except isChecked in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. Explicit accessor functions with custom JVM names expose
 * a subset of the fields to Java callers. Equality and hashing depend on id alone, so collections
 * treat records with the same id as one.
 */
package com.ek.dormlib.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class DormAllotBean() : Parcelable {

    var changeStatus: Int? = null//  修改宿舍分配 请求的状态码 ,1：请求列表，2：请求自己的信息，3：待分配列表，4:修改分配宿舍
    //changeStatus 1：请求列表，2：请求自己的信息，3：待分配列表，4:修改分配宿舍
    var isAccommodation: Int? = null//是否住宿申请   0：否， 1：是     //已住宿情况查询
    /**
     * isChecked is never written to or read from the Parcel, so a copy rebuilt from a Parcel
     * always starts unchecked.
     */
    var isChecked: Boolean = false//ui需要数据

    /**
     * id is the only field that equals and hashCode compare.
     */
    var id: Int? = null
    var userName: String? = null//所属宿舍成员
    var userTypeName: String? = null//宿舍楼栋管理员
    var stuNumber: String? = null
    var mobile: String? = null
    var position: String? = null//职位
    var sexStr: String? = null//学生性别
    var major: String? = null//专业
    var majorInfo :String ? = null  //专业
    var stuDeptName: String? = null//学院
    var stuSchoolName :String? =null//学校
    var stuMajor: String? = null//专业
    var stuGrade: String? = null
    var stuClass: String? = null
    var hosDisName: String? = null
    var buildingName: String? = null
    var buildingLevel: Int? = null
    var roomNumber: Int? = null
    var bedName: String? = null
    var bedId: Int? = null
    var stayTime: String? = null
    var interviewNumber: Int? = null
    var dormitoryRoomId: Int? = null
    var dormitoryRoomUserId: Int? = null
    var userId: Int? = null
    var isRoomChief: Int? = null   //  ( 0 普通，1 寝室长 )
    var isRoomChiefStr: String? = null//是否是寝室长
    var relationName: String? = null   //关系人

    var score: Double? = null
    var exchangeHosDisName: String? = null
    var exchangeHosDisId: Int? = null
    var allocateTime: String? = null

    var executionTime: String? = null
    var interviewName: String? = null
    var createTime: String? = null
    var isSuspend: Int? = null    //是否停宿   0：否   1：是
    var sex: Int? = null   //性别(0:男 1:女)
    var userType :Int? = null  //用户类型    1 辅导员，2 宿舍管理员

    var isViolation: Int? = null
    var violation :String? = null

    var distributionBuildingName :String? =null

    var distributionLevel: Int? = null

    var distributionRoomNum :Int? = null

    var liveAddress :String? = null

    var icon :String? = null
    var startTime :String? = null  //报备开始时间
    var whetherCheck :Int? = null  //是否签到  1  签到 2 未签到 3 无需签到
    var endTime :String? = null  //报备结束时间
    var isHaveSecond :Int? = null //是否兼职 0 -否 1 是
    var isHaveSecondStr :String? = null//是否兼职
    var info :String? =null//兼职详细信息
    var dormitoryId: Int? = null //寝室id
    var startBedName :String ? =null//所属床位

    var liveStartTime :String? = null//入住开始时间

    var liveEndTime :String? = null//入住结束时间

    // EditDormAllotActivity reads and writes these fields in accessor form.
    @JvmName("bedId") fun getBedId() = bedId
    @JvmName("bedName") fun getBedName() = bedName
    @JvmName("distributionBuildingName") fun getDistributionBuildingName() = distributionBuildingName
    @JvmName("distributionLevel") fun getDistributionLevel() = distributionLevel
    @JvmName("distributionRoomNum") fun getDistributionRoomNum() = distributionRoomNum
    @JvmName("dormitoryRoomId") fun getDormitoryRoomId() = dormitoryRoomId
    @JvmName("exchangeHosDisId") fun getExchangeHosDisId() = exchangeHosDisId
    @JvmName("exchangeHosDisName") fun getExchangeHosDisName() = exchangeHosDisName
    @JvmName("executionTime") fun getExecutionTime() = executionTime
    @JvmName("icon") fun getIcon() = icon
    @JvmName("liveEndTime") fun getLiveEndTime() = liveEndTime
    @JvmName("liveStartTime") fun getLiveStartTime() = liveStartTime
    @JvmName("major") fun getMajor() = major
    @JvmName("sex") fun getSex() = sex
    @JvmName("userId") fun getUserId() = userId
    @JvmName("userName") fun getUserName() = userName
    @JvmName("userTypeName") fun getUserTypeName() = userTypeName
    /**
     * Setters only assign, with no checks, so passing null clears the field.
     */
    @JvmName("bedId") fun setBedId(value: Int?) { bedId = value }
    @JvmName("bedName") fun setBedName(value: String?) { bedName = value }
    @JvmName("distributionBuildingName") fun setDistributionBuildingName(value: String?) { distributionBuildingName = value }
    @JvmName("distributionLevel") fun setDistributionLevel(value: Int?) { distributionLevel = value }
    @JvmName("distributionRoomNum") fun setDistributionRoomNum(value: Int?) { distributionRoomNum = value }
    @JvmName("dormitoryId") fun setDormitoryId(value: Int?) { dormitoryId = value }
    @JvmName("dormitoryRoomId") fun setDormitoryRoomId(value: Int?) { dormitoryRoomId = value }
    @JvmName("exchangeHosDisId") fun setExchangeHosDisId(value: Int?) { exchangeHosDisId = value }
    @JvmName("executionTime") fun setExecutionTime(value: String?) { executionTime = value }
    @JvmName("liveEndTime") fun setLiveEndTime(value: String?) { liveEndTime = value }
    @JvmName("liveStartTime") fun setLiveStartTime(value: String?) { liveStartTime = value }
    /**
     * Nullable numbers are read with readValue, which restores the type tag that writeValue
     * stored, so a null that was written comes back as null.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this() {
        // Reads must follow writeToParcel exactly, starting with changeStatus, then id, then the
        // strings. Moving one line shifts every later read onto the wrong slot, for example
        // reading a String where an Int was written. The as? cast turns a null or mismatched value
        // into null instead of throwing.
        changeStatus  = parcel.readValue(Int::class.java.classLoader) as? Int
        id  = parcel.readValue(Int::class.java.classLoader) as? Int
        userName = parcel.readString()
        userTypeName = parcel.readString()
        stuNumber = parcel.readString()
        mobile = parcel.readString()
        position = parcel.readString()
        sexStr = parcel.readString()
        major = parcel.readString()
        majorInfo = parcel.readString()
        stuDeptName = parcel.readString()
        stuSchoolName = parcel.readString()
        stuMajor = parcel.readString()
        stuGrade = parcel.readString()
        stuClass = parcel.readString()
        hosDisName = parcel.readString()
        buildingName = parcel.readString()
        buildingLevel  = parcel.readValue(Int::class.java.classLoader) as? Int
        roomNumber  = parcel.readValue(Int::class.java.classLoader) as? Int
        bedName = parcel.readString()
        bedId  = parcel.readValue(Int::class.java.classLoader) as? Int
        stayTime = parcel.readString()
        interviewNumber  = parcel.readValue(Int::class.java.classLoader) as? Int
        dormitoryRoomId  = parcel.readValue(Int::class.java.classLoader) as? Int
        dormitoryRoomUserId  = parcel.readValue(Int::class.java.classLoader) as? Int
        userId  = parcel.readValue(Int::class.java.classLoader) as? Int
        isRoomChief  = parcel.readValue(Int::class.java.classLoader) as? Int
        isRoomChiefStr = parcel.readString()
        relationName = parcel.readString()
        // score is the only Double in the stream, so it is cast to Double rather than Int.
        score  = parcel.readValue(Double::class.java.classLoader) as? Double
        exchangeHosDisName = parcel.readString()
        exchangeHosDisId  = parcel.readValue(Int::class.java.classLoader) as? Int
        allocateTime = parcel.readString()
        executionTime = parcel.readString()
        interviewName = parcel.readString()
        createTime = parcel.readString()
        isSuspend  = parcel.readValue(Int::class.java.classLoader) as? Int
        sex  = parcel.readValue(Int::class.java.classLoader) as? Int
        userType  = parcel.readValue(Int::class.java.classLoader) as? Int
        isViolation  = parcel.readValue(Int::class.java.classLoader) as? Int
        violation = parcel.readString()
        // isAccommodation is declared near the top of the class but sits here in the stream, after
        // violation. The stream order, not the declaration order, is what the two methods must
        // share.
        isAccommodation  = parcel.readValue(Int::class.java.classLoader) as? Int
        distributionBuildingName = parcel.readString()
        distributionLevel  = parcel.readValue(Int::class.java.classLoader) as? Int
        distributionRoomNum  = parcel.readValue(Int::class.java.classLoader) as? Int
        liveAddress = parcel.readString()
        icon = parcel.readString()
        startTime = parcel.readString()
        whetherCheck  = parcel.readValue(Int::class.java.classLoader) as? Int
        endTime = parcel.readString()
        isHaveSecond  = parcel.readValue(Int::class.java.classLoader) as? Int
        isHaveSecondStr = parcel.readString()
        info = parcel.readString()
        dormitoryId  = parcel.readValue(Int::class.java.classLoader) as? Int
        startBedName = parcel.readString()
        liveStartTime = parcel.readString()
        // liveEndTime is the last value in the stream, so a new field must be appended at the same
        // position in both the constructor and writeToParcel.
        liveEndTime = parcel.readString()
    }

    /**
     * Nullable Int and Double fields go through writeValue, which stores a type tag before each
     * value and a null tag for null; Strings go through writeString, which also accepts null. The
     * sequence mirrors the Parcel constructor one to one, and flags is not consulted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(changeStatus)
        parcel.writeValue(id)
        parcel.writeString(userName)
        parcel.writeString(userTypeName)
        parcel.writeString(stuNumber)
        parcel.writeString(mobile)
        parcel.writeString(position)
        parcel.writeString(sexStr)
        parcel.writeString(major)
        parcel.writeString(majorInfo)
        parcel.writeString(stuDeptName)
        parcel.writeString(stuSchoolName)
        parcel.writeString(stuMajor)
        parcel.writeString(stuGrade)
        parcel.writeString(stuClass)
        parcel.writeString(hosDisName)
        parcel.writeString(buildingName)
        parcel.writeValue(buildingLevel)
        parcel.writeValue(roomNumber)
        parcel.writeString(bedName)
        parcel.writeValue(bedId)
        parcel.writeString(stayTime)
        parcel.writeValue(interviewNumber)
        parcel.writeValue(dormitoryRoomId)
        parcel.writeValue(dormitoryRoomUserId)
        parcel.writeValue(userId)
        parcel.writeValue(isRoomChief)
        parcel.writeString(isRoomChiefStr)
        parcel.writeString(relationName)
        parcel.writeValue(score)
        parcel.writeString(exchangeHosDisName)
        parcel.writeValue(exchangeHosDisId)
        parcel.writeString(allocateTime)
        parcel.writeString(executionTime)
        parcel.writeString(interviewName)
        parcel.writeString(createTime)
        parcel.writeValue(isSuspend)
        parcel.writeValue(sex)
        parcel.writeValue(userType)
        parcel.writeValue(isViolation)
        parcel.writeString(violation)
        // isAccommodation is written between violation and distributionBuildingName to match where
        // the constructor reads it.
        parcel.writeValue(isAccommodation)
        parcel.writeString(distributionBuildingName)
        parcel.writeValue(distributionLevel)
        parcel.writeValue(distributionRoomNum)
        parcel.writeString(liveAddress)
        parcel.writeString(icon)
        parcel.writeString(startTime)
        parcel.writeValue(whetherCheck)
        parcel.writeString(endTime)
        parcel.writeValue(isHaveSecond)
        parcel.writeString(isHaveSecondStr)
        parcel.writeString(info)
        parcel.writeValue(dormitoryId)
        parcel.writeString(startBedName)
        parcel.writeString(liveStartTime)
        parcel.writeString(liveEndTime)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on the class,
     * which the Android Parcelable framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DormAllotBean> {
        override fun createFromParcel(parcel: Parcel): DormAllotBean {
            return DormAllotBean(parcel)
        }

        override fun newArray(size: Int): Array<DormAllotBean?> {
            // Only allocates the array, so every slot is null until something fills it.
            return arrayOfNulls(size)
        }
    }

    /**
     * Two records are equal when their ids match, whatever the other fields hold. Two records
     * whose id is null are also equal, for example two freshly constructed beans.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DormAllotBean

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the id itself, or 0 when it is null, which keeps hashCode consistent with equals:
        // id 42 hashes to 42, and every bean with a null id hashes to 0.
        return id ?: 0
    }


}
