/*
 * Binds RoleBean rows into a single-line item showing the role's user name, next to a checkbox
 * that is always visible and selected per item.isCheck.
 */
package com.ek.personmanager.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.databinding.ItemZhiWuBinding
import com.ek.commenlib.model.RoleBean
import com.ek.personmanager.R

/**
 * 职务适配器
 */
class ZhiWuAdapter : BaseQuickAdapter<RoleBean, BaseDataBindingHolder<ItemZhiWuBinding>>(R.layout.item_zhi_wu) {
    override fun convert(holder: BaseDataBindingHolder<ItemZhiWuBinding>, item: RoleBean) {
        with(holder.dataBinding) {
            this?.checkboxZhiWuTv?.isSelected = item.isCheck
            this?.checkboxZhiWuTv?.visibility = View.VISIBLE
            this?.nameOnlyText?.text = item.roleUserName
        }
    }
}
