/*
 * Holds sampling details, check results, a temperature and image links, and sends them across
 * components inside an Android Parcel. writeToParcel and the Parcel constructor walk the fields in
 * one fixed order, starting with id and ending with isPositive. Any change to one list has to be
 * mirrored in the other, or every later value lands in the wrong field. Nullable numbers use
 * writeValue and readValue, so an unset field comes back as null rather than zero.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable
import java.io.File

class HeSuanBean() : Parcelable{
    var file: File? = null
    var id: Int? = null

    var samplingCity: String? = null //采样城市
    var samplingLocation: String? = null //采样地点
    var samplingDate: String? = null //采样日期
    var isPositive: Int? = null //是否阳性
    var type: Int? = null
    var result: Int? = null


    var nucleicAcidResult: Int? = null //核酸检测结果
    var healthType: Int? = null
    var tripCardResult: Int? = null //行程卡是否有问题
    var lastTestDate: String? = null//最后一次检测时间
    /**
     * A Float rather than an Int, so it needs its own Float cast when it is read back from the
     * parcel.
     */
    var temperature: Float? = null
    var healthCode: String? = null //健康码图片链接
    var nucleicAcidReport: String? = null //核酸检测报告图片链接
    var tripCard: String? = null //行程卡图片链接

    /**
     * Reads in the same order as writeToParcel: six Int slots, then lastTestDate, temperature,
     * three link strings, the three sampling strings and finally isPositive.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        result = parcel.readValue(Int::class.java.classLoader) as? Int
        nucleicAcidResult = parcel.readValue(Int::class.java.classLoader) as? Int
        healthType = parcel.readValue(Int::class.java.classLoader) as? Int
        tripCardResult = parcel.readValue(Int::class.java.classLoader) as? Int
        lastTestDate = parcel.readString()
        // A value written as 36.5f comes back as 36.5f. If the slot held null, or held an Int
        // because of misaligned order, `as? Float` gives null.
        temperature = parcel.readValue(Float::class.java.classLoader) as? Float
        healthCode = parcel.readString()
        nucleicAcidReport = parcel.readString()
        tripCard = parcel.readString()
        samplingCity = parcel.readString()
        samplingLocation = parcel.readString()
        samplingDate = parcel.readString()
        // Last slot in both lists, so new fields appended after it must also be appended at the
        // end of writeToParcel.
        isPositive = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(type)
        parcel.writeValue(result)
        parcel.writeValue(nucleicAcidResult)
        parcel.writeValue(healthType)
        parcel.writeValue(tripCardResult)
        parcel.writeString(lastTestDate)
        parcel.writeValue(temperature)
        parcel.writeString(healthCode)
        parcel.writeString(nucleicAcidReport)
        parcel.writeString(tripCard)
        parcel.writeString(samplingCity)
        parcel.writeString(samplingLocation)
        parcel.writeString(samplingDate)
        parcel.writeValue(isPositive)
    }

    /**
     * Prints only the four sampling fields, so logged output shows none of the results,
     * temperature or image links.
     */
    override fun toString(): String {
        return "HeSuanBean(samplingCity=$samplingCity, samplingLocation=$samplingLocation, samplingDate=$samplingDate, isPositive=$isPositive)"
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeSuanBean> {
        override fun createFromParcel(parcel: Parcel): HeSuanBean {
            return HeSuanBean(parcel)
        }

        override fun newArray(size: Int): Array<HeSuanBean?> {
            return arrayOfNulls(size)
        }
    }


}
