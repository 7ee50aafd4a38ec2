/*
 * Shows a list of selectable options. Each row's title shows the bean's value and whether it is
 * checked, and an input box appears only for checked edit-type options. Each bound row's EditText
 * is stored in map under the option id, so other code can read what was typed for that option.
 */
package com.ek.other.graduation.adapter

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemGraduationOptionBinding
import com.ek.other.graduation.model.GraduationOptionBean

class GraduationOptionAdapter : BaseQuickAdapter<GraduationOptionBean, BaseDataBindingHolder<ItemGraduationOptionBinding>>(R.layout.item_graduation_option){
    /**
     * A later bind with the same id replaces the earlier entry, and all items with a null id share
     * the single null key.
     */
    val map= hashMapOf<Int?,EditText?>()
    override fun convert(holder: BaseDataBindingHolder<ItemGraduationOptionBinding>, item: GraduationOptionBean) {
        holder.dataBinding?.titleGraduationOptionTv?.text = item.value
        holder.dataBinding?.titleGraduationOptionTv?.isSelected = item.isChecked
        //1.输入框型
        var isedit=item.isEdit
        // The input box shows only when isEdit equals 1 and the item is checked, so a null isEdit
        // always hides it.
        holder.dataBinding?.contentGraduationOptionEt?.visibility = if(isedit!=null&&isedit==1 &&item.isChecked) View.VISIBLE else View.GONE
        map[item.id] = holder.dataBinding?.contentGraduationOptionEt
    }
}
