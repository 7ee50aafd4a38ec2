/*
 * Binds each StudentInfoBean into one item_student_info row of a list that supports load-more
 * paging. convert copies the bean's fields into the data-bound text views and puts Chinese labels
 * before the school, department, major and grade lines.
 */
package com.ek.personmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentInfoBean
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemStudentInfoBinding

class StudentLIstAdapter : BaseQuickAdapter<StudentInfoBean, BaseDataBindingHolder<ItemStudentInfoBinding>>(
    R.layout.item_student_info, null), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemStudentInfoBinding>, item: StudentInfoBean) {
        holder.dataBinding?.nameStudentInfoTv?.text = item.userName
        // Sex and mobile share one text view, joined by a single space; String.format prints a
        // null field as the text null.
        holder.dataBinding?.phoneStudentInfoTv?.text = String.format("%s %s", item.sexStr, item.mobile)

        holder.dataBinding?.typeStudentInfoTv?.text = item.userTypeName
        holder.dataBinding?.schoolStudentInfoTv?.text = String.format("院校：%s", item.stuSchoolName)
        holder.dataBinding?.deptStudentInfoTv?.text = String.format("院系：%s", item.stuDept)
        holder.dataBinding?.professionStudentInfoTv?.text = String.format("专业：%s %s", item.stuMajor, item.stuClass)
        holder.dataBinding?.gradeStudentInfoTv?.text = String.format("年级：%s", item.stuGrade)
    }

}
