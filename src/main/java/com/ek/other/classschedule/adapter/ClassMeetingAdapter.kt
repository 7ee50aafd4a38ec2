/*
 * Binds each class meeting into one list row. The first image is loaded with Glide,
 * center-cropped, with a placeholder drawable if loading fails. The title, time and attendee count
 * go into text views. LoadMoreModule turns on the list library's load-more support, so the host
 * screen can append further pages to the same adapter.
 */
package com.ek.other.classschedule.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.classschedule.model.ClassMeetingBean
import com.ek.other.databinding.ItemClassMeetingBinding

class ClassMeetingAdapter :
    BaseQuickAdapter<ClassMeetingBean, BaseDataBindingHolder<ItemClassMeetingBinding>>(R.layout.item_class_meeting),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemClassMeetingBinding>,
        item: ClassMeetingBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        Glide.with(context)
            .load(item.firstImg)
            .centerCrop()
            .error(R.mipmap.big_placeholder_icon)
            .into(dataBinding.classMeetingIv)
        dataBinding.classMeetingTitleTv.text = item.meetingName
        dataBinding.classMeetingTimeTv.text = item.meetingTime
        // A null meetingNum is shown as 0. For example, 12 gives "12人参加".
        dataBinding.classMeetingNumTv.text = String.format("%s人参加", item.meetingNum ?: 0)
    }
}
