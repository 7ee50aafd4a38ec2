/*
 * Binds each OutInDeptPerson to an item_teacher_distribute row and supports load-more paging
 * through LoadMoreModule. The caller sets mPageType, and each convert call reads it to pick which
 * rows show the checkbox and the teacher, and which code field sets the identity suffix. Every
 * convert pass sets the visibility of the status badge, button, reason group, leave tag, teacher
 * and checkbox views, so a recycled row never keeps the state of an earlier item.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeacherDistributeBinding
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson

class WaitInDeptAdapter : BaseQuickAdapter<OutInDeptPerson, BaseDataBindingHolder<ItemTeacherDistributeBinding>>(R.layout.item_teacher_distribute), LoadMoreModule {
    //页面类型，待入科/在科中
    var mPageType: String? = null
    override fun convert(holder: BaseDataBindingHolder<ItemTeacherDistributeBinding>, item: OutInDeptPerson) {
        // Status 2 always hides the badge; otherwise the badge shows strStuStatus in red and is
        // hidden when that text is null or empty.
        if (item.status == 2) {
            holder.dataBinding?.rotationTeacherDistributeTv?.visibility = View.GONE
        } else {
            // Both the null check and the elvis turn a null status into "", so the util never
            // receives null.
            ColorStatusUtil.setTextAndBgColor(context, holder.dataBinding!!.rotationTeacherDistributeTv, if (item.strStuStatus == null) "" else item.strStuStatus
                    ?: "", ColorStatusUtil.redColor)
            holder.dataBinding?.rotationTeacherDistributeTv?.visibility = if (TextUtils.isEmpty(item.strStuStatus)) View.GONE else View.VISIBLE
        }
        holder.dataBinding?.btnTeacherDistributeTv?.visibility = View.GONE
        holder.dataBinding?.assessReasonGroup?.visibility = View.GONE
        // The avatar is cropped to a circle, and the default avatar is shown when the load fails.
        Glide.with(context)
                .load(item.icon)
                .circleCrop()
                .error(R.mipmap.default_avatar_icon)
                .into(holder.dataBinding!!.avatarTeacherDistributeIv)
        holder.dataBinding?.phoneTeacherDistributeTv?.text = item.mobile
        //是否显示休假
        holder.dataBinding?.leaveStatusDistributeTv?.visibility = if (item.approvalInfo?.isLeave() == 1) View.VISIBLE else View.GONE
        // For example, school "A" with a null major gives "A", both present gives "A | B", and
        // both empty gives "".
        holder.dataBinding?.schoolTeacherDistributeTv?.text = listOf(item.schoolName, item.stuMajor).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        holder.dataBinding?.deptTeacherDistributeTv?.text = item.deptName
        holder.dataBinding?.dateTeacherDistributeTv?.text = String.format("%s ~ %s", item.startRotationTime, item.endRotationTime)
        if (TextUtils.isEmpty(item.teachName)) {
            holder.dataBinding?.teacherTeacherDistributeTv?.text = "暂无带教"
        } else {
            holder.dataBinding?.teacherTeacherDistributeTv?.text = item.teachName
        }
        holder.dataBinding?.checkboxTeacherDistributeTv?.isSelected = item.isChecked
        // The suffix first comes from userType, where codes 1, 2, 3 and 5 have labels; any other
        // code gives no suffix and no brackets.
        var identify = ""
        if (item.userType == 1) {
            identify = "实习生"
        } else if (item.userType == 2) {
            identify = "研究生"
        } else if (item.userType == 3) {
            identify = "住培学员"
        } else if (item.userType == 5) {
            identify = "全科医师"
        }
        identify = if (TextUtils.isEmpty(identify)) "" else "($identify)"
        // On the waiting page the suffix is rebuilt from type, whose codes are 2 to 5, and it
        // replaces the userType result; for example, type 2 gives "(实习生)" whatever userType is.
        if (mPageType == "待入科") { //待入科，显示人员类型
            if (item.type == 2) {
                identify = "实习生"
            } else if (item.type == 3) {
                identify = "研究生"
            } else if (item.type == 4) {
                identify = "住培学员"
            } else if (item.type == 5) {
                identify = "全科医师"
            } else {
                identify = ""
            }
            identify = if (TextUtils.isEmpty(identify)) "" else "($identify)"
            holder.dataBinding?.teacherTeacherDistributeTv?.visibility = View.GONE
            holder.dataBinding?.checkboxTeacherDistributeTv?.visibility = View.VISIBLE
        } else if (mPageType == "在科中") {
            holder.dataBinding?.teacherTeacherDistributeTv?.visibility = View.VISIBLE
            holder.dataBinding?.checkboxTeacherDistributeTv?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.teacherTeacherDistributeTv?.visibility = View.VISIBLE
            holder.dataBinding?.checkboxTeacherDistributeTv?.visibility = View.GONE
        }
        // The name is followed by the bracketed identity, or stands alone when no code matched.
        holder.dataBinding?.nameTeacherDistributeTv?.text = item.userName + identify
    }

}
