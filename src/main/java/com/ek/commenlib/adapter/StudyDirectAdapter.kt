/*
 * Lists study majors by name and shows a next-level indicator for majors that have children. The
 * adapter-wide hiddenNext flag can hide that indicator on every row.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemDeptBinding
import com.ek.commenlib.model.StudyDirectionData

class StudyDirectAdapter : BaseQuickAdapter<StudyDirectionData.MajorBean, BaseDataBindingHolder<ItemDeptBinding>>(R.layout.item_dept) {
    private var hiddenNext = false

    /**
     * Only rows bound afterwards are affected; visible rows keep their indicator until they are
     * rebound.
     */
    fun setHiddenNext(hiddenNext: Boolean) {
        this.hiddenNext = hiddenNext
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemDeptBinding>,
        item: StudyDirectionData.MajorBean
    ) {
        holder.dataBinding?.deptNameDingTv?.text = item.majorName

        holder.dataBinding?.nextLevelDingTv?.visibility = if (hiddenNext) {
            // isHaveNext 0 hides the indicator; any other value, such as 1, shows it.
            View.GONE
        } else if (item.isHaveNext == 0) View.GONE else View.VISIBLE
    }
}
