/*
 * Holds one record of identifiers, names and integer status codes. It can be sent through an
 * Android Parcel and sorted or matched by its abbreviation. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. Any field missing from that list
 * comes back at its default after a round trip.
 */
package com.ek.databaselib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class KeShiBean() : Parcelable, Comparable<KeShiBean> {
    /**
     * A fresh random id is made for every new instance. The Parcel constructor then overwrites it
     * with the value that was sent, so a parcelled copy keeps the sender's id.
     */
    var localId: String = UUID.randomUUID().toString()

    /**
     * This list is not written to the parcel, so a restored copy starts with an empty list.
     */
    var sysUserList: ArrayList<Person> = arrayListOf()

    //教学关系
    var id = 0
    var abbreviation: String? = null//首字母缩写
    var name: String? = null //轮转科室
    var selected = 0
    var hospitalName: String? = null//所属医院
    //所在医院
    var hospitalId: Int? = null
    //所分配的科室
    var subjectId: Int? = null
    var teachingId: String? = null

    //轮转记录
    var subjectCode: Int? = null
    var collegeCode: Int? = null
    var parentId: Int? = null
    var address: String? = null
    var createTime: String? = null
    var remarks: String? = null
    var updateTime: String? = null
    var hosDis: Int? = null
    var managementName: String? = null
    var pinYin: String? = null
    var teachingName: String? = null
    var delFlag: Int? = null
    var hosDisName: String? = null
    var subjectName: String? = null
    var inpatientAddress: String? = null
    var status: Int? = null
    var isRotation: Int? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving or adding one read
     * without the matching write shifts every later field. Nullable integers are read with
     * readValue, so a null that was sent comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        localId = parcel.readString().toString()
        id = parcel.readInt()
        abbreviation = parcel.readString()
        name = parcel.readString()
        selected = parcel.readInt()
        hospitalName = parcel.readString()
        subjectId = parcel.readValue(Int::class.java.classLoader) as? Int
        collegeCode = parcel.readValue(Int::class.java.classLoader) as? Int
        subjectName = parcel.readString()
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        address = parcel.readString()
        createTime = parcel.readString()
        remarks = parcel.readString()
        inpatientAddress = parcel.readString()
        teachingName = parcel.readString()
        updateTime = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        teachingId = parcel.readString()
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        hosDis = parcel.readValue(Int::class.java.classLoader) as? Int
        isRotation = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Orders beans by abbreviation alone, so both abbreviations must be non-null or the call
     * throws. For example, "AB" sorts before "XK".
     */
    override fun compareTo(other: KeShiBean): Int {
        return this.abbreviation!!.compareTo(other.abbreviation!!)
    }

    /**
     * Two beans are equal when their abbreviations match, even if id or name differ. Two beans
     * with null abbreviations are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KeShiBean

        if (abbreviation != other.abbreviation) return false

        return true
    }

    /**
     * Hashes only the abbreviation so it agrees with equals. A null abbreviation hashes to 0.
     */
    override fun hashCode(): Int {
        return abbreviation?.hashCode() ?: 0
    }


    override fun toString(): String {
        return "KeShiBean(id=$id, abbreviation=$abbreviation, name=$name, selected=$selected, hospitalName=$hospitalName)"
    }

    /**
     * Nullable Int fields go through writeValue so null can be told apart from a number. id and
     * selected are never null, so they use writeInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localId)
        parcel.writeInt(id)
        parcel.writeString(abbreviation)
        parcel.writeString(name)
        parcel.writeInt(selected)
        parcel.writeString(hospitalName)
        parcel.writeValue(subjectId)
        parcel.writeValue(collegeCode)
        parcel.writeString(subjectName)
        parcel.writeValue(parentId)
        parcel.writeValue(hospitalId)
        parcel.writeString(address)
        parcel.writeString(createTime)
        parcel.writeString(remarks)
        parcel.writeString(inpatientAddress)
        parcel.writeString(teachingName)
        parcel.writeString(updateTime)
        parcel.writeValue(status)
        parcel.writeString(teachingId)
        parcel.writeValue(delFlag)
        parcel.writeValue(hosDis)
        parcel.writeValue(isRotation)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field when it rebuilds a KeShiBean
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<KeShiBean> {
        override fun createFromParcel(parcel: Parcel): KeShiBean {
            return KeShiBean(parcel)
        }

        override fun newArray(size: Int): Array<KeShiBean?> {
            return arrayOfNulls(size)
        }
    }
}
