/*
 * Renders a list of Person rows in a teacher-distribution screen, each showing avatar, name,
 * phone, job title, department and a taught-count label. Whether a row shows a checkbox drawable
 * depends on the WorkbenchEntity set through setMMnumModel, so that setter should run before rows
 * are bound. Selection comes from each item's isChecked flag. Taps on the count label are passed
 * to the optional listener with the row's position.
 */
package com.ek.clinicalteachinghos.adapter

import androidx.appcompat.content.res.AppCompatResources

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeacherBinding
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commonlib.extendUtils.setAvatarEK
import com.ek.databaselib.model.Person

class TeacherDistributeListAdapter : BaseQuickAdapter<Person, BaseDataBindingHolder<ItemTeacherBinding>>(R.layout.item_teacher),
    LoadMoreModule {


    /**
     * Receives taps on the count label; if it is null the tap does nothing.
     */
    var listener: OnBtnClickListener? = null
    /**
     * Menu entry whose component string chooses the row style; null counts as not matching.
     */
    private var mMnumModel: WorkbenchEntity? = null
    fun setMMnumModel(menuModel: WorkbenchEntity?) { mMnumModel = menuModel }

    override fun convert(holder: BaseDataBindingHolder<ItemTeacherBinding>, item: Person) {
        // Rows get the checkbox selector drawable at the start of the label, unless the component
        // equals "Sustained_Teach_Distribution". A null model also takes the checkbox branch.
        if (mMnumModel?.component != "Sustained_Teach_Distribution") {
            val drawable = AppCompatResources.getDrawable(
                context,
                R.drawable.checkbox_selector
            )
            holder.dataBinding?.radioTeacherListTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            // isSelected drives the selector's checked look.
            holder.dataBinding?.radioTeacherListTv?.isSelected = item.isChecked
        } else {
            holder.dataBinding?.radioTeacherListTv?.isSelected = item.isChecked
        }
        holder.dataBinding?.avatarTeacherItemIv?.setAvatarEK(item.icon)
        holder.dataBinding?.nameTeacherItemTv?.text = item.userName
        holder.dataBinding?.phoneTeacherItemTv?.text = item.mobile
        holder.dataBinding?.positionTeacherItemTv?.text = item.jobTitleName
        holder.dataBinding?.deptTeacherDistributeTv?.text = item.deptName
        // Shows teacherOfNums inside a fixed label, so a count of 3 reads "已带教 3 人".
        holder.dataBinding?.numTeacherItemTv?.text = "已带教 ${item.teacherOfNums} 人"
        holder.dataBinding?.numTeacherItemTv?.apply {
            setOnClickListener {
                // layoutPosition is read when the tap happens, not at bind time, so it matches the
                // row's current place in the list.
                listener?.onClick(holder.layoutPosition)
            }
        }
    }
}
