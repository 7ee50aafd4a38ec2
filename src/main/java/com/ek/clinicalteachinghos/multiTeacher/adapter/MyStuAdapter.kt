/*
 * Binds a list of Person records, one teached_stu row each, by handing every record to the row's
 * MyStuView, and supports load-more paging.
 */
package com.ek.clinicalteachinghos.multiTeacher.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TeachedStuBinding
import com.ek.clinicalteachinghos.multiTeacher.views.MyStuView
import com.ek.databaselib.model.Person

class MyStuAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<TeachedStuBinding>>(R.layout.teached_stu),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<TeachedStuBinding>, item: Person) {
        // If the holder has no binding, the row is left unbound and nothing is drawn.
        holder.dataBinding?.myStuInfoView?.setViewData(item)
    }
}
