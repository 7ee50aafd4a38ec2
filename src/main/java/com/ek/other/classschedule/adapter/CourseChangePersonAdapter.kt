/*
 * Binds each person in the course-change picker to the shared person row. It loads a circular
 * avatar and fills in the name, department, an identity line, the phone number and the job title.
 * A student shows school and major, and a teacher shows the job number. The checkbox's visibility
 * follows an adapter-wide flag, and its selected state follows the item's isChecked.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemPersonBinding
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class CourseChangePersonAdapter :
    BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemPersonBinding>>(R.layout.item_person) {

    /**
     * This is read on every bind, so the list must be rebound after setShowCheckBox for the change
     * to appear.
     */
    private var showCheckBox = true
    fun setShowCheckBox(show: Boolean) {
        showCheckBox = show
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPersonBinding>, item: DeptAndPersonBean) {
        // The !! on the avatar view throws if the row's binding is null. On a load error, the
        // default avatar is shown.
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarPersonIv!!)

        holder.dataBinding?.namePersonTv?.text = item.userName
        // 部门
        holder.dataBinding?.jobNumPersonTv?.text = item.deptName ?: ""
        // 学历/工号
        if (TextUtils.isEmpty(item.stuSchoolName) && TextUtils.isEmpty(item.stuMajor)) { // 老师显示工号
            holder.dataBinding?.newNumPersonTv?.text = item.jobNo
        } else { // 学生身份
            holder.dataBinding?.newNumPersonTv?.text =
                String.format("%s %s", item.stuSchoolName, item.stuMajor)
        }
        holder.dataBinding?.phonePersonTv?.text = item.mobile
        holder.dataBinding?.positionPersonTv?.text =  item.jobTitle
        holder.dataBinding?.checkboxPerson?.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        holder.dataBinding?.checkboxPerson?.isSelected = item.isChecked
    }
}
