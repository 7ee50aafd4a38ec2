/*
 * Fills each row of item_progress from a ProgressItem. The top line view is hidden on the first
 * row and the bottom line view on the last. The status text is coloured by approvalResult, and the
 * time, opinion and image views collapse when their text is empty. When approvalUrl has content,
 * imageData splits it by commas into MenuData entries for a nested three-column ReviewImageAdapter
 * grid. itemImageClickListener then makes a tap open ScaleImageActivity with that whole list and
 * the tapped index.
 */
package com.ek.commenlib.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.databinding.ItemProgressBinding
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.ProgressItem

class ToDoneProgressAdapter :
    BaseQuickAdapter<ProgressItem, BaseDataBindingHolder<ItemProgressBinding>>(
        R.layout.item_progress
    ) {


    override fun convert(holder: BaseDataBindingHolder<ItemProgressBinding>, item: ProgressItem) {
        // Both branches set visibility because holders are recycled; setting only GONE would leave
        // the line hidden on a reused row.
        if (holder.layoutPosition == 0) {
            holder.dataBinding?.topLineProgress?.visibility = View.GONE
        } else {
            holder.dataBinding?.topLineProgress?.visibility = View.VISIBLE
        }

        // With a single item, position 0 is also the last position, so both lines are hidden.
        if (holder.layoutPosition == data.size - 1) {
            holder.dataBinding?.bottomLineProgress?.visibility = View.GONE
        } else {
            holder.dataBinding?.bottomLineProgress?.visibility = View.VISIBLE
        }
        holder.dataBinding?.roleProgressTv?.text = item.roleName
        holder.dataBinding?.nameProgress?.text = item.approvalUserName
        // For example, 3 gives red, 1 or 2 gives green, and any other value, such as 0, gives
        // black_33.
        val color = when (item.approvalResult) {
            3 -> {
                context.resources.getColor(R.color.red_color, null)
            }
            2, 1 -> {
                context.resources.getColor(R.color.green_color, null)
            }
            else -> {
                context.resources.getColor(R.color.black_33_color, null)
            }
        }
        holder.dataBinding?.statusProgressTv?.setTextColor(color)
        holder.dataBinding?.statusProgressTv?.text = item.approvalResultStr

        if (TextUtils.isEmpty(item.approvalTime)) {
            holder.dataBinding?.approveTimeProgressTv?.visibility = View.GONE
        } else {
            holder.dataBinding?.approveTimeProgressTv?.visibility = View.VISIBLE
        }
        // The text is assigned even when the view is hidden, so a recycled row cannot keep a
        // previous item's time.
        holder.dataBinding?.approveTimeProgressTv?.text = item.approvalTime
        if (TextUtils.isEmpty(item.approvalOpinion)) {
            holder.dataBinding?.reasonTimeProgressTv?.visibility = View.GONE
        } else {
            holder.dataBinding?.reasonTimeProgressTv?.visibility = View.VISIBLE
        }
        holder.dataBinding?.reasonTimeProgressTv?.text = item.approvalOpinion
        if (TextUtils.isEmpty(item.approvalUrl)) {
            holder.dataBinding?.recyclerProgress?.visibility = View.GONE
        } else {
            holder.dataBinding?.recyclerProgress?.visibility = View.VISIBLE
            // Each bind installs a new layout manager and adapter on the nested list.
            imageData(holder.dataBinding?.recyclerProgress, item.approvalUrl)
        }
    }


    private fun imageData(recyclerView: RecyclerView?, imageUrl: String?) {
        if (TextUtils.isEmpty(imageUrl)) return
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        val imageAdapter = ReviewImageAdapter(false)
        recyclerView?.adapter = imageAdapter
        // For example, "a.jpg,b.jpg" becomes MenuData(0, "a.jpg") and MenuData(1, "b.jpg"), where
        // the index is each URL's position in the string.
        val list = imageUrl?.split(",")
        val imageList = ArrayList<MenuData>()
        list?.forEachIndexed { index, s ->
            imageList.add(
                MenuData(
                    index, s
                )
            )
        }
        imageAdapter.setList(imageList)
        itemImageClickListener(imageAdapter, imageList)
    }

    private fun itemImageClickListener(
        imageAdapter: ReviewImageAdapter,
        list: ArrayList<MenuData>
    ) {
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(
                context,
                ScaleImageActivity::class.java
            )
            // The list captured from this bind goes along with the tapped position, which indexes
            // into that same list.
            intent.putExtra("photoList", list)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }


    }

}
