/*
 * Binds StudentRotInfoBean items to item_teacher_distribute rows, with load-more support. Each
 * bind first resets the visibility of four views, because holders are reused. It then fills the
 * avatar, name, phone, sex icon, training-type and major line, department and date. It ends with a
 * status badge whose text, text colour and background all follow rotationStatus. Phone-icon taps
 * are passed out through callPhone, which is set directly or through setCallPhoneListener.
 */
package com.ek.clinicalteachinghos.trainingrotate.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeacherDistributeBinding
import com.ek.clinicalteachinghos.trainingrotate.model.StudentRotInfoBean

/**
 * 轮转学员信息列表
 */
class TeacherTrainingRotAdapter :
    BaseQuickAdapter<StudentRotInfoBean, BaseDataBindingHolder<ItemTeacherDistributeBinding>>(R.layout.item_teacher_distribute),
    LoadMoreModule {

    /**
     * Receives the row's mobile when the phone icon is tapped; while it is null, taps do nothing.
     */
    var callPhone: ((phone: String) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemTeacherDistributeBinding>,
        item: StudentRotInfoBean
    ) {
        // These views are set on every bind so that a reused holder cannot keep an older row's
        // state: the rotation badge is always shown and the other three views are always hidden.
        holder.dataBinding?.rotationTeacherDistributeTv?.visibility = View.VISIBLE
        holder.dataBinding?.assessReasonGroup?.visibility = View.GONE
        holder.dataBinding?.btnTeacherDistributeTv?.visibility = View.GONE
        holder.dataBinding?.teacherTeacherDistributeTv?.visibility = View.GONE

        // Loads a circle-cropped avatar and shows the default icon if loading fails; dataBinding
        // must be non-null, since the `!!` below throws otherwise.
        val builder = Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
        builder.into(holder.dataBinding?.avatarTeacherDistributeIv!!)
        holder.dataBinding?.nameTeacherDistributeTv?.text = item.userName
        holder.dataBinding?.phoneTeacherDistributeTv?.text = item.mobile
        // Resetting to VISIBLE before the branch lets an icon hidden by an earlier row's unknown
        // sex show again.
        holder.dataBinding?.sexTeacherDistributeIv?.visibility = View.VISIBLE
        when(item.sex) {
            1 -> {
                holder.dataBinding?.sexTeacherDistributeIv?.setImageResource(R.drawable.sex_male_vector)
            }
            2 -> {
                holder.dataBinding?.sexTeacherDistributeIv?.setImageResource(R.drawable.sex_female_vector)
            }
            else -> {
                holder.dataBinding?.sexTeacherDistributeIv?.visibility = View.GONE
            }
        }
        holder.dataBinding?.phoneTeacherDistributeIv?.visibility = View.VISIBLE
        holder.dataBinding?.phoneTeacherDistributeIv?.setOnClickListener {
            // A null mobile is passed as an empty string, so the callback always receives a
            // non-null value.
            callPhone?.invoke(item.mobile?:"")
        }
        // Unknown or null trainType gives an empty label, so a row with trainType 5 and a null
        // stuMajor shows " | ".
        val stuType = when(item.trainType) {
            1 -> "专业学位研究生"
            2 -> "本单位培训"
            3 -> "社会化培训学员"
            4 -> "外单位送培"
            else -> ""
        }
        holder.dataBinding?.schoolTeacherDistributeTv?.text = String.format(
            "%s | %s",
            stuType,
            item.stuMajor?:""
        )
        holder.dataBinding?.deptTeacherDistributeTv?.text = item.deptName?:""
        holder.dataBinding?.dateTeacherDistributeTv?.text = item.dateStr?:""
        var deptStatus = ""
        // Values 1 and 2 pick their own label and colour; every other value, null included, falls
        // to the third status.
        val color = when(item.rotationStatus) {
            1 -> {
                deptStatus = "轮转中"
                context.getColor(R.color.orange_color)
            }
            2 -> {
                deptStatus = "待入科"
                context.getColor(R.color.tab_red_color)
            }
            else -> { //已出科
                deptStatus = "已出科"
                context.getColor(R.color.green_color)
            }
        }
        // This must branch on the same values as the colour block above, so the badge background
        // matches its text colour.
        val backgRes = when(item.rotationStatus) {
            1 -> {R.drawable.corner_2_orange_shape}
            2 -> {R.drawable.corner_2_red_shape}
            else -> {R.drawable.corner_2_green_shape}
        }
        holder.dataBinding?.rotationTeacherDistributeTv?.setTextColor(color)
        holder.dataBinding?.rotationTeacherDistributeTv?.setBackgroundResource(backgRes)
        holder.dataBinding?.rotationTeacherDistributeTv?.text = deptStatus
    }

    /**
     * Same effect as assigning callPhone; a later call replaces the earlier listener.
     */
    fun setCallPhoneListener(block: (phone: String) -> Unit) {
        callPhone = block
    }
}
