/*
 * Binds each Person in the waiting-entry warning list to its row, showing name, mobile and
 * rotation period; a null name or mobile shows as empty text, so a recycled row never keeps an
 * earlier item's value.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemWaitEnterDeptWarningPersonBinding
import com.ek.databaselib.model.Person

//待入科预警消息
class WaitInDeptWarningAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemWaitEnterDeptWarningPersonBinding>>
        (R.layout.item_wait_enter_dept_warning_person) {
    override fun convert(holder: BaseDataBindingHolder<ItemWaitEnterDeptWarningPersonBinding>, item: Person) {
        holder.dataBinding?.waitEnterDeptStuNameTv?.text = item.userName ?: ""
        holder.dataBinding?.waitEnterDeptStuMobileTv?.text = item.mobile ?: ""
        // The rotation period shows as "start ~ end".
        holder.dataBinding?.waitEnterDeptStuTimeTv?.text =
            String.format("%s ~ %s", item.startRotationTime, item.endRotationTime)
    }
}
