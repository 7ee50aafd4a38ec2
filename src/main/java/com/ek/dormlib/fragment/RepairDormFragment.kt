/*
 * Shows the current user's repair requests in a pull-to-refresh list. The list is fetched through
 * DormViewModel each time the fragment starts and on every pull, and the refresh layout is handed
 * to the ViewModel with each request. The observer on repairListMLD replaces the adapter's
 * contents on every emission. Row taps open CompleteRepairActivity only for rows whose status is
 * not 1, and the floating button opens AddRepairActivity.
 */
package com.ek.dormlib.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.ToastUtils
import com.ek.dormlib.R
import com.ek.dormlib.activity.CompleteRepairActivity
import com.ek.dormlib.adapter.RepairAdapter
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.mydorm.AddRepairActivity

class RepairDormFragment : BaseFragment<BaseActivity>() {
    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private lateinit var mViewModel: DormViewModel
    /**
     * Built on first access, which happens in repairList, so mActivity is read at that point
     * rather than when the fragment is constructed.
     */
    private val mAdapter by lazy { RepairAdapter(mActivity) }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener { requestNetData() }
        repairList()
        addRepair()
        // Shows the spinner before any data has arrived.
        mBinding.swipeGraduation.isRefreshing = true
    }

    override fun onStart() {
        super.onStart()
        // Refetches every time the fragment starts, so returning from AddRepairActivity or
        // CompleteRepairActivity reloads the list.
        requestNetData()
    }

    private fun requestNetData() {
        mBinding.swipeGraduation.isRefreshing = true
        // No code in this class clears isRefreshing, so stopping the spinner is left to whatever
        // receives the swipe layout.
        mViewModel.requestRepairDormList(mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        // The observer is tied to this fragment's lifecycle, and each emission replaces the whole
        // list rather than appending to it.
        mViewModel.repairListMLD.observe(this) {
            // The empty view is only attached here, but setList still runs so that rows from an
            // earlier response are cleared.
            if (it.isEmpty()) {
                val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(view)
            }
            mAdapter.setList(it)
        }
    }

    private fun addRepair() {
        mBinding.floatNoticeBtn.visibility = View.VISIBLE
        mBinding.floatNoticeBtn.setOnClickListener {
            startActivity(Intent(mActivity, AddRepairActivity::class.java))
        }
    }

    private fun repairList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // Status 1 means the repair is still in progress
            val flag = mAdapter.data[position].repairStatus
            // A null status counts as finished, the same as any value other than 1: status 2 opens
            // the detail screen, while status 1 shows the toast.
            if (flag == null || flag != 1) {
                startActivity(Intent(mActivity, CompleteRepairActivity::class.java).apply {
                    // The row object travels as an Intent extra, so its type must be Parcelable or
                    // Serializable.
                    putExtra("dormInfo", mAdapter.data[position])
                    putExtra("pageType", "已完成")
                })
            } else {
                ToastUtils.showLongToast(mActivity, "还没有维修完成！")
            }
        }
    }

    companion object {
        fun getInstance(): RepairDormFragment {
            return RepairDormFragment()
        }
    }
}
