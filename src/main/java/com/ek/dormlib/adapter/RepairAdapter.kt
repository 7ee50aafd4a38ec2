/*
 * Binds repair requests into list rows for the hosting activity, filling text fields, choosing a
 * pending or completed look from the status code, and showing photos in a three-column grid.
 * Photos come from a comma-separated string turned into indexed entries for a per-row image
 * adapter, whose taps open a full-screen viewer through the activity given at construction.
 */
package com.ek.dormlib.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemRepairDormBinding
import com.ek.dormlib.model.RepairDormBean
import com.ek.lcsxs.modellib.model.MenuData

class RepairAdapter(val mActivity: AppCompatActivity) :
    BaseQuickAdapter<RepairDormBean, BaseDataBindingHolder<ItemRepairDormBinding>>(R.layout.item_repair_dorm) {

    override fun convert(holder: BaseDataBindingHolder<ItemRepairDormBinding>, item: RepairDormBean) {
        holder.dataBinding?.typeRepairTv?.text = item.repairTypeName
        holder.dataBinding?.dormInfoRepairTv?.text =item.dormitoryInfo
        holder.dataBinding?.dateRepairTv?.text =item.createTime
        holder.dataBinding?.descRepairTv?.text =item.answerDescribe
        holder.dataBinding?.repairNameTv?.text =item.repairManName
        holder.dataBinding?.rightArrRepairDormIv?.visibility = View.VISIBLE
        // Status 1 means pending: the repairer row is hidden and the label is selected; every
        // other value gets the completed look.
        when(item.repairStatus){
            1->{
                holder.dataBinding?.repairNameGroup?.visibility = View.GONE
                holder.dataBinding?.statusRepairTv?.text = "报修中"
                holder.dataBinding?.statusRepairTv?.isSelected = true
            }
            else->{
                holder.dataBinding?.repairNameGroup?.visibility = View.VISIBLE
                holder.dataBinding?.statusRepairTv?.text = "已完成"
                holder.dataBinding?.statusRepairTv?.isSelected = false
            }
        }
        // A new layout manager and image adapter are set on every bind, so a recycled row with no
        // photos shows an empty grid rather than a previous row's images.
        holder.dataBinding?.imageRecyclerRepair?.layoutManager = GridLayoutManager(context,3)
        val imageAdapter = ReviewImageAdapter(false)
        holder.dataBinding?.imageRecyclerRepair?.adapter = imageAdapter
        if (!TextUtils.isEmpty(item.repairPhoto)){
            // For example "a.jpg,b.jpg" gives MenuData(0, "a.jpg") and MenuData(1, "b.jpg"); the
            // index matches each photo's place in the list.
            val strings: List<String>? = item.repairPhoto?.split(",")
            var index: Int = 0
            val imageList: ArrayList<MenuData> = ArrayList()
            strings?.forEach {
                imageList.add(MenuData(index++, it))
            }
            imageAdapter.setList(imageList)
            itemImageClickListener(imageAdapter,imageList)
        }
    }
    private fun itemImageClickListener(imageAdapter: ReviewImageAdapter, list: ArrayList<MenuData>) {
        //设置 Item 点击监听
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mActivity, ScaleImageActivity::class.java)
            // The viewer gets the whole list plus the tapped position so it can open at that
            // photo.
            intent.putExtra("photoList", list)
            intent.putExtra("position", position)
            mActivity.startActivity(intent)
        }
    }
}
