/*
 * Binds Person rows for a teacher's student-evaluation list, showing a circular avatar, the name,
 * the phone, the school and major, a score or not-evaluated badge, an optional remark and an
 * optional arrow. Each branch sets text, selection and size together, so recycled holders carry
 * nothing over from the previous row.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.util.TypedValue
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachEvaluateStuBinding
import com.ek.databaselib.model.Person

private const val TAG = "TeaEvaluateStuAdapter"

class TeaEvaluateStuAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemTeachEvaluateStuBinding>>(R.layout.item_teach_evaluate_stu) {

    /**
     * This flag is read on every bind, so changing it only affects rows that are bound again
     * afterwards.
     */
    var isShowArr = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachEvaluateStuBinding>,
        item: Person
    ) {
        // If the avatar fails to load, the default icon is shown instead. The !! throws if the
        // holder has no binding.
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarTeaEvaluateStuIv!!)

        holder.dataBinding?.nameTeaEvaluateStuTv?.text = item.userName

        holder.dataBinding?.phoneTeaEvaluateStuTv?.text = item.mobile

        // Empty or null parts are dropped before joining. For example, "A" and "B" give "A | B",
        // "A" and "" give "A", and two empty values leave the text blank.
        holder.dataBinding?.schoolTeaEvaluateStuTv?.text = listOf(item.schoolName, item.stuMajor).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        // A value of 2 shows the selected not-evaluated label at 12 dp. Any other value shows
        // totalSource followed by the points unit at 16 dp.
        when (item.isEvaluate) {
            2 -> {
                holder.dataBinding?.scoreTeaEvaluateStuTv?.isSelected = true
                holder.dataBinding?.scoreTeaEvaluateStuTv?.text = "未评价"
                holder.dataBinding?.scoreTeaEvaluateStuTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12F)
            }
            else -> {
                holder.dataBinding?.scoreTeaEvaluateStuTv?.isSelected = false
                holder.dataBinding?.scoreTeaEvaluateStuTv?.text = "%s 分".format(item.totalSource)
                holder.dataBinding?.scoreTeaEvaluateStuTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16F)
            }
        }



        // The remark view is hidden when the remark is null or empty, but its text is still
        // assigned either way.
        holder.dataBinding?.descTeaEvaluateStuTv?.isVisible = !TextUtils.isEmpty(item.remark)
        holder.dataBinding?.descTeaEvaluateStuTv?.text = item.remark

        holder.dataBinding?.rightArrTeaEvaluateStuIv?.isVisible = isShowArr

    }
}
