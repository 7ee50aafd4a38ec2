/*
 * Binds each OutInDeptPerson to a list row and supports paged loading through LoadMoreModule. The
 * caller sets mPageType, which decides whether a row shows a selection checkbox and a
 * communication-status label. convert fills the avatar, phone, leave flag, school and major,
 * department, rotation period and name from the item. The checkbox selection mirrors
 * item.isChecked, so toggling a row means updating the item and rebinding it.
 */
package com.ek.commonbusiness.teacher.outInDeptManger.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.commonbusiness.R
import com.ek.commonbusiness.databinding.ItemOutInDeptPersonBinding
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson

class FurStudyOutInDeptAdapter: BaseQuickAdapter<OutInDeptPerson, BaseDataBindingHolder<ItemOutInDeptPersonBinding>>
    (R.layout.item_out_in_dept_person), LoadMoreModule{

    /**
     * Only "待入科" and "在科中" show the checkbox. Null or any other value hides it.
     */
    var mPageType: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemOutInDeptPersonBinding>, item: OutInDeptPerson) {
        // Status 2 hides the status badge. Any other status shows strStuStatus in red, and an
        // empty string hides the badge instead.
        if (item.status == 2) {
            holder.dataBinding?.rotationTeacherDistributeTv?.visibility=View.GONE
        } else{
            // The `!!` throws if the binding or the badge view is null.
            ColorStatusUtil.setTextAndBgColor(context, holder.dataBinding?.rotationTeacherDistributeTv!!,
                item.strStuStatus?:"", ColorStatusUtil.redColor)
            holder.dataBinding?.rotationTeacherDistributeTv?.visibility=if (TextUtils.isEmpty(item.strStuStatus)) View.GONE else View.VISIBLE
        }
        // The avatar is circle-cropped, and the default avatar icon is shown if the load fails.
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon).into(holder.dataBinding?.avatarTeacherDistributeIv!!)
        holder.dataBinding?.phoneTeacherDistributeTv?.text = item.mobile
        holder.dataBinding?.leaveStatusDistributeTv?.visibility=
            if (item.approvalInfo?.isLeave == 1) View.VISIBLE else View.GONE
        holder.dataBinding?.schoolTeacherDistributeTv?.visibility =
            if (TextUtils.isEmpty(item.schoolName) && TextUtils.isEmpty(item.stuMajor))  View.GONE
            else View.VISIBLE
        // Empty parts are dropped before joining. For example, school "A" with major "B" gives "A
        // | B", and school "A" with no major gives just "A".
        holder.dataBinding?.schoolTeacherDistributeTv?.text =
            listOf(item.schoolName, item.stuMajor).filter { !TextUtils.isEmpty(it) }.joinToString(" | ")
        holder.dataBinding?.deptNameTv?.text = item.deptName
        // A null start or end time is formatted by %s as the text "null".
        holder.dataBinding?.timeTv?.text = String.format("%s 至 %s", item.startRotationTime, item.endRotationTime)
        holder.dataBinding?.checkboxTeacherDistributeTv?.isSelected = item.isChecked
        when(mPageType){
            "待入科" -> {
                holder.dataBinding?.checkboxTeacherDistributeTv?.visibility = View.VISIBLE
            }
            "在科中" -> {
                holder.dataBinding?.commStatusGroup?.visibility = View.VISIBLE
                // An isExist value of 1 shows "未沟通" in orange. Every other value shows "已沟通" in
                // green.
                if (item.isExist == 1) {
                    holder.dataBinding?.commStatusTv?.text = "未沟通"
                    holder.dataBinding?.commStatusTv?.setTextColor(context.getColor(R.color.orange_color))
                } else {
                    holder.dataBinding?.commStatusTv?.text = "已沟通"
                    holder.dataBinding?.commStatusTv?.setTextColor(context.getColor(R.color.green_color))
                }
                holder.dataBinding?.checkboxTeacherDistributeTv?.visibility = View.VISIBLE
            }
            else -> holder.dataBinding?.checkboxTeacherDistributeTv?.visibility = View.GONE
        }

        holder.dataBinding?.nameTeacherDistributeTv?.text = item.userName
    }
}
