package com.ek.lcsxs.modellib.model.evaluate.table

/**
 * 表格展现view
 */
class TableTemplateResultBean {
    var templateId:Int?=null
    var templateName:String?=null
    var type:Int?=null //影像和病例处方的控件类型 0影像检查 1影像检查得图片 2影像检查得文字描述3病例处方得文字描述
    var keyIndicators:String?=null
    var scoreNote:String?=null      //控件 String
    var contentScore =0
    var parentId:Int?=null     //添加附件时 参数
    var evaluateId:String?=null
    var treeId:String?=null
    var comment:Int?=null           //控件 评论text
    var commentContent:String?=null           //控件 评论text
    var proposal:Int?=null          //控件 只能建议text
    var proposalContent:String?=null          //控件 只能建议text
    var advantage:Int?=null          //控件 放松
    var advantageContent:String?=null          //控件 放松
    /**
     * excelId and contentScore default to 0, so an unset value cannot be told from a real 0.
     */
    var excelId:Int =0              //控件 int
    var score:Float?=null                //控件 得分
    var status=0                    //控件 是否系统打分  0自动1手动2表格计算
    var excelName:String?=null        //展示标题 treeListName

    var keyIndicatorValue:String?=null //选择的内容
    var contentNumber:Int=1 //含量
    var totalScore:Int?=0 //总扣分
    var excelScore:Int?=null
    /**
     * Defaults to 1, the reverse standard, unless set otherwise.
     */
    var regime:Int =1 //评分标准 0：正向 1：反向
    var isReView:Boolean = false


    /**
     * Null means no list was set, which is not the same as an empty selection.
     */
    var treeSelectList:ArrayList<TableExpNode>? =null
}
