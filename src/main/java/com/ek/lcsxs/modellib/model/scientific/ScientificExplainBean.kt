package com.ek.lcsxs.modellib.model.scientific

/**
 * 科研成果 - 证明接口
 */
data class ScientificExplainBean(
    val code: String = "",    //项目类别
    val delFlag: Int = 0,//删除标志（0代表存在 2代表删除）
    val detail: String = "",//描述
    val id: Int = 0,//项目证明id
    val isEdit: Int = 0,//是否可编辑
    val name: String = "",//项目名称
    val orderNum: Int = 0,//显示顺序
    val remark: String = "",//备注
    val subtype: String = "",  //项目子类别
    val type: String = "",    // 项目类型
    val value: String = ""//项目字典值
)
