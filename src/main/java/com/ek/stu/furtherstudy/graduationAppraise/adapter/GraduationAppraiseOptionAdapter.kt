/*
 * Binds each graduation appraisal option to a list row. Glide loads the logo with centre cropping,
 * and the name and remark fill the two text views. submitStatus and the current user's userType
 * together decide the status badge and the action button. Status 0 shows an orange "待提交" badge,
 * and any other value shows a green "已提交" one.
 */
package com.ek.stu.furtherstudy.graduationAppraise.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.lcsxs.modellib.model.furtherStudy.GraduationAppraiseOptionModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemGraduationAppraiseOptionBinding

class GraduationAppraiseOptionAdapter : BaseQuickAdapter<GraduationAppraiseOptionModel, BaseDataBindingHolder<ItemGraduationAppraiseOptionBinding>>(
    R.layout.item_graduation_appraise_option) {
    override fun convert(holder: BaseDataBindingHolder<ItemGraduationAppraiseOptionBinding>, item: GraduationAppraiseOptionModel) {
        Glide.with(context).load(item.logo).centerCrop().into(holder.getView<ImageView>(com.ek.stu.furtherstudy.R.id.iconGraduationOptionIv))
        holder.setText(com.ek.stu.furtherstudy.R.id.titleGraduationOptionTv, item.name)
        holder.setText(com.ek.stu.furtherstudy.R.id.descGraduationOptionTv, item.remark)
        val textView = holder.getView<TextView>(R.id.statusGraduationOptionTv)
        if (item.submitStatus == 0) {  //待提交
            ColorStatusUtil.setTextAndBgColor(context, textView,  "待提交", ColorStatusUtil.orangeColor)
            // For status 0 the button is shown for every user type. For userType 4 the method
            // returns before setting the button text, so the button keeps whatever text it already
            // has.
            holder.setGone(R.id.toFillGraduationOptionBtn, false)
            if(BaseApp.getUserBean()?.userType == 4){
                return
            }else
                holder.setText(R.id.toFillGraduationOptionBtn, "查看")
        } else {
            ColorStatusUtil.setTextAndBgColor(context, textView,  "已提交", ColorStatusUtil.greenColor)
            // Once an option is submitted, userType 4 gets no button and all other users get a
            // "查看" button.
            if(BaseApp.getUserBean()?.userType == 4){
                holder.setGone(R.id.toFillGraduationOptionBtn, true)
            }else{
                holder.setGone(R.id.toFillGraduationOptionBtn, false)
                holder.setText(R.id.toFillGraduationOptionBtn, "查看")
            }
        }

    }

}
