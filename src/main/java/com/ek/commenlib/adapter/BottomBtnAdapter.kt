/*
 * Binds each BottomBtnBean's btnText to the button in a btn_layout row, one row per item. If a
 * holder has no binding, nothing is set.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.BtnLayoutBinding
import com.ek.commenlib.model.BottomBtnBean

class BottomBtnAdapter : BaseQuickAdapter<BottomBtnBean, BaseDataBindingHolder<BtnLayoutBinding>>(R.layout.btn_layout) {
    override fun convert(holder: BaseDataBindingHolder<BtnLayoutBinding>, item: BottomBtnBean) {
        holder.dataBinding?.btnLayoutBase?.text = item.btnText
    }
}
