/*
 * Holds the string keys used to look up dictionary categories such as education level and check-in
 * reasons.
 */
package com.ek.commenlib.model

/**
 * 数据字典
 */
object DictData {
    const val DICT_EDU_LEVEL = "education_level"//学历
    const val DICT_EDU_UNDERTAK = "education_undertak"//承办
    const val DICT_EDU_UNIT_RELATION = "education_unit"//单位关系
    const val DICT_EDU_UNIT_TYPE = "education_unit_type"//单位性质
    const val DICT_CHECK_IN_REASON = "check_in_reason"
}
