/*
 * Lists Person students in sections by status. The section title appears only on the first row of
 * each run of equal status. Status 2 rows get the title "正在带教学生" and a visible remove button.
 * Every other status gets "已出科" and no button. A click on remove passes the row's position to
 * listener, and LoadMoreModule enables the library's load-more support for this list.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachStudentBinding
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commonlib.extendUtils.setAvatarEK
import com.ek.databaselib.model.Person

class TeachStudentAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemTeachStudentBinding>>(R.layout.item_teach_student), LoadMoreModule {

    // 移除按钮点击，回传条目位置
    var listener: OnBtnClickListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachStudentBinding>,
        item: Person
    ) {
        // 本次教学中无法移除出科的学生
        when (item.status) {
            // Status 2 is the only value that can be removed; all other values show as students
            // who have left the department.
            2 -> {
                holder.dataBinding?.typeTitleTeachStuTv?.text = "正在带教学生"
                holder.dataBinding?.removeTeachStuTv?.visibility = View.VISIBLE
            } //正在带教学生
            else -> {
                holder.dataBinding?.typeTitleTeachStuTv?.text = "已出科"
                holder.dataBinding?.removeTeachStuTv?.visibility = View.GONE
            }
        }
        // The title check compares each row only with the row before it, so data must keep equal
        // statuses next to each other. For example, statuses [2,2,0,1] show titles on rows 0, 2
        // and 3; rows 2 and 3 both read "已出科".
        if (holder.layoutPosition == 0) {
            holder.dataBinding?.typeTitleTeachStuTv?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.typeTitleTeachStuTv?.visibility =
                if (data[holder.layoutPosition - 1].status == item.status) View.GONE else View.VISIBLE
        }
        holder.dataBinding?.avatarTeachStuIv?.setAvatarEK(item.icon)
        holder.dataBinding?.nameTeachStuTv?.text = item.userName
        holder.dataBinding?.phoneTeachStuTv?.text = item.mobile
        // Joins the non-empty parts. School "A" with a null major gives "A", both present give "A
        // | B", and both empty give "".
        holder.dataBinding?.schoolTeachStuTv?.text =
            listOf(item.schoolName, item.stuMajor).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        holder.dataBinding?.deptTeachStuTv?.text = item.deptName
        holder.dataBinding?.dateTeachedStuTv?.text = item.time

        // layoutPosition is read when the click happens, not captured at bind time, so the
        // position passed on reflects the row's current place.
        holder.dataBinding?.removeTeachStuTv?.setOnClickListener {listener?.onClick(holder.layoutPosition)}
    }
}
