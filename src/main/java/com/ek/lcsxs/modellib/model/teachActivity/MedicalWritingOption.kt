/*
 * Models one selectable option that can hold nested options in treeSelect, forming a tree, and
 * parcels the whole tree at once. Each level writes its child list first and then its own fields,
 * and the Parcel constructor reads them back in that same order.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class MedicalWritingOption() :Parcelable{//自定义的对象，需要嵌套
    var id:Int? = null
    var parentId:Int? = null
    var value:String? = null
    var name:String? = null
    var sort:Int? = null
    var isDelect:Int? = null
    var collectId:Int? = null
    var delFlag:Int? = null
    var createTime:String? = null
    var isChecked:Boolean = false
    var type:String? = null
    @JvmField
    var isSubmit:Int = 0
    fun isSubmit(): Int = isSubmit
    fun setSubmit(value: Int) {
        isSubmit = value
    }
    var treeSelect:ArrayList<MedicalWritingOption> = arrayListOf()
    var content: String? = null
    var hospitalId: Int? = null

    constructor(parcel: Parcel) : this() {
        // readTypedList builds each child through CREATOR, which re-enters this constructor, so
        // the whole subtree is read before this node's own fields.
        parcel.readTypedList(treeSelect, CREATOR)
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        isDelect = parcel.readValue(Int::class.java.classLoader) as? Int
        collectId = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        sort = parcel.readValue(Int::class.java.classLoader) as? Int
        // A plain as cast is used because isSubmit is non-null and writeToParcel always writes it
        // through writeValue, which yields a boxed Int here.
        isSubmit = parcel.readValue(Int::class.java.classLoader) as Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        value = parcel.readString()
        // isChecked travels as one byte, 1 or 0.
        isChecked = parcel.readByte() != 0.toByte()
        type = parcel.readString()
        createTime = parcel.readString()
        content = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(treeSelect)
        parcel.writeValue(id)
        parcel.writeValue(isDelect)
        parcel.writeValue(collectId)
        parcel.writeValue(delFlag)
        parcel.writeValue(parentId)
        parcel.writeValue(sort)
        parcel.writeValue(isSubmit)
        parcel.writeValue(hospitalId)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(createTime)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalWritingOption> {
        override fun createFromParcel(parcel: Parcel): MedicalWritingOption {
            return MedicalWritingOption(parcel)
        }

        override fun newArray(size: Int): Array<MedicalWritingOption?> {
            return arrayOfNulls(size)
        }
    }

}
