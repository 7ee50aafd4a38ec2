/*
 * Renders evaluation entries with a circular Glide avatar that falls back to a default icon on
 * error. Each row also shows name, role, time and remark text, plus an inner vertical list of
 * per-option star ratings. Every bind builds a fresh StarItemAdapter and layout manager for the
 * inner RecyclerView and fills it from simpleContentList.
 */
package com.ek.commenlib.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemStarListBinding
import com.ek.commenlib.model.StarItemBean

class StarListAdapter: BaseQuickAdapter<StarItemBean, BaseDataBindingHolder<ItemStarListBinding>>(R.layout.item_star_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemStarListBinding>, item: StarItemBean) {
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon).into(holder.dataBinding!!.avatarStarIv)

        holder.dataBinding?.nameStarItemTv?.text = item.userName
        holder.dataBinding?.positionStarItemTv?.text = item.roleName
        holder.dataBinding?.dateStarItemTv?.text = item.evaluateTime
        holder.dataBinding?.remarkStarItemTv?.text = item.remark

        // A new layout manager and adapter are set on every bind, so a recycled row does not keep
        // the previous entry's ratings.
        holder.dataBinding?.recyclerStar?.layoutManager = LinearLayoutManager(context)
        val adapterList = StarItemAdapter()
        holder.dataBinding?.recyclerStar?.adapter = adapterList
        adapterList.setList(item.simpleContentList)
    }
}
