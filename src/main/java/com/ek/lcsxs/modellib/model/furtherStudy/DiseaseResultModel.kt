/*
 * Holds nullable ward and outpatient case lists and two flags; per its comment, isData means yes
 * at 0 and no at 1.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class DiseaseResultModel {

    @JvmField
    var isData //疾病列表是否有医嘱处罚数据(0是 1否)
            : Int? = null
    fun isData(): Int? = isData
    fun setData(value: Int?) {
        isData = value
    }
    var approvalResult //是否提交审核结果 (0否 1是)
            : Int? = null
    var wardList //住院病例列表
            : ArrayList<ManagerDiseaseModel>? = null
    var outpatientList //门诊病例列表
            : ArrayList<ManagerDiseaseModel>? = null
}
