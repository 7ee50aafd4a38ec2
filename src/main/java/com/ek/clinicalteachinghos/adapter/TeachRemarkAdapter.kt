/*
 * Renders a template item row by handing the item to the data-binding layout. It hides the content
 * view when the content is empty. When isEdit is true, it puts a pencil-style edit drawable at the
 * end of the title. isEdit is read only inside convert, so changing it affects a row only after
 * that row is bound again.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachRemarkBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.teachActivity.TeachTemplateItem

class TeachRemarkAdapter(var isEdit: Boolean = false) :
    BaseQuickAdapter<TeachTemplateItem, BaseDataBindingHolder<ItemTeachRemarkBinding>>(R.layout.item_teach_remark) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachRemarkBinding>,
        item: TeachTemplateItem
    ) {
        // 设置文本
        holder.dataBinding?.setItem(item)

        holder.dataBinding?.teachRemarkContentTv?.visibility =
            if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        // 设置UI状态
        if (isEdit) { // 编辑状态
            val drawableRight = AppCompatResources.getDrawable(
                context,
                R.drawable.teach_record_remark_edit_vector
            )
            // A size of 15dp is converted to pixels and used for both width and height.
            // setCompoundDrawables does not measure the drawable itself, so without these bounds
            // the icon would not show at a usable size.
            val with = CommUtil.dp2px(15, context)
            drawableRight?.setBounds(0, 0, with, with);
            holder.dataBinding?.teachRemarkTitleTv?.setCompoundDrawables(
                null,
                null,
                drawableRight,
                null
            );
        } else {// 默认状态
            // All four drawables are cleared because a recycled row may still carry the icon from
            // an earlier edit-mode bind.
            holder.dataBinding?.teachRemarkTitleTv?.setCompoundDrawables(
                null,
                null,
                null,
                null
            );
        }
    }
}
