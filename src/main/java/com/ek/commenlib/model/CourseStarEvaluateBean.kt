/*
 * Holds nullable scores, flags, strings and two typed lists, and implements Parcelable so an
 * instance can travel in a Parcel. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field in one method but not the
 * other shifts every later read. The CREATOR companion rebuilds instances through that
 * constructor.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption

class CourseStarEvaluateBean() : Parcelable {
    var remark: String? = null
    var totalScore: Float? = null
    var markType: Int? = null
    var photoStatus: Int? = null
    var evaluateId: String? = null
    var scenePhoto: ArrayList<ImageBean>? = null
    var isWatermark: Int? = null
    var userId: Int? = null
    var warnScore: Double? = null
    var isEvaluate: Int? = null
    /**
     * Kotlin callers use isEvaluate(); Java sees isEvaluateOf(), because the property's own getter
     * already takes the JVM name isEvaluate.
     */
    @JvmName("isEvaluateOf") fun isEvaluate() = isEvaluate
    var jobTitleName: String? = null
    var jobNo: String? = null
    var icon: String? = null
    var userName: String? = null
    var content: ArrayList<EvaluateStarOption>? = null

    constructor(parcel: Parcel) : this() {
        remark = parcel.readString()
        // readValue returns null for a value written as null, and as? yields null instead of
        // throwing on an unexpected type.
        totalScore = parcel.readValue(Float::class.java.classLoader) as? Float
        markType = parcel.readValue(Int::class.java.classLoader) as? Int
        photoStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateId = parcel.readString()
        // createTypedArrayList returns null when writeTypedList wrote a null list, so null lists
        // survive the round trip.
        scenePhoto = parcel.createTypedArrayList(ImageBean.CREATOR)
        isWatermark = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        // The class loader argument does not matter for boxed numbers; writeValue tagged warnScore
        // as a Double, so readValue returns a Double.
        warnScore = parcel.readValue(Int::class.java.classLoader) as? Double
        isEvaluate = parcel.readValue(Int::class.java.classLoader) as? Int
        jobTitleName = parcel.readString()
        jobNo = parcel.readString()
        icon = parcel.readString()
        userName = parcel.readString()
        content = parcel.createTypedArrayList(EvaluateStarOption)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remark)
        parcel.writeValue(totalScore)
        parcel.writeValue(markType)
        parcel.writeValue(photoStatus)
        parcel.writeString(evaluateId)
        parcel.writeTypedList(scenePhoto)
        parcel.writeValue(isWatermark)
        parcel.writeValue(userId)
        parcel.writeValue(warnScore)
        parcel.writeValue(isEvaluate)
        parcel.writeString(jobTitleName)
        parcel.writeString(jobNo)
        parcel.writeString(icon)
        parcel.writeString(userName)
        parcel.writeTypedList(content)
    }

    /**
     * 0 means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
     * where Parcelable unmarshalling looks for it.
     */
    companion object CREATOR : Parcelable.Creator<CourseStarEvaluateBean> {
        override fun createFromParcel(parcel: Parcel): CourseStarEvaluateBean {
            return CourseStarEvaluateBean(parcel)
        }

        override fun newArray(size: Int): Array<CourseStarEvaluateBean?> {
            return arrayOfNulls(size)
        }
    }

}
