/*
 * Shows a paged list of daily supervision records for one fragment type and supType inside a
 * supervision host activity. requestFirstData sends the arguments and the host's date range to
 * SupervisorVM, and PageUtils merges each result from mDailySupListMLD into the adapter. The list
 * reloads from page 1 when the activity-scoped CommenViewModel posts a date pair or a result, or
 * when a "refreshDailySupList" EventBus event arrives.
 */
package com.ek.other.supervisor.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.BaseListFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.other.R
import com.ek.other.supervisor.activity.DailySupervisorActivity
import com.ek.other.supervisor.activity.DeptSupervisorResultActivity
import com.ek.other.supervisor.activity.SupervisorDetailActivity
import com.ek.other.supervisor.adapter.DailySupervisorAdapter
import com.ek.other.supervisor.model.SupervisorVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DailySupervisorFragment : BaseListFragment<BaseActivity>() {

    private var mSupType: Int? = null
    private var mType = 1
    /**
     * Page size, used by both requests and by the load-more step.
     */
    private val mSize = 10
    private val mAdapter: DailySupervisorAdapter by lazy { DailySupervisorAdapter() }
    private lateinit var mViewModel: SupervisorVM
    private lateinit var mCommenViewModel: CommenViewModel
    private var mMenuModel: WorkbenchEntity? = null

    private var startTime:String? = null
    private var endTime: String? = null

    override fun onViewCreated() {
        mViewModel = ViewModelProvider(this).get(SupervisorVM::class.java)
        // It is scoped to the activity, so its LiveData is shared with anything else that uses the
        // same activity.
        mCommenViewModel = ViewModelProvider(mActivity).get(CommenViewModel::class.java)
        EventBus.getDefault().register(this)
        // Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when there are
        // no arguments. supType is likewise null only without arguments.
        mType = arguments?.getInt("fragmentType") ?: 1
        mSupType = arguments?.getInt("supType")
        mMenuModel = arguments?.getParcelable("menuModel")
        container()
        listContainer(mAdapter)
    }

    override fun requestFirstData(isFirst: Boolean) {
        if (isFirst) mCurrentPage = 1
        // 0 becomes null before sending, so supType 0 and a missing bundle give the same request,
        // and the field keeps the change.
        mSupType = if (mSupType == 0) null else mSupType
        when (mType) {
            1, 2 -> {
                mViewModel.requestDailySupList(mType, mCurrentPage, mSize, mSupType, startTime, endTime,
                    mBinding.swipeGraduation
                )
            }
            // Types 3 and 4 also send the host's rectification flag, and the cast throws for any
            // other host. Types outside 1 to 4 send no request.
            3, 4 -> {
                val rectification = if(mActivity is DeptSupervisorResultActivity){
                    (mActivity as DeptSupervisorResultActivity).isRectification()
                }else {
                    (mActivity as DailySupervisorActivity).isRectification()
                }
                mViewModel.requestDailySupJYSList(
                    mType, mCurrentPage, mSize, mSupType, startTime, endTime, rectification,
                    mBinding.swipeGraduation
                )
            }
        }
    }

    override fun onItemClickListener(position: Int) {
        val bean = mAdapter.data[position]
        val intent = Intent(requireActivity(), SupervisorDetailActivity::class.java)
        intent.putExtra("dailyId", bean.dailyId)
        intent.putExtra("menuModel", mMenuModel)
        startActivity(intent)
    }

    override fun onResponseResult() {
        mCommenViewModel.mAnyDataMLD.observe(this) {
            // The posted value must be a Pair or the cast throws. A half that is not a String sets
            // that bound to null.
            val pair = it as Pair<*, *>
            pair.first.let { s -> startTime = s as? String }
            pair.second.let { s -> endTime = s as? String }
            requestFirstData(true)
        }

        mCommenViewModel.mResultMLD.observe(this) { requestFirstData(true) }

        // The !! throws if null is posted, and loadMoreData's return value becomes the page used
        // by the next load.
        mViewModel.mDailySupListMLD.observe(this) { success ->
            mCurrentPage = PageUtils.loadMoreData(mAdapter, success!!, mCurrentPage, mSize)
        }
    }
    /**
     * 从宿主页面读取初始日期区间并设置列表背景
     */
    private fun container() {
        // Same two-host rule as requestFirstData: any other activity makes the cast throw.
        val pair = if(activity is DeptSupervisorResultActivity){
             (activity as DeptSupervisorResultActivity).getQuarterSelectView().datePair
        }else{
            (activity as DailySupervisorActivity).getQuarterSelectView().datePair
        }
        startTime = pair.first
        endTime = pair.second

        mBinding.recyclerGraduation.setBackgroundColor(requireContext().getColor(R.color.page_bg_color))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(action: String) {
        // Runs on the main thread, and any other action string is ignored.
        when (action) {
            "refreshDailySupList" -> {
                requestFirstData(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onViewCreated, so events stop reaching the destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun getInstance(
            supType: Int,
            fragmentType: Int, menuModel: WorkbenchEntity?
        ): DailySupervisorFragment {
            val fragment = DailySupervisorFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onViewCreated.
            bundle.putInt("supType", supType)
            bundle.putInt("fragmentType", fragmentType)
            bundle.putParcelable("menuModel", menuModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
