/*
 * Shows one school row per ConditionBean by handing the whole object to the data-binding layout,
 * which maps its fields; this adapter has no click or selection logic.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.SchoolItemLayoutBinding
import com.ek.databaselib.model.ConditionBean

class SelectSchoolAdapter :
    BaseQuickAdapter<ConditionBean, BaseDataBindingHolder<SchoolItemLayoutBinding>>(R.layout.school_item_layout) {

    override fun convert(holder: BaseDataBindingHolder<SchoolItemLayoutBinding>, item: ConditionBean) {

        holder.dataBinding?.let {

            it.condition = item

        }
    }
}
