/*
 * Serves as one selectable item for many pickers, optionally nested through children. It crosses
 * Parcel boundaries as a single JSON string that Gson writes and reads back.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * 通用字典/选择项（教研室、院区、院校、职称、民族、字典等）：id、name，字典项为 code、value、type。
 * dataObj 保存转换前的原始对象。
 */
class JiaoYanShiBean() : Parcelable {
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    var value: String? = null
    var type: String? = null
    var teachType: String? = null
    var collegeCode: Int? = null
    var collegeName: String? = null
    /**
     * checked below has no backing field and reads and writes this one, so the JSON carries only
     * isChecked.
     */
    var isChecked = false

    // Some callers set the flag as checked.
    var checked: Boolean
        get() = isChecked
        @JvmName("checked") set(value) { isChecked = value }
    var children: ArrayList<JiaoYanShiBean>? = null
    /**
     * Gson skips transient fields, so dataObj is null after a Parcel round trip.
     */
    @Transient var dataObj: Any? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JiaoYanShiBean> {
        override fun createFromParcel(parcel: Parcel): JiaoYanShiBean {
            return Gson().fromJson(parcel.readString(), JiaoYanShiBean::class.java)
        }

        override fun newArray(size: Int): Array<JiaoYanShiBean?> {
            return arrayOfNulls(size)
        }
    }
}
