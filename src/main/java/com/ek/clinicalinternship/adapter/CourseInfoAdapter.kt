/*
 * A two-type list that draws either notice rows or course rows from MultiInfoBean. The init block
 * maps each item type constant to its layout. convert then chooses a branch by itemType: notice
 * rows get an image, time, theme and message. Course rows get a white background and are then
 * passed to setCourseInfo.
 */
package com.ek.clinicalinternship.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.model.MultiInfoBean

class CourseInfoAdapter : BaseMultiItemQuickAdapter<MultiInfoBean, BaseViewHolder>() {
    init {
        // An item whose itemType is registered in neither line has no layout to inflate here.
        addItemType(MultiInfoBean.course_item_type, R.layout.course_info_item)
        addItemType(MultiInfoBean.notice_message_type, R.layout.item_info_notice)
    }

    override fun convert(holder: BaseViewHolder, item: MultiInfoBean) {
        // Any itemType other than these two constants binds nothing.
        when (item.itemType) {
            MultiInfoBean.notice_message_type -> {
                val imageView: ImageView = holder.getView(R.id.taskTypeImage)
                Glide.with(context).load(item.info?.content?.imageUrl).centerCrop().into(imageView)
                holder.setText(R.id.dateTimeTeachInfoTv, item.info?.time)
                holder.setText(R.id.noticeTitle, item.info?.content?.theme)
                holder.setText(R.id.contentTeachInfoTv, item.info?.content?.message)
            }
            MultiInfoBean.course_item_type -> {
                // Without info the row is left unbound, so a recycled holder keeps its previous
                // background and text.
                item.info ?: return
                //更改任务item背景颜色
                holder.getView<ConstraintLayout>(R.id.courseRootCL).setBackgroundColor(Color.WHITE)
                setCourseInfo(holder,item)
            }
        }
    }

    private fun setCourseInfo(holder: BaseViewHolder, item:MultiInfoBean){
        val view = holder.getView<TextView>(R.id.headerCourse)

        holder.setText(R.id.titleCourseTv,"标题")
    }
}
