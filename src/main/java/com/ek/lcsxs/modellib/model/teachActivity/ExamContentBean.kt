/*
 * Holds one exam-content choice, with its template and skill-operation ids and names plus an
 * isChecked selection flag, and makes it Parcelable. The Parcel constructor reads in the same
 * order writeToParcel writes.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class ExamContentBean() :  Parcelable {
    var id: Int? = null
    var templateName: String? = null
    var skillOperationId: Int? = null
    var templateId: Int? = null
    var skillOperationName: String? = null
    var isChecked:Boolean=false

    /**
     * The read order must match writeToParcel below, field for field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        templateName = parcel.readString()
        skillOperationId = parcel.readValue(Int::class.java.classLoader) as? Int
        templateId = parcel.readValue(Int::class.java.classLoader) as? Int
        skillOperationName = parcel.readString()
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        isChecked = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(templateName)
        parcel.writeValue(skillOperationId)
        parcel.writeValue(templateId)
        parcel.writeString(skillOperationName)
        // A Boolean is written as a single byte, 1 for true and 0 for false.
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamContentBean> {
        override fun createFromParcel(parcel: Parcel): ExamContentBean {
            return ExamContentBean(parcel)
        }

        override fun newArray(size: Int): Array<ExamContentBean?> {
            return arrayOfNulls(size)
        }
    }
}
