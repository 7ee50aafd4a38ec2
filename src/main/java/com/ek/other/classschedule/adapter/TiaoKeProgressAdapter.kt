/*
 * Renders the approval timeline of a course-change request, with each TranslateCourseBean as one
 * approval step showing avatar, approver name, role, status text and status colour. The row at
 * position 0 also shows the request itself: beforeCourseItem and afterCourseItem fill a before
 * card and an after card from beforeChildren and children, and later rows hide that card.
 * Connector lines are switched by position: the first row hides its top line, and the last row
 * hides its bottom line and spacer. Together the rows form one continuous vertical track.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.course.TranslateCourseBean
import com.ek.commenlib.utils.DataFormatUtils
import com.ek.other.R
import com.ek.other.databinding.ItemTiaokeProgressBinding

private const val TAG = "TiaoKeProgressAdapter"

class TiaoKeProgressAdapter :
    BaseQuickAdapter<TranslateCourseBean, BaseDataBindingHolder<ItemTiaokeProgressBinding>>(
        R.layout.item_tiaoke_progress,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTiaokeProgressBinding>,
        item: TranslateCourseBean
    ) {
        holder.dataBinding?.contentTiaoKe?.beforeCourseTitleTv?.text = "申请课程"
        // applyType picks the heading of the after-course card. Values 1, 2 and 3 each have their
        // own text, 0 and 4 share one, and any other value falls back to a generic heading.
        val afterTitle = when(item.applyType) {
            1 -> {
                "调换教室 / 时间"
            }
            2 -> {
                "调换课程"
            }
            3 -> {
                "调换教师"
            }
            0, 4 -> {
                "调换节次时长"
            }
            else -> {
                "调课类型"
            }
        }
        holder.dataBinding?.contentTiaoKe?.afterCourseTitleTv?.text = afterTitle
        // layoutPosition is read on every bind, so the choice between the detailed first row and
        // the compact later rows follows the row's position rather than the item. Because holders
        // are recycled, both branches set every visibility explicitly.
        if (holder.layoutPosition == 0) {
            beforeCourseItem(holder, item)
            afterCourseItem(holder, item)
            holder.dataBinding?.contentTiaoKe?.typeChangeCourseTv?.visibility = View.INVISIBLE
            // The first row shows approvalDate, while later rows show approvalTime in the same
            // text field.
            holder.dataBinding?.dateTiaoKeProgressTv?.text = item.approvalDate
            holder.dataBinding?.topLineTiaoKe?.visibility = View.INVISIBLE
            holder.dataBinding?.contentTiaoKe?.root?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.dateTiaoKeProgressTv?.text = item.approvalTime
            holder.dataBinding?.topLineTiaoKe?.visibility = View.VISIBLE
            holder.dataBinding?.contentTiaoKe?.root?.visibility = View.GONE
        }
        // data.size - 1 marks the last row. With a single item, both this branch and the position
        // 0 branch apply, so that row has neither a top nor a bottom line.
        if (holder.layoutPosition == data.size - 1) {
            holder.dataBinding?.bottomLineTiaoKe?.visibility = View.GONE
            holder.dataBinding?.bottomBlankTiaoKe?.visibility = View.GONE
        } else {
            holder.dataBinding?.bottomLineTiaoKe?.visibility = View.VISIBLE
            holder.dataBinding?.bottomBlankTiaoKe?.visibility = View.VISIBLE
        }
        // approvalResult 1 or 2 colours the status green and hides the reject-reason field. A
        // value of 3 colours it red and shows approvalOpinion in that field. Any other value uses
        // the dark neutral colour and keeps the reason hidden.
        when (item.approvalResult) {
            1, 2 -> {
                holder.dataBinding?.rejectReasonTiaoKeTv?.visibility = View.GONE
                context.resources.getColor(R.color.green_color, null).apply {
                    holder.dataBinding?.statusTiaoKeProgressTv?.setTextColor(this)
                }
            }
            3 -> {
                context.resources.getColor(R.color.red_color, null).apply {
                    holder.dataBinding?.statusTiaoKeProgressTv?.setTextColor(this)
                }
                holder.dataBinding?.rejectReasonTiaoKeTv?.visibility = View.VISIBLE
                holder.dataBinding?.rejectReasonTiaoKeTv?.text = item.approvalOpinion
            }
            else -> {
                holder.dataBinding?.rejectReasonTiaoKeTv?.visibility = View.GONE
                context.resources.getColor(R.color.black_33_color, null).apply {
                    holder.dataBinding?.statusTiaoKeProgressTv?.setTextColor(this)
                }
            }
        }
        Glide.with(context).load(item.icon).circleCrop().into(holder.dataBinding!!.avatarTiaoKeProgressIv)
        holder.dataBinding?.nameTiaoKeProgressTv?.text = item.approvalUserName
        holder.dataBinding?.positionTiaoKeProgressTv?.text = item.roleName
        // This uses the same case split as the block above, so the colour applied at the end
        // agrees with the one chosen there.
        val progressColor = when (item.approvalResult) {
            1, 2 -> context.resources.getColor(R.color.green_color, null)
            3 -> context.resources.getColor(R.color.red_color, null)
            else -> context.resources.getColor(R.color.black_33_color, null)
        }
        holder.dataBinding?.statusTiaoKeProgressTv?.setTextColor(progressColor)
        holder.dataBinding?.statusTiaoKeProgressTv?.text = item.approvalResultStr
    }

    /**
     * Fills the before-course card from beforeChildren. When beforeChildren is null, nothing in
     * the card is written on this bind.
     */
    private fun beforeCourseItem(
        holder: BaseDataBindingHolder<ItemTiaokeProgressBinding>,
        progressBean: TranslateCourseBean
    ) {
        progressBean.beforeChildren?.let {
            with(holder.dataBinding?.contentTiaoKe?.beforeCourseHeader) {
                // courseType 1 sets the tag view selected and shows one label. Every other value
                // clears the selection and shows the other label, so the selected state and the
                // text always change together.
                if (it.courseType == 1) {
                    this?.typeCourseTv?.isSelected = true
                    this?.typeCourseTv?.text = "理"
                } else {
                    this?.typeCourseTv?.isSelected = false
                    this?.typeCourseTv?.text = "见"
                }
                // The language marker is visible only when courseLanguage is 2 and is removed from
                // layout otherwise.
                this?.languageCourseTv?.visibility = if (it.courseLanguage == 2) View.VISIBLE else View.GONE
                this?.titleCourseTv?.text = it.courseName
                // Each teacher becomes "name | title"; for example, teachName A with jobTitleName
                // B gives "A | B". The resulting list is then joined into one string by
                // DataFormatUtils.stringListToString.
                this?.teacherCourseTv?.text = String.format("教师：%s", DataFormatUtils.stringListToString(it.resultTeacherList?.map { teacher ->
                        String.format("%s | %s", teacher.teachName, teacher.jobTitleName)
                    } as? ArrayList<String>))
                this?.dateCourseTv?.text = String.format("时间： %s  %s %s", it.time, it.dayOfWeek, it.upTime)
                this?.sectionCourseTv?.text = String.format("节次： %s", it.section)
                this?.durationCourseDetailTv?.text = String.format("%s 课时", it.courseTime)
                this?.addressCourseTv?.text = it.place
                this?.contentCourseTv?.text = it.courseContent

                // Student groups come from hosUserClasses when that list has entries, one line per
                // entry as grade, major, class and group separated by spaces. Otherwise they come
                // from the comma-separated classGroup string, one line per part. If both are
                // empty, the field receives empty text.
                val builder = StringBuilder()
                if (!it.hosUserClasses.isNullOrEmpty()) {
                    for (item in it.hosUserClasses!!) {
                        builder.append(item.gradeName).append(" ").append(
                            item.majorName
                        ).append(" ").append(item.className).append(" ").append(
                            item.groupName
                        ).append("\n")
                    }
                    // This drops the trailing newline left by the loop, so "A\nB\n" becomes
                    // "A\nB". The guard runs it only after text was appended, so lastIndexOf
                    // always finds a newline.
                    if (builder.isNotBlank()) {
                        builder.deleteCharAt(builder.lastIndexOf("\n"))
                    }
                } else if (!TextUtils.isEmpty(it.classGroup)) {
                    // Parts are used as they are, with no trimming; for example, "A,B" yields
                    // "A\nB\n" before the final newline is removed.
                    it.classGroup?.split(",")?.forEach { item ->
                        builder.append(item).append("\n")
                    }
                    if (builder.isNotBlank()) {
                        builder.deleteCharAt(builder.lastIndexOf("\n"))
                    }
                }
                this?.stuInfoCourseTv?.text = builder
            }
        }
    }

    /**
     * Mirrors beforeCourseItem for the after-course card but reads children instead of
     * beforeChildren. The two methods must be changed together so both cards keep the same layout
     * and formatting.
     */
    private fun afterCourseItem(
        holder: BaseDataBindingHolder<ItemTiaokeProgressBinding>,
        progressBean: TranslateCourseBean
    ) {
        progressBean.children?.let {
            with(holder.dataBinding?.contentTiaoKe?.afterCourseHeader) {
                if (it.courseType == 1) {
                    this?.typeCourseTv?.isSelected = true
                    this?.typeCourseTv?.text = "理"
                } else {
                    this?.typeCourseTv?.isSelected = false
                    this?.typeCourseTv?.text = "见"
                }
                this?.languageCourseTv?.visibility = if (it.courseLanguage == 2) View.VISIBLE else View.GONE
                this?.titleCourseTv?.text = it.courseName
                this?.teacherCourseTv?.text = String.format("教师：%s", DataFormatUtils.stringListToString(it.resultTeacherList?.map { teacher ->
                    String.format("%s | %s", teacher.teachName, teacher.jobTitleName)
                } as? ArrayList<String>))
                this?.dateCourseTv?.text = String.format("时间： %s  %s %s", it.time, it.dayOfWeek, it.upTime)
                this?.sectionCourseTv?.text = String.format("节次： %s", it.section)
                this?.durationCourseDetailTv?.text = String.format("%s 课时", it.courseTime)
                this?.addressCourseTv?.text = it.place
                this?.contentCourseTv?.text = it.courseContent

                val builder = StringBuilder()
                if (!it.hosUserClasses.isNullOrEmpty()) {
                    for (item in it.hosUserClasses!!) {
                        builder.append(item.gradeName).append(" ").append(
                            item.majorName
                        ).append(" ").append(item.className).append(" ").append(
                            item.groupName
                        ).append("\n")
                    }
                    if (builder.isNotBlank()) {
                        builder.deleteCharAt(builder.lastIndexOf("\n"))
                    }
                } else if (!TextUtils.isEmpty(it.classGroup)) {
                    it.classGroup?.split(",")?.forEach { item ->
                        builder.append(item).append("\n")
                    }
                    if (builder.isNotBlank()) {
                        builder.deleteCharAt(builder.lastIndexOf("\n"))
                    }
                }
                this?.stuInfoCourseTv?.text = builder
            }
        }
    }
}
