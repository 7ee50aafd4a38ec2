/*
 * Displays plain strings, one per row, by handing each string to the row layout's data-binding
 * variable, which controls how it is shown.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.OnlyTextviewItemBinding

class StringListAdapter: BaseQuickAdapter<String, BaseDataBindingHolder<OnlyTextviewItemBinding>>(R.layout.only_textview_item) {

    override fun convert(holder: BaseDataBindingHolder<OnlyTextviewItemBinding>,item: String) {
        holder.dataBinding?.item = item
    }
}
