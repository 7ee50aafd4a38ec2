/*
 * Fills one leave-request row in a layout whose binding is named for teaching info, overwriting
 * its caption views with leave labels on every bind and filling the values from item.info.content.
 * The task image loads through Glide with a center crop. The two guanMo views are always hidden.
 * The approver caption and value appear only when completedName is non-empty;
 * hiddenCompletedPerson switches both views together.
 */
package com.ek.clinicalinternship.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemTeachInfoBinding
import com.ek.clinicalinternship.model.MultiInfoBean

class LeaveNoticeAdapter : BaseQuickAdapter<MultiInfoBean, BaseDataBindingHolder<ItemTeachInfoBinding>>(R.layout.item_teach_info, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemTeachInfoBinding>, item: MultiInfoBean) {
        Glide.with(context).load(item.info?.content?.imageUrl).centerCrop().into(holder.dataBinding?.taskTypeImage!!)
        // The captions are set on every bind rather than once, so each row shows the leave labels
        // whatever the layout's own text is.
        holder.dataBinding?.titlePreTeachInfoTv?.text = "请假人"
        holder.dataBinding?.teacherPreTeachInfoTv?.text = "请假类型"
        holder.dataBinding?.actiTimePreTeachInfoTv?.text = "请假时间"
        holder.dataBinding?.reportPerPreTeachInfoTv?.text = "请假时长"
        holder.dataBinding?.dateTimeTeachInfoTv?.text = item.info?.time
        holder.dataBinding?.titleTeachInfoTv?.text = item.info?.content?.userName?.toString() //请假人
        holder.dataBinding?.teacherTeachInfoTv?.text = item.info?.content?.leaveType //请假类型
        holder.dataBinding?.actiTimeTeachInfoTv?.text = item.info?.content?.leaveTimeStr //请假时间
        holder.dataBinding?.reportPerTeachInfoTv?.text = item.info?.content?.dayStr //请假时长
        holder.dataBinding?.contentTeachInfoTv?.text = item.info?.content?.message
        // Nothing in this adapter makes these views visible, so rows reused from this adapter keep
        // them hidden.
        holder.dataBinding?.guanMoPerPreTeachInfoTv?.visibility = View.GONE
        holder.dataBinding?.guanMoPerTeachInfoTv?.visibility = View.GONE
        //如果已审批，显示审批人
        val completedName = item.info?.content?.completedName
        // TextUtils.isEmpty is true for both null and "", so either hides the approver. Both
        // branches set visibility because rows are reused: a row last bound with a name would
        // otherwise stay VISIBLE for an item without one.
        if(TextUtils.isEmpty(completedName)){
            hiddenCompletedPerson(holder,true)
        }else{
            hiddenCompletedPerson(holder,false)
            holder.dataBinding?.completePerTeachInfoTv?.text = item.info?.content?.completedName
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden approver row takes no space.
     */
    private fun hiddenCompletedPerson(holder: BaseDataBindingHolder<ItemTeachInfoBinding>,isHidden:Boolean){
        holder.dataBinding?.completedPerPreTeachInfoTv?.visibility =  if(isHidden)View.GONE else View.VISIBLE
        holder.dataBinding?.completePerTeachInfoTv?.visibility = if(isHidden)View.GONE else View.VISIBLE
    }
}
