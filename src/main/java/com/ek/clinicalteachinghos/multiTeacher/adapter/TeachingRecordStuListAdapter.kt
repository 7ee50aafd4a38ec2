/*
 * Shows a sectioned list of students: String section data becomes a header title, and each other
 * item is a Person handed to the row's MyStuView.
 */
package com.ek.clinicalteachinghos.multiTeacher.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.multiTeacher.views.MyStuView
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.personManager.MySectionBean
import java.util.ArrayList

/**
 * 带教记录的学生列表适配器
 */
class TeachingRecordStuListAdapter(
    headerLayoutResId: Int,
    layoutResId: Int,
    list: ArrayList<MySectionBean>
) :
    BaseSectionQuickAdapter<MySectionBean, BaseViewHolder>(headerLayoutResId, layoutResId,  list),
    LoadMoreModule {

    override fun convertHeader(helper: BaseViewHolder, item: MySectionBean) {
        val header = item.data
        // Header data that is not a String leaves the title text untouched.
        if (header is String)
            helper.setText(R.id.leftLineHeaderTV, header)
    }

    override fun convert(holder: BaseViewHolder, item: MySectionBean) {
        // Throws a ClassCastException if a non-header item does not hold a Person.
        val person = item.data as Person
        holder.getView<MyStuView>(R.id.myStuInfoView).setViewData(person)
    }
}
