/*
 * Binds a plain list of strings to letter rows by handing each string to the layout's letter
 * variable, which does the displaying.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemLetterBinding

class LetterAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemLetterBinding>>(R.layout.item_letter) {
    override fun convert(holder: BaseDataBindingHolder<ItemLetterBinding>, item: String) {
        holder.dataBinding?.letter = item
    }

}
