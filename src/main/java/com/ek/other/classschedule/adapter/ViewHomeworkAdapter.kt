/*
 * Binds each StudentInfoBean to a homework row showing avatar, student name, a school line built
 * from up to four optional parts, and a status badge. The badge's text, text colour and background
 * colour depend on status, as do the trailing button and arrow. convert chooses the badge values
 * in a single when and applies them to the badge afterwards.
 */
package com.ek.other.classschedule.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentInfoBean
import com.ek.other.R
import com.ek.other.databinding.ItemViewHomeworkBinding

class ViewHomeworkAdapter :
    BaseQuickAdapter<StudentInfoBean, BaseDataBindingHolder<ItemViewHomeworkBinding>>(R.layout.item_view_homework) {

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun convert(
        holder: BaseDataBindingHolder<ItemViewHomeworkBinding>,
        item: StudentInfoBean,
    ) {
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding!!.avatarHomeworkIv)

        holder.dataBinding?.stuNameHomeworkTv?.text = item.userName

        // Non-empty parts are concatenated with no separator. For example, stuGrade "X" and
        // stuClass "Y" with the other two parts empty give "XY".
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(item.stuSchoolName)) builder.append(item.stuSchoolName)
        if (!TextUtils.isEmpty(item.stuGrade)) builder.append(item.stuGrade)
        if (!TextUtils.isEmpty(item.stuMajor)) builder.append(item.stuMajor)
        if (!TextUtils.isEmpty(item.stuClass)) builder.append(item.stuClass)
        holder.dataBinding?.schoolHomeworkTv?.text = builder.toString()

        // These values are declared without initial values, so the compiler checks that every when
        // branch assigns all three before they are used.
        val statusTextValue: String
        val statusTextColor: Int
        val statusBgColor: Int
        // Status 0 hides both the button and the arrow, status 1 shows only the button, and every
        // other value shows only the arrow. Both views are set in every branch because holders are
        // reused.
        when (item.status) {
            0 -> {
                statusTextColor = context.resources.getColor(R.color.gray_99_color, null)
                statusBgColor = context.resources.getColor(R.color.black_33_color_33, null)
                statusTextValue = "未提交"
                holder.dataBinding?.btnViewHomeworkTv?.visibility = View.INVISIBLE
                holder.dataBinding?.arrowViewHomeworkIv?.visibility = View.GONE

            }
            1 -> {
                statusTextColor = context.resources.getColor(R.color.orange_color, null)
                statusBgColor = context.resources.getColor(R.color.yellow_bg, null)
                statusTextValue = "待批阅"
                holder.dataBinding?.btnViewHomeworkTv?.visibility = View.VISIBLE
                holder.dataBinding?.arrowViewHomeworkIv?.visibility = View.GONE
            }
            else -> {
                statusTextColor = context.resources.getColor(R.color.green_color, null)
                statusBgColor = context.resources.getColor(R.color.green_color_33, null)
                statusTextValue = "已批阅"
                holder.dataBinding?.btnViewHomeworkTv?.visibility = View.INVISIBLE
                holder.dataBinding?.arrowViewHomeworkIv?.visibility = View.VISIBLE
            }
        }

        holder.dataBinding?.statusHomeworkTv?.text = statusTextValue
        holder.dataBinding?.statusHomeworkTv?.setTextColor(statusTextColor)
        holder.dataBinding?.statusHomeworkTv?.setBackgroundColor(statusBgColor)
    }
}
