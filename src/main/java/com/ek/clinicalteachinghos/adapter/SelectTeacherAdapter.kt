/*
 * Binds Person rows in item_select_teacher as a letter-grouped list with load-more support; when
 * singleSelect is true, each row's checkbox is hidden.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemSelectTeacherBinding
import com.ek.databaselib.model.Person

class SelectTeacherAdapter(var singleSelect: Boolean = false) :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemSelectTeacherBinding>>(R.layout.item_select_teacher),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemSelectTeacherBinding>, item: Person) {
        holder.dataBinding?.person = item

        // A row shows its letter header only when its abbreviation differs from the previous
        // row's, so rows sharing an abbreviation must be adjacent; for abbreviations A, A, B the
        // header appears on rows 0 and 2, and the first row always shows it.
        if (holder.layoutPosition == 0) {
            hiddenLetterContainer(holder, false)
        } else {
            val person = data[holder.layoutPosition - 1]
            hiddenLetterContainer(holder, item.abbreviation == person.abbreviation)
        }

        holder.dataBinding?.checkPersonList?.visibility = if (singleSelect) View.GONE else View.VISIBLE
    }

    private fun hiddenLetterContainer(
        holder: BaseDataBindingHolder<ItemSelectTeacherBinding>,
        isHidden: Boolean
    ) {
        holder.dataBinding?.letterPersonListTv?.visibility = if (isHidden) View.GONE else View.VISIBLE
    }
}
