/*
 * Binds each ClassScheduleBean into an item_course row through data binding, filling the course
 * text fields and choosing the label, visibility and colour of two buttons and an approval-status
 * icon. Three pieces of adapter state, set from outside, steer convert: the page type, the
 * approval-button flag and the click listener. The flag picks the approval layout; otherwise the
 * page type and BaseApp's current userType decide the first button's text. Clicks on the first
 * button go to a listener callback chosen by the same flag and page type, while the second button
 * always reports the bound item. The setters do not notify the adapter, so they should be called
 * before rows bind.
 */
package com.ek.other.classschedule.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.DataFormatUtils
import com.ek.other.R
import com.ek.other.databinding.ItemCourseBinding

class CourseListAdapter :
    BaseQuickAdapter<ClassScheduleBean, BaseDataBindingHolder<ItemCourseBinding>>(R.layout.item_course),
    LoadMoreModule {

    /**
     * A null page type takes the else branches in convert and in click dispatch, and it counts as
     * "not 3 or 4" for the QR button.
     */
    private var mPageType: Int? = null
    /**
     * When true, convert skips all page-type logic for the two buttons, and every first-button
     * click goes to approveAgree.
     */
    private var showApprovalBtn = false
    private var listener: OnClickItemEvaluateBtnListener? = null
    fun setMPageType(pageType: Int?) {
        mPageType = pageType
    }
    fun setShowApprovalBtn(show: Boolean) {
        showApprovalBtn = show
    }
    fun setListener(listener: OnClickItemEvaluateBtnListener?) {
        this.listener = listener
    }

    /**
     * Every callback except onQrCodeClick has an empty default body, so an implementer only has to
     * supply onQrCodeClick.
     */
    interface OnClickItemEvaluateBtnListener {
        fun stuToEvaluate(position: Int) {}
        fun tiaoKe(position: Int) {}

        fun evaluateForTeacher(position: Int) {}

        fun approveAgree(position: Int) {}
        fun onQrCodeClick(item: ClassScheduleBean)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCourseBinding>, item: ClassScheduleBean) {
        if (showApprovalBtn) {
            if (BaseApp.userBean?.userType != 4) {
                holder.dataBinding?.headerCourse?.evaluateCourseBtn?.text = "同意"
                holder.dataBinding?.headerCourse?.qrCodeCourseBtn?.text = "驳回"
                // Both buttons show only when approvalResult is 1; for example, a result of 2
                // hides both and shows the pass icon instead.
                holder.dataBinding?.headerCourse?.evaluateCourseBtn?.visibility =
                    if (item.approvalResult == 1) View.VISIBLE else View.GONE
                holder.dataBinding?.headerCourse?.qrCodeCourseBtn?.visibility =
                    if (item.approvalResult == 1) View.VISIBLE else View.GONE
                when (item.approvalResult) {
                    2, 4 -> {
                        holder.dataBinding?.headerCourse?.approveStatusCourseIv?.visibility = View.VISIBLE
                        holder.dataBinding?.headerCourse?.approveStatusCourseIv?.setImageResource(R.drawable.pass_approve_vector)
                    }
                    3 -> {
                        holder.dataBinding?.headerCourse?.approveStatusCourseIv?.visibility = View.VISIBLE
                        holder.dataBinding?.headerCourse?.approveStatusCourseIv?.setImageResource(R.drawable.unpass_approve_vector)
                    }
                    else -> {
                        holder.dataBinding?.headerCourse?.approveStatusCourseIv?.visibility = View.GONE
                    }
                }
                // This check comes after the visibility step, so it overrides it: the first
                // button's label changes and the second button is hidden even when approvalResult
                // is 1.
                if (item.flowType == RoleUtils.handel_person_role) {
                    holder.dataBinding?.headerCourse?.evaluateCourseBtn?.text = "提交"

                    holder.dataBinding?.headerCourse?.qrCodeCourseBtn?.visibility = View.GONE
                }

                // The red stroke and text colour are applied on every approval bind, whether or
                // not the button is visible.
                holder.dataBinding?.headerCourse?.qrCodeCourseBtn?.setBackgroundResource(R.drawable.corner_2_red_stroke_shape)
                val colorIt = context.resources.getColor(R.color.red_color, null)
                holder.dataBinding?.headerCourse?.qrCodeCourseBtn?.setTextColor(colorIt)
            }
        } else {
            // On page types 3 or 4 with userType 4, the first button is always shown, and
            // isEvaluate() picks its label: 1 gives "已评价" and any other value gives "课程评价".
            if (mPageType !=
                null && (3..4).contains(mPageType) && BaseApp.userBean?.userType == 4
            ) {
                holder.dataBinding?.headerCourse?.evaluateCourseBtn?.visibility = View.VISIBLE
                if (item.isEvaluate() != 1) {
                    holder.dataBinding?.headerCourse?.evaluateCourseBtn?.text = "课程评价"
                } else {
                    holder.dataBinding?.headerCourse?.evaluateCourseBtn?.text = "已评价"
                }
            } else {
                when (mPageType) {
                    2 -> {
                        holder.dataBinding?.headerCourse?.evaluateCourseBtn?.visibility = View.VISIBLE
                        holder.dataBinding?.headerCourse?.evaluateCourseBtn?.text = "查看评价"
                        if (BaseApp.userBean?.userType == 4) {
                            holder.dataBinding?.headerCourse?.evaluateCourseBtn?.visibility = View.GONE
                        }
                    }
                    else -> {
                        // When swapStatus is not 1, the button is visible only if isExchange() and
                        // courseStatus are both 1. Otherwise it is INVISIBLE, which keeps its
                        // layout space; the userType check below can still hide it.
                        if (item.swapStatus != 1) {
                            holder.dataBinding?.headerCourse?.evaluateCourseBtn?.text = "申请调课"
                            holder.dataBinding?.headerCourse?.evaluateCourseBtn?.visibility = if (item.isExchange() == 1
                                && item.courseStatus == 1
                            ) {
                                View.VISIBLE
                            } else {
                                View.INVISIBLE
                            }
                        } else {
                            holder.dataBinding?.headerCourse?.evaluateCourseBtn?.text = "调课进度"
                            holder.dataBinding?.headerCourse?.evaluateCourseBtn?.visibility = View.VISIBLE
                        }
                        if (BaseApp.userBean?.userType == 4) {
                            holder.dataBinding?.headerCourse?.evaluateCourseBtn?.visibility = View.GONE
                        }
                        // Only the icon's visibility is set on this path, so it shows whatever
                        // drawable the view already holds.
                        if (item.swapStatus == 1) {
                            if (BaseApp.userBean?.userType != 4) {
                                holder.dataBinding?.headerCourse?.approveStatusCourseIv?.visibility = View.VISIBLE
                            } else {
                                holder.dataBinding?.headerCourse?.approveStatusCourseIv?.visibility = View.INVISIBLE
                            }
                        } else {
                            holder.dataBinding?.headerCourse?.approveStatusCourseIv?.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            // The QR button shows only when isAnalysisQrcode() is 1 and the page type is null or
            // outside 3..4. For example, page type 2 with flag 1 shows it, while page type 3 hides
            // it.
            val qrCodeVisibility = if (item.isAnalysisQrcode() == 1
                && (
                    mPageType ==
                        null || (3..4).contains(mPageType) == false
                    )
            ) View.VISIBLE else View.GONE
            holder.dataBinding?.headerCourse?.qrCodeCourseBtn?.visibility = qrCodeVisibility
        }

        holder.dataBinding?.headerCourse?.titleCourseTv?.text = item.courseName
        // Each teacher is formatted as "name | title", and DataFormatUtils.stringListToString
        // joins the results.
        holder.dataBinding?.headerCourse?.teacherCourseTv?.text = String.format(
            "教师：%s",
            DataFormatUtils.stringListToString(item.resultTeacherList.map { String.format("%s | %s", it.teachName, it.jobTitleName) })
        )

        // A courseType of 1 gives the selected state with "理"; any other value gives the
        // unselected state with "见".
        if (item.courseType != 1) {
            holder.dataBinding?.headerCourse?.typeCourseTv?.isSelected = false
            holder.dataBinding?.headerCourse?.typeCourseTv?.text = "见"
        } else {
            holder.dataBinding?.headerCourse?.typeCourseTv?.isSelected = true
            holder.dataBinding?.headerCourse?.typeCourseTv?.text = "理"
        }
        // The language tag is visible only when courseLanguage is 2.
        holder.dataBinding?.headerCourse?.languageCourseTv?.visibility =
            if (item.courseLanguage != 2) View.GONE else View.VISIBLE
        holder.dataBinding?.headerCourse?.dateCourseTv?.text = String.format(
            "时间： %s  %s %s",
            item.time,
            item.dayOfWeek,
            item.upTime
        )
        holder.dataBinding?.headerCourse?.sectionCourseTv?.text = String.format(
            "节次： %s节",
            item.section
        )
        holder.dataBinding?.headerCourse?.durationCourseDetailTv?.text = String.format(
            "%s 课时",
            item.courseTime
        )
        holder.dataBinding?.headerCourse?.addressCourseTv?.text = item.place

        holder.dataBinding?.headerCourse?.contentCourseTv?.text = item.courseContent
        // 显示年级 专业 班级 分组
        val stringBuilder = StringBuilder()
        // Each class adds one line of grade, major, class and group, separated by spaces. Two
        // classes give "g1 m1 c1 p1\ng2 m2 c2 p2" once the last newline is removed. An empty list
        // leaves the builder empty, which clears the row's text.
        if (item.hosUserClasses.isNotEmpty()) {
            for (it in item.hosUserClasses) {
                stringBuilder.append(it.gradeName).append(" ").append(it.majorName).append(" ").append(it.className)
                    .append(" ").append(it.groupName).append("\n")
            }
            // Only the final newline is deleted. If every name field is empty, the builder holds
            // only spaces and newlines, counts as blank, and is left unchanged.
            if (stringBuilder.isNotBlank()) {
                stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("\n"))
            }
        }

        holder.dataBinding?.headerCourse?.stuInfoCourseTv?.text = stringBuilder
        // The listener is replaced on each bind and reads layoutPosition at click time, so a
        // recycled view reports its current row. The approval flag wins first; after that, page 1
        // calls tiaoKe, page 2 calls evaluateForTeacher, and any other value, including null,
        // calls stuToEvaluate.
        holder.dataBinding?.headerCourse?.evaluateCourseBtn?.setOnClickListener {
            if (showApprovalBtn) {
                listener?.approveAgree(holder.layoutPosition)
                return@setOnClickListener
            }
            when (mPageType) {
                1 -> {
                    listener?.tiaoKe(holder.layoutPosition)
                }
                2 -> {
                    listener?.evaluateForTeacher(holder.layoutPosition)
                }
                else -> {
                    listener?.stuToEvaluate(holder.layoutPosition)
                }
            }
        }
        // The lambda captures the item bound in this call; rebinding a recycled view installs a
        // new lambda holding its new item.
        holder.dataBinding?.headerCourse?.qrCodeCourseBtn?.setOnClickListener {
            listener?.onQrCodeClick(item)
        }
    }
}
