/*
 * Binds each SkillExamPersonBean to a row with a circle-cropped avatar, name plus mobile, school
 * or major text, and a score line, and LoadMoreModule lets the list page in more people. The score
 * line depends on mType, which defaults to 1 and is changed through setMType before rows bind.
 * Each branch writes the text views, so recycled rows do not keep an earlier person's values.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemSkillExamPersonBinding
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean

/**
 * 技能考核
 */
class SkillExamStudentAdapter :
    BaseQuickAdapter<SkillExamPersonBean, BaseDataBindingHolder<ItemSkillExamPersonBinding>>(R.layout.item_skill_exam_person),
    LoadMoreModule {

    /**
     * 2：显示平均成绩，其他：显示技能成绩
     */
    private var mType : Int = 1
    /**
     * Type 2 makes rows read scoreAverageSkill and any other value reads scoreSkill; a change only
     * shows on rows bound afterwards.
     */
    fun setMType(type: Int) { mType = type }

    override fun convert(holder: BaseDataBindingHolder<ItemSkillExamPersonBinding>, item: SkillExamPersonBean) {
        Glide.with(context).load(item.icon).circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding!!.avatarSkillExamPersonIv)
        holder.dataBinding?.nameSkillExamPersonTv?.apply {
            text = String.format("%s（%s）", item.userName,item.mobile)
        }
        // Prefers school plus major, so school X and major Y give "X Y"; it falls back to
        // majorInfo, and clears the text when both are empty.
        if (!TextUtils.isEmpty(item.stuSchoolName) && !TextUtils.isEmpty(item.stuMajor)){
            holder.dataBinding?.schoolSkillExamPersonTv?.apply {
                text = String.format("%s %s", item.stuSchoolName,item.stuMajor)
            }
        }else if(!TextUtils.isEmpty(item.majorInfo)){
            holder.dataBinding?.schoolSkillExamPersonTv?.apply {
                text = item.majorInfo
            }
        }else{
            holder.dataBinding?.schoolSkillExamPersonTv?.apply {
                text = ""
            }
        }
        if (mType == 2){
            // An unscored entry (isScore 0) or a missing average leaves only the bare label with
            // no number.
            if (item.isScore() == 0 || null == item.scoreAverageSkill){
                holder.dataBinding?.scoreSkillExamPersonTv?.apply {
                    text = "成绩："
                }
            }else {
                holder.dataBinding?.scoreSkillExamPersonTv?.apply {
                    text = String.format("成绩：%s", item.scoreAverageSkill?:0)
                }
            }
        }else{
            // In skill-score mode the unscored case shows a "no rating yet" text instead of an
            // empty label.
            if (item.isScore() == 0 || null == item.scoreSkill){
                holder.dataBinding?.scoreSkillExamPersonTv?.apply {
                    text = "暂无评分"
                }
            }else {
                holder.dataBinding?.scoreSkillExamPersonTv?.apply {
                    text = String.format("成绩：%s", item.scoreSkill?:0)
                }
            }
        }
    }
}
