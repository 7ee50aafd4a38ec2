/*
 * Research summary: weekly approved project count plus per-type achievement counts.
 */
package com.ek.lcsxs.modellib.model.scientific

class ScientificModel {

    //发表成果当周审核项目数量
    var project_pass_count: Int? = null
    /**
     * 各类科研成果的类型、数量与名称
     */
    var scientific_achievement:ArrayList<ScientificTypeModel>? = null
}
