/*
 * Shows the teaching-activity menu as a four-column grid whose tiles can be reordered by
 * long-press dragging. HomeViewModel supplies the list through LiveData. The observer stores each
 * non-empty list in teachActivityList and hands it to the adapter. When a drag ends, the listener
 * swaps the orderNum values of the entries at the start and end positions. It then saves both
 * entries through the view model and asks it to reload the menu list.
 */
package com.ek.clinicalinternship.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.adapter.DragWorkbenchAdapter
import com.ek.clinicalinternship.databinding.MoreMenuActivityBinding
import com.ek.clinicalinternship.model.HomeViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.widget.GridSectionAverageGapItemDecoration
import com.ek.databaselib.model.DictionaryEntity

//教学活动菜单
class MoreMenuActivity: BaseActivity() {
    private lateinit var mDataBinding: MoreMenuActivityBinding
    private lateinit var mViewModel: HomeViewModel
    private lateinit var mAdapter: DragWorkbenchAdapter
    /**
     * Holds the last non-empty list the observer received, and the drag callbacks index into it;
     * until data arrives it is empty.
     */
    private var teachActivityList: List<DictionaryEntity> = ArrayList()

    /**
     * Reads mDataBinding, so it only works after onCustomerCreate has assigned the binding; a
     * lateinit field that is still unset throws.
     */
    override fun initBaseTitleBar() {
        mDataBinding.titleBar.titleBaseTitleBar.text="教学活动"
        mDataBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Paired with removeActivity in onDestroy, so the activity is registered only while it is
        // alive.
        ActivityFinishUtil.addActivity(this)
        mViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.more_menu_activity)
        mDataBinding.moreMenuRecycler.layoutManager = GridLayoutManager(this, 4)

        mAdapter = DragWorkbenchAdapter()

        mDataBinding.moreMenuRecycler.addItemDecoration(GridSectionAverageGapItemDecoration(10f, 0f, 0f, 0f))
        mDataBinding.moreMenuRecycler.adapter = mAdapter
        mAdapter.draggableModule.isDragEnabled = true
        // Dragging starts only on a long press, so a plain tap is not taken as a drag.
        mAdapter.draggableModule.isDragOnLongPressEnabled = true

        mViewModel.getAllTeachActivityList().observe(this) {
            // Null or empty emissions are skipped, so the grid and teachActivityList keep their
            // previous contents.
            if (it != null && it.isNotEmpty()) {
                teachActivityList=it
                mAdapter.setList(it)
            }
        }
        dragMoveOrderNum(mAdapter)
    }

    /**
     * 拖动交换数字
     */
    private fun dragMoveOrderNum(adapter: DragWorkbenchAdapter) {
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            // Remembers where the drag began, because onItemDragEnd only receives the final
            // position.
            private var startPostion = 0
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                startPostion = pos
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // Example: dragging from index 1 (orderNum 2) to index 3 (orderNum 4) leaves index
                // 1 with 4 and index 3 with 2; a null orderNum on the dragged entry makes the !!
                // throw.
                val jbean = teachActivityList[startPostion]
                val itemNum=jbean.orderNum!!
                val jmenu=teachActivityList[pos]
                jbean.orderNum = jmenu.orderNum
                jmenu.orderNum=itemNum
                mViewModel.updateWorkbenchOrder(jbean)
                mViewModel.updateWorkbenchOrder(jmenu)
                // Reloads after both updates have been issued, so the stored order can be read
                // back.
                mViewModel.loadTeachActivityMenuList()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
