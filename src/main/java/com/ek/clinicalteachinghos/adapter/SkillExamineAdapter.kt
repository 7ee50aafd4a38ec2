/*
 * Binds SkillExamBean skill-exam tasks into rows showing title, subject level, department,
 * participant count, place, time, status and a score summary, and pages through LoadMoreModule.
 * The host sets two pieces of state that shape every row: setDelete toggles the delete icon, and
 * setMMenuModel supplies the menu entry whose component and type hide columns. The score summary
 * depends on the logged-in user from BaseApp: user type 4 sees their own score, and everyone else
 * sees how many scores are entered out of the participants. Delete taps go to the listener; the
 * row is not removed here.
 */
package com.ek.clinicalteachinghos.adapter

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

/**
 * 技能考核
 */
class SkillExamineAdapter :
    BaseQuickAdapter<SkillExamBean, BaseDataBindingHolder<ItemSkillExmaineBinding>>(R.layout.item_skill_exmaine),
    LoadMoreModule {
    /**
     * When true every row shows its delete icon; set via setDelete and applied on the next bind.
     */
    private var isDelete: Boolean = false
    /**
     * Receives delete taps with the row position and bean; with no listener the icon does nothing.
     */
    var listener: OnDeleteSkillTask?= null
    /**
     * Menu entry for the current screen; null keeps type, department and the online tag visible.
     */
    private var mMenuModel: WorkbenchEntity? = null
    fun setDelete(delete: Boolean) { isDelete = delete }
    fun setMMenuModel(menuModel: WorkbenchEntity?) { mMenuModel = menuModel }
    override fun convert(holder: BaseDataBindingHolder<ItemSkillExmaineBinding>, item: SkillExamBean) {
        /**
         * Hospital_Activity 时隐藏类型和科室
         */
        if (mMenuModel?.component == "Hospital_Activity"){
            // Hospital_Activity screens hide both columns, and the else branch restores them so
            // recycled rows do not stay hidden.
            holder.dataBinding?.apply {
                typeSkillExamTv.visibility = View.GONE
                deptSkillExamTv.visibility = View.GONE
            }
        }else{
            holder.dataBinding?.apply {
                typeSkillExamTv.visibility = View.VISIBLE
                deptSkillExamTv.visibility = View.VISIBLE
            }
        }

        holder.dataBinding?.apply {
            deleteSkillExamIv.visibility = if (isDelete) View.VISIBLE else View.GONE
            offlineCaseTalkItem.apply {
                // Menu type 8 hides the online/offline tag.
                visibility = if (mMenuModel?.type == 8) View.GONE else View.VISIBLE
                text = if (item.offline == 1) "线上" else "线下"
            }
            titleSkillExamTv.text = item.teachHeadline
            /**
             * 根据返回的字段 ：assessType 1-二级学科 非1-三级学科
             */
            if (item.assessType == 1){
                // assessType 1 labels the teaching office with managementName; any other value,
                // null included, labels the department with deptName.
                holder.dataBinding?.apply {
                    typeSkillExamTv.text = "类型：二级学科"
                    deptSkillExamTv.apply {
                        text = String.format("教研室：%s", item.managementName)
                    }
                }
            }else{
                holder.dataBinding?.apply {
                    typeSkillExamTv.text = "类型：三级学科"
                    deptSkillExamTv.apply {
                        text = String.format("科室：%s", item.deptName)
                    }
                }
            }
            numSkillExamTv.apply {
                text = String.format("参考人数：%s", item.stuPeople)
            }
            addressSkillExamTv.apply {
                text = String.format("地点：%s", item.address)
            }
            dateSkillExamTv.apply {
                text = String.format("考试时间：%s", item.timeMontage)
            }

            // Only a logged-in user with userType 4 sees a personal score; a null user gives a
            // null userType and takes the entered-count branch.
            if (BaseApp.getUserBean()?.userType == 4 && null != BaseApp.getUserBean()){
                // isSelected flags the unscored state on the view; it is set again after this
                // if/else with the same condition.
                if (item.isScore() == 0 || null == item.isScore()) {
                    numScoreSkillExamTv.apply {
                        text = "未录入成绩"
                        isSelected = true
                    }
                }else{
                    numScoreSkillExamTv.apply {
                        isSelected = false
                        text = String.format("成绩：%s 分", item.scoreSkill)
                    }
                }
                numScoreSkillExamTv.isSelected = item.isScore() == 0 || null == item.isScore()
            }else{
                numScoreSkillExamTv.apply {
                    // Shows entered scores over participants, e.g. already 3 and stuPeople 10 give
                    // "成绩录入：(3/10)".
                    text = String.format("成绩录入：(%s/%s)", item.already, item.stuPeople)
                }
            }


            val taskStatus  = item.status
            // The status text and its colour come from ColorStatusUtil for the task status.
            ColorStatusUtil.setTeachActivityTextStatus(taskStatus,taskStatusCaseTalkItem)
        }

        holder.dataBinding?.apply {
            deleteSkillExamIv.setOnClickListener {
                // layoutPosition is read at tap time, so the reported index follows the row after
                // inserts or removals.
                listener?.onDelete(holder.layoutPosition,item)
            }
        }


    }
}
