/*
 * Binds OutInDeptPerson rows in a person list that can page through LoadMoreModule. Each row shows
 * an avatar, name, department, rotation period and a combined school/major line. The rotation,
 * phone and leave-status views are always hidden here.
 */
package com.ek.stu.furtherstudy.graduationAppraise.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commonbusiness.R
import com.ek.commonbusiness.databinding.ItemOutInDeptPersonBinding
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson

class GradAppraiseAdapter : BaseQuickAdapter<OutInDeptPerson, BaseDataBindingHolder<ItemOutInDeptPersonBinding>>(R.layout.item_out_in_dept_person),
    LoadMoreModule {

    var mPageType : String?=null

    override fun convert(holder: BaseDataBindingHolder<ItemOutInDeptPersonBinding>, item: OutInDeptPerson) {
        // Glide loads the avatar cropped to a circle and uses the default icon if the load fails.
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarTeacherDistributeIv!!)
        holder.dataBinding?.rotationTeacherDistributeTv?.visibility = View.GONE
        holder.dataBinding?.phoneTeacherDistributeTv?.visibility = View.GONE
        holder.dataBinding?.leaveStatusDistributeTv?.visibility = View.GONE
        // INVISIBLE, not GONE, keeps the line's space when both school and major are empty.
        holder.dataBinding?.schoolTeacherDistributeTv?.visibility =
            if (TextUtils.isEmpty(item.schoolName) && TextUtils.isEmpty(item.stuMajor)) View.INVISIBLE else View.VISIBLE
        // Empty parts are dropped before joining: school "A" with no major gives "A", and both
        // present give "A | B".
        holder.dataBinding?.schoolTeacherDistributeTv?.text =
            listOf(item.schoolName, item.stuMajor).filter { !TextUtils.isEmpty(it) }.joinToString(" | ")
        holder.dataBinding?.deptNameTv?.text = item.deptName
        holder.dataBinding?.nameTeacherDistributeTv?.text = item.userName
        // The start and end times are printed as given, joined by "至".
        holder.dataBinding?.timeTv?.text =
            String.format("%s 至 %s", item.startRotationTime, item.endRotationTime)
    }
}
