/*
 * Shows further-study type chips whose background and name colour come from the
 * FurtherStudyTypeEnum entry whose type equals the bean's code, with the bean's name as the label.
 */
package com.ek.stu.furtherstudy.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.furtherStudy.FurtherStudyTypeBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemFurtherStudyTypeBinding
import com.ek.stu.furtherstudy.model.FurtherStudyTypeEnum

/**
 * Rows are bound from the item_further_study_type layout through data binding; dataBinding is
 * nullable, so each view call is skipped when no binding exists.
 */
class FurtherStudyTypeAdapter : BaseQuickAdapter<FurtherStudyTypeBean,
        BaseDataBindingHolder<ItemFurtherStudyTypeBinding>>(R.layout.item_further_study_type) {

    /**
     * Five codes are matched; a code matching none of them sets nothing, so a recycled holder
     * keeps the background and colour of the row it showed before.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemFurtherStudyTypeBinding>,
        item: FurtherStudyTypeBean
    ) {
        when (item.code) {
            FurtherStudyTypeEnum.YI_LIAO.type -> {
                holder.dataBinding?.typeCl?.setBackgroundResource(FurtherStudyTypeEnum.YI_LIAO.bgRes)
                // textColor is a colour resource id, resolved to an actual colour through the
                // adapter's context before it is applied.
                holder.dataBinding?.furtherStudyTypeNameTv?.setTextColor(context.getColor(FurtherStudyTypeEnum.YI_LIAO.textColor))
            }
            FurtherStudyTypeEnum.YI_JI.type -> {
                holder.dataBinding?.typeCl?.setBackgroundResource(FurtherStudyTypeEnum.YI_JI.bgRes)
                holder.dataBinding?.furtherStudyTypeNameTv?.setTextColor(context.getColor(FurtherStudyTypeEnum.YI_JI.textColor))
            }
            FurtherStudyTypeEnum.YAO_SHI.type -> {
                holder.dataBinding?.typeCl?.setBackgroundResource(FurtherStudyTypeEnum.YAO_SHI.bgRes)
                holder.dataBinding?.furtherStudyTypeNameTv?.setTextColor(context.getColor(FurtherStudyTypeEnum.YAO_SHI.textColor))
            }
            FurtherStudyTypeEnum.GUAN_LI.type -> {
                holder.dataBinding?.typeCl?.setBackgroundResource(FurtherStudyTypeEnum.GUAN_LI.bgRes)
                holder.dataBinding?.furtherStudyTypeNameTv?.setTextColor(context.getColor(FurtherStudyTypeEnum.GUAN_LI.textColor))
            }
            FurtherStudyTypeEnum.HU_LI.type -> {
                holder.dataBinding?.typeCl?.setBackgroundResource(FurtherStudyTypeEnum.HU_LI.bgRes)
                holder.dataBinding?.furtherStudyTypeNameTv?.setTextColor(context.getColor(FurtherStudyTypeEnum.HU_LI.textColor))
            }

        }
        // The label is set after the styling for every item, whether its code matched or not.
        holder.dataBinding?.furtherStudyTypeNameTv?.text = item.name

    }
}
