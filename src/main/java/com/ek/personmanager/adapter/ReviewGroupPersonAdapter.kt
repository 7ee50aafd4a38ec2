/*
 * Binds each student row of the group review list and passes the activity's click listener and the
 * item into the layout's binding. The constructor's isRotation flag applies to the whole list, and
 * each item's teamLeader value sets its leader tag. LoadMoreModule lets the list page.
 */
package com.ek.personmanager.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentInfoBean
import com.ek.personmanager.R
import com.ek.personmanager.activity.ReviewGroupPersonActivity
import com.ek.personmanager.databinding.ItemGroupPersonBinding

/**
 * @description:审核分组人员Adapter
 */
class ReviewGroupPersonAdapter(
    val event: ReviewGroupPersonActivity.AdapterBtnClickListener,
    val isRotation: Boolean
) :
    BaseQuickAdapter<StudentInfoBean, BaseDataBindingHolder<ItemGroupPersonBinding>>(
        R.layout.item_group_person, null
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGroupPersonBinding>,
        item: StudentInfoBean
    ) {
        // One shared listener serves every row.
        holder.dataBinding?.event = event
        holder.dataBinding?.item = item
        //轮转分组设置组长的模式为不显示
        holder.dataBinding?.settingGroup?.visibility = if (isRotation) {
            // When isRotation is true, every row hides the leader-setting control. To change the
            // mode, build a new adapter.
            View.GONE
        } else {
            View.VISIBLE
        }
        //布局tag是否显示为组长
        holder.dataBinding?.leaderGroupPersonTv?.isSelected = item.teamLeader == 1
    }

}
