package com.ek.lcsxs.modellib.model.evaluate

/**
 * templateId, parentId and excelId are Ints here but Strings in EvaluateOptionBean, so copying
 * between them needs conversion. Fields with non-null defaults, such as contentNumber 1,
 * contentScore 0, status 0 and regime 1, hold those values even when never set.
 */
class TemplateResultBean {
    var templateId: Int? = null     						        // 模板id
    var contentNumber: Int = 1   		                    	    // 类型 1 =单选题 2 = 多选题 3 =评分  4.病例标题  5. 简答
    var score: Float? = null  					                    // 评分 （含满分0）
    var excelScore: Int? = null  							        // 单选题  1 评分规则为有 其他为“无”。（条目为阳性生成“1”值，阴性为“0”并不可改）。评语模版显示方式跟选择项模板一样。“内容为评语”, 病史采集能力、语音语调得分1-5
    var excelName: String? = null 							        // excel名称
    var contentScore: Int = 0     							        // 满分
    var keyIndicators: String? = null //关键指标提交 传该字段值 1  （json 字符串转译）
    var keyIndicatorValue: String? = null //关键指标结果集 （json 字符串转译）
    var parentId: Int? = null //父id
    var treeId: String? = null  // 树级父id
    var scoreNote: String? = null //选择项 构建时传值,培训时不传值   单选题选中的选项id， 多选、简答内容
    var status: Int = 0     //单选题 选择项构建时不传值  状态， 0 正常 -1 无 （新增时此字段不要传）
    var type: Int? = null //等同于  excelScore      扩展  // 类型  1 评分规则为有   其他为“无”。（条目为阳性生成“1”值，阴性为“0”并不可改）。 评语模版显示方式跟选择项模板一样。“内容为评语”,病史采集能力、语音语调得分1-5
    var regime: Int = 1 //     期限   单选题用       枚举值： 1，仅此一次   2，终末
    /**
     * Nullable, but it starts at 0 rather than null.
     */
    var totalScore: Int? = 0 //           总分  默认 0 （单选题有总分）
    var advantage: Int? = null // 优点 单选题显示该项
    var advantageContent: String? = null // 优点 单选题显示该项的输入值
    var isReView: Boolean = false  // 是否编辑过，true 是 false 否  （新增时此字段不要传）

    /**
     * 评语模块，关键指标模块专属字段
     */
    var evaluateId: String? = null // 学员评价id

    /**
     * 评语 数据结构构建专用
     */
    var proposal: Int? = null    // 建议  单选题显示该项
    var proposalContent: String? = null    // 建议  单选题显示该项的输入值
    var comment: Int? = null // 恰当 单选题显示该项
    var commentContent: String? = null // 恰当 单选题显示该项的输入值


    /**
     * 选项构建专用 关键指标
     */
    var treeSelectList: ArrayList<EvaluateOptionBean>? = null  // 单选、多选、评分的 关键指标评价选项数据集合
    var excelId: Int = 0            // id  true 关键指标id  false 评价模板结果主键id
}
