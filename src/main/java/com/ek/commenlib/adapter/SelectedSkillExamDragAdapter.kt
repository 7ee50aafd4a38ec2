/*
 * Lists the selected skills so they can be dragged into a new order through `DraggableModule`,
 * each with a delete button. Removal is passed to the `DeleteListener` by position, and the
 * adapter does not remove items itself.
 */
package com.ek.commenlib.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemSelectedSkillExamDragBinding
import com.ek.commenlib.interfaces.DeleteListener
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class SelectedSkillExamDragAdapter :
    BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemSelectedSkillExamDragBinding>>(R.layout.item_selected_skill_exam_drag),
    DraggableModule {

    private var listener: DeleteListener? = null

    fun setListener(listener: DeleteListener?) {
        this.listener = listener
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectedSkillExamDragBinding>, item: DeptAndPersonBean
    ) {
        holder.dataBinding?.let {
            // With a subject, the label joins the subject and skill with a dash, for example
            // "Surgery" and "Suturing" give "Surgery-Suturing". A null or empty subject shows the
            // skill name alone.
            it.optionSkillExamItemTv.text = if (TextUtils.isEmpty(item.subjectName)) {
                item.skillName
            } else {
                "%s-%s".format(item.subjectName, item.skillName)
            }
            it.deleteSkillExamItemIv.setOnClickListener {
                // `layoutPosition` is read at click time, so after a drag the listener gets the
                // item's new position.
                listener?.onDelete(holder.layoutPosition)
            }
        }
    }
}
