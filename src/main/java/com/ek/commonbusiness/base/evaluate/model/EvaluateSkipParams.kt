/*
 * Carries an evaluation screen's id, edit flag, regime, type, title, positions and selected option
 * tree as a Parcelable, so the whole set can travel through a Parcel and be rebuilt by CREATOR on
 * the other side.
 */
package com.ek.commonbusiness.base.evaluate.model

import android.os.Parcel
import android.os.Parcelable

import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean

class EvaluateSkipParams() : Parcelable {
    var id: String? = null
    var enableEdit = true
    var regime = 1
    var evaluateType = 1
    var treeSelectList = ArrayList<EvaluateOptionBean>()
    var firstLevelPosition = 0
    var position = 0
    var title: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, enableEdit,
     * firstLevelPosition, position, regime, evaluateType, title, then the list. This is not the
     * order they are declared in. Changing only one side misaligns every later read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // Any non-zero byte reads as true, while writeToParcel only ever writes 1 or 0.
        enableEdit = parcel.readByte() != 0.toByte()
        firstLevelPosition = parcel.readInt()
        position = parcel.readInt()
        regime = parcel.readInt()
        evaluateType = parcel.readInt()
        title = parcel.readString()
        // List elements are rebuilt with EvaluateOptionBean.CREATOR, so the bean must stay
        // Parcelable.
        parcel.readTypedList(treeSelectList, EvaluateOptionBean.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeByte(if (enableEdit) 1 else 0)
        parcel.writeInt(firstLevelPosition)
        parcel.writeInt(position)
        parcel.writeInt(regime)
        parcel.writeInt(evaluateType)
        parcel.writeString(title)
        parcel.writeTypedList(treeSelectList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluateSkipParams> {
        override fun createFromParcel(parcel: Parcel): EvaluateSkipParams {
            return EvaluateSkipParams(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateSkipParams?> {
            return arrayOfNulls(size)
        }
    }
}
