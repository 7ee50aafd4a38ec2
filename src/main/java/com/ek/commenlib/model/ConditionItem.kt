/*
 * Parcelable filter entry that parcels itself as one JSON string through Gson instead of field by
 * field.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * 侧滑筛选的一项：title 标题，key 为请求参数名，type 决定选择方式，list 为可选项，value 为已选值。
 */
class ConditionItem() : Parcelable {
    var title: String? = null
    var key: String? = null
    var type: Int? = null
    var value: String? = null
    var list: ArrayList<JiaoYanShiBean>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole object, list included, goes through Gson, so a new field is carried without
        // changing this method.
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionItem> {
        override fun createFromParcel(parcel: Parcel): ConditionItem {
            // Reads back the single string written by writeToParcel, so field order never has to
            // match.
            return Gson().fromJson(parcel.readString(), ConditionItem::class.java)
        }

        override fun newArray(size: Int): Array<ConditionItem?> {
            return arrayOfNulls(size)
        }
    }
}
