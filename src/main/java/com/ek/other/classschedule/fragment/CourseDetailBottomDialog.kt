/*
 * Shows one class-schedule entry in a bottom sheet. The caller stores a ClassScheduleBean under
 * the "courseItem" argument key. onCreate applies the sheet style, and onCreateView inflates the
 * binding and fills the views from that bean. A missing bean leaves text views empty, and the
 * formatted lines print "null".
 */
package com.ek.other.classschedule.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.R
import com.ek.other.databinding.CourseDetailDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CourseDetailBottomDialog : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws.
     */
    private lateinit var mBinding: CourseDetailDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before the dialog is built, or the style is ignored.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CourseDetailDialogBinding.inflate(inflater)
        initView()
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        val courseItem: ClassScheduleBean? = arguments?.getParcelable("courseItem")
        // A null or failing icon URL falls back to the default avatar.
        Glide.with(this)
            .load(courseItem?.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(mBinding.avatarCourseDialogIv)
        mBinding.nameCourseDialogTv.text = courseItem?.teacherName
        mBinding.positionCourseDialogTv.text = courseItem?.teachPositionName
        mBinding.courseItem.titleCourseTv.text = courseItem?.courseName
        mBinding.courseItem.dateCourseTv.text = String.format(
            "时间： %s  %s %s",
            courseItem?.time,
            courseItem?.dayOfWeek,
            courseItem?.upTime
        )
        mBinding.courseItem.sectionCourseTv.text =
            String.format("节次： %s", courseItem?.section)
        mBinding.courseItem.teacherCourseTv.text =
            String.format("教师： %s | %s", courseItem?.teacherName, courseItem?.teachPositionName)
        mBinding.courseItem.durationCourseDetailTv.text =
            String.format("%s 课时", courseItem?.courseTime)
        mBinding.courseItem.addressCourseTv.text = courseItem?.place
        mBinding.courseItem.contentCourseTv.text = courseItem?.courseContent
        // Builds one line per class group as "grade major class group", for example "G M C P\nG2
        // M2 C2 P2". The trailing newline is removed, and null fields print as "null".
        val sb = StringBuilder()
        courseItem?.hosUserClasses?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    sb.append(item.gradeName).append(" ").append(item.majorName).append(" ")
                        .append(item.className).append(" ").append(item.groupName).append("\n")
                }
                if (sb.isNotBlank()) {
                    sb.deleteCharAt(sb.lastIndexOf("\n"))
                }
            }
        }
        mBinding.courseItem.stuInfoCourseTv.text = sb
        // Only type 1 selects the badge. Any other value, and a missing bean, give the unselected
        // "见" badge.
        if (courseItem?.courseType == 1) {
            mBinding.courseItem.typeCourseTv.isSelected = true
            mBinding.courseItem.typeCourseTv.text = "理"
        } else {
            mBinding.courseItem.typeCourseTv.isSelected = false
            mBinding.courseItem.typeCourseTv.text = "见"
        }
    }
}
