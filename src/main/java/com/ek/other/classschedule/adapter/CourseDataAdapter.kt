/*
 * Binds each course-material entry to a list row, choosing the row's labels, images or homework
 * statistics from the entry's nameKey. convert first resets the content text, image grid and
 * homework block to hidden and shows the count label. Each key branch then overrides only what it
 * needs. courseApprovalStatus is one adapter-wide value read only by the photo branch; the setter
 * does not rebind rows already on screen.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.other.R
import com.ek.other.classschedule.model.CourseDetailDataBean
import com.ek.other.databinding.ItemStuCourseDataLayoutBinding

class CourseDataAdapter : BaseQuickAdapter<CourseDetailDataBean, BaseDataBindingHolder<ItemStuCourseDataLayoutBinding>>(R.layout.item_stu_course_data_layout) {
    /**
     * Shared by every row; when it is 1, photo rows show a prompt instead of uploaded images, so
     * set it before the list is filled.
     */
    private var courseApprovalStatus = 0
    fun setCourseApprovalStatus(status: Int) {
        courseApprovalStatus = status
    }

    override fun convert(holder: BaseDataBindingHolder<ItemStuCourseDataLayoutBinding>, item: CourseDetailDataBean) {
        val binding = holder.dataBinding
        // These resets are needed because holders are recycled; without them a row that once
        // showed photos or homework stats would keep those views.
        binding?.courseDataContentTv?.visibility = View.GONE
        binding?.recyclerImageCourse?.visibility = View.GONE
        binding?.stuHomeworkDataLayout?.root?.visibility = View.GONE
        binding?.fileNumTv?.visibility = View.VISIBLE
        binding?.courseDataTitleTv?.text = item.name ?: ""
        // A null num gives an empty label, and most branches below overwrite this text anyway.
        binding?.fileNumTv?.text = if (item.num == null) "" else item.num.toString()
        // A nameKey matching none of these branches keeps only the title and the count set above.
        when (item.nameKey) {
            "coursePlan" -> {
                // With no data, the label becomes an action prompt ("go upload") only when isEdit
                // is 1, otherwise "none yet".
                if (item.isData == 0) {
                    binding?.fileNumTv?.text = if (item.isEdit == 1) "去上传" else "暂无"
                } else {
                    binding?.courseDataContentTv?.text = item.content ?: ""
                    binding?.courseDataContentTv?.visibility = if (!TextUtils.isEmpty(item.content)) View.VISIBLE else View.GONE
                }
            }
            "courseWare" -> {
                if (item.isData == 0) {
                    binding?.fileNumTv?.text = if (item.isEdit == 1) "去上传" else "暂无"
                } else {
                    binding?.courseDataContentTv?.text = item.content ?: ""
                    binding?.courseDataContentTv?.visibility = if (!TextUtils.isEmpty(item.content)) View.VISIBLE else View.GONE
                }
            }
            "classReady" -> {
                if (item.isData == 0) {
                    binding?.fileNumTv?.text = if (item.isEdit == 1) "去添加" else "暂无"
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so the content text does
                    // not shift sideways.
                    binding?.fileNumTv?.visibility = View.INVISIBLE
                    binding?.courseDataContentTv?.text = item.content ?: ""
                    binding?.courseDataContentTv?.visibility = if (!TextUtils.isEmpty(item.content)) View.VISIBLE else View.GONE
                }
            }
            "coursePhoto" -> {
                // Status 1 is checked before isData, so even existing photos are hidden behind the
                // upload-after-class-starts prompt.
                if (courseApprovalStatus == 1) {
                    binding?.fileNumTv?.text = "授课过程照片请上课开始后上传"
                } else {
                    if (item.isData == 0) {
                        binding?.fileNumTv?.text = if (item.isEdit == 1) "去上传" else "暂无"
                    } else {
                        binding?.fileNumTv?.visibility = View.INVISIBLE
                        binding?.recyclerImageCourse?.visibility = View.VISIBLE
                        // A fresh image adapter is built on every bind; tapping an image opens
                        // item.photoList at the tapped index.
                        val adapter =
                            ReviewFormatImageAdapter(false, context)
                        adapter.setOnItemClickListener { _, _, position ->
                            ImageFormatDataUtil.scaleImg(context, item.photoList, position, false)
                        }
                        binding?.recyclerImageCourse?.adapter = adapter
                        adapter.setList(item.photoList)
                    }
                }
            }
            "probRecord" -> {
                // A null submitCount is not equal to 0, so it falls to the else branch and formats
                // as 0 submitted with the pending count.
                if (item.submitCount == 0) {
                    binding?.fileNumTv?.text = "0人提交"
                } else {
                    binding?.fileNumTv?.text = String.format("%s人提交，%s人待评分", item.submitCount ?: 0, item.waitReviewCount ?: 0)
                }
            }
            "work" -> {
                // userType 4 gets the deadline and answer/view actions; every other user type gets
                // the publish prompt or the class statistics block.
                if (BaseApp.userBean?.userType == 4) {
                    binding?.courseDataContentTv?.text = String.format("作业截止时间：%s", item.commitEndTime ?: "")
                    binding?.courseDataContentTv?.visibility = if (!TextUtils.isEmpty(item.commitEndTime)) View.VISIBLE else View.GONE
                    when (item.isData) {
                        0 -> {
                            binding?.fileNumTv?.text = "暂无"
                        }
                        1 -> {
                            // For example, num 3 shows "去作答3", while num 0 or null leaves the
                            // label empty.
                            binding?.fileNumTv?.text = if ((item.num ?: 0) > 0) String.format("去作答%s", item.num ?: 0) else ""
                        }
                        2 -> {
                            binding?.fileNumTv?.text = "查看作业"
                        }
                        else -> {
                            binding?.fileNumTv?.text = ""
                        }
                    }
                } else {
                    if (item.isData == 0) {
                        binding?.fileNumTv?.text = if (item.isEdit == 1) "去发布" else "暂无"
                    } else {
                        binding?.fileNumTv?.visibility = View.INVISIBLE
                        binding?.stuHomeworkDataLayout?.root?.visibility = View.VISIBLE
                        // Null counts show as 0 and a null completion rate shows as "0%".
                        binding?.stuHomeworkDataLayout?.stuNumTv?.text = (item.stuCount ?: 0).toString()
                        binding?.stuHomeworkDataLayout?.stuSubNumTv?.text = (item.commitStuCount ?: 0).toString()
                        binding?.stuHomeworkDataLayout?.stuCompleteRotateTv?.text = item.finishStuCount
                                ?: "0%"
                    }
                }
            }
        }
    }
}
