/*
 * Shows a five-column grid of icons loaded through ApproveViewModel and returns the tapped icon's
 * value to the calling activity. onCustomerCreate builds the binding and view model, sets up the
 * grid and adapter, and then asks for the first load. Pull-to-refresh asks for the same load
 * again. The approveIconListMLD observer set in onResponseResult stops the spinner and fills the
 * adapter. A tap ends the screen with RESULT_OK and the "iconUrl" extra.
 */
package com.ek.commenlib.approve.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.approve.adapter.IconAdapter
import com.ek.commenlib.approve.model.ApproveViewModel
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.commenlib.widget.GridSectionAverageGapItemDecoration

class SelectIconActivity : BaseActivity() {
    private lateinit var mBinding: TitleSwipeRecyclerBinding
    private lateinit var mViewModel: ApproveViewModel
    /**
     * Created lazily on first use, which is iconList attaching it to the RecyclerView before any
     * data arrives.
     */
    private val mAdapter by lazy { IconAdapter() }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun initBaseTitleBar() {
        mBinding.titleBaseTitleList.titleBaseTitleBar.text = "选择图标"
        mBinding.titleBaseTitleList.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // mBinding is lateinit, so every member that reads it, title bar setup included, must run
        // after this assignment or it throws.
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mViewModel = ViewModelProvider(this)[ApproveViewModel::class.java]
        mBinding.swipeBaseTitleList.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeBaseTitleList.setOnRefreshListener {
            requestNetData()
        }
        // The adapter is attached before the first request, so the first emission always has a
        // list to fill.
        iconList()
        requestNetData()
    }

    private fun requestNetData() {
        mViewModel.requestApproveIconList()
    }

    override fun onResponseResult() {
        mViewModel.approveIconListMLD.observe(this) {
            // Cleared on every emission, empty or not, so a refresh that returns nothing still
            // stops the spinner.
            mBinding.swipeBaseTitleList.isRefreshing = false
            // The empty view is installed only for a null or empty result. The list is still
            // passed to setList, so stale icons from an earlier load are replaced.
            if (it.isNullOrEmpty()) {
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
        }
    }

    /**
     * 图标列表
     */
    private fun iconList() {
        // Five columns, so a list of 12 icons takes three rows: 5, 5 and 2.
        val gridLayoutManager = GridLayoutManager(this, 5)
        mBinding.recyclerBaseTitleList.layoutManager = gridLayoutManager
        mBinding.recyclerBaseTitleList.adapter = mAdapter
        mBinding.recyclerBaseTitleList.addItemDecoration(
            GridSectionAverageGapItemDecoration(
                10f,
                0f,
                0f,
                0f
            )
        )
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The caller reads the chosen value from the "iconUrl" extra.
            intent.putExtra("iconUrl", mAdapter.data[position].value)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
