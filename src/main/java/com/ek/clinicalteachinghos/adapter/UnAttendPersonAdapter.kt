/*
 * Shows the list of people who did not attend: each Person is bound as `stu`, and a type label is
 * set in code. Type 0 shows "汇" and any other value, including null, shows "观". isHiddenType hides
 * the label for every row; because it is a var, a change applies to rows bound afterwards.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.UnattendPersonItemBinding
import com.ek.databaselib.model.Person

/**
 * Description: 教学任务--未到人员名单Adapter
 */
class UnAttendPersonAdapter(var isHiddenType: Boolean = false) : BaseQuickAdapter<Person, BaseDataBindingHolder<UnattendPersonItemBinding>>(R.layout.unattend_person_item,null) {
    override fun convert(holder: BaseDataBindingHolder<UnattendPersonItemBinding>, item: Person) {
        holder.dataBinding?.stu = item
        holder.dataBinding?.typeUnAttend?.visibility = if(isHiddenType) View.GONE else View.VISIBLE
        // 0是汇, 其他是观
        holder.dataBinding?.typeUnAttend?.text = when (item.type) {
            0 -> "汇"
            else -> "观"
        }
    }
}
