/*
 * Holds the fields of one evaluation entry and passes them between Android components as a
 * Parcelable. Non-null Int fields are written with writeInt and nullable ones with writeValue. The
 * Parcel constructor reads them back with the matching calls in the same order.
 */
package com.ek.lcsxs.modellib.model.evaluate

import android.os.Parcel
import android.os.Parcelable

class ThreeNode() : Parcelable {
    var regime: Int = 1
    var excelId: Int = 0
    var excelName: String? = null
    var contentScore: Int? = null
    var singleScore: Int? = null
    var score: Int = 0
    var type: Int? = null  // 类型
    var parentId: Int? = null
    var status: Int = 0
    var contentNumber: Int = 1
    var templateId: Int? = null
    var evaluateId: String? = null
    var scoreNote: String? = null
    var isChecked: Boolean = false
    var content: String? = null //具体评价内容
    var treeId: String? = null

    /**
     * Read order mirrors writeToParcel exactly, ending with isChecked as a byte. A mismatch in
     * position or call type shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        regime = parcel.readInt()
        excelId = parcel.readInt()
        excelName = parcel.readString()
        // Nullable Ints use readValue with a safe cast so null survives. Regime, excelId, score,
        // status and contentNumber use readInt because they can't be null.
        contentScore = parcel.readValue(Int::class.java.classLoader) as? Int
        singleScore = parcel.readValue(Int::class.java.classLoader) as? Int
        score = parcel.readInt()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readInt()
        contentNumber = parcel.readInt()
        templateId = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateId = parcel.readString()
        scoreNote = parcel.readString()
        content = parcel.readString()
        treeId = parcel.readString()
        isChecked = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(regime)
        parcel.writeInt(excelId)
        parcel.writeString(excelName)
        parcel.writeValue(contentScore)
        parcel.writeValue(singleScore)
        parcel.writeInt(score)
        parcel.writeValue(type)
        parcel.writeValue(parentId)
        parcel.writeInt(status)
        parcel.writeInt(contentNumber)
        parcel.writeValue(templateId)
        parcel.writeString(evaluateId)
        parcel.writeString(scoreNote)
        parcel.writeString(content)
        parcel.writeString(treeId)
        // Written last to match the final read in the Parcel constructor; 1 means checked and 0
        // means not checked.
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ThreeNode> {
        override fun createFromParcel(parcel: Parcel): ThreeNode {
            return ThreeNode(parcel)
        }

        override fun newArray(size: Int): Array<ThreeNode?> {
            return arrayOfNulls(size)
        }
    }

}
