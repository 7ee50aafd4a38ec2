/*
 * Callbacks for a score change, opening an evaluation table, clearing an option and submitting an
 * option by position.
 */
package com.ek.clinicalteachinghos.adapter

import com.ek.lcsxs.modellib.model.teachActivity.SkillOption

/**
 * 分数增加或者减少
 */
interface OnScoreChangeListener {
    fun onScoreChange()
    fun onClickEvaluateTable(position: Int)
    fun onClearOption(item: SkillOption, position: Int)
    fun onSubmitClick(position: Int, item: SkillOption?)
}
