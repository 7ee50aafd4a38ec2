/*
 * Binds people into the item_person layout through data binding, showing avatar, name, a
 * school-or-job-number line, phone and title. Unlike the dept-and-person adapter it wires no click
 * handlers and ignores page type. The subtitle is chosen from the data itself, and showCheckBox
 * shows or hides the check mark for every row at once.
 */
package com.ek.commenlib.selectperson.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemPersonBinding
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class PersonSearchAdapter :
    BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemPersonBinding>>
        (R.layout.item_person, null){

    /**
     * Read on each bind, so a change shows only on rows bound afterwards.
     */
    var showCheckBox: Boolean = true

    override fun convert(holder: BaseDataBindingHolder<ItemPersonBinding>, item: DeptAndPersonBean) {
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarPersonIv!!)

        holder.dataBinding?.namePersonTv?.text = item.userName

        // Either school or major being non-empty selects the student line; a null half is
        // formatted as "null".
        if (!TextUtils.isEmpty(item.stuSchoolName) || !TextUtils.isEmpty(item.stuMajor)) {
            holder.dataBinding?.jobNumPersonTv?.text = String.format("%s %s", item.stuSchoolName, item.stuMajor)
        } else {
            // A null jobNo leaves the label followed by empty text.
            holder.dataBinding?.jobNumPersonTv?.text = String.format("工号：%s", if(item.jobNo == null) "" else item.jobNo)
        }
        holder.dataBinding?.phonePersonTv?.text = String.format(
            "电话：%s", item.mobile)
        holder.dataBinding?.positionPersonTv?.text = item.jobTitle

        holder.dataBinding?.checkboxPerson?.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        holder.dataBinding?.checkboxPerson?.isSelected = item.isChecked
    }
}
