/*
 * Parcelable scoring item that can hold nested option items in children, so a whole tree travels
 * through one Parcel. writeToParcel writes every field in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence. CREATOR rebuilds items, including each child,
 * through that constructor.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 实体类
 */
class EvaluateSecondItem() : Parcelable {
    var isCheck: Boolean = false//是否选中
    var parentId: Int? = null
    var isSelect: Int? = null//是否选中 0-否 1-选中
    var score: Int? = null
    var isEvaluate: Int? = null//是否参与评分 0-否 1-是

    var evaluateId: Int? = null
    var contentId: Int? = null
    var contentScore: Int? = null//评分
    var selectOptionId: Int? = null

    var content: String? = null
    var createTime: String? = null
    var require: String? = null
    var isKeyIndicator: Int? = null//是否关键指标 0-否 1-关键指标
    // Callers also use both flags in accessor form.
    @JvmName("keyIndicator") fun isKeyIndicator() = isKeyIndicator
    /**
     * Getter and setter share one JVM name but differ in parameters, so both compile; the renaming
     * keeps them apart from the property's own generated accessors.
     */
    @JvmName("keyIndicator") fun setKeyIndicator(value: Int?) { isKeyIndicator = value }
    @JvmName("evaluate") fun isEvaluate() = isEvaluate
    @JvmName("evaluate") fun setEvaluate(value: Int?) { isEvaluate = value }
    var children: ArrayList<EvaluateSecondItem> = arrayListOf()//选项

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this() {
        isCheck = parcel.readByte() != 0.toByte()
        // writeValue keeps null apart from a number, and the safe cast turns anything that is not
        // an Int into null instead of throwing.
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        isSelect = parcel.readValue(Int::class.java.classLoader) as? Int
        score = parcel.readValue(Int::class.java.classLoader) as? Int
        isEvaluate = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateId = parcel.readValue(Int::class.java.classLoader) as? Int
        contentId = parcel.readValue(Int::class.java.classLoader) as? Int
        contentScore = parcel.readValue(Int::class.java.classLoader) as? Int
        selectOptionId = parcel.readValue(Int::class.java.classLoader) as? Int
        isKeyIndicator = parcel.readValue(Int::class.java.classLoader) as? Int
        content = parcel.readString()
        createTime = parcel.readString()
        require = parcel.readString()
        // Each child is rebuilt through CREATOR, so nesting recurses to any depth.
        parcel.readTypedList(children, EvaluateSecondItem)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeValue(parentId)
        parcel.writeValue(isSelect)
        parcel.writeValue(score)
        parcel.writeValue(isEvaluate)
        parcel.writeValue(evaluateId)
        parcel.writeValue(contentId)
        parcel.writeValue(contentScore)
        parcel.writeValue(selectOptionId)
        parcel.writeValue(isKeyIndicator)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(require)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluateSecondItem> {
        override fun createFromParcel(parcel: Parcel): EvaluateSecondItem {
            return EvaluateSecondItem(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateSecondItem?> {
            return arrayOfNulls(size)
        }
    }

}
