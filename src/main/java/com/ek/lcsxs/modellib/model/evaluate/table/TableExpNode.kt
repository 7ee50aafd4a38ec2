/*
 * Models one node of an expandable evaluation-table tree for the BaseNode adapter library,
 * carrying scoring fields, a node type and a selection flag. Child nodes live in children, and
 * childNode gives the adapter a fresh copy each time it is read. checked and expanded are
 * Kotlin-side aliases over isChecked and the inherited isExpanded, with setters renamed on the JVM
 * so they do not clash with existing setters.
 */
package com.ek.lcsxs.modellib.model.evaluate.table

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 表格复用子leaf
 */
open class TableExpNode() : BaseExpandNode() {
    /**
     * The JVM setter is renamed because setChecked(Boolean) is already declared below for
     * isChecked.
     */
    var checked: Boolean
        get() = isChecked
        @JvmName("setCheckedAlias") set(value) {
            isChecked = value
        }
    /**
     * The JVM setter is renamed because the inherited isExpanded property already produces
     * setExpanded.
     */
    var expanded: Boolean
        get() = isExpanded
        @JvmName("setExpandedAlias") set(value) {
            isExpanded = value
        }

    var id: Int?=null
    var templateId: String?=null
    var excelId: String?=null
    @JvmField
    var excelName: String?= null
    fun getExcelName(): String? = excelName
    fun setExcelName(value: String?) {
        excelName = value
    }
    var contentNumber:Int?=null; //二级数量
    var keyIndicators:String?=null; //关键指标显示依据
    var scoreNote:String?=null; //扣分依据
    @JvmField
    var score:Int?=null; //扣分依据参考
    fun getScore(): Int? = score
    fun setScore(value: Int?) {
        score = value
    }
    @JvmField
    var excelScore:String?=null; //扣分依据参考
    fun getExcelScore(): String? = excelScore
    fun setExcelScore(value: String?) {
        excelScore = value
    }
    var singleScore:Int?=null; //扣分依据参考
    @JvmField
    var content :String?=null   //二级标题 内容
    fun getContent(): String? = content
    fun setContent(value: String?) {
        content = value
    }
    var contentScore:Int?=null; //二级评分

    var parentId:String?=null
    var nodeType:Int?=null // nodeleaf内容的类型 0普通文本内容1文本区域内容（多选和单选从这个里面展开）2影像检查控件 3评论 4建议 放松 5附件
    @JvmField
    var isChecked:Boolean=false//是否选中
    fun isChecked(): Boolean = isChecked
    fun setChecked(value: Boolean) {
        isChecked = value
    }


    var regime:Int =1 //评分标准 0：正向 1：反向
    var status:Int?=null
    @JvmField
    var children =   ArrayList<TableExpNode>()
    fun getChildren(): ArrayList<TableExpNode> = children
    fun setChildren(value: ArrayList<TableExpNode>) {
        children = value
    }
    /**
     * Every node starts collapsed, so the adapter shows its children only after it is expanded.
     */
    init {
        isExpanded = false
    }
    /**
     * toMutableList copies children on each read, so adding to childNode leaves the tree
     * unchanged; an empty children list yields an empty child list.
     */
    override val childNode: MutableList<BaseNode>
        get() = children.toMutableList<BaseNode>()
}
