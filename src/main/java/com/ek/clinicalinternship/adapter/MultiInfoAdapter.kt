/*
 * Binds a list that mixes notice messages with teaching-activity cards, choosing the layout from
 * the MultiInfoBean item type. Notice rows show the info's time and message. Activity rows go
 * through activityInfoList, which fills the shared fields from the info's content and then
 * relabels or hides views according to the type passed to the constructor. The completed-person
 * pair is handled last and shows only when a completed name exists, and small helpers hide or show
 * each label and value pair together.
 */
package com.ek.clinicalinternship.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.model.MultiInfoBean
import com.ek.commenlib.model.InfoDetailEntity

/**
 * type is fixed for each adapter, so the per-type label and visibility changes below apply the
 * same way to every recycled holder.
 */
class MultiInfoAdapter(val type: String) :
    BaseMultiItemQuickAdapter<MultiInfoBean, BaseViewHolder>() {
    init {
        addItemType(MultiInfoBean.activity_item_type, R.layout.item_teach_info)
        addItemType(MultiInfoBean.notice_message_type, R.layout.item_notice_message)
    }

    override fun convert(holder: BaseViewHolder, item: MultiInfoBean) {
        when (item.itemType) {
            MultiInfoBean.notice_message_type -> {
                holder.setText(R.id.dateTimeBaseRemainTv, item.info?.time)
                holder.setText(R.id.contentNoticeMessTv, item.info?.content?.message)
            }
            MultiInfoBean.activity_item_type -> {
                // An activity row whose info is null gets no binding at all.
                item.info?.run {
                    activityInfoList(holder, this) }
            }
        }
    }

    private fun activityInfoList(
        holder: BaseViewHolder, item: InfoDetailEntity
    ) {

        val content = item.content
        // Only contentType 3 shows the remaining-time pair in place of the type image. Both
        // branches set all three views, so a recycled holder never keeps the other state.
        if (content != null && content.contentType == 3) {
            holder.setVisible(R.id.taskTypeImage, false)
            holder.setVisible(R.id.remainTimeTv, true)
            holder.setVisible(R.id.remainTimeStrTv, true)
            holder.setText(R.id.remainTimeTv, content.distanceTime)
        } else {
            holder.setVisible(R.id.remainTimeStrTv, false)
            holder.setVisible(R.id.remainTimeTv, false)
            holder.setVisible(R.id.taskTypeImage, true)
        }
        // content.imageUrl is loaded on every bind, even when the image view is hidden.
        Glide.with(context).load(content?.imageUrl).centerCrop()
            .into(holder.getView<ImageView>(R.id.taskTypeImage))
        holder.setText(R.id.dateTimeTeachInfoTv, item.time)
        holder.setText(R.id.titleTeachInfoTv, content?.teachHeadline)
        holder.setText(R.id.teacherTeachInfoTv, content?.teachName)
        holder.setText(R.id.reportPerTeachInfoTv, content?.reportStudent)
        holder.setText(R.id.guanMoPerTeachInfoTv, content?.guanMoStudent)
        holder.setText(R.id.contentTeachInfoTv, content?.message)
        holder.setText(R.id.actiTimeTeachInfoTv, content?.time)

        // This block runs after the common fields so that its overrides win; for example, exam
        // types replace the activity-time text with examineNumber. Types not listed here keep the
        // layout's default labels.
        when (type) {
            "Teach_Medical_Record", "Teach_Inspect" -> {
                holder.setText(R.id.reportPerPreTeachInfoTv, "汇报人员")
                holder.setVisible(R.id.guanMoPerPreTeachInfoTv, true)
                holder.setVisible(R.id.guanMoPerTeachInfoTv, true)
            }
            "Teach_Go_ER_JI_Examination" -> {
                holder.setText(R.id.reportPerPreTeachInfoTv, "参加人员")
                holder.setText(R.id.typeInfoDetailTv, "学科考试")
              // Subject exams hide the guanMo and teacher pairs and show the type pair with a
              // fixed label.
              hiddenGuanMoContainer(holder)
             hiddenTeacherContainer(holder)
                hiddenTypeContainer(holder, false)
            }
            "Teach_Activity_Approval" -> {
                // Approval cards drop the report, guanMo and content views and show
                // content.message as the approval status instead.
                holder.setGone(R.id.reportPerPreTeachInfoTv, true)
                holder.setGone(R.id.reportPerTeachInfoTv, true)
                holder.setGone(R.id.guanMoPerPreTeachInfoTv, true)
                holder.setGone(R.id.guanMoPerTeachInfoTv, true)
                holder.setGone(R.id.contentTeachInfoTv, true)

                holder.setVisible(R.id.approveTeachInfoTv, true)
                holder.setVisible(R.id.approveStatusTeachInfoTv, true)
                holder.setText(R.id.approveStatusTeachInfoTv, content?.message)
            }
            "Teach_Forum", "Teach_Department_Lecture", "Teach_Big_Lecture", "Teach_Entrance_Education" -> {
                holder.setText(R.id.reportPerPreTeachInfoTv, "参加人员")
                holder.setGone(R.id.guanMoPerPreTeachInfoTv, true)
                holder.setGone(R.id.guanMoPerTeachInfoTv, true)
            }
            "Teach_Skill_Examination", "Teach_Go_Examination" -> {
               // Exam cards hide the teacher pair and reuse the other slots: examineNumber goes in
               // the activity-time slot, address in the report slot and time in the guanMo slot,
               // with the labels renamed to match.
               hiddenTeacherContainer(holder,true)
             holder.setText(R.id.actiTimePreTeachInfoTv,"参考人数")
                holder.setText(R.id.reportPerPreTeachInfoTv,"考核地点")
                holder.setText(R.id.guanMoPerPreTeachInfoTv,"考核时间")
                holder.setVisible(R.id.typePreInfoDetailTv,true)
                holder.setVisible(R.id.typeInfoDetailTv,true)
                holder.setText(R.id.typeInfoDetailTv,content?.assessTypeName)
                holder.setText(R.id.actiTimeTeachInfoTv,content?.examineNumber)
                holder.setText(R.id.reportPerTeachInfoTv,content?.address)
                holder.setText(R.id.guanMoPerTeachInfoTv,content?.time)
            }
            "Teach_Case_Record", "Teach_Medical_collection" -> {
                holder.setText(R.id.teacherPreTeachInfoTv, "主考教师")
                holder.setText(R.id.reportPerPreTeachInfoTv, "参加人员")
                holder.setText(R.id.actiTimePreTeachInfoTv, "完成时间")
                holder.setGone(R.id.guanMoPerPreTeachInfoTv, true)
                holder.setGone(R.id.guanMoPerTeachInfoTv, true)
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the completed-person
        // pair.
        if (!TextUtils.isEmpty(content?.completedName)) {
            hiddenCompletedPerson(holder, false)
            holder.setText(R.id.completePerTeachInfoTv, content?.completedName)
        } else {
            hiddenCompletedPerson(holder, true)
        }

    }

    /**
     * Each helper toggles a label and its value together; setGone(true) removes both from the
     * layout.
     */
    private fun hiddenCompletedPerson(holder: BaseViewHolder, isHidden: Boolean) {
        holder.setGone(R.id.completedPerPreTeachInfoTv, isHidden)
        holder.setGone(R.id.completePerTeachInfoTv, isHidden)
    }

    /**
     * The default isHidden = true hides the pair, and passing false shows it again.
     */
    private fun hiddenGuanMoContainer(holder: BaseViewHolder, isHidden: Boolean = true) {
        holder.setGone(R.id.guanMoPerPreTeachInfoTv, isHidden)
        holder.setGone(R.id.guanMoPerTeachInfoTv, isHidden)
    }

    private fun hiddenTeacherContainer(holder: BaseViewHolder, isHidden: Boolean = true) {
        holder.setGone(R.id.teacherPreTeachInfoTv, isHidden)
        holder.setGone(R.id.teacherTeachInfoTv, isHidden)
    }

    private fun hiddenTypeContainer(holder: BaseViewHolder, isHidden: Boolean = true) {
        holder.setGone(R.id.typePreInfoDetailTv, isHidden)
        holder.setGone(R.id.typeInfoDetailTv, isHidden)
    }
}
