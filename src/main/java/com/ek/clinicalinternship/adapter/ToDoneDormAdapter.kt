/*
 * Binds rows of the dormitory to-do list from item_dorm_info, hiding the time section and the
 * description text in every row.
 */
package com.ek.clinicalinternship.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemDormInfoBinding
import com.ek.clinicalinternship.model.MultiInfoBean

/**
 * Description: 宿舍待办列表
 */
class ToDoneDormAdapter :
    BaseQuickAdapter<MultiInfoBean, BaseDataBindingHolder<ItemDormInfoBinding>>(R.layout.item_dorm_info) {

    override fun convert(holder: BaseDataBindingHolder<ItemDormInfoBinding>, item: MultiInfoBean) {
        // GONE rather than INVISIBLE lets the hidden views give up their space, so the row
        // collapses around what remains.
        holder.dataBinding?.timeDorm?.root?.visibility = View.GONE
        holder.dataBinding?.descDormTv?.visibility = View.GONE
    }
}
