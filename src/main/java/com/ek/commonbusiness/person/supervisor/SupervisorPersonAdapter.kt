/*
 * Fills each row of the supervisor list from a SupervisorPersonBean, adding fixed Chinese labels
 * before the job number, phone and type fields.
 */
package com.ek.commonbusiness.person.supervisor

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commonbusiness.R
import com.ek.commonbusiness.databinding.ItemSupervisorPersonBinding
import com.ek.lcsxs.modellib.model.personManager.SupervisorPersonBean

class SupervisorPersonAdapter :
    BaseQuickAdapter<SupervisorPersonBean, BaseDataBindingHolder<ItemSupervisorPersonBinding>>(
        R.layout.item_supervisor_person
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSupervisorPersonBinding>,
        item: SupervisorPersonBean
    ) {
        // The check view's selected state follows item.isSelect, so it only changes when the bean
        // changes and the row is bound again.
        holder.getView<TextView>(R.id.checkSupervisorPerTV).isSelected = item.isSelect
        holder.setText( R.id.nameSupervisorPerTV, item.userName)
        holder.setText(R.id.roleSupervisorPerTV, item.jobTitleName)
        holder.setText(R.id.numSupervisorPerTV, "工号：${item.jobNo}")
        holder.setText(R.id.phoneSupervisorPerTV, "电话：${item.mobile}")
        holder.setText(R.id.typeSupervisorPerTV, "类型：${item.roleName}")
        // Hides the divider when the bound row's position equals the last data index, so no line
        // shows under the final entry.
        holder.setGone(R.id.dividerSupervisorPer, holder.layoutPosition == data.size - 1)
    }
}
