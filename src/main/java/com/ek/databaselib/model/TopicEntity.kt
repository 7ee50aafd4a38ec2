/*
 * Holds one question with its options and can be sent through an Android Parcel. The options list
 * is carried as a nested typed list using the OptionEntity creator. The constructor must read
 * fields in the same order writeToParcel writes them.
 */
package com.ek.databaselib.model

import android.os.Parcel
import android.os.Parcelable

class TopicEntity():Parcelable{

    //id
    var tId=0
    //题目内容
    var title:String?=null
    var type:String?=null
    //是否必填 true是必填 false可选
    var isRequire=true
    var orderNum=0
    //选项
    var options: List<OptionEntity>? =null

    constructor(parcel: Parcel) : this() {
        tId = parcel.readInt()
        title = parcel.readString()
        type = parcel.readString()
        // A Parcel has no boolean read here, so any non-zero byte becomes true.
        isRequire = parcel.readByte() != 0.toByte()
        orderNum = parcel.readInt()
        // Rebuilds each option through OptionEntity's creator. If a null list was written, this
        // returns null rather than an empty list.
        options = parcel.createTypedArrayList(OptionEntity)
    }

    override fun toString(): String {
        return "TopicEntity(tId=$tId, title=$title, type=$type, isRequire=$isRequire, orderNum=$orderNum, options=$options)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tId)
        parcel.writeString(title)
        parcel.writeString(type)
        // Stores isRequire as 1 for true and 0 for false so the constructor can decode it.
        parcel.writeByte(if (isRequire) 1 else 0)
        parcel.writeInt(orderNum)
        parcel.writeTypedList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicEntity> {
        override fun createFromParcel(parcel: Parcel): TopicEntity {
            return TopicEntity(parcel)
        }

        override fun newArray(size: Int): Array<TopicEntity?> {
            return arrayOfNulls(size)
        }
    }


}
