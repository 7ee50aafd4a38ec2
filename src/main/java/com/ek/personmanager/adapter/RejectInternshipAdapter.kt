/*
 * Binds each rejected-internship student row. The fragment's click listener and the item go into
 * the layout's binding, and name and phone text are set directly. LoadMoreModule lets the list use
 * the library's paging.
 */
package com.ek.personmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentInfoBean
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemRejectInternBinding
import com.ek.personmanager.fragment.RejectInternshipFragment

/**
 * @description:驳回实习Adapter
 */
class RejectInternshipAdapter(val event: RejectInternshipFragment.AdapterBtnClickListener) :
    BaseQuickAdapter<StudentInfoBean, BaseDataBindingHolder<ItemRejectInternBinding>>(
        R.layout.item_reject_intern, null
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRejectInternBinding>,
        item: StudentInfoBean
    ) {
        // Every row gets the same listener instance passed to the constructor.
        holder.dataBinding?.event = event
        holder.dataBinding?.item = item
        // The name is also written straight to the view, beside the item binding.
        holder.dataBinding?.nameRejectInternTv?.text = item.userName
        // Gender text and mobile are joined by one space, so sexStr "A" and mobile "123" give "A
        // 123".
        holder.dataBinding?.phoneNumRejectInternTv?.text =
            String.format("%s %s", item.sexStr, item.mobile)
    }
}
