/*
 * Shows a pull-to-refresh list of teaching-standard items fetched through StandardViewModel and
 * opens a tapped item's document with WPSUtils. On create it binds the layout, reads the component
 * key from the intent, wires the refresh gesture and sends the first request. Each pull sends the
 * same component key and swipe layout again. Results arrive through the view model's
 * standardListLD and replace the adapter's list.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.StandardAdapter
import com.ek.clinicalteachinghos.model.StandardViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.WPSUtils

class StandardListActivity : BaseActivity() {
    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding
    private lateinit var mViewModel: StandardViewModel
    private val mAdapter: StandardAdapter by lazy { StandardAdapter() }
    /**
     * Component key sent with every request; it is replaced from the intent in onCustomerCreate.
     */
    private var mComponent = "Teaching_Norms"

    private fun initTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "教学规范"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            this.finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Registered here and removed in onCustomerStop, so the activity leaves ActivityFinishUtil
        // whenever it stops, not only when it finishes.
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        mViewModel = ViewModelProvider(this).get(StandardViewModel::class.java)
        initTitleBar()
        // A missing "component" extra falls back to the same default as the field.
        mComponent = intent.getStringExtra("component") ?: "Teaching_Norms"
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            mViewModel.requestTeachStandard(mComponent, mBinding.swipeRefreshBase)
        }
        standardListWidget()
    }

    override fun onResponseResult() {
        mViewModel.standardListLD.observe(this) {
            mAdapter.apply {
                setList(it)
                // The empty layout is attached only when the new list is null or has no items.
                if (it.isNullOrEmpty()) {
                    val empty = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    setEmptyView(empty)
                }
            }
        }
    }

    private fun standardListWidget() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBase.adapter = mAdapter
        //请求数据
        mViewModel.requestTeachStandard(mComponent, mBinding.swipeRefreshBase)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val teachBean = mAdapter.data[position]
            val contentUrl = teachBean.contentUrl

            // The suffix is everything after the last dot, e.g. "a/report.docx" gives "docx"; with
            // no dot, lastIndexOf returns -1, so the whole URL is used.
            val contentSuffix = contentUrl?.substring(contentUrl.lastIndexOf(".") + 1)
            val wpsUtils = WPSUtils()
            // Items without a contentUrl are not opened.
            if (contentUrl != null) wpsUtils.openOrDownloadWPS(this, contentUrl, contentSuffix ?: "")
        }
    }

    override fun onCustomerStop() {
        super.onCustomerStop()
        // Clears a spinner still showing when the screen stops.
        if (mBinding.swipeRefreshBase.isRefreshing) mBinding.swipeRefreshBase.isRefreshing = false
        ActivityFinishUtil.removeActivity(this)
    }

}
