/*
 * Lists the selected skills, each with a delete button. Removal is left to the `DeleteListener`,
 * so this adapter never changes its own data.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemSelectedSkillExamBinding
import com.ek.commenlib.interfaces.DeleteListener
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class SelectedSkillExamAdapter : BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemSelectedSkillExamBinding>>(R.layout.item_selected_skill_exam) {

    private var listener: DeleteListener? = null

    fun setListener(listener: DeleteListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSelectedSkillExamBinding>, item: DeptAndPersonBean) {
        holder.dataBinding?.let {
            it.optionSkillExamItemTv.text = item.skillName
            it.deleteSkillExamItemIv.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // matches the row's current place. With no listener set, the click does nothing.
                listener?.onDelete(holder.layoutPosition)
            }
        }
    }
}
