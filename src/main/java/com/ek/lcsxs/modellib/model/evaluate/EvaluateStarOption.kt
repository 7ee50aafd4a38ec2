/*
 * Holds one star-rated evaluation entry and copies it between Android components as a Parcelable.
 * The Parcel constructor reads its six fields in the same order writeToParcel writes them.
 */
package com.ek.lcsxs.modellib.model.evaluate

import android.os.Parcel
import android.os.Parcelable

class EvaluateStarOption() : Parcelable {

    var delFlag: Int? = null// (integer, optional): 删除标志（0代表存在 1代表删除
    var score: Float? = null //(number, optional): 分数
    var dormitoryRoomEvaluateId: Int? = null //(integer, optional): 寝室间评价id
    var content: String? = null //(string, optional): 具体评价内容
    var createTime: String? = null //(string, optional): 创建时间
    var totalScore: Float? = null

    /**
     * Every field goes through readValue or readString, so a null score, id or text comes back as
     * null rather than as zero or empty.
     */
    constructor(parcel: Parcel) : this() {
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        score = parcel.readValue(Float::class.java.classLoader) as? Float
        dormitoryRoomEvaluateId = parcel.readValue(Int::class.java.classLoader) as? Int
        content = parcel.readString()
        createTime = parcel.readString()
        totalScore = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    /**
     * Any change to this order needs the same change in the Parcel constructor, or values land in
     * the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(delFlag)
        parcel.writeValue(score)
        parcel.writeValue(dormitoryRoomEvaluateId)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeValue(totalScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluateStarOption> {
        override fun createFromParcel(parcel: Parcel): EvaluateStarOption {
            return EvaluateStarOption(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateStarOption?> {
            return arrayOfNulls(size)
        }
    }

}
