/*
 * Binds ManagerDiseaseModel rows for the disease or surgery preview. mPageType 1 selects disease
 * wording; any other value selects surgery wording, and type 2 also shows the work role. With
 * isTeacherView set, rows get side padding and a group header, and the headers assume the rows are
 * sorted by typeByApp.
 */
package com.ek.stu.furtherstudy.graduationAppraise.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.furtherStudy.ManagerDiseaseModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemDiseasePreviewBinding

class DiseasePreviewAdapter : BaseQuickAdapter<ManagerDiseaseModel, BaseDataBindingHolder<ItemDiseasePreviewBinding>>(R.layout.item_disease_preview) {
    private val leftRightPadding by lazy { CommUtil.dp2px(10,context) }
    var mPageType = 1
    var isTeacherView = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiseasePreviewBinding>,
        item: ManagerDiseaseModel
    ) {
        if (isTeacherView) {
            holder.dataBinding?.root?.setPadding(leftRightPadding,0, leftRightPadding,0)
            // Null for the first row, so that row always shows its header.
            val typeFirst = if (holder.layoutPosition == 0) null else this.data[holder.layoutPosition - 1].typeByApp
            // The type header is shown only on the first item of each type group
            holder.setGone(R.id.typeDiseaseTv,holder.layoutPosition != 0 && (item.typeByApp == typeFirst))
            // For example, mPageType 1 with typeByApp 2 gives the header "门诊病种记录"; any typeByApp
            // other than 1 counts as outpatient.
            val typeStr = if (mPageType == 1) "病种" else "手术"
            holder.setText(R.id.typeDiseaseTv,if (item.typeByApp == 1) "病房${typeStr}记录" else "门诊${typeStr}记录")
        }
        holder.setText(R.id.titleDiseasePreviewTv,item.diseaseTypeName)
        // The role line is visible only on surgery pages (type 2).
        if (mPageType == 2) {
            holder.setGone(R.id.roleDiseasePreviewTv,false)
            holder.setText(R.id.roleDiseasePreviewTv,item.workRoleName)
        }else {
            holder.setGone(R.id.roleDiseasePreviewTv,true)
        }
        holder.setText(R.id.numDiseasePreviewTv, String.format( "%s例",item.num))
        holder.setText(R.id.proficiencyDiseasePreviewTv, item.masteryLevelName)
        // The divider is hidden under the last row only.
        holder.setGone(R.id.dividerDiseasePreview,holder.layoutPosition == data.size - 1)
    }
}
