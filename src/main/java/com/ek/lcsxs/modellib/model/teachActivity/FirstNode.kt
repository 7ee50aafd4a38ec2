/*
 * Holds one top-level row of an expandable evaluation tree for the BaseRecyclerViewAdapterHelper
 * node adapter, along with its score, template and comment fields, and lets it travel through an
 * Android Parcel. The adapter reaches the nested rows through childNode, which returns the child
 * list. The children and zhiBiao lists are separate, and the adapter does not see them through
 * this class. Parceling copies only the scalar and text fields, in one fixed order that
 * writeToParcel and the Parcel constructor share.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.lcsxs.modellib.model.evaluate.ThreeNode

class FirstNode : BaseExpandNode, Parcelable {//自定义的对象，需要嵌套其他数据
    /**
     * The adapter walks the tree through this getter, so rows must be added to child, not
     * children, to appear under this node.
     */
    override val childNode: MutableList<BaseNode>
        get() = child

    /**
     * New nodes start collapsed, and because the Parcel constructor delegates here, an unparceled
     * copy is collapsed too.
     */
    constructor() {
        this.isExpanded = false
    }

    var excelId: Int = 0
    var parentId: Int? = null
    var contentNumber: Int = 1
    var contentScore: Int = 0
    var totalScore: Double? = null
    var excelScore: Int? = null
    var score: Float? = null
    var excelName: String? = null
    var treeId: String? = null
    var keyIndicatorValue: String? = null
    var scoreNote: String? = null
    var status: Int = 0
    var templateId: Int? = null
    var type: Int? = null
    var regime: Int = 1
    var advantage: Int? = null
    var advantageContent: String? = null
    var proposal: Int? = null
    var proposalContent: String? = null
    var comment: Int? = null
    var commentContent: String? = null
    var evaluateId: String? = null
    var children: ArrayList<SecondNode>? = null
    var isReView: Boolean = false
    var child: MutableList<BaseNode> = arrayListOf()
    var zhiBiao: ArrayList<ThreeNode> = arrayListOf()

    /**
     * Fields must be read in exactly the order writeToParcel writes them, because one swapped line
     * shifts every later field. Nullable numbers use readValue, which returns null for a written
     * null, and the as? cast keeps that null. The children, isReView, child and zhiBiao fields are
     * not read, so they keep their defaults: null, false and two empty lists.
     */
    constructor(parcel: Parcel) : this() {
        excelId = parcel.readInt()
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        contentNumber = parcel.readInt()
        contentScore = parcel.readInt()
        totalScore = parcel.readValue(Double::class.java.classLoader) as? Double
        excelScore = parcel.readValue(Int::class.java.classLoader) as? Int
        score = parcel.readValue(Float::class.java.classLoader) as? Float
        excelName = parcel.readString()
        treeId = parcel.readString()
        keyIndicatorValue = parcel.readString()
        scoreNote = parcel.readString()
        status = parcel.readInt()
        templateId = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        regime = parcel.readInt()
        advantage = parcel.readValue(Int::class.java.classLoader) as? Int
        advantageContent = parcel.readString()
        proposal = parcel.readValue(Int::class.java.classLoader) as? Int
        proposalContent = parcel.readString()
        comment = parcel.readValue(Int::class.java.classLoader) as? Int
        commentContent = parcel.readString()
        evaluateId = parcel.readString()
    }

    /**
     * writeValue tags each nullable number with its type so that null survives the trip, while
     * writeInt is used only for the non-null Int fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(excelId)
        parcel.writeValue(parentId)
        parcel.writeInt(contentNumber)
        parcel.writeInt(contentScore)
        parcel.writeValue(totalScore)
        parcel.writeValue(excelScore)
        parcel.writeValue(score)
        parcel.writeString(excelName)
        parcel.writeString(treeId)
        parcel.writeString(keyIndicatorValue)
        parcel.writeString(scoreNote)
        parcel.writeInt(status)
        parcel.writeValue(templateId)
        parcel.writeValue(type)
        parcel.writeInt(regime)
        parcel.writeValue(advantage)
        parcel.writeString(advantageContent)
        parcel.writeValue(proposal)
        parcel.writeString(proposalContent)
        parcel.writeValue(comment)
        parcel.writeString(commentContent)
        parcel.writeString(evaluateId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstNode> {
        override fun createFromParcel(parcel: Parcel): FirstNode {
            return FirstNode(parcel)
        }

        override fun newArray(size: Int): Array<FirstNode?> {
            return arrayOfNulls(size)
        }
    }
}
