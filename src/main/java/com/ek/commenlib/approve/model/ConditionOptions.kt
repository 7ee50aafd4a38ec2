/*
 * Parcelable condition option that can hold child options, so a whole option tree travels in a
 * single Intent extra or Bundle.
 */
package com.ek.commenlib.approve.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 条件选项：提交人、请假类型、时长；children 为请假类型列表或时长关系列表
 */
class ConditionOptions() : Parcelable {
    var id: Int? = null
    var code: String? = null// 条件code 或时长关系（LT、LE、BETWEEN）
    var value: String? = null// 显示名称
    var type: String? = null// 所属条件类型
    var remark: String? = null// 关系说明
    var content: String? = null// 已选内容（页面显示用）
    var index: Int = 0// 已选时长关系的位置
    var isChecked: Boolean = false// 是否选中
    var children: ArrayList<ConditionOptions>? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must go at the same
     * spot in both methods.
     */
    constructor(parcel: Parcel) : this() {
        // writeValue and readValue keep a null id as null instead of turning it into 0.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        code = parcel.readString()
        value = parcel.readString()
        type = parcel.readString()
        remark = parcel.readString()
        content = parcel.readString()
        index = parcel.readInt()
        isChecked = parcel.readByte() != 0.toByte()
        // Children are rebuilt recursively with the same CREATOR; a null list written by
        // writeTypedList reads back as null.
        children = parcel.createTypedArrayList(CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(code)
        parcel.writeString(value)
        parcel.writeString(type)
        parcel.writeString(remark)
        parcel.writeString(content)
        parcel.writeInt(index)
        // The boolean travels as one byte, 1 or 0, matching the != 0 test when read.
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionOptions> {
        override fun createFromParcel(parcel: Parcel): ConditionOptions {
            return ConditionOptions(parcel)
        }

        override fun newArray(size: Int): Array<ConditionOptions?> {
            return arrayOfNulls(size)
        }
    }
}
