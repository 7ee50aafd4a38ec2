/*
 * Shows DeptAndPersonBean options by skillName, each with a check marker whose selected state
 * mirrors item.isChecked. The adapter never changes isChecked, so the caller must update items and
 * rebind them. mSingleSelect only swaps the marker's drawable to a radio-style selector.
 */
package com.ek.commenlib.adapter

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.R
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import android.widget.TextView

/**
 * 技能知识选项list
 */
class SkillOptionAdapter :  BaseQuickAdapter<DeptAndPersonBean, BaseViewHolder>(R.layout.item_skill_option2) {


    //人员选人是否单选
    private var mSingleSelect = false

    fun setMSingleSelect(mSingleSelect: Boolean) {
        this.mSingleSelect = mSingleSelect
    }

    override fun convert(holder: BaseViewHolder, item: DeptAndPersonBean) {
        holder.setText(R.id.deptNameDingTv,item.skillName)
        val checkView = holder.getView<TextView>(R.id.checkSkillOptionTv)
        // When this is false, no drawable is set here, so the marker keeps the left drawable its
        // layout supplies.
        if (mSingleSelect){
            checkView.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.radio_button_selector
                ), null, null, null
            )
        }
        checkView.isSelected = item.isChecked
        // Items with typeStatus 0 lose the marker entirely (GONE), so they cannot show a check
        // state. The next-level view is hidden on every row.
        holder.setGone(R.id.checkSkillOptionTv,item.typeStatus == 0)
        holder.setGone(R.id.nextLevelDingTv,true)
    }


}
