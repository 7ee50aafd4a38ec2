/*
 * Recycler adapter that fills each item_sms_manager row from an SMSBean through data binding, with
 * load-more paging turned on by LoadMoreModule.
 */
package com.ek.other.sms.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemSmsManagerBinding
import com.ek.other.model.SMSBean
import com.ek.other.utils.DataOther

class SMSManagerAdapter: BaseQuickAdapter<SMSBean, BaseDataBindingHolder<ItemSmsManagerBinding>>(R.layout.item_sms_manager),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSmsManagerBinding>,
        item: SMSBean
    ) {
        holder.dataBinding?.apply {
            this.item = item
            // The title is looked up by smsType turned into a string, so a type with no key in
            // SMSTypeMap leaves the title empty.
            titleSMSManagerTv.text = DataOther.SMSTypeMap[item.smsType.toString()]
        }
    }
}
