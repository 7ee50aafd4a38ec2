/*
 * Binds each Person row of a paged teacher-assignment list into a data-bound item view, and
 * LoadMoreModule adds paged loading to the list. The pageType field, set by the caller, decides
 * which extras each row shows: page types 2 and 3 show the rotation status, 2 shows the appraisal
 * item, and 3 shows either an evaluation button or the result. convert works in a fixed order in
 * which later steps override earlier ones, so the button text chosen from isTeaching is replaced
 * on page 3.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeacherDistributeBinding
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.databaselib.model.Person

class TeacherDistributeAdapter : BaseQuickAdapter<Person, BaseDataBindingHolder<ItemTeacherDistributeBinding>>(R.layout.item_teacher_distribute), LoadMoreModule {

    var listener: OnBtnClickListener? = null

    /**
     * Page mode read by convert on every bind; the default 1 shows only the base fields and the
     * assign/change button.
     */
    var pageType = 1

    override fun convert(holder: BaseDataBindingHolder<ItemTeacherDistributeBinding>, item: Person) {
        //轮转状态标签
        if (pageType in 2 until 4) {
            holder.dataBinding?.rotationTeacherDistributeTv?.visibility = View.VISIBLE
            // An isEnter of 3 gets the unselected "finished rotation" tag; any other value, null
            // included, is shown as still rotating.
            if (item.isEnter == 3) {
                holder.dataBinding?.rotationTeacherDistributeTv?.isSelected = false
                holder.dataBinding?.rotationTeacherDistributeTv?.text = "已出科"
            } else {
                holder.dataBinding?.rotationTeacherDistributeTv?.isSelected = true
                holder.dataBinding?.rotationTeacherDistributeTv?.text = "轮转中"
            }
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift
            // on pages without it.
            holder.dataBinding?.rotationTeacherDistributeTv?.visibility = View.INVISIBLE
        }

        //鉴定项目
        if (pageType == 2) {
            // Page 2 hides the action button, and no later step in convert shows it again for this
            // page.
            holder.dataBinding?.btnTeacherDistributeTv?.visibility = View.GONE
            holder.dataBinding?.appraiseOptionTv?.visibility = View.VISIBLE
            holder.dataBinding?.appraiseOptionTv?.let { it.text = String.format("鉴定项：%s", item.identify) }
        } else {
            holder.dataBinding?.appraiseOptionTv?.visibility = View.GONE
        }

        // Loads the avatar circle-cropped, and falls back to the default avatar icon when the load
        // fails.
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarTeacherDistributeIv!!)

        holder.dataBinding?.nameTeacherDistributeTv?.text = item.userName
        holder.dataBinding?.phoneTeacherDistributeTv?.text = item.mobile
        // The leave badge shows only when approvalInfo exists and its isLeave is 1; a null
        // approvalInfo hides it.
        holder.dataBinding?.leaveStatusDistributeTv?.let {
            if (item.approvalInfo?.isLeave == 1) {
                it.visibility = View.VISIBLE
            }else{
                it.visibility = View.GONE
            }
        }
        holder.dataBinding?.schoolTeacherDistributeTv?.let {
            // Drops null or empty parts before joining, so schoolName "A" with a null stuMajor
            // gives "A", and two empty parts give an empty line with no stray separator.
            it.text = listOf(item.schoolName, item.stuMajor).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        }
        holder.dataBinding?.deptTeacherDistributeTv?.text = item.deptName
        holder.dataBinding?.dateTeacherDistributeTv?.let {
            it.text = String.format(
                "%s-%s",
                item.startRotationTime,
                item.endRotationTime
            )
        }
        // TextUtils.isEmpty treats both null and "" as "no teacher", so either shows the
        // placeholder text.
        if (TextUtils.isEmpty(item.teachName)){
            holder.dataBinding?.teacherTeacherDistributeTv?.text = "暂无带教"
        } else {
            holder.dataBinding?.teacherTeacherDistributeTv?.text = item.teachName
        }

        if (item.isTeaching == 1) {
            holder.dataBinding?.btnTeacherDistributeTv?.text = "更换带教"
            holder.dataBinding?.btnTeacherDistributeTv?.isSelected = true
        } else {
            holder.dataBinding?.btnTeacherDistributeTv?.text = "指定带教"
            holder.dataBinding?.btnTeacherDistributeTv?.isSelected = false
        }
        // Page 3 overwrites the button text just set from isTeaching, but keeps its selected state
        // until one of the branches below sets it.
        if (pageType == 3) {
            holder.dataBinding?.btnTeacherDistributeTv?.text = "去评定"
            if (item.examineStatus != 1) { //1显示去评定按钮，其他不显示，改为显示评定结果
                holder.dataBinding?.btnTeacherDistributeTv?.visibility = View.GONE
                holder.dataBinding?.assessReasonGroup?.visibility = View.VISIBLE
                // Any isQualified other than 1, null included, is shown as a fail together with
                // the examineContent reason.
                if (item.isQualified == 1) {
                    holder.dataBinding?.passTeaDistributeTv?.text = "合格"
                    holder.dataBinding?.passTeaDistributeTv?.isSelected = true
                    holder.dataBinding?.unPassReasonTeaDistributeTv?.visibility = View.GONE
                } else {
                    holder.dataBinding?.passTeaDistributeTv?.text = "不合格"
                    holder.dataBinding?.passTeaDistributeTv?.isSelected = false
                    holder.dataBinding?.unPassReasonTeaDistributeTv?.visibility = View.VISIBLE
                    holder.dataBinding?.unPassReasonTeaDistributeTv?.let {
                        it.text = String.format(
                            "不合格原因：%s",
                            item.examineContent
                        )
                    }
                }
            } else {
                // While the evaluation is still pending, the button is shown unselected and the
                // result group is hidden.
                holder.dataBinding?.btnTeacherDistributeTv?.isSelected = false
                holder.dataBinding?.btnTeacherDistributeTv?.visibility = View.VISIBLE
                holder.dataBinding?.assessReasonGroup?.visibility = View.GONE
            }

        } else if (pageType in 1 until 3) {
            // Pages 1 and 2 never show the evaluation result group.
            holder.dataBinding?.assessReasonGroup?.visibility = View.GONE
        }
    }
}
