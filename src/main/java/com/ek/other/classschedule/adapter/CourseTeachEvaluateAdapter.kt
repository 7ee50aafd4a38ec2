/*
 * Binds each CourseStarEvaluateBean to a teacher-evaluation row: a circular avatar that falls back
 * to the default icon, the teacher name, job number and title on one line, and a score line. The
 * score is green "N分" when isEvaluate() returns 1, and otherwise grey "未评价".
 */
package com.ek.other.classschedule.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.CourseStarEvaluateBean
import com.ek.other.R
import com.ek.other.databinding.ItemTeacherEvaluateBinding

class CourseTeachEvaluateAdapter : BaseQuickAdapter<CourseStarEvaluateBean, BaseDataBindingHolder<ItemTeacherEvaluateBinding>>(
    R.layout.item_teacher_evaluate) {


    override fun convert(holder: BaseDataBindingHolder<ItemTeacherEvaluateBinding>, item: CourseStarEvaluateBean) {
        context.let {
            Glide.with(it).load(item.icon)
                .circleCrop()
                .error(R.mipmap.default_avatar_icon)
                .into(holder.dataBinding!!.avatarSignInCourseIv)
        }

        // The score view is made visible on every bind, whatever state a reused holder was left
        // in.
        holder.dataBinding?.scoreTv?.visibility = View.VISIBLE
        holder.dataBinding?.teacherNameTv?.text = item.userName ?: ""
        // A null job number or title becomes an empty string, so a missing job number leaves a
        // leading space before the title.
        holder.dataBinding?.teachJobNoTitleTv?.text = String.format("%s %s", item.jobNo ?: "", item.jobTitleName ?: "")
        // Only 1 counts as evaluated; a null totalScore then shows "0分".
        when(item.isEvaluate()){
            1 -> {
                // 已评价
                holder.dataBinding?.scoreTv?.text = String.format("%s分", item.totalScore ?: 0)
                holder.dataBinding?.scoreTv?.setTextColor(context.getColor(R.color.green_color))
            }
            else -> {
                // 未评价
                holder.dataBinding?.scoreTv?.text = "未评价"
                holder.dataBinding?.scoreTv?.setTextColor(context.getColor(R.color.gray_77_color))
            }
        }


    }

}
