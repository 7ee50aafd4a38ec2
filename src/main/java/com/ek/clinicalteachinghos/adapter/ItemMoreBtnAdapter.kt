/*
 * Binds menu buttons so that each shows the item's name and, for a few known ids, a matching
 * background drawable. When measuredHeight is given, each item's root is resized to a width of 72
 * dp and that height. Without measuredHeight, the layout's own size is kept.
 */
package com.ek.clinicalteachinghos.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemMoreBtnBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.MenuData
import kotlin.math.abs

class ItemMoreBtnAdapter(val measuredHeight: Int? = null) : BaseQuickAdapter<MenuData, BaseDataBindingHolder<ItemMoreBtnBinding>>(R.layout.item_more_btn) {

    override fun convert(holder: BaseDataBindingHolder<ItemMoreBtnBinding>, item: MenuData) {
        holder.dataBinding?.btnNameMoreBtnTv?.text = item.name

        if (measuredHeight != null) {
            // measuredHeight goes straight into layoutParams.height, so it is in pixels. The
            // params are edited in place and then assigned back so the view requests a new layout.
            val itemParams = holder.dataBinding?.root?.layoutParams
            itemParams?.width = CommUtil.dp2px(72, context)
            itemParams?.height = measuredHeight
            holder.dataBinding?.root?.layoutParams = itemParams
        }

        // Using abs(item.id) gives negative ids the same style, so -3 and 3 both get
        // star_evalute_btn_shape. Ids other than 2, 3, 4, 5 and 10 keep the layout's default
        // background.
        when (abs(item.id)) {
            2 -> {
                holder.dataBinding?.btnNameMoreBtnTv?.setBackgroundResource(R.drawable.teach_record_btn_shape)
            }
            3 -> {
                holder.dataBinding?.btnNameMoreBtnTv?.setBackgroundResource(R.drawable.star_evalute_btn_shape)
            }

            // 删除
            10 -> {
                holder.dataBinding?.btnNameMoreBtnTv?.setBackgroundResource(R.drawable.delete_btn_gradient_shape)
                // Only the id 10 branch sets a text colour.
                holder.dataBinding?.btnNameMoreBtnTv?.setTextColor(Color.BLACK)
            }

            // 测评
            4 -> {
                holder.dataBinding?.btnNameMoreBtnTv?.setBackgroundResource(R.drawable.evaluate_table_btn_shape)
            }

            // 扫码
            5 -> {
                holder.dataBinding?.btnNameMoreBtnTv?.setBackgroundResource(R.drawable.qr_code_btn_shape)
            }
        }
    }


}
