/*
 * Carries an approval form's state: two flags plus two lists of Item, and parcels the whole tree.
 * writeTypedList hands each Item to its own writeToParcel, and createTypedArrayList rebuilds them
 * through Item's CREATOR, so the read and write orders of both classes must stay paired. A null
 * list is written as a -1 count and comes back as null.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class TeachApproveItemBean() : Parcelable {
    var isLoginUserApproval: Int? = null
    var required: Int? = null
    var activityItem: ArrayList<Item>? = null
    var refuseItemList: ArrayList<Item>? = null

    constructor(parcel: Parcel) : this() {
        isLoginUserApproval = parcel.readValue(Int::class.java.classLoader) as? Int
        required = parcel.readValue(Int::class.java.classLoader) as? Int
        // Passing the Item companion supplies Item.CREATOR as the element factory.
        activityItem = parcel.createTypedArrayList(Item)
        refuseItemList = parcel.createTypedArrayList(Item)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isLoginUserApproval)
        parcel.writeValue(required)
        parcel.writeTypedList(activityItem)
        parcel.writeTypedList(refuseItemList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeachApproveItemBean> {
        override fun createFromParcel(parcel: Parcel): TeachApproveItemBean {
            return TeachApproveItemBean(parcel)
        }

        override fun newArray(size: Int): Array<TeachApproveItemBean?> {
            return arrayOfNulls(size)
        }
    }

     class Item() : Parcelable {
        var id: Int? = null
        var itemName: String? = null
        var value: String? = null
        var isSelect: Int? = null
        /**
         * Alias of isSelect with no storage of its own, so it is not parcelled separately.
         */
        var select: Int?
            get() = isSelect
            /**
             * Renamed on the JVM because its default setter setSelect would clash with the setter
             * generated for isSelect.
             */
            @JvmName("setSelectAlias") set(value) {
                isSelect = value
            }
        var isSelected: Boolean = false
        var identifying: Int? = null

        /**
         * The read order id, value, isSelected, identifying, isSelect, itemName mirrors
         * writeToParcel, not declaration order.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readValue(Int::class.java.classLoader) as? Int
            value = parcel.readString()
            // isSelected travels as one byte, and any nonzero byte reads as true.
            isSelected = parcel.readByte() != 0.toByte()
            identifying = parcel.readValue(Int::class.java.classLoader) as? Int
            isSelect = parcel.readValue(Int::class.java.classLoader) as? Int
            itemName = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(id)
            parcel.writeString(value)
            parcel.writeByte(if (isSelected) 1 else 0)
            parcel.writeValue(identifying)
            parcel.writeValue(isSelect)
            parcel.writeString(itemName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
