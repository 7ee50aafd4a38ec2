/*
 * Holds one tree node with id, name, parent id and nested child nodes, and passes it between
 * Android components as a Parcelable, writing and reading its fields in the same order.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

class TreeBean() : Parcelable {
    var children: ArrayList<TreeBean>? = null
    var id: Int? = null
    var name: String? = null
    var parentId: Int? = null
    constructor(parcel: Parcel) : this() {
        // Children are read recursively with this class's CREATOR; a null list written by
        // writeTypedList comes back as null.
        children = parcel.createTypedArrayList(CREATOR)
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(children)
        parcel.writeValue(id)
        parcel.writeValue(parentId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreeBean> {
        override fun createFromParcel(parcel: Parcel): TreeBean {
            return TreeBean(parcel)
        }

        override fun newArray(size: Int): Array<TreeBean?> {
            return arrayOfNulls(size)
        }
    }

}
