/*
 * Shows each performance type as a card with its image, name, remarks, an optional item cap and
 * the number of projects already reported. Tapping that number flips an expand flag on the item
 * and rebinds the row, which shows or hides a nested list of those projects. The add button
 * appears only when the report bean given to setMReportBean allows editing and the cap is not yet
 * reached. Taps are passed on to the callbacks set by setClickAddListener and
 * setClickDetailListener.
 */
package com.ek.other.performance.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.utils.AnimUtils
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.lcsxs.modellib.model.performance.PerformanceReportBean
import com.ek.lcsxs.modellib.model.performance.PerformanceTypeBean
import com.ek.other.R
import com.ek.other.databinding.ItemPerformanceTypeBinding
import com.ek.other.performance.utils.PerformanceUtils
import androidx.recyclerview.widget.LinearLayoutManager

class PerformanceTypeAdapter :
    BaseQuickAdapter<PerformanceTypeBean, BaseDataBindingHolder<ItemPerformanceTypeBinding>>(R.layout.item_performance_type) {

    /**
     * Read only while a row is being bound, so a new value affects only rows that are bound after
     * it is set.
     */
    private var mReportBean: PerformanceReportBean? = null

    fun setMReportBean(bean: PerformanceReportBean?) {
        mReportBean = bean
    }

    private var addClickListener: ((Int) -> Unit)? = null

    private var detailClickListener: ((PerformanceTypeBean, PerformanceProjectBean) -> Unit)? =
        null

    override fun convert(
        holder: BaseDataBindingHolder<ItemPerformanceTypeBinding>,
        item: PerformanceTypeBean
    ) {

        Glide.with(context).load(item.remark).placeholder(R.mipmap.big_placeholder_icon)
            .error(R.mipmap.big_placeholder_icon).into(holder.dataBinding!!.perTypeIv)

        holder.dataBinding?.perProjectTypeNameTv?.text = item.performanceTypeName
        holder.dataBinding?.perProjectTypeDescTv?.text = item.settingRemarks


        // An isLimit of 1 turns on the cap. INVISIBLE rather than GONE keeps the row's layout
        // space when the cap label is hidden.
        val isShowMaxNum = item.isLimit == 1
        holder.dataBinding?.perItemMaxNumTv?.visibility =
            if (isShowMaxNum) View.VISIBLE else View.INVISIBLE
        holder.dataBinding?.perItemMaxNumTv?.text = "至多${item.num ?: 0}项"

        if (item.teachingPerformanceTeacherReports.isNotEmpty()) {
            holder.dataBinding?.perItemReportNumTv?.visibility = View.VISIBLE
            holder.dataBinding?.perItemReportNumArrowIv?.visibility = View.VISIBLE
            holder.dataBinding?.perItemReportNumTv?.text =
                "已上报${item.teachingPerformanceTeacherReports.size}项"
        } else {
            holder.dataBinding?.perItemReportNumTv?.visibility = View.GONE
            holder.dataBinding?.perItemReportNumArrowIv?.visibility = View.GONE
        }

        var canAddProject = true
        //走maxNum判断
        if (isShowMaxNum && item.teachingPerformanceTeacherReports.size >= (item.num ?: 0)) {
            canAddProject = false
        }
        val canEdit = PerformanceUtils.getProjectEditStatus(
            mReportBean?.reportTimeStatus,
            mReportBean?.userStatus
        )
        holder.dataBinding?.perAddTv?.visibility = if (canEdit && canAddProject) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // The expand state is stored on the item itself, so it survives view recycling.
        // notifyItemChanged rebinds this row, which reruns listContainer and the arrow animation.
        holder.dataBinding?.perItemReportNumTv?.setOnClickListener {
            item.isExpand = !item.isExpand
            notifyItemChanged((holder.absoluteAdapterPosition))
        }

        AnimUtils.setArrowSpin(holder.dataBinding?.perItemReportNumArrowIv, item.isExpand)


        holder.dataBinding?.perAddTv?.setOnClickListener {
            // The callback receives only the row's current layout position, not the item.
            addClickListener?.invoke(holder.layoutPosition)
        }

        listContainer(holder.dataBinding, item)

    }

    private fun listContainer(
        binding: ItemPerformanceTypeBinding?,
        item: PerformanceTypeBean
    ) {
        binding?.recyclerPerReportItem?.visibility = if (item.isExpand) View.VISIBLE else View.GONE
        // A new child adapter is created on every bind and replaces the previous one on the nested
        // list.
        val childAdapter = PerformanceProjectAdapter()
        binding?.recyclerPerReportItem?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerPerReportItem?.adapter = childAdapter
        childAdapter.setList(item.teachingPerformanceTeacherReports)
        // The callback gets the tapped project together with its parent type.
        childAdapter.setOnItemClickListener { adapter, _, position ->
            val projectBean: PerformanceProjectBean =
                adapter.data[position] as PerformanceProjectBean
            detailClickListener?.invoke(item, projectBean)
        }
    }


    /**
     * 添加
     */
    fun setClickAddListener(listener: (Int) -> Unit) {
        addClickListener = listener
    }

    /**
     * 详情
     */
    fun setClickDetailListener(listener: (PerformanceTypeBean, PerformanceProjectBean) -> Unit) {
        detailClickListener = listener
    }

}
