/*
 * Shows the students in a rotation plan as a searchable, pull-to-refresh list, and opens a
 * per-student screen when a row is tapped. The department id, time range and menu entity come from
 * the launching intent. requestData hands them to RotationViewModel together with the current
 * search text and the swipe layout. Results come back through the view model's mStudentList, which
 * onResponseResult observes and pushes into the adapter. personList runs before the first
 * requestData, so the adapter is attached before any data arrives.
 */
package com.ek.clinicalteachinghos.rotation.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.RotationDetailAdapter
import com.ek.clinicalteachinghos.model.RotationViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.model.WorkbenchEntity

class RotationDetailActivity : BaseActivity() {
    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding
    /**
     * Created on first access, which is the adapter assignment in personList.
     */
    private val mAdapter by lazy {
        RotationDetailAdapter()
    }
    /**
     * Holds the last search text and stays null until the user searches; every request sends it,
     * so a pull-to-refresh keeps the current filter.
     */
    private var mSearch: String? = null
    /**
     * Null if the caller passed no "menuModel" extra; it is forwarded both to the view model and
     * to the next screen.
     */
    private var mMenuModel: WorkbenchEntity? = null
    private lateinit var mViewModel: RotationViewModel

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        setTitleBackKey(mBinding.titleBar, "轮转详情")
        // Scoped to this activity, so the same view model and its observed list survive
        // configuration changes.
        mViewModel = ViewModelProvider(this)[RotationViewModel::class.java]

        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestData()
        }

        // Must be read before the first requestData call below, because every request passes it
        // on.
        mMenuModel = intent.getParcelableExtra<WorkbenchEntity>("menuModel")

        mBinding.searchContainer.root.visibility = View.VISIBLE
        // Each search callback replaces the stored text and reloads, rather than filtering the
        // rows already shown.
        mBinding.searchContainer.searchListener { pre ->
            mSearch = pre
            requestData()
        }

        personList()
        requestData()
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        // The extras are re-read on every call, and deptId falls back to -1 when the extra is
        // missing; a missing startTime or endTime is passed on as null.
        val deptId = intent.getIntExtra("deptId", -1)
        val startTime = intent.getStringExtra("startTime")
        val endTime = intent.getStringExtra("endTime")
        mViewModel.requestRotationGroupStuList(
            startTime,
            endTime,
            deptId,
            mBinding.swipeRefreshBase,
            mSearch,
            mMenuModel
        )
    }

    override fun onResponseResult() {
        // Each emitted list replaces the adapter's whole content.
        mViewModel.mStudentList.observe(this) { list ->
            if (list.isEmpty()) {
                // A new empty layout is inflated for every empty result and set before the empty
                // list.
                val layout = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(layout)
            }
            mAdapter.setList(list)
        }
    }

    /**
     * 人员列表
     */
    private fun personList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBase.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, RotationDeptActivity::class.java)
            intent.putExtra("title", "轮转详情")
            intent.putExtra("userId", item.userId)
            intent.putExtra("menuModel", mMenuModel)
            startActivity(intent)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
