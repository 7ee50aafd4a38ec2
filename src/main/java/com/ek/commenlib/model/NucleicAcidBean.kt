/*
 * Holds a record of eighteen nullable fields and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order. The
 * two lists must stay in step, because a Parcel carries no field names and one shifted entry would
 * misassign every later value.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

class NucleicAcidBean() : Parcelable {
    /**
     * 医院id
     */
    var hospitalId:Int?=null
    /**
     * 核酸报告地址
     */
    var nucleicAcidReport:String?=null
    /**
     * 核酸检验结果
     */
    var nucleicAcidResult:Int?=null
    /**
     * 上次检查日期
     */
    var lastTestDate:String?=null
    /**
     * 上次核酸检验结果
     */
    var lastTestSign:Int?=null
    /**
     * 健康码
     */
    var healthCode:String?=null
    /**
     * 健康码颜色
     */
    var healthType:Int?=null
    /**
     * 行程卡
     */
    var tripCard:String?=null
    /**
     * 行程卡状态
     */
    var tripCardResult:Int?=null
    /**
     * 是否已删除
     */
    var delFlag:Int?=null
    /**
     * 创建时间
     */
    var createTime:String?=null
    /**
     * 更新时间
     */
    var updateTime:String?=null
    var userName:String?=null
    /**
     * 阳性结果
     */
    var  isPositive:Int?=null
    /**
     * 体温
     */
    var  temperature:Float?=null
    /**
     * 采样时间
     */
    var samplingDate:String?=null
    /**
     * 采样城市
     */
    var samplingCity:String?=null
    /**
     * 采样地点
     */
    var samplingLocation:String?=null

    /**
     * Rebuilds a bean from a Parcel that writeToParcel filled. Adding, removing or moving a field
     * here needs the same change at the same position in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns null when writeValue stored null, so an unset Int stays null. The safe
        // cast as? also yields null rather than throwing if another type sits at this position.
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        nucleicAcidReport = parcel.readString()
        nucleicAcidResult = parcel.readValue(Int::class.java.classLoader) as? Int
        lastTestDate = parcel.readString()
        lastTestSign = parcel.readValue(Int::class.java.classLoader) as? Int
        healthCode = parcel.readString()
        healthType = parcel.readValue(Int::class.java.classLoader) as? Int
        tripCard = parcel.readString()
        tripCardResult = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        createTime = parcel.readString()
        updateTime = parcel.readString()
        userName = parcel.readString()
        isPositive = parcel.readValue(Int::class.java.classLoader) as? Int
        temperature = parcel.readValue(Float::class.java.classLoader) as? Float
        samplingDate = parcel.readString()
        samplingCity = parcel.readString()
        samplingLocation = parcel.readString()
    }

    /**
     * Int and Float fields use writeValue, which tags the type and records null. Strings use
     * writeString, which also carries null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(hospitalId)
        parcel.writeString(nucleicAcidReport)
        parcel.writeValue(nucleicAcidResult)
        parcel.writeString(lastTestDate)
        parcel.writeValue(lastTestSign)
        parcel.writeString(healthCode)
        parcel.writeValue(healthType)
        parcel.writeString(tripCard)
        parcel.writeValue(tripCardResult)
        parcel.writeValue(delFlag)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(userName)
        parcel.writeValue(isPositive)
        parcel.writeValue(temperature)
        parcel.writeString(samplingDate)
        parcel.writeString(samplingCity)
        parcel.writeString(samplingLocation)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on NucleicAcidBean,
     * which is where Android looks for the factory.
     */
    companion object CREATOR : Parcelable.Creator<NucleicAcidBean> {
        override fun createFromParcel(parcel: Parcel): NucleicAcidBean {
            return NucleicAcidBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<NucleicAcidBean?> {
            return arrayOfNulls(size)
        }
    }
}
