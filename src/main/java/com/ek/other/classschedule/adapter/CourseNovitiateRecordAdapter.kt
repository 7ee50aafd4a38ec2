/*
 * Fills each row of a load-more list of student records with an avatar, a name, a class, a score
 * and a status badge. The reviewStatus value decides which views are visible and what the badge
 * says and how it is coloured: 1 is not submitted, 2 is awaiting a score, and any other value is
 * treated as reviewed.
 */
package com.ek.other.classschedule.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.databinding.ItemNovitiateRecordListBinding

class CourseNovitiateRecordAdapter : BaseQuickAdapter<NovitiateRecordDetailBean, BaseDataBindingHolder<ItemNovitiateRecordListBinding>>(R.layout.item_novitiate_record_list),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemNovitiateRecordListBinding>,
        item: NovitiateRecordDetailBean
    ) {
        // With no binding there are no views to fill, so the row is skipped; this also keeps the
        // later !! from throwing.
        if (holder.dataBinding == null) {
            return
        }
        // When the load fails, the default avatar is shown instead, and the image is cropped to a
        // circle.
        Glide.with(context).load(item.icon?:"").error(R.mipmap.default_avatar_icon).circleCrop()
            .into(holder.dataBinding!!.avatarStuNovitiateIv)
        holder.dataBinding?.nameStuNovitiateTv?.text=item.userName?:""
        holder.dataBinding?.classNameTv?.text=item.className?:""
        holder.dataBinding?.scoreStuNovitiateTv?.text=String.format("%s分",item.reviewScore?:"0")
        holder.dataBinding?.scoreStuNovitiateTv?.visibility = if (item.reviewStatus==3) View.VISIBLE else View.GONE
        // INVISIBLE keeps the button's space in the row, while the score text uses GONE and takes
        // no space.
        holder.dataBinding?.scoreEvaluateBtn?.visibility = if (item.reviewStatus==2) View.VISIBLE else View.INVISIBLE
        var textId=""
        var statusTextColor:Int
        var statusBgColor:Int
        // Each branch sets both colours, because Kotlin requires them to be assigned before use
        // below. For example, status 3 gets the green 已批阅 badge.
        when(item.reviewStatus){
            //未提交
            1 -> {
                textId = "未提交"
                statusTextColor = context.resources.getColor(R.color.red_attend_color, null)
                statusBgColor = context.resources.getColor(R.color.red_color_33, null)
            }
            //待评分
            2->{
                textId = "待评分"
                statusTextColor = context.resources.getColor(R.color.orange_color, null)
                statusBgColor = context.resources.getColor(R.color.yellow_bg, null)
            }
            else -> {
                textId = "已批阅"
                statusTextColor = context.resources.getColor(R.color.green_color, null)
                statusBgColor = context.resources.getColor(R.color.green_color_33, null)
            }
        }
        holder.dataBinding?.submitStatusTv?.text=textId
        holder.dataBinding?.submitStatusTv?.setTextColor(statusTextColor)
        holder.dataBinding?.submitStatusTv?.setBackgroundColor(statusBgColor)
    }
}
