/*
 * Binds each SignInStudentBean to a sign-in row: a circular avatar, arrival and leave times whose
 * icons are selected only when a real time exists, and either teacher details or student details
 * with a late, early-leave or absent label. The mType field then decides whether the row stays in
 * sign-in mode or switches to evaluation mode, which hides the times and status and shows a score
 * or "未评价" instead. convert writes "--:--" back into the bean when a time is missing.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.course.SignInStudentBean
import com.ek.other.R
import com.ek.other.databinding.ItemSignInCourseBinding

/**
 *课程签到统计
 */
class CourseSignInStatisticsAdapter : BaseQuickAdapter<SignInStudentBean, BaseDataBindingHolder<ItemSignInCourseBinding>>
    (R.layout.item_sign_in_course) {

    /**
     * Only the value 2 changes how rows bind, switching them to evaluation mode; 1 and any other
     * value keep the sign-in view.
     */
    var mType: Int = 1

    override fun convert(
        holder: BaseDataBindingHolder<ItemSignInCourseBinding>,
        item: SignInStudentBean
    ) {

        // Hidden on every bind, and nothing in this adapter ever shows it again.
        holder.dataBinding?.leaveSignInGroup?.visibility = View.GONE
        context.let {
            Glide.with(it).load(item.icon)
                .circleCrop()
                .error(R.mipmap.default_avatar_icon)
                .into(holder.dataBinding!!.avatarSignInCourseIv)
        }

        // TextUtils.isEmpty also treats null as empty; the placeholder is written back into the
        // bean, so signGoTime reads "--:--" afterwards rather than null or "".
        if (TextUtils.isEmpty(item.signGoTime) || item.signGoTime == "--:--"){
            holder.dataBinding?.arriveIconSignInCourseTv?.isSelected = false
            item.signGoTime = "--:--"
        }else{
            holder.dataBinding?.arriveIconSignInCourseTv?.isSelected = true
        }

        holder.dataBinding?.arriveSignInCourseTv?.text = item.signGoTime

        // Same rule as arrival: a null, empty or "--:--" leave time leaves the icon unselected and
        // stores "--:--" in the bean.
        if (TextUtils.isEmpty(item.signOutTime) || item.signOutTime == "--:--"){
            holder.dataBinding?.leaveIconSignInCourseTv?.isSelected = false
            item.signOutTime = "--:--"
        }else{
            holder.dataBinding?.leaveIconSignInCourseTv?.isSelected = true
        }
        holder.dataBinding?.leaveSignInCourseTv?.text = item.signOutTime

        // Only 1 marks a teacher row: name and job title replace name and class, and the
        // sign-status label is hidden.
        when (item.isTeacher()){
            1 -> {
                holder.dataBinding?.nameSignInCourseTv?.text = item.teacherName ?: ""
                holder.dataBinding?.stuInfoSignInCourseTv?.text = item.jobTitleName ?: ""
                holder.dataBinding?.signInStatusCourseTv?.visibility = View.GONE
            }
            else -> {
                holder.dataBinding?.nameSignInCourseTv?.text = item.userName ?: ""
                holder.dataBinding?.stuInfoSignInCourseTv?.text = item.className ?: ""
                // Only statuses 1, 3 and 4 get a label; any other value, such as 0 or 2, hides it,
                // so a reused row never keeps an old label.
                when(item.signStatus){
                    1 -> {
                        holder.dataBinding?.signInStatusCourseTv?.visibility = View.VISIBLE
                        holder.dataBinding?.signInStatusCourseTv?.text = "迟到"
                    }
                    3 -> {
                        holder.dataBinding?.signInStatusCourseTv?.visibility = View.VISIBLE
                        holder.dataBinding?.signInStatusCourseTv?.text = "早退"
                    }
                    4 -> {
                        holder.dataBinding?.signInStatusCourseTv?.visibility = View.VISIBLE
                        holder.dataBinding?.signInStatusCourseTv?.text = "旷课"
                    }
                    else ->{
                        holder.dataBinding?.signInStatusCourseTv?.visibility = View.GONE
                    }
                }
            }

        }


        // This runs after the status branches, so in mode 2 it overrides their visibility;
        // INVISIBLE rather than GONE keeps the space of the times and status in the layout.
        if (mType == 2) {


            holder.dataBinding?.timeCourseGroup?.visibility = View.INVISIBLE
            holder.dataBinding?.signInStatusCourseTv?.visibility = View.INVISIBLE
            holder.dataBinding?.unSignCourseTv?.visibility = View.VISIBLE

            // An evaluated row shows the score with a "分" suffix, for example 85 gives "85分", and
            // a null score gives "0分".
            when(item.isEvaluate()){
                1 -> {
                    // 已评价
                    holder.dataBinding?.unSignCourseTv?.text = String.format("%s分", item.totalScore ?: 0)
                    holder.dataBinding?.unSignCourseTv?.setTextColor(context.getColor(R.color.green_color))
                }
                else -> {
                    // 未评价
                    holder.dataBinding?.unSignCourseTv?.text = "未评价"
                    holder.dataBinding?.unSignCourseTv?.setTextColor(context.getColor(R.color.gray_77_color))
                }
            }
        }

    }

}
