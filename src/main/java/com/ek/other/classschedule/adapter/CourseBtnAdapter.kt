/*
 * Shows each course button bean as a button, using the shared button layout. Only the button text
 * is bound here.
 */
package com.ek.other.classschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.databinding.BtnLayoutBinding
import com.ek.other.R
import com.ek.other.classschedule.model.CourseBtnBean

class CourseBtnAdapter :
    BaseQuickAdapter<CourseBtnBean, BaseDataBindingHolder<BtnLayoutBinding>>(R.layout.btn_layout) {
    override fun convert(holder: BaseDataBindingHolder<BtnLayoutBinding>, item: CourseBtnBean) {
        // If the binding is null, the safe calls leave the row unchanged and nothing is thrown.
        holder.dataBinding?.btnLayoutBase?.text = item.btnText
    }
}
