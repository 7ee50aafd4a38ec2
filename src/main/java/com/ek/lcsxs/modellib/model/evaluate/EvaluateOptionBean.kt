/*
 * Holds one evaluation option that can nest further options in children to form a tree, and passes
 * it between Android components as a Parcelable. The Parcel constructor reads fields in the exact
 * order writeToParcel writes them. Children are written with writeTypedList, so each child is
 * serialized recursively and rebuilt through the CREATOR companion.
 */
package com.ek.lcsxs.modellib.model.evaluate

import android.os.Parcel
import android.os.Parcelable

class EvaluateOptionBean() : Parcelable {
    /**
     * Alias of isChecked. Its setter is renamed on the JVM because Kotlin already generates
     * setChecked for isChecked, and the two signatures would clash.
     */
    var checked: Boolean
        get() = isChecked
        @JvmName("setCheckedAlias") set(value) {
            isChecked = value
        }
    /**
     * Alias of isExpanded, renamed on the JVM for the same reason as checked.
     */
    var expanded: Boolean
        get() = isExpanded
        @JvmName("setExpandedAlias") set(value) {
            isExpanded = value
        }
    var isExpanded: Boolean = true  //是否展开，默认true
    var firstLevelType: Int = 1   // 评价数据 （1=无，2=关键指标，3=评语模板）
    var status: Int? = null  // 状态， 0 正常 -1 无
    var excelId: String? = null  // 评价模板结果主键id
    var content: String? = null  // 标题内容
    var excelName: String? = null // excel名称
    var score: Int? = null   // 评分
    var contentScore: Int? = null //满分
    var parentId: String? = null  //父id
    var excelScore: String? = null  // 单选题  1 评分规则为有 其他为“无”。（条目为阳性生成“1”值，阴性为“0”并不可改）。评语模版显示方式跟选择项模板一样。“内容为评语”, 病史采集能力、语音语调得分1-5
    var contentNumber: Int? = null // 单选题 枚举值： 1，单选  2，多选 3，评分  4,病例标题
    var isChecked: Boolean = false  // 是否选中   true 选中 false 未选中
    var regime: Int = 1   //  1 仅此一次 2 终末
    var children: ArrayList<EvaluateOptionBean> = ArrayList()  // 选项根据 parentId 区分和组装一级和二级
    /**
     * Not written to the Parcel, so a copy rebuilt from a Parcel starts with a fresh empty list
     * here.
     */
    var emptyList = ArrayList<EvaluateOptionBean>()  //生成空列表
    var singleScore: Int? = null  // 单选题  单选题选项分数
    var scoreNote: String? = null // 学员信息 - 复选框选项id
    var templateId: String? = null //选择项  -模板id

    /**
     * Each read must match the kind and position of its write. A new field needs adding at the
     * same place in both methods, or every later field is misread.
     */
    constructor(parcel: Parcel) : this() {
        isExpanded = parcel.readByte() != 0.toByte()
        isChecked = parcel.readByte() != 0.toByte()
        // The non-null cast holds because firstLevelType is never null, so writeValue always
        // stores an Int for it.
        firstLevelType = parcel.readValue(Int::class.java.classLoader) as Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        excelId = parcel.readString()
        content = parcel.readString()
        excelName = parcel.readString()
        parentId = parcel.readString()
        excelScore = parcel.readString()
        contentNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        regime = parcel.readInt()
        contentScore = parcel.readValue(Int::class.java.classLoader) as? Int
        scoreNote = parcel.readString()
        templateId = parcel.readString()
        score = parcel.readValue(Int::class.java.classLoader) as? Int
        singleScore = parcel.readValue(Int::class.java.classLoader) as? Int
        // Fills the existing children list using the companion CREATOR, rebuilding each child
        // through this same constructor.
        parcel.readTypedList(children, EvaluateOptionBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isExpanded) 1 else 0)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeValue(firstLevelType)
        parcel.writeValue(status)
        parcel.writeString(excelId)
        parcel.writeString(content)
        parcel.writeString(excelName)
        parcel.writeString(parentId)
        parcel.writeString(excelScore)
        parcel.writeValue(contentNumber)
        parcel.writeInt(regime)
        parcel.writeValue(contentScore)
        parcel.writeString(scoreNote)
        parcel.writeString(templateId)
        parcel.writeValue(score)
        parcel.writeValue(singleScore)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when
     * unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<EvaluateOptionBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateOptionBean {
            return EvaluateOptionBean(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateOptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
