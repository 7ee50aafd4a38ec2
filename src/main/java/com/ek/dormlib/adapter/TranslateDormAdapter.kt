/*
 * Binds DormBean rows for a load-more list: Glide loads the round avatar, then the row shows name,
 * type, room-chief tag, a selection box, an approval status icon and bed info drawn by
 * DormPersonView. Whether the selection box shows depends on mDormType and, for TranslateDorm, on
 * mPageType. Both are mutable properties that are read on every bind, so changing them affects
 * rows bound afterwards.
 */
package com.ek.dormlib.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.dormlib.R
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.utils.ChangeDorm
import com.ek.dormlib.utils.DormType
import com.ek.dormlib.utils.QuitDorm
import com.ek.dormlib.utils.TranslateDorm
import com.ek.dormlib.utils.TranslateOut
import com.ek.dormlib.view.DormPersonView

/**
 * 调宿列表适配器
 */
class TranslateDormAdapter(var mPageType: String, var mDormType: DormType = TranslateDorm) :
    BaseQuickAdapter<DormBean, BaseViewHolder>(R.layout.item_translate_dorm), LoadMoreModule {
    
    override fun convert(holder: BaseViewHolder, item: DormBean) {
        // 头像
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .placeholder(R.mipmap.default_avatar_icon)
            .error(R.mipmap.default_avatar_icon)
            .into(holder.getView<ImageView>(R.id.avatarTranslateDormIV))
        // 姓名
        holder.setText(R.id.usernameTranslateDormTV, item.userName)
        // 类型
        holder.setText(R.id.typeTranslateDormTv, item.userType)
        // 室长标识
        holder.setGone(R.id.leaderTranslateDormTv, item.isRoomChief != 1)
        
        // 选框
        val checkedTv = holder.getView<TextView>(R.id.checkTranslateTv)
        // Of the listed types, only TranslateDorm on the "待审批" page shows the selection box;
        // ChangeDorm, QuitDorm and TranslateOut hide it.
        when (mDormType) {
            ChangeDorm -> {
                // 隐藏选框
                holder.setGone(R.id.checkTranslateTv, true)
            }
            QuitDorm-> {
                // 隐藏选框
                holder.setGone(R.id.checkTranslateTv, true)
            }
            // This replaces the type text set above with userTypeName.
            TranslateOut -> {
                // 隐藏选框
                holder.setGone(R.id.checkTranslateTv, true)
                // 学生类型
                holder.setText(R.id.typeTranslateDormTv, item.userTypeName)
            }
            TranslateDorm -> {
                if (mPageType == "待审批") {
                    holder.setGone(R.id.checkTranslateTv, false)
                } else {
                    holder.setGone(R.id.checkTranslateTv, true)
                }
            }
        }
        
        // The selected state follows isChecked even when the box is hidden.
        checkedTv.isSelected = item.isChecked
        // 调转宿状态标志
        val statusImg = holder.getView<ImageView>(R.id.statusTranslateIv)
        // The status icon is hidden only on the "已转出" page.
        statusImg.visibility = if (mPageType == "已转出") View.GONE else View.VISIBLE
        // 1待审批 2审批通过 3审批不通过
        when (item.approvalResult) {
            1 -> statusImg.setImageResource(R.drawable.wait_approve_vector)
            2 -> statusImg.setImageResource(R.drawable.pass_dorm_vector)
            3 -> statusImg.setImageResource(R.drawable.reject_dorm_vector)
        }
        
        // 床铺信息
        val dormInfoView = holder.getView<DormPersonView>(R.id.dormInfoTranslate)
        // The dorm type is passed along so the bed-info view can render according to the same
        // mode.
        dormInfoView.setViewData(item, mDormType)
    }
}
