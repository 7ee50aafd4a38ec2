/*
 * A leaf node for one selectable role in the tree adapter, also Parcelable so that selections can
 * pass between components. Its identity rests on roleId alone.
 */
package com.ek.commenlib.approve.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class RoleNode() : BaseExpandNode(), Parcelable {

    var isChecked = false //是否选中
    var roleId: Int? = null
    var roleName:String? = null


    constructor(parcel: Parcel) : this() {
        roleId = parcel.readValue(Int::class.java.classLoader) as? Int
        roleName = parcel.readString()
        isChecked = parcel.readByte() != 0.toByte()
    }

    /**
     * Two RoleNodes are equal when their roleIds match, whatever their names or checked states. A
     * lookup in a list therefore still finds a role after its selection flips, and two nodes with
     * a null roleId count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoleNode

        if (roleId != other.roleId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null roleId hashes to 0, which keeps hashCode consistent with equals treating null ids
        // as equal.
        return roleId ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(roleId)
        parcel.writeString(roleName)
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always returns null, so the node has no children and the adapter treats it as a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

     override fun toString(): String {
         return "RoleNode(roleId=$roleId, name=$roleName)"
     }
    companion object CREATOR : Parcelable.Creator<RoleNode> {
        override fun createFromParcel(parcel: Parcel): RoleNode {
            return RoleNode(parcel)
        }

        override fun newArray(size: Int): Array<RoleNode?> {
            return arrayOfNulls(size)
        }
    }


}
