/*
 * Binds each sign-in record to one list row: name and avatar, arrival and leave times with icon
 * states, a profile line, and an optional leave block. The base adapter calls convert for each
 * row, and convert also writes the time placeholder back onto the bean.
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
import com.ek.other.utils.DataOther

class SignInListCourseAdapter :
    BaseQuickAdapter<SignInStudentBean, BaseDataBindingHolder<ItemSignInCourseBinding>>(
        R.layout.item_sign_in_course
    ) {
    //点击的状态
    var pageType = DataOther.SIGN_IN_STR
    override fun convert(
        holder: BaseDataBindingHolder<ItemSignInCourseBinding>,
        item: SignInStudentBean
    ) {
        holder.dataBinding?.nameSignInCourseTv?.text = item.userName
        // Loads the avatar URL cropped to a circle, and shows the default avatar image if loading
        // fails.
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarSignInCourseIv!!)
        // A blank time and "--:--" are handled alike: the icon is unselected and "--:--" is stored
        // on the bean. Any other value, such as "08:30", selects the icon and is shown as is.
        if (TextUtils.isEmpty(item.signGoTime) || item.signGoTime == "--:--") {//签到
            holder.dataBinding?.arriveIconSignInCourseTv?.isSelected = false
            item.signGoTime = "--:--"
        } else {
            holder.dataBinding?.arriveIconSignInCourseTv?.isSelected = true
        }
        holder.dataBinding?.arriveSignInCourseTv?.text = item.signGoTime
        if (TextUtils.isEmpty(item.signOutTime) || item.signOutTime == "--:--") {//签退
            holder.dataBinding?.leaveIconSignInCourseTv?.isSelected = false
            item.signOutTime = "--:--"
        } else {
            holder.dataBinding?.leaveIconSignInCourseTv?.isSelected = true
        }
        holder.dataBinding?.leaveSignInCourseTv?.text = item.signOutTime
        // Joins the school name, then grade, major and class, each only when non-empty, with
        // spaces between them. For example, a blank major gives "school grade class".
        var stuInfo = StringBuilder()
        stuInfo.append(item.schoolName).append(" ")
        if (!TextUtils.isEmpty(item.hosUserClasses?.gradeName)) {
            stuInfo.append(item.hosUserClasses?.gradeName).append(" ")
        }
        if (!TextUtils.isEmpty(item.hosUserClasses?.majorName)) {
            stuInfo.append(item.hosUserClasses?.majorName).append(" ")
        }
        if (!TextUtils.isEmpty(item.hosUserClasses?.className)) {
            stuInfo.append(item.hosUserClasses?.className)
        }
        //显示老师对应的工作职责
        if (item.isTeacher == 1) {
            // For a teacher row (isTeacher == 1) only the job title is shown, and the built
            // profile is unused.
            holder.dataBinding?.stuInfoSignInCourseTv?.text = item.jobTitleName
        } else {
            holder.dataBinding?.stuInfoSignInCourseTv?.text = stuInfo
        }
        // The leave group is hidden when leaveResult is null. The type and duration set below are
        // therefore seen only on rows with a leave record.
        holder.dataBinding?.leaveSignInGroup?.visibility =
            if (item.leaveResult == null) View.GONE else View.VISIBLE//是否请假
        holder.dataBinding?.typeSignInCourseTv?.text =
            item.leaveResult?.leaveType

        val pickupDate = item.leaveResult?.startTime
        val pickupTime = item.leaveResult?.endTime

        holder.dataBinding?.durationSignInCourseTv?.text = ("$pickupDate 至 $pickupTime (" +
                item.leaveResult?.day + "天)")

    }
}
