/*
 * Shows one row per TeacherInfoBean in the item_teaching_teacher layout, and the base adapter adds
 * load-more paging. For each row, convert sets the avatar, the name, the job title and a green
 * department tag. It also writes the current and historical teaching counts under Chinese labels.
 * Null department and null counts are replaced with defaults, so the text views never show "null".
 */
package com.ek.clinicalteachinghos.multiTeacher.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachingTeacherBinding
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.commonlib.extendUtils.setAvatarEK
import com.ek.lcsxs.modellib.model.person.TeacherInfoBean

class TeachingTeacherAdapter : BaseQuickAdapter<TeacherInfoBean, BaseDataBindingHolder<ItemTeachingTeacherBinding>>(R.layout.item_teaching_teacher), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemTeachingTeacherBinding>, item: TeacherInfoBean): Unit = holder.run{
        getView<ImageView>(R.id.avatarTeachingTeacherIV).setAvatarEK(item.icon)
        // The job number is added in full-width parentheses only when it is non-empty. For
        // example, teachName "A" with jobNo "123" shows "A （123）", and an empty or null jobNo
        // shows just "A".
        if (TextUtils.isEmpty(item.jobNo)) {
            setText(R.id.nameTeachingTeacherTV, item.teachName)
        } else {
            setText(R.id.nameTeachingTeacherTV, item.teachName + " （${item.jobNo}）")
        }
        setText(R.id.roleTeachingTeacherTV, item.jobTitleName)
        val tv = getView<TextView>(R.id.deptTeachingTeacherTV)
        // A null deptName becomes empty text, and the green styling is still applied.
        ColorStatusUtil.setTextAndBgColor(context, tv, item.deptName ?: "", ColorStatusUtil.greenColor)
        // A null currentNum or historyNum is shown as 0.
        setText(R.id.numTeachingTeacherTV, "当前带教：" + (item.currentNum ?: 0))
        setText(R.id.hisNumTeachingTeacherTV, "历史带教：" + (item.historyNum ?: 0))
    }
}
