/*
 * Shows the DeptAndPersonBean entries passed in under "selectedOptions" as a vertical list that
 * the user can reorder by dragging and shorten through the adapter's DeleteListener callback.
 * onCustomerCreate loads the extra, then sets up dragging, binds the list and wires the confirm
 * button, in that order. The adapter's data is the working list. Deletions rebuild it from the
 * adapter's current order, and the confirm button returns that list under "filterList" with
 * RESULT_OK before finishing.
 */
package com.ek.commenlib.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.R
import com.ek.commenlib.adapter.SelectedSkillExamDragAdapter
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.interfaces.DeleteListener
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class SelectedSkillExamDragActivity : BaseActivity(), DeleteListener {
    private lateinit var mBinding: TitleRecyclerLayoutBinding
    private var mSelectedOptions = ArrayList<DeptAndPersonBean>()
    private val mAdapter by lazy { SelectedSkillExamDragAdapter() }

    override fun initBaseTitleBar() {
        mBinding.titleBar.apply {
            titleBaseTitleBar.text = "已选择"
            completedBtn.text = "确定"
            completedBtn.visibility = View.VISIBLE
            backKeyBaseTitleBar.visibility = View.GONE
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        // The list is cleared before filling so it holds only this launch's entries, and a missing
        // extra leaves it empty.
        mSelectedOptions.clear()
        intent.getParcelableArrayListExtra<DeptAndPersonBean>("selectedOptions")?.let {
            mSelectedOptions.addAll(it)
        }
        setDragListener()
        optionList()
        submitOption()
    }

    private fun setDragListener() {
        val dragListener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                //开始拖拽时改变背景色
                val holder = viewHolder as BaseViewHolder
                // Fades the dragged row from white to a light grey over 300 ms, and onItemDragEnd
                // runs the reverse so the row ends up white again.
                ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245)).apply {
                    addUpdateListener { animation ->
                        holder.itemView.setBackgroundColor(animation.animatedValue as Int)
                    }
                    duration = 300
                    start()
                }
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val holder = viewHolder as BaseViewHolder
                ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE).apply {
                    addUpdateListener { animation ->
                        holder.itemView.setBackgroundColor(animation.animatedValue as Int)
                    }
                    duration = 300
                    start()
                }
            }
        }
        // Rows are reordered only by dragging, and removal goes through onDelete instead of
        // swiping.
        mAdapter.draggableModule.isSwipeEnabled = false // 禁用左右滑动删除
        mAdapter.draggableModule.isDragEnabled = true
        mAdapter.draggableModule.setOnItemDragListener(dragListener)
        mAdapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
    }

    private fun optionList() {
        mBinding.titleRecycler.apply {
            setBackgroundColor(getColor(R.color.white_color))
            layoutManager = LinearLayoutManager(this@SelectedSkillExamDragActivity)
            adapter = mAdapter
        }
        // The empty view is only set when the list arrives empty.
        if (mSelectedOptions.isEmpty()) {
            val mEmptyDataLayoutBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
            mAdapter.setEmptyView(mEmptyDataLayoutBinding.root)
        }
        // The adapter gets this activity as its DeleteListener, so its rows can call onDelete.
        mAdapter.setList(mSelectedOptions).also { mAdapter.setListener(this) }
    }

    override fun onDelete(position: Int) {
        // A position of -1 is ignored and leaves the list unchanged.
        if (position == -1) return
        // Copies the adapter's data so dragged rows keep their new order and position indexes the
        // order on screen. For example, rows A,B,C dragged to C,A,B and deleted at position 1 lose
        // A, giving C,B.
        mSelectedOptions = ArrayList(mAdapter.data)
        mSelectedOptions.removeAt(position)
        mAdapter.setList(mSelectedOptions)
    }

    private fun submitOption() {
        mBinding.titleBar.completedBtn.setOnClickListener {
            val intent = Intent()
            // Sends the adapter's current list, so the caller gets the dragged order without the
            // deleted rows.
            intent.putExtra("filterList", mAdapter.data as ArrayList<DeptAndPersonBean>)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this
}
