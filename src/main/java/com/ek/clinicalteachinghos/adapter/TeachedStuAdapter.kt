/*
 * Binds Person rows that show avatar, name, phone, school and major, department and a leave badge.
 * Each row also has a checkbox view whose selected state mirrors item.isChecked. The caller sets
 * mMenuModel, and its component value decides whether the checkbox_selector drawable is attached
 * to that view.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachedStuBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commonlib.extendUtils.setAvatarEK
import com.ek.databaselib.model.Person

class TeachedStuAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemTeachedStuBinding>>(R.layout.item_teached_stu) {

    /**
     * This value is read on every bind. When it is null, the check below fails and the else branch
     * runs.
     */
    var mMenuModel: WorkbenchEntity? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachedStuBinding>,
        item: Person
    ) {
        // 设置文本
        holder.dataBinding?.avatarTeachedStuIv?.setAvatarEK(item.icon)
        holder.dataBinding?.nameTeachedStuTv?.text = item.userName
        holder.dataBinding?.phoneTeachedStuTv?.text = item.mobile
        // The badge shows only when approvalInfo is non-null and isLeave equals 1; a null isLeave
        // is treated as 0.
        holder.dataBinding?.leaveStatusDistributeTv?.visibility =
            if (item.approvalInfo == null || (item.approvalInfo?.isLeave ?: 0) != 1) View.GONE else View.VISIBLE
        holder.dataBinding?.schoolTeachedStuTv?.text =
            listOf(item.schoolName, item.stuMajor).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        holder.dataBinding?.typeTeachedStuTv?.text = item.deptName
        // Only the "Teach_Distribution" component attaches the checkbox_selector drawable, at the
        // start side with its intrinsic size. Both branches then set isSelected from isChecked.
        if (mMenuModel?.component ==  "Teach_Distribution"){
            val drawableCheckbox = AppCompatResources.getDrawable(
                context,
                R.drawable.checkbox_selector
            )
            holder.dataBinding?.checkboxTeachStuTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableCheckbox, null, null, null)
            holder.dataBinding?.checkboxTeachStuTv?.isSelected = item.isChecked
        }else{
            holder.dataBinding?.checkboxTeachStuTv?.isSelected = item.isChecked
        }
    }
}
