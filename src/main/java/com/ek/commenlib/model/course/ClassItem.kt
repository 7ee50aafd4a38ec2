/*
 * Parcelable carrier for a name alongside a list of ClassItemBean entries; writeToParcel and the
 * Parcel constructor form a matched pair around the name string.
 */
package com.ek.commenlib.model.course

import android.os.Parcel
import android.os.Parcelable

class ClassItem() : Parcelable {
    var name: String? = null
    var teachCourseUserList: java.util.ArrayList<ClassItemBean>? = null

    /**
     * Reads back the one string that writeToParcel wrote, so a null name comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassItem> {
        override fun createFromParcel(parcel: Parcel): ClassItem {
            return ClassItem(parcel)
        }

        override fun newArray(size: Int): Array<ClassItem?> {
            return arrayOfNulls(size)
        }
    }
}
