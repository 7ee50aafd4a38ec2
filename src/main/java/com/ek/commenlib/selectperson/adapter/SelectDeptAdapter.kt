/*
 * Lists departments by deptName in the item_dept layout, always hiding the next-level view; no
 * clicks are wired here.
 */
package com.ek.commenlib.selectperson.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemDeptBinding
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class SelectDeptAdapter : BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemDeptBinding>>
(R.layout.item_dept, null){


    override fun convert(
        holder: BaseDataBindingHolder<ItemDeptBinding>,
        item: DeptAndPersonBean
    ) {
        // A null deptName shows as empty text instead of "null".
        holder.dataBinding?.deptNameDingTv?.text = if(item.deptName == null) "" else item.deptName
        holder.dataBinding?.nextLevelDingTv?.visibility = View.GONE
    }

}
