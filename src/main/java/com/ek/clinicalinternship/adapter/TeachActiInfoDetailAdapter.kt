/*
 * Binds each InfoDetailEntity into an item_teach_info row of a list, showing an image, time,
 * headline, teacher, participant, content and activity-time fields. The constructor's type string
 * then picks one branch that relabels captions and shows or hides whole rows by calling the small
 * visibility helpers at the bottom. Each helper toggles a caption view and its value view
 * together. The completed-person row is handled last for every item, whatever the type.
 */
package com.ek.clinicalinternship.adapter

import android.text.TextUtils
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemTeachInfoBinding
import com.ek.commenlib.model.InfoDetailEntity

/**
 * The type never changes after construction, so every row bound by one adapter goes through the
 * same branch of the when in convert.
 */
class TeachActiInfoDetailAdapter(val type: String) :
    BaseQuickAdapter<InfoDetailEntity, BaseDataBindingHolder<ItemTeachInfoBinding>>(
        R.layout.item_teach_info, null
    ) {
    /**
     * Plain text fields are written first, so the type branch below can overwrite captions and
     * reuse value views afterwards.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemTeachInfoBinding>, item: InfoDetailEntity) {

        // The image is center-cropped into taskTypeImage; a null imageUrl still reaches Glide
        // unchanged.
        Glide.with(context)
            .load(item.content?.imageUrl)
            .centerCrop()
            .into(holder.dataBinding?.taskTypeImage!!)
        holder.dataBinding?.dateTimeTeachInfoTv?.text = item.time
        holder.dataBinding?.titleTeachInfoTv?.text = item.content?.teachHeadline
        holder.dataBinding?.teacherTeachInfoTv?.text = item.content?.teachName
        holder.dataBinding?.reportPerTeachInfoTv?.text = item.content?.reportStudent
        holder.dataBinding?.guanMoPerTeachInfoTv?.text = item.content?.guanMoStudent
        holder.dataBinding?.contentTeachInfoTv?.text = item.content?.message
        holder.dataBinding?.actiTimeTeachInfoTv?.text = item.content?.time


        // A type string matching none of these branches leaves every caption and row visibility as
        // the layout inflated it.
        when (type) {
            "Teach_Medical_Record",
            "Teach_Inspect" -> {
                holder.dataBinding?.reportPerPreTeachInfoTv?.text = "汇报人员"
                // Both observer views are set visible here, unlike the other branches, which hide
                // them.
                holder.dataBinding?.guanMoPerPreTeachInfoTv?.isVisible = true
                holder.dataBinding?.guanMoPerTeachInfoTv?.isVisible = true
            }

            "Teach_Department_Lecture",
            "Teach_Big_Lecture" -> {
                holder.dataBinding?.reportPerPreTeachInfoTv?.text = "参加人员"
                hiddenGuanMoContainer(holder)
            }

            "Teach_Case_Record",
            "Teach_Medical_collection" -> {
                holder.dataBinding?.teacherPreTeachInfoTv?.text = "主考教师"
                hiddenGuanMoContainer(holder)
                holder.dataBinding?.reportPerPreTeachInfoTv?.text = "参加人员"
                holder.dataBinding?.actiTimePreTeachInfoTv?.text = "完成时间"
            }

            "Teach_Go_Examination" -> {
                holder.dataBinding?.teacherPreTeachInfoTv?.text = "监考老师"
                holder.dataBinding?.reportPerPreTeachInfoTv?.text = "参加人员"
                hiddenGuanMoContainer(holder)
                // Passing false makes this helper show the type row, which the layout does not
                // show on its own.
                hiddenTypeContainer(holder, false)
                holder.dataBinding?.typeInfoDetailTv?.text = "出科考试"
            }

            "Teach_Go_ER_JI_Examination" -> {
                holder.dataBinding?.reportPerPreTeachInfoTv?.text = "参加人员"
                hiddenGuanMoContainer(holder)
                // The default argument hides the teacher caption and value, so no examiner appears
                // for this type.
                hiddenTeacherContainer(holder)
                hiddenTypeContainer(holder, false)
                holder.dataBinding?.typeInfoDetailTv?.text = "学科考试"
            }
            "Teach_Skill_Examination" -> {
                holder.dataBinding?.teacherPreTeachInfoTv?.text = "监考教师"
                holder.dataBinding?.actiTimePreTeachInfoTv?.text = "考核时间"
                holder.dataBinding?.reportPerPreTeachInfoTv?.text = "实习生"
                // For this type the observer row holds the assessment location, and its value is
                // replaced further down.
                holder.dataBinding?.guanMoPerPreTeachInfoTv?.text = "考核地点"
                holder.dataBinding?.typePreInfoDetailTv?.isVisible = true
                holder.dataBinding?.typeInfoDetailTv?.isVisible = true
                // assessType 2 gives the second label, and the teacher row is hidden only when
                // teachName is null or empty. Any other value, including null, gives the first
                // label and always shows the teacher row.
                if (item.content?.assessType == 2) {
                    holder.dataBinding?.typeInfoDetailTv?.text = "学科考试"
                    hiddenTeacherContainer(holder, TextUtils.isEmpty(item.content?.teachName))
                } else {
                    holder.dataBinding?.typeInfoDetailTv?.text = "出科考试"
                    hiddenTeacherContainer(holder, false)
                }
                // This overwrites the guanMoStudent text set earlier, so the row shows the address
                // instead.
                holder.dataBinding?.guanMoPerTeachInfoTv?.text = item.content?.address
            }
        }



        // Both outcomes set visibility explicitly, because a recycled holder would otherwise keep
        // the previous item's state. A null or empty completedName hides the row.
        if (!TextUtils.isEmpty(item.content?.completedName)) {
            hiddenCompletedPerson(holder, false)
            holder.dataBinding?.completePerTeachInfoTv?.text = item.content?.completedName
        } else {
            hiddenCompletedPerson(holder, true)
        }
    }


    /**
     * Like the other helpers, it inverts isHidden into isVisible for a caption view and its value
     * view as a pair.
     */
    private fun hiddenCompletedPerson(
        holder: BaseDataBindingHolder<ItemTeachInfoBinding>,
        isHidden: Boolean
    ) {
        holder.dataBinding?.completedPerPreTeachInfoTv?.isVisible = !isHidden
        holder.dataBinding?.completePerTeachInfoTv?.isVisible = !isHidden
    }

    /**
     * The default of true means a call without an argument hides the row, so callers pass false to
     * show it.
     */
    private fun hiddenGuanMoContainer(
        holder: BaseDataBindingHolder<ItemTeachInfoBinding>,
        isHidden: Boolean = true
    ) {
        holder.dataBinding?.guanMoPerPreTeachInfoTv?.isVisible = !isHidden
        holder.dataBinding?.guanMoPerTeachInfoTv?.isVisible = !isHidden
    }

    private fun hiddenTeacherContainer(
        holder: BaseDataBindingHolder<ItemTeachInfoBinding>,
        isHidden: Boolean = true
    ) {
        holder.dataBinding?.teacherPreTeachInfoTv?.isVisible = !isHidden
        holder.dataBinding?.teacherTeachInfoTv?.isVisible = !isHidden
    }

    private fun hiddenTypeContainer(
        holder: BaseDataBindingHolder<ItemTeachInfoBinding>,
        isHidden: Boolean = true
    ) {
        holder.dataBinding?.typePreInfoDetailTv?.isVisible = !isHidden
        holder.dataBinding?.typeInfoDetailTv?.isVisible = !isHidden
    }
}
