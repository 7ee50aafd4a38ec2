/*
 * Shows each string in the list as the text of rootBtn in a root_btn_layout row. If a holder has
 * no binding, its row is left unchanged.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.RootBtnLayoutBinding

class BtnAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<RootBtnLayoutBinding>>(R.layout.root_btn_layout) {
    override fun convert(holder: BaseDataBindingHolder<RootBtnLayoutBinding>, item: String) {
        holder.dataBinding?.rootBtn?.text = item
    }
}
