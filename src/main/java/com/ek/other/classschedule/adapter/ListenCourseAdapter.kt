/*
 * Binds ClassScheduleBean rows into item_listene_course data-binding views for a list that can
 * page through LoadMoreModule. Each row is drawn in one of two modes chosen by setListenCourse.
 * Listen mode colours the status from courseStatus and offers an evaluation button. The other mode
 * shows approval status through CourseUtils and a check-in code button. The user type on
 * BaseApp.userBean decides whether teacher and language labels or the class label appear. The mode
 * flag and statusCheck are read only when a row binds, so rows already on screen change only after
 * they are rebound.
 */
package com.ek.other.classschedule.adapter

import android.content.res.ColorStateList
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.DataFormatUtils
import com.ek.other.R
import com.ek.other.classschedule.utils.CourseUtils
import com.ek.other.databinding.ItemListeneCourseBinding

class ListenCourseAdapter :
    BaseQuickAdapter<ClassScheduleBean, BaseDataBindingHolder<ItemListeneCourseBinding>>(
        R.layout.item_listene_course
    ), LoadMoreModule {

    /**
     * Called with the row's layout position when the button is tapped in listen mode.
     */
    private var listenClickListener: ((Int) -> Unit)? = null
    private var qrCodeClickListener: ((Int) -> Unit)? = null

    /**
     * Changed only by setListenCourse; convert reads it to choose the status text, the button text
     * and which callback a click reaches.
     */
    private var isListenCourse: Boolean = false
    /**
     * When true the time label is the first token of startTime plus upTime; when false it is
     * upTime alone.
     */
    var statusCheck: Boolean = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemListeneCourseBinding>,
        item: ClassScheduleBean,
    ) {
        val dataBinding = holder.dataBinding

        // The class label is set INVISIBLE rather than GONE, so it still takes its space in the
        // layout, while the other branch removes the language label with GONE.
        if (BaseApp.userBean?.userType == 4) {
            dataBinding?.apply {
                languageListenCourseTv.visibility =
                    if (item.courseLanguage == 1) View.GONE else View.VISIBLE
                teacherListenCourseTv.visibility = View.VISIBLE
                classListenCourseTv.visibility = View.INVISIBLE
            }
        } else {
            dataBinding?.apply {
                languageListenCourseTv.visibility = View.GONE
                teacherListenCourseTv.visibility = View.INVISIBLE
                classListenCourseTv.visibility = View.VISIBLE
            }
        }

        // Only courseType 1 gets the main-colour label; every other value, null included, falls to
        // the orange label.
        when (item.courseType) {
            1 -> {
                dataBinding?.typeListenCourseTv?.text = "理论"
                dataBinding?.typeListenCourseBg?.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.main_color))
            }

            else -> {
                dataBinding?.typeListenCourseTv?.text = "见习"
                dataBinding?.typeListenCourseBg?.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.orange_color))
            }
        }

        // The language tag's text and colours are set even when the branch above hid it.
        if (item.courseLanguage == 1) {
            dataBinding?.languageListenCourseTv?.text = "中文"
            dataBinding?.languageListenCourseTv?.setTextColor(context.getColor(R.color.main_color))
            dataBinding?.languageListenCourseTv?.setBackgroundResource(R.drawable.corner_2_blue_stroke_shape)
        } else {
            dataBinding?.languageListenCourseTv?.text = "英文"
            dataBinding?.languageListenCourseTv?.setTextColor(context.getColor(R.color.red_color))
            dataBinding?.languageListenCourseTv?.setBackgroundResource(R.drawable.corner_2_red_stroke_shape)
        }

        if (isListenCourse) {
            // courseStatus 1 and 2 pick the red and orange pairs; any other value, null included,
            // gets the green "已下课" style.
            val (color, backgroundColor, text) = when (item.courseStatus) {
                1 -> Triple(
                    context.resources.getColor(R.color.red_attend_color, null),
                    context.resources.getColor(R.color.red_color_33, null),
                    "未开始"
                )

                2 -> Triple(
                    context.resources.getColor(R.color.orange_color, null),
                    context.resources.getColor(R.color.yellow_bg, null),
                    "进行中"
                )

                else -> Triple(
                    context.resources.getColor(R.color.green_color, null),
                    context.resources.getColor(R.color.green_color_33, null),
                    "已下课"
                )
            }
            dataBinding?.statusListenCourseTv?.text = text
            dataBinding?.statusListenCourseTv?.setTextColor(color)
            dataBinding?.statusListenCourseTv?.setBackgroundColor(backgroundColor)
        } else {
            // A null approval status is passed on as 0.
            CourseUtils.setCourseTextStatus(
                item.courseApprovalStatus ?: 0,
                dataBinding?.statusListenCourseTv
            )
        }

        dataBinding?.sectionListenCourseTv?.text = "%s节".format(item.section)

        // Splitting a non-null string always yields at least one element, so upTime alone is used
        // only when startTime is null.
        val splitData = item.startTime?.split(" ")
        val date = if (splitData.isNullOrEmpty()) {
            item.upTime ?: ""
        } else {
            "%s %s".format(splitData[0], item.upTime)
        }
        dataBinding?.timeListenCourseTv?.text = if (statusCheck) date else item.upTime ?: ""
        dataBinding?.nameListenCourseTv?.text = item.courseName
        dataBinding?.addressListenCourseTv?.text = item.place
        dataBinding?.classListenCourseTv?.text = "班级：%s".format(item.className ?: "")
        // Teacher names are joined with "、", and a null name becomes an empty string instead of
        // being dropped.
        dataBinding?.teacherListenCourseTv?.text = "授课教师：%s".format(
            DataFormatUtils.stringListToString(
                item.resultTeacherList.map { it.teachName ?: "" }, "、"
            )
        )
        dataBinding?.positionListenCourseTv?.text = "（%s）".format(item.teachPositionName)

        // listenStatus 2 removes the button and hides the divider; 3 shows "查看评价" and any other
        // value shows "听课评价".
        if (isListenCourse) {
            if (item.listenStatus == 2) {
                dataBinding?.lineListenCourse?.visibility = View.INVISIBLE
                dataBinding?.listenCourseBtn?.visibility = View.GONE
            } else {
                dataBinding?.lineListenCourse?.visibility = View.VISIBLE
                dataBinding?.listenCourseBtn?.visibility = View.VISIBLE
                dataBinding?.listenCourseBtn?.text = if (item.listenStatus == 3) {
                    "查看评价"
                } else {
                    "听课评价"
                }
            }
        } else {
            // The divider and the button both follow isAnalysisQrcode; only value 1 shows them.
            dataBinding?.lineListenCourse?.visibility =
                if (item.isAnalysisQrcode == 1) View.VISIBLE else View.INVISIBLE
            dataBinding?.listenCourseBtn?.visibility =
                if (item.isAnalysisQrcode == 1) View.VISIBLE else View.GONE
            dataBinding?.listenCourseBtn?.text = "签到码"

            val swapStatus = item.swapStatus
            // The approval icon shows only for users whose type is not 4 and whose row has
            // swapStatus 1.
            if (BaseApp.userBean?.userType != 4 && swapStatus == 1) {
                dataBinding?.approveStatusCourseIv?.visibility = View.VISIBLE
            } else {
                dataBinding?.approveStatusCourseIv?.visibility = View.INVISIBLE
            }
        }

        // The listener is replaced on every bind and reads isListenCourse at tap time, so a click
        // follows the current mode.
        dataBinding?.listenCourseBtn?.setOnClickListener {
            if (isListenCourse) {
                listenClickListener?.invoke(holder.layoutPosition)
            } else {
                qrCodeClickListener?.invoke(holder.layoutPosition)
            }
        }
    }

    /**
     * This function and the QRCodeClickListener property write the same field. The JvmName
     * annotations keep the property's JVM accessors from clashing with this method's signature.
     */
    fun setQRCodeClickListener(listener: (Int) -> Unit) {
        qrCodeClickListener = listener
    }
    var QRCodeClickListener: ((Int) -> Unit)?
        @JvmName("qrCodeClickListenerOf") get() = qrCodeClickListener
        @JvmName("qrCodeClickListenerSet") set(value) { qrCodeClickListener = value }

    /**
     * Does not refresh the list, so callers must trigger a rebind for visible rows to switch mode.
     */
    fun setListenCourse(listenCourse: Boolean) {
        isListenCourse = listenCourse
    }

    fun setListenClickListener(listener: (Int) -> Unit) {
        listenClickListener = listener
    }
}
