/*
 * Binds each SkillExamBean into an exam card for a paging list, with load-more support from
 * LoadMoreModule. The labels depend on mMenuModel's type, on the bean's assessType, offline and
 * status fields, and on the logged-in user's userType, which is read from BaseApp on every bind.
 * Tapping the card's more icon passes the holder's position, the bean and an XPopup.Builder
 * anchored to that icon to the listener set through editListener or setEditListener. If no
 * listener has been set, the tap does nothing.
 */
package com.ek.clinicalteachinghos.skillExam2.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemSkillExmaineBinding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.commenlib.BaseApp
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.ColorStatusUtil
import com.lxj.xpopup.XPopup

class SkillExamListAdapter : BaseQuickAdapter<SkillExamBean, BaseDataBindingHolder<ItemSkillExmaineBinding>>(R.layout.item_skill_exmaine, null), LoadMoreModule {
    var mMenuModel: WorkbenchEntity? = null
    private var listener: ((pos: Int?, bean: SkillExamBean, builder: XPopup.Builder) -> Unit)? = null
    var editListener
        get() = listener
        /**
         * The setter's JVM name is changed because setEditListener below already has the same JVM
         * signature.
         */
        @JvmName("editListener") set(value) { listener = value }
    override fun convert(holder: BaseDataBindingHolder<ItemSkillExmaineBinding>, item: SkillExamBean) {
        holder.dataBinding?.typeSkillExamTv?.visibility = View.VISIBLE
        holder.dataBinding?.deptSkillExamTv?.visibility = View.VISIBLE
        holder.dataBinding?.deleteSkillExamIv?.setImageResource(R.drawable.more_question_vector);
        // Menu type 8 hides the online/offline tag, and a null menu model shows it.
        holder.dataBinding?.offlineCaseTalkItem?.visibility = if (mMenuModel?.type == 8) View.GONE else View.VISIBLE
        holder.dataBinding?.offlineCaseTalkItem?.text = if (item.offline == 1) "线上" else "线下"
        holder.dataBinding?.titleSkillExamTv?.text = item.teachHeadline
        // Any assessType except 1, null included, takes the department branch.
        if (item.assessType != 1) {
            holder.dataBinding?.typeSkillExamTv?.text = "类型：" + "三级学科"
            holder.dataBinding?.deptSkillExamTv?.text = "科室：%s".format(item.deptName)
        } else {
            holder.dataBinding?.typeSkillExamTv?.text = "类型：" + "二级学科"
            holder.dataBinding?.deptSkillExamTv?.text = "教研室：%s".format(item.managementName)
        }
        holder.dataBinding?.numSkillExamTv?.text = "参考人数：%s".format(item.stuPeople)
        holder.dataBinding?.addressSkillExamTv?.text = "地点：%s".format(item.address)
        holder.dataBinding?.dateSkillExamTv?.text = "考试时间：%s".format(item.timeMontage)
        holder.dataBinding?.numScoreSkillExamTv?.setTextColor(context.getColor(R.color.main_color))
        val user = BaseApp.getUserBean()
        // User type 4 has the more icon hidden and gets its own score line, while other user types
        // see already over stuPeople.
        if (user?.userType == 4) {
            holder.dataBinding?.deleteSkillExamIv?.visibility = View.GONE
            if (item.isScore() == null || item.isScore() == 0) {
                holder.dataBinding?.numScoreSkillExamTv?.text = "成绩：暂未录入"
                // A zero or null score with status 1 or 2 shows a dash instead, so isScore 0 with
                // status 2 gives "成绩：-".
                if (item.status == 2 || item.status == 1)
                {
                    holder.dataBinding?.numScoreSkillExamTv?.text = "成绩：-"
                }
            } else {
                holder.dataBinding?.numScoreSkillExamTv?.text = "成绩：%s".format(item.scoreAverageSkill
                        ?: "")
            }
        } else {
            // For example, already 3 and stuPeople 10 show "成绩：3/10".
            holder.dataBinding?.numScoreSkillExamTv?.text = "成绩：%s/%s".format(item.already, item.stuPeople)
        }
        ColorStatusUtil.setTeachActivityTextStatus(item.status,
                holder.dataBinding?.taskStatusCaseTalkItem)
        val builder = XPopup.Builder(context)
                .hasShadowBg(false)
                .watchView(holder.dataBinding?.deleteSkillExamIv)
        holder.dataBinding?.deleteSkillExamIv?.setOnClickListener {
            // layoutPosition is read at tap time, so it reflects moves made after binding.
            listener?.invoke(holder.layoutPosition, item, builder)
        }
    }

    fun setEditListener(listener: (pos: Int?, bean: SkillExamBean, builder: XPopup.Builder) -> Unit) {
        this.listener = listener
    }
}
