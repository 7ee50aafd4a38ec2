/*
 * Second-level node of an expandable tree list built on BaseExpandNode, holding scoring fields for
 * one item, and can be written to and rebuilt from a Parcel. Each node starts collapsed, with
 * contentNumber set to 1 and an empty ThreeNode list. The parcel constructor and writeToParcel
 * must keep the same field order. Children and isReview are not written, so a rebuilt node gets
 * them from the init block: an empty list and false.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.lcsxs.modellib.model.evaluate.ThreeNode

class SecondNode() : BaseExpandNode(), Parcelable {
    var excelId = 0
    var parentId: Int? = null
    var excelName: String? = null
    var contentNumber = 0
    var type: Int? = null
    var status = 0
    var contentScore: Int? = null
    var excelScore: Int? = null
    var treeId: String? = null
    var scoreNote: String? = null
    var templateId: Int? = null
    var score: Float? = null
    var isReview = false

    /**
     * childNode returns null, so these ThreeNode items are not exposed as child nodes through
     * BaseNode.
     */
    var children: ArrayList<ThreeNode>

    /**
     * This runs before the parcel constructor's body, so the values read from the parcel replace
     * contentNumber's default of 1.
     */
    init {
        isExpanded = false
        contentNumber = 1
        children = ArrayList()
    }

    constructor(parcel: Parcel) : this() {
        excelId = parcel.readInt()
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        excelName = parcel.readString()
        // contentNumber and status are written with writeValue from non-null Ints, so the non-safe
        // casts here always find an Int.
        contentNumber = parcel.readValue(Int::class.java.classLoader) as Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as Int
        contentScore = parcel.readValue(Int::class.java.classLoader) as? Int
        excelScore = parcel.readValue(Int::class.java.classLoader) as? Int
        treeId = parcel.readString()
        scoreNote = parcel.readString()
        templateId = parcel.readValue(Int::class.java.classLoader) as? Int
        score = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    /**
     * Returning null means the adapter sees this node as having no child nodes.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(excelId)
        parcel.writeValue(parentId)
        parcel.writeString(excelName)
        parcel.writeValue(contentNumber)
        parcel.writeValue(type)
        parcel.writeValue(status)
        parcel.writeValue(contentScore)
        parcel.writeValue(excelScore)
        parcel.writeString(treeId)
        parcel.writeString(scoreNote)
        parcel.writeValue(templateId)
        parcel.writeValue(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR object to rebuild SecondNode instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SecondNode> {
        override fun createFromParcel(parcel: Parcel): SecondNode {
            return SecondNode(parcel)
        }

        override fun newArray(size: Int): Array<SecondNode?> {
            return arrayOfNulls(size)
        }
    }

}
