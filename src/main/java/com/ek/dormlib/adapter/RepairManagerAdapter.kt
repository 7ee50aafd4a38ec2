/*
 * Binds repair requests into rows of a paged manager list whose look depends on a page type set by
 * the activity, not on each item's status. Each row shows text fields, a three-column photo grid
 * fed from a comma-separated string, and a complete button that reports the row's position to a
 * registered listener. Taps on photos open a full-screen viewer through the owning activity.
 * LoadMoreModule adds the library's load-more paging to the adapter.
 */
package com.ek.dormlib.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.dormlib.R
import com.ek.dormlib.activity.RepairManagerActivity
import com.ek.dormlib.databinding.ItemRepairManagerBinding
import com.ek.dormlib.model.RepairDormBean
import com.ek.lcsxs.modellib.model.MenuData

class RepairManagerAdapter(val mActivity: RepairManagerActivity) :
    BaseQuickAdapter<RepairDormBean, BaseDataBindingHolder<ItemRepairManagerBinding>>(R.layout.item_repair_manager),
        LoadMoreModule {


    /**
     * Must be set before rows bind; only the exact pending label picks the pending layout, and
     * null or any other value gives the completed one.
     */
    private var mPageType: String? = null
    fun setMPageType(pageType: String?) { mPageType = pageType }

    /**
     * Lets the host react to the complete button without the adapter deciding what completion
     * does.
     */
    interface BtnOnItemClickListener {
        fun onClick(position: Int)
    }

    private var clickListener: BtnOnItemClickListener? = null
    fun setClickListener(listener: BtnOnItemClickListener?) { clickListener = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemRepairManagerBinding>, item: RepairDormBean) {
        if (mPageType == "报修中") {
            holder.dataBinding?.statusRepairManagerTv?.isSelected = true
            holder.dataBinding?.completeDateGroup?.visibility = View.GONE
            holder.dataBinding?.repairNameGroup?.visibility = View.GONE
            holder.dataBinding?.arrRepairDormIv?.visibility = View.GONE
        } else {
            holder.dataBinding?.completeRepairBtn?.visibility = View.GONE
            holder.dataBinding?.repairNameGroup?.visibility = View.VISIBLE
            holder.dataBinding?.completeDateGroup?.visibility = View.VISIBLE
            holder.dataBinding?.statusRepairManagerTv?.isSelected = false
            holder.dataBinding?.statusRepairManagerTv?.text = "已完成"
            holder.dataBinding?.arrRepairDormIv?.visibility = View.VISIBLE
        }
        holder.dataBinding?.dormRepairManagerTv?.text = item.dormitoryInfo
        holder.dataBinding?.typeRepairManagerTv?.text = item.repairTypeName
        holder.dataBinding?.dateRepairManagerTv?.text = item.createTime
        holder.dataBinding?.completeDateRepairManagerTv?.text = item.updateTime
        holder.dataBinding?.descRepairManagerTv?.text = item.answerDescribe
        // Runs after the page-type branch, so the repairer row is finally shown only when a
        // repairer name exists, whatever the page type.
        holder.dataBinding?.repairNameGroup?.visibility = if (TextUtils.isEmpty(item.repairManName)) View.GONE else View.VISIBLE
        holder.dataBinding?.repairNameTv?.text = item.repairManName

        // A fresh layout manager and image adapter per bind keep a recycled row from showing
        // another item's photos.
        holder.dataBinding?.imageRecyclerRepairManager?.layoutManager = GridLayoutManager(context,3)
        val imageAdapter = ReviewImageAdapter(false)
        holder.dataBinding?.imageRecyclerRepairManager?.adapter = imageAdapter
        if (!TextUtils.isEmpty(item.repairPhoto)){
            val strings: List<String>? = item.repairPhoto?.split(",")
            var index: Int = 0
            val imageList: ArrayList<MenuData> = ArrayList()
            strings?.forEach {
                imageList.add(MenuData(index++, it))
            }
            imageAdapter.setList(imageList)
            itemImageClickListener(imageAdapter,imageList)
        }

        holder.dataBinding?.completeRepairBtn?.setOnClickListener {
            // layoutPosition is read when tapped, not when bound, so it matches the row's current
            // place after list changes.
            clickListener?.onClick(holder.layoutPosition)
        }
    }

    private fun itemImageClickListener(imageAdapter: ReviewImageAdapter, list: ArrayList<MenuData>) {
        //设置 Item 点击监听
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mActivity, ScaleImageActivity::class.java)
            // The whole list plus the tapped index lets the viewer open at that photo.
            intent.putExtra("photoList", list)
            intent.putExtra("position", position)
            mActivity.startActivity(intent)
        }
    }
}
