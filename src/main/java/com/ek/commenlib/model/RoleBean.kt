/*
 * Holds one role record and lets Android pass it between components as a Parcelable. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: ten nullable Ints,
 * then eight Strings, then the isCheck flag. The CREATOR companion calls that constructor when a
 * parcel is turned back into an object.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 角色
 */
class RoleBean() :Parcelable{
    /**
     * cnType : 3
     * createTime :
     * delFlag : 0
     * hospitalId : 24
     * hospitalName :
     * remark : 无
     * roleId : 3
     * roleKey : KSGCS
     * roleName : '院长'
     * roleNum : 1
     * roleSort : 3
     * roleType : 1
     * schoolId : 11
     * shcoolName :
     * status : 0
     */
    var cnType: Int? = null
    var createTime: String? = null
    var delFlag: Int? = null
    var hospitalId: Int? = null
    var hospitalName: String? = null
    var remark: String? = null
    var roleId: Int? = null
    var roleKey: String? = null
    var roleName: String? = null
    var roleNum: Int? = null
    var roleSort: Int? = null
    var roleType: Int? = null
    var schoolId: Int? = null
    var shcoolName: String? = null
    var status: Int? = null
    var type: Int? = null
    var code: String? = null
    var roleUserName: String? = null
    /**
     * Local selection flag that is not in the sample record above. It still travels through the
     * parcel as one byte, 1 for true.
     */
    var isCheck =false
    constructor(parcel: Parcel) : this() {
            // readValue returns null where writeValue was given null, and as? turns any non-Int
            // value into null instead of throwing, so missing numbers stay null.
            cnType = parcel.readValue(Int::class.java.classLoader) as? Int
            delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
            hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
            roleId = parcel.readValue(Int::class.java.classLoader) as? Int
            roleNum = parcel.readValue(Int::class.java.classLoader) as? Int
            roleSort = parcel.readValue(Int::class.java.classLoader) as? Int
            roleType = parcel.readValue(Int::class.java.classLoader) as? Int
            schoolId = parcel.readValue(Int::class.java.classLoader) as? Int
            status = parcel.readValue(Int::class.java.classLoader) as? Int
            type = parcel.readValue(Int::class.java.classLoader) as? Int
            // Strings follow in write order, which differs from declaration order. Reordering
            // either side alone would shift every later field.
            code = parcel.readString()
            createTime = parcel.readString()
            roleUserName = parcel.readString()
            hospitalName = parcel.readString()
            remark = parcel.readString()
            roleKey = parcel.readString()
            roleName = parcel.readString()
            shcoolName = parcel.readString()
            isCheck = parcel.readByte() != 0.toByte()
        }

    /**
     * Zero, because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(cnType)
        parcel.writeValue(delFlag)
        parcel.writeValue(hospitalId)
        parcel.writeValue(roleId)
        parcel.writeValue(roleNum)
        parcel.writeValue(roleSort)
        parcel.writeValue(roleType)
        parcel.writeValue(schoolId)
        parcel.writeValue(status)
        parcel.writeValue(type)
        parcel.writeString(code)
        parcel.writeString(createTime)
        parcel.writeString(roleUserName)
        parcel.writeString(hospitalName)
        parcel.writeString(remark)
        parcel.writeString(roleKey)
        parcel.writeString(roleName)
        parcel.writeString(shcoolName)
        parcel.writeByte(if (isCheck) 1 else 0)
    }

    /**
     * Named CREATOR so the class exposes the static CREATOR field that the Parcelable system looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<RoleBean> {
        override fun createFromParcel(parcel: Parcel): RoleBean {
            return RoleBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for typed-array reads.
         */
        override fun newArray(size: Int): Array<RoleBean?> {
            return arrayOfNulls(size)
        }
    }


}
