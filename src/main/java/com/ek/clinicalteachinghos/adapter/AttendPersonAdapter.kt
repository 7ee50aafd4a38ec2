/*
 * Binds each Person to a row through data binding as stu and adds a one-character type tag, shown
 * or hidden according to isHiddenType.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.AttendPersonItemBinding
import com.ek.databaselib.model.Person

class AttendPersonAdapter(var isHiddenType: Boolean = false) :
    BaseQuickAdapter<Person, BaseDataBindingHolder<AttendPersonItemBinding>>(R.layout.attend_person_item) {


    override fun convert(holder: BaseDataBindingHolder<AttendPersonItemBinding>, item: Person) {
        holder.dataBinding?.stu = item
        // Visibility is set in both branches because recycled holders keep their previous state.
        // convert reads isHiddenType at bind time, so changing it only affects rows bound
        // afterwards.
        if (isHiddenType) {
            holder.dataBinding?.typeAttend?.visibility = View.GONE
        } else {
            holder.dataBinding?.typeAttend?.visibility = View.VISIBLE
        }
        //type 0 汇 其他 观
        holder.dataBinding?.typeAttend?.text =
            if (item.type == 0) {
                "汇"
            } else {
                "观"
            }
    }
}
