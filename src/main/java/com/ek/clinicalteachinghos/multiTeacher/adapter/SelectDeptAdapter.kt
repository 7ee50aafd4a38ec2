/*
 * Lists department dictionary entries by name and marks the checked entry with an arrow.
 */
package com.ek.clinicalteachinghos.multiTeacher.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemSelectDeptBinding
import com.ek.lcsxs.modellib.model.base.DictBean

/**
 * 选择科室列表适配器
 */
class SelectDeptAdapter :
    BaseQuickAdapter<DictBean, BaseDataBindingHolder<ItemSelectDeptBinding>>(R.layout.item_select_dept) {
    override fun convert(holder: BaseDataBindingHolder<ItemSelectDeptBinding>, item: DictBean) {
        holder.setText(R.id.deptNameTV, item.name)
        // setVisible hides the arrow as INVISIBLE rather than GONE, so unchecked rows keep the
        // same layout as the checked one.
        holder.setVisible(R.id.rightArrIv, item.isChecked)
    }
}
