/*
 * Binds dorm change applications to list rows whose labels depend on a page type set by the host:
 * 3 and 4 show a reason, 4 also shows an address, and other values show the applied campus. Each
 * bind maps applyResult to a status label, fills a nested three-column image grid from a
 * comma-separated url, and fills a nested list of approval steps. Tapping a thumbnail opens
 * ScaleImageActivity through the given activity.
 */
package com.ek.dormlib.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.adapter.ToDoneProgressAdapter
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemRepairDormBinding
import com.ek.dormlib.model.ChangeDormBean
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.ProgressItem
import java.util.ArrayList

class TiaoSuAdapter(val mActivity: AppCompatActivity) : BaseQuickAdapter<ChangeDormBean, BaseDataBindingHolder<ItemRepairDormBinding>>(R.layout.item_repair_dorm) {
    /**
     * Defaults to 3. Because convert reads this value on every bind, rows already bound keep their
     * old labels until they are rebound.
     */
    private var pageType = 3
    fun setPageType(type: Int) { pageType = type }
    override fun convert(holder: BaseDataBindingHolder<ItemRepairDormBinding>, item: ChangeDormBean) {
        var isNoApprove = false
        var statusStr = ""
        // These two groups are hidden on every bind, whatever the page type.
        holder.dataBinding?.dormInfoGroup?.visibility = View.GONE
        holder.dataBinding?.repairNameGroup?.visibility = View.GONE
        holder.dataBinding?.typeRepairTv?.text = item.roomNumber.toString()
        when (pageType) {
            3 -> {
                holder.dataBinding?.descPreRepairTv?.text = "调宿原因"
                holder.dataBinding?.descRepairTv?.text = item.accommodationReason
            }
            4 -> {
                holder.dataBinding?.descPreRepairTv?.text = "退宿原因"
                holder.dataBinding?.descRepairTv?.text = item.accommodationReason
                // The address group collapses when liveAddress is null or empty.
                if (TextUtils.isEmpty(item.liveAddress)) {
                    holder.dataBinding?.addressRepairGroup?.visibility = View.GONE
                } else {
                    holder.dataBinding?.addressRepairGroup?.visibility = View.VISIBLE
                }
                holder.dataBinding?.addressRepairTv?.text = item.liveAddress
            }
            else -> {
                holder.dataBinding?.descPreRepairTv?.text = "申请院区"
                holder.dataBinding?.descRepairTv?.text = item.applyHosDisName
            }
        }
        // Results 1 and 2 select the label and 3 leaves it unselected. Any other value leaves the
        // text empty and unselected. Page type 5 uses different wording for result 3.
        when (item.applyResult) {
            1 -> {
                statusStr = "审批中"
                isNoApprove = true
            }
            2 -> {
                statusStr = "未通过"
                isNoApprove = true
            }
            3 -> {
                statusStr = if (pageType == 5) "已审批" else "已通过"
            }
        }
        holder.dataBinding?.statusRepairTv?.text = statusStr
        holder.dataBinding?.statusRepairTv?.isSelected = isNoApprove
        holder.dataBinding?.datePreRepairTv?.text = "申请时间"
        holder.dataBinding?.dateRepairTv?.text = item.adjustTime
        imageData(holder, item.url)
        approveResult(holder, item.approvalResultList)
    }

    private fun approveResult(holder: BaseDataBindingHolder<ItemRepairDormBinding>, approvalResultList: ArrayList<ProgressItem>?) {
        holder.dataBinding?.resultRecyclerRepair?.visibility = View.VISIBLE
        holder.dataBinding?.resultRecyclerRepair?.layoutManager = LinearLayoutManager(context)
        val progressAdapter = ToDoneProgressAdapter()
        holder.dataBinding?.resultRecyclerRepair?.adapter = progressAdapter
        progressAdapter.setList(approvalResultList)
    }


    /**
     * A url of "a.jpg,b.jpg" becomes MenuData(0, "a.jpg") and MenuData(1, "b.jpg"). A null or
     * empty url hides the grid and sets an empty list.
     */
    private fun imageData(holder: BaseDataBindingHolder<ItemRepairDormBinding>, imageUrl: String?) {
        holder.dataBinding?.imageRecyclerRepair?.layoutManager = GridLayoutManager(context, 3)
        val imageAdapter = ReviewImageAdapter(false)
        holder.dataBinding?.imageRecyclerRepair?.adapter = imageAdapter
        val list = arrayListOf<MenuData>()
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.dataBinding?.imageRecyclerRepair?.visibility = View.VISIBLE
            imageUrl?.split(",")?.forEachIndexed { index, url -> list.add(MenuData(index, url)) }
        } else {
            holder.dataBinding?.imageRecyclerRepair?.visibility = View.GONE
        }
        imageAdapter.setList(list)
        itemImageClickListener(imageAdapter, list)
    }

    /**
     * The clicked position indexes into this same list, which is passed to the viewer as photoList
     * along with the position.
     */
    private fun itemImageClickListener(imageAdapter: ReviewImageAdapter, list: ArrayList<MenuData>) {
        imageAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mActivity, ScaleImageActivity::class.java)
            intent.putExtra("photoList", list)
            intent.putExtra("position", position)
            mActivity.startActivity(intent)
        }
    }
}
