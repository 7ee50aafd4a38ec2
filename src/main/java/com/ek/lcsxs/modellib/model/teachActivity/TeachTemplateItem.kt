/*
 * Moves a template entry, made of one optional count and three optional strings, through a Parcel.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class TeachTemplateItem() : Parcelable {

    var size: Int? = null
    var contentName: String? = null
    var content: String? = null
    var teachInfluence: String?=null


    constructor(parcel: Parcel) : this() {
        // writeValue records the value's type along with it, so a null size is read back as null
        // and as? Int gives null instead of throwing.
        size = parcel.readValue(Int::class.java.classLoader) as? Int
        contentName = parcel.readString()
        content = parcel.readString()
        teachInfluence = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(size)
        parcel.writeString(contentName)
        parcel.writeString(content)
        parcel.writeString(teachInfluence)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeachTemplateItem> {
        override fun createFromParcel(parcel: Parcel): TeachTemplateItem {
            return TeachTemplateItem(parcel)
        }

        override fun newArray(size: Int): Array<TeachTemplateItem?> {
            return arrayOfNulls(size)
        }
    }
}
