/*
 * Compound header for a skill-exam scoring table that inflates skill_table_info into itself.
 * Callers then pass a TableTemplateResultBean and an operating time in minutes to setData, which
 * fills the title, duration, full mark and a coloured scoring-mode tag.
 */
package com.ek.clinicalteachinghos.skillExam2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillTableInfoBinding
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean

class SkillTableInfoLayout: LinearLayout {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        // Layout previews inflate the plain XML instead, which leaves mBinding null, so setData
        // does nothing there.
        if (isInEditMode) {
            designXML()
            return
        } else {
            mBinding = SkillTableInfoBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    private var mBinding: SkillTableInfoBinding? = null

    fun setData(item: TableTemplateResultBean?, operatingTime: Int?) {
        mBinding?.apply {
            tableTitleTv.text = item?.templateName
            // A null duration or total score is shown as 0.
            handleDurationTv.text = "操作时长：${operatingTime?: 0}分钟"
            fullMarkTv.text = "满分：${item?.totalScore?: 0}分"
            tableTypeTv.apply {
                // regime 1 picks the green tag text and colours; any other value, including a null
                // item, picks the red one.
                if (item?.regime == 1) {
                    text = "得分制"
                    setTextColor(context.getColor(R.color.green_color))
                    setBackgroundColor(context.getColor(R.color.green_color_33))
                } else {
                    text = "扣分制"
                    setTextColor(context.getColor(R.color.red_color))
                    setBackgroundColor(context.getColor(R.color.red_color_33))
                }
            }
        }
    }




    private fun designXML(){
        LinearLayout.inflate(context, R.layout.skill_table_info, this)
    }
}
