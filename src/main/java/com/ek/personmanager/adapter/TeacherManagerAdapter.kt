/*
 * Binds TeacherBean rows into the teacher-manager item layout and supports paged loading through
 * LoadMoreModule. Each bind fills the text fields, with department, campus and role shown behind
 * fixed Chinese labels. The shared isEditing flag decides whether every row's checkbox is shown. A
 * tap on a row's more button is forwarded, with its position, to the external listener.
 */
package com.ek.personmanager.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemTeacherManagerBinding
import com.ek.personmanager.model.TeacherBean

/**
 * 带教老师管理的adapter
 *
 * @constructor Create empty Teacher manager adapter
 */
class TeacherManagerAdapter : BaseQuickAdapter<TeacherBean, BaseDataBindingHolder<ItemTeacherManagerBinding>>(
    R.layout.item_teacher_manager
), LoadMoreModule {


    /**
     * Only read during convert, so a change shows on rows as they are next bound, not on rows
     * already on screen.
     */
    var isEditing: Boolean = false
    /**
     * May stay null, in which case taps on the more button do nothing; it is looked up at click
     * time, so it can be set after rows are bound.
     */
    var onItemBtnClickListener: OnItemBtnClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemTeacherManagerBinding>, item: TeacherBean) {

        with(holder.dataBinding) {
            this?.nameTeacherManTv?.text = item.userName
            this?.nickNameTeacherManTv?.text = item.jobTitleName
            this?.phoneNumTeacherManTv?.text = item.mobile
            this?.deptTeacherManTv?.text = String.format("科室：%s", item.deptName)
            this?.hospitalTeacherManTv?.text = String.format("院区：%s", item.hosDisName)
            this?.positionTeacherManTv?.text = String.format("职务：%s", item.roleName)

            this?.checkBoxTeacherTv?.visibility = if (isEditing) View.VISIBLE else View.GONE
            // The checkbox's selected state mirrors item.isCheck, so selection has to be kept on
            // the bean to survive recycling.
            this?.checkBoxTeacherTv?.isSelected = item.isCheck
            // The position is read when the tap happens, via layoutPosition, so it reflects the
            // row's current place even after the list shifts.
            this?.moreTeacherManager?.setOnClickListener {
                onItemBtnClickListener?.onBtnClick(
                    holder.layoutPosition,
                    holder.dataBinding!!.moreTeacherManager
                )
            }

        }
    }

    interface OnItemBtnClickListener {
        fun onBtnClick(position: Int, view: AppCompatImageView)
    }
}
