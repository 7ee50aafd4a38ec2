/*
 * Parcelable menu entry with an id, a name, a description, check and video flags, an icon, a local
 * id, a parent position and a code. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor. Any change
 * to one list of fields must be made to the other as well.
 */
package com.ek.lcsxs.modellib.model

import android.os.Parcel
import android.os.Parcelable

class MenuData(
    id: Int,
    name: String?
) :
    Parcelable {
    @JvmField
    var id: Int
    fun getId(): Int = id
    fun setId(value: Int) {
        id = value
    }

    private var d = 0
    var name: String?
    var desc: String? = null
    @JvmField
    var isCheck = false
    fun isCheck(): Boolean = isCheck
    fun setCheck(value: Boolean) {
        isCheck = value
    }
    var check: Boolean
        get() = isCheck
        /**
         * The setter is renamed because its default name, setCheck, would clash with the explicit
         * setCheck above.
         */
        @JvmName("checkSet") set(value) { isCheck = value }
    var icon: String? = null
    var localId = -1L
    var parentPosition = 0


    var code: String? = null

    /*是否视频资源*/
    @JvmField
    var isVideo = false
    var video: Boolean
        get() = isVideo
        set(value) {
            isVideo = value
        }

    override fun toString(): String {
        return "MenuData(id=$id, name=$name, desc=$desc)"
    }

    init {
        this.id = id
        this.name = name
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
        desc = parcel.readString()
        isCheck = parcel.readByte() != 0.toByte()
        icon = parcel.readValue(String::class.java.classLoader) as? String
        // writeValue boxes localId as a Long, so the value read back is a Long and the cast holds.
        localId = parcel.readValue(Long::class.java.classLoader) as Long
        parentPosition = parcel.readInt()
        code = parcel.readString()
        // The video flag travels as an Int, with 1 for true.
        isVideo = parcel.readInt() != 0
    }


    fun getD(): Int {
        return d
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeValue(icon)
        parcel.writeValue(localId)
        parcel.writeInt(parentPosition)
        parcel.writeString(code)
        parcel.writeInt(if (isVideo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuData> {
        override fun createFromParcel(parcel: Parcel): MenuData {
            return MenuData(parcel)
        }

        override fun newArray(size: Int): Array<MenuData?> {
            return arrayOfNulls(size)
        }
    }
}
