/*
 * Parcelable dictionary entry whose nullable fields and flag are written and read back in one
 * fixed order. checked is a plain JVM field, and isChecked is a property over that same field, so
 * both names always agree.
 */
package com.ek.lcsxs.modellib.model.base

import android.os.Parcel
import android.os.Parcelable

/**
 * 字典项
 */
class DictBean() : Parcelable {
    var id: Int? = null
    var code: String? = null
    var type: String? = null
    var name: String? = null
    var value: String? = null
    var content: String? = null

    //是否选中，也可作 checked 读写
    @JvmField
    var checked = false
    var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    constructor(parcel: Parcel) : this() {
        // as? Int gives null when null was written instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        code = parcel.readString()
        type = parcel.readString()
        name = parcel.readString()
        value = parcel.readString()
        content = parcel.readString()
        // The flag is read back as one byte, and any nonzero value means true.
        checked = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(content)
        parcel.writeByte(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<DictBean> {
        override fun createFromParcel(parcel: Parcel): DictBean {
            return DictBean(parcel)
        }

        override fun newArray(size: Int): Array<DictBean?> {
            return arrayOfNulls(size)
        }
    }
}
