/*
 * Binds each workbench group to one row holding a four-column grid of its children, served by a
 * new HomeChannelAdapter on every bind. Row 0 gets the top background, no group title and, when
 * showCompleteInfoDialog is set, a banner that shows msg and calls completeInfoDialogClick when
 * tapped. Depending on isExpand, activity groups larger than maxMenuBtnNum are either cut to a
 * grid ending in a "more" entry or extended with a "collapse" entry. Taps on child cells reach
 * onItemClickListener with the tapped entity and the row position.
 */
package com.ek.clinicalinternship.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemMenuWorkbenchBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.GridUtils

class MenuListAdapter(val mContext: Context) :
    BaseQuickAdapter<WorkbenchEntity, BaseDataBindingHolder<ItemMenuWorkbenchBinding>>(
        R.layout.item_menu_workbench
    ) {

    /**
     * The JvmName accessors stop this property's generated setter from clashing with the explicit
     * setOnItemClickListener below, which has the same JVM signature.
     */
    var onItemClickListener: MyOnItemClickListener? = null
        @JvmName("myOnItemClickListener") get
        @JvmName("myOnItemClickListener") set
    /**
     * Sixteen cells fill exactly four rows of the four-column grid.
     */
    private val maxMenuBtnNum = 16
    var showCompleteInfoDialog: Boolean = false
    var msg: String? = null
    var completeInfoDialogClick:(()->Unit)?=null
    interface MyOnItemClickListener {
        fun onItemClick(menu: WorkbenchEntity, parentPosition: Int)
    }

    // Set in setter form by its caller; the base class's own item listener keeps its name.
    fun setOnItemClickListener(listener: MyOnItemClickListener?) {
        onItemClickListener = listener
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemMenuWorkbenchBinding>,
        item: WorkbenchEntity
    ) {
 // The banner appears only on row 0 and only while the flag is set. Every other bind sets it to
 // GONE, so a recycled holder never keeps a banner from row 0.
 if (showCompleteInfoDialog && holder.layoutPosition==0){
     holder.dataBinding?.completeInfoView?.root?.visibility= View.VISIBLE
     holder.dataBinding?.completeInfoView?.titleCompleteInfoTv?.text=msg
      holder.dataBinding?.completeInfoView?.root?.setOnClickListener {
          completeInfoDialogClick?.invoke()
      }
 }else{
     holder.dataBinding?.completeInfoView?.root?.visibility= View.GONE
 }
        if (holder.layoutPosition == 0) {
            holder.dataBinding?.teachActivityLL?.setBackgroundResource(R.drawable.workbench_top_bg_layer)
            holder.dataBinding?.typeItemMenuTv?.visibility = View.GONE
            holder.dataBinding?.blankWorkbench?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.teachActivityLL?.setBackgroundResource(R.drawable.corner_8_shape)
            holder.dataBinding?.typeItemMenuTv?.visibility = View.VISIBLE
            holder.dataBinding?.blankWorkbench?.visibility = View.GONE
        }
        holder.dataBinding?.typeItemMenuTv?.text = item.name
        holder.dataBinding?.workbenchRecycler?.layoutManager = GridLayoutManager(mContext, 4)
        val mAdapter = HomeChannelAdapter()
        holder.dataBinding?.workbenchRecycler?.let {
            // Recycled rows keep their decorations, so this check adds the spacing once instead of
            // stacking it again on every rebind.
            if (it.itemDecorationCount == 0) it.addItemDecoration(GridUtils().gridItemDecoration())
        }
        holder.dataBinding?.workbenchRecycler?.adapter = mAdapter
        if (item.component == "activity") {
            // Example: 20 children in the collapsed state give the first 15 entries plus the
            // "more" entry, 16 cells in all.
            if (item.children.size > maxMenuBtnNum && !item.isExpand) {
                // Collapsed: show the first entries followed by a "more" button
                val newData = item.children.take(maxMenuBtnNum - 1) as ArrayList<WorkbenchEntity>
                newData.add(WorkbenchEntity().apply {
                    name = "更多"
                    typeByApp = 0
                    iconByLocal = R.mipmap.more_menu_btn_icon
                })
                mAdapter.setList(newData)
            } else if (item.children.size > maxMenuBtnNum) {
                // Expanded: append a single "collapse" button to the children
                val newData = item.children
                // The entry is added to item.children itself, so the typeByApp == 1 check keeps
                // rebinding from adding a second collapse cell. With 20 children the expanded grid
                // shows 21 cells.
                if (newData.none { it.typeByApp == 1 }) {
                    newData.add(WorkbenchEntity().apply {
                        name = "收起"
                        typeByApp = 1
                        iconByLocal = R.mipmap.close_menu_btn_icon
                    })
                }
                mAdapter.setList(newData)
            } else {
                mAdapter.setList(item.children)
            }

        } else {
            mAdapter.setList(item.children)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val workbenchEntity = mAdapter.data[position]
            // The tapped child may be the added "more" or "collapse" entry. The row position is
            // read at tap time, not at bind time.
            onItemClickListener?.onItemClick(workbenchEntity, holder.layoutPosition)
        }
    }


}
