/*
 * Binds RoleBean items into item_change_role rows. Each row shows the role name, a round avatar
 * loaded from icon, and a check mark that appears only for the checked role.
 */
package com.ek.clinicalinternship.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemChangeRoleBinding
import com.ek.databaselib.model.RoleBean

class ChangeRoleAdapter : BaseQuickAdapter<RoleBean, BaseDataBindingHolder<ItemChangeRoleBinding>>(R.layout.item_change_role) {
    override fun convert(holder: BaseDataBindingHolder<ItemChangeRoleBinding>, item: RoleBean) {
        // avatarChangeRoleIv is forced non-null, so this throws if the binding is missing. A
        // failed load shows default_avatar_icon.
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon).into(holder.dataBinding?.avatarChangeRoleIv!!)
        holder.dataBinding?.nameChangeRoleTv?.text = item.roleName
        holder.dataBinding?.rightIconChangeRoleIV?.visibility = if (item.isChecked){ View.VISIBLE }else{View.GONE}
    }
}
