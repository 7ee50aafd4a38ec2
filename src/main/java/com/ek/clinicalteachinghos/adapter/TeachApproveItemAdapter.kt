/*
 * Binds TeachApproveItemBean.Item rows into item_teach_record_list. The label comes from a field
 * chosen by approvalType, and the title's selected state mirrors item.isSelected. Each row draws
 * either a leading checkbox drawable or a trailing arrow, each sized to 15 dp square.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachRecordListBinding
import com.ek.commenlib.model.TeachApproveItemBean
import com.ek.commenlib.utils.CommUtil

class TeachApproveItemAdapter(val isShowSelect:Boolean=false):
    BaseQuickAdapter<TeachApproveItemBean.Item, BaseDataBindingHolder<ItemTeachRecordListBinding>>(R.layout.item_teach_record_list) {
         /**
          * When the value is 1, rows show itemName. Any other value, including the default 0,
          * shows value.
          */
         private var approvalType: Int = 0

         fun setApprovalType(approvalType: Int) {
             this.approvalType = approvalType
         }
    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachRecordListBinding>,
        item: TeachApproveItemBean.Item
    ) {
        if (approvalType==1){
            holder.dataBinding?.teachRecordTitleTv?.text = item.itemName
        }else{
            holder.dataBinding?.teachRecordTitleTv?.text = item.value
        }
         holder.dataBinding?.teachRecordTitleTv?.isSelected = item.isSelected
         val unCheckDrawable =
            AppCompatResources.getDrawable(
                context, R.drawable.checkbox_selector
            )
        val rightDrawable =
            AppCompatResources.getDrawable(
                context, R.drawable.arrow_r
            )
        // setCompoundDrawables draws with the bounds the drawable already has, so both drawables
        // need these 15 dp square bounds set first, or they draw at zero size.
        val scale = CommUtil.dp2px(15,context)
        rightDrawable?.setBounds(0, 0,scale,scale )
        unCheckDrawable?.setBounds(0, 0,scale,scale )
        // isShowSelect is fixed at construction. Select mode also hides the lineStuType divider
        // and puts the checkbox on the left.
        if (isShowSelect){
        holder.dataBinding?.lineStuType?.visibility  = View.GONE
        holder.dataBinding?.teachRecordTitleTv?.setCompoundDrawables(unCheckDrawable, null, null, null)
        }else{
        holder.dataBinding?.teachRecordTitleTv?.setCompoundDrawables(null, null, rightDrawable, null)
       }
    }
}
