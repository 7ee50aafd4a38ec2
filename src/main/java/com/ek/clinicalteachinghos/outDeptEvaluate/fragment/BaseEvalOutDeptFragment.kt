/*
 * Base class for the paged out-of-department evaluation lists, built on a swipe-refresh layout
 * that holds a recycler view. On view creation it gets an EvaluateViewModel, registers on the
 * default EventBus and calls the subclass hook. It then starts the first request. requestNetData
 * turns the tab label into a filter status and asks the view model for the current page.
 * Pull-to-refresh and a posted "refreshEvaluateOutDeptList" string both reload from page 1.
 * Subclasses set pageType and mTabType in myViewCreated and advance mCurrentPage from the results.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.EvaluateOutDeptActivity
import com.ek.commenlib.databinding.SwipeRecylerLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.WorkbenchEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseEvalOutDeptFragment : BaseFragment<EvaluateOutDeptActivity>() {

    lateinit var mBinding: SwipeRecylerLayoutBinding
    var mMenuBean: WorkbenchEntity? = null
    var mTabType: String? = null
    lateinit var mViewModel: EvaluateViewModel
    var mCurrentPage: Int = 1
    /**
     * Default is 1. Subclasses overwrite it in myViewCreated: the department list sets 2 and the
     * student list sets 3.
     */
    var pageType: Int = 1

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecylerLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        EventBus.getDefault().register(this)
        mBinding.swipeScore.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW);
        mBinding.swipeScore.setOnRefreshListener { requestNetData() }
        // The subclass hook runs before the first request, so the pageType and mTabType it sets
        // are already used by that request.
        myViewCreated()
        mBinding.swipeScore.isRefreshing = true
        requestNetData()
    }

    abstract fun myViewCreated()

    /**
     * The default isFirst resets to page 1, and load-more passes false to keep mCurrentPage. For
     * example, a tab of "已评价" sends filter 2, while a null tab or "已失效" sends 3.
     */
    fun requestNetData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        }
        //待评价为1，已评价为2，其余为3
        val filterStatus = when (mTabType) {
            "待评价" -> 1
            "已评价" -> 2
            else -> 3
        }
        // The swipe layout is handed to the view model together with the paging values.
        mViewModel.requestEvalTeaOutDept(pageType, filterStatus, mCurrentPage, mBinding.swipeScore)
    }

    @Subscribe
    fun onRefreshEvaluateStuList(action: String) {
        if (action == "refreshEvaluateOutDeptList") {
            requestNetData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call made in onCustomerViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
