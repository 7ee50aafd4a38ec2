/*
 * Maps each further-study trainee category to its numeric type code, background image, text colour
 * resource, category label and profession label, all fixed at construction.
 */
package com.ek.stu.furtherstudy.model

import com.ek.stu.furtherstudy.R

enum class FurtherStudyTypeEnum(type: Int, bgRes: Int, textColor: Int, typeName: String, proName: String) {
    /**
     * 1医疗进修学员 2医技进修学员 3药师进修学员 4护理进修学员 5管理进修学员
     */
    YI_LIAO(1, R.mipmap.further_study_type_1, R.color.blue_11_color, "医疗进修", "医师"),
    YI_JI(2, R.mipmap.further_study_type_2, R.color.orange_82_color, "医技进修", "技师"),
    YAO_SHI(3, R.mipmap.further_study_type_3, R.color.pink_79_color, "药师进修", "药师"),
    /**
     * Declared ahead of HU_LI although its code is 5, so ordinal and values() order do not follow
     * the type code; look entries up by type instead.
     */
    GUAN_LI(5, R.mipmap.further_study_type_4, R.color.green_0d_color, "管理进修", "管理"),
    HU_LI(4, R.mipmap.further_study_type_5, R.color.red_80_color, "护理进修", "护理");

    val type: Int

    val bgRes: Int

    val textColor: Int

    val typeName: String

    val proName: String

    init {
        this.type = type
        this.bgRes = bgRes
        this.textColor = textColor
        this.typeName = typeName
        this.proName = proName
    }
}
