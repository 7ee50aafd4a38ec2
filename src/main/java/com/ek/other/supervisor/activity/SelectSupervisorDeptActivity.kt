/*
 * Shows a paged list of teaching offices or departments that can be supervised, and opens an
 * evaluation screen for the one the user taps. Each filter change (search text, the
 * unsupervised-only toggle, the campus choice or a swipe refresh) goes through requestDataFirst,
 * which asks SupervisorVM for page 1 with the current filters. Results come back through LiveData
 * observed in onResponseResult, where PageUtils fills the adapter and updates mCurrentPage for the
 * next load-more call. An EventBus "refreshDailySupList" message closes the screen.
 */
package com.ek.other.supervisor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SingleTextBottomFragment
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.other.R
import com.ek.other.databinding.SelectSupervisorDeptActivityBinding
import com.ek.other.supervisor.adapter.SupSelectDeptAdapter
import com.ek.other.supervisor.model.SupervisorVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectSupervisorDeptActivity : BaseActivity(), OnLoadMoreListener {
    private lateinit var mBinding: SelectSupervisorDeptActivityBinding
    private lateinit var mViewModel: SupervisorVM
    private lateinit var mCommenVM: CommenViewModel
    private val mHosList = arrayListOf<JiaoYanShiBean>()
    /**
     * A value of 1 selects teaching offices and hides the campus filter; any other value selects
     * departments and shows it.
     */
    private var mSelectType = 1
    private var mEvaluateType = 1
    private var mSearchKey = ""
    /**
     * Set back to 1 on every fresh request and otherwise replaced by the value
     * PageUtils.loadMoreData returns.
     */
    private var mCurrentPage = 1
    private val mSize = 10

    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * "1" while the unsupervised-only filter is on, and null when it is off, so the filter is left
     * out of the request.
     */
    private var unsupervised: String? = null
    /**
     * Campus id filter; it stays null until the user picks a campus in selectHos.
     */
    private var mHosDisId: Int? = null
    /**
     * The lazy adapter reads mSelectType when it is first used in listContainer, which runs after
     * the intent value is read, so it gets the value from the intent.
     */
    private val mAdapter by lazy { SupSelectDeptAdapter(mSelectType) }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.select_supervisor_dept_activity)
        mViewModel = ViewModelProvider(this)[SupervisorVM::class.java]
        mCommenVM = ViewModelProvider(this)[CommenViewModel::class.java]
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        mSelectType = intent.getIntExtra("selectType", 1)
        mEvaluateType = intent.getIntExtra("evaluateType", 1)
        mBinding.titleBar.setTitleBackKey(
            if (mSelectType == 1) "选择被督导教研室" else "选择被督导科室"
        )
        mBinding.swipeAllList.setSwipeRefresh {
            requestDataFirst()
        }
        mBinding.searchLayout.searchListener {
            // A null search key becomes an empty string before the list restarts from page 1.
            mSearchKey = it ?: ""
            requestDataFirst()
        }
        container()
        listContainer()
        clickListener()
        requestDataFirst()
    }

    private fun container() {
        mBinding.quarterSelectView.setViewClickable(false)
        // The quarter dates are read once here, and the view cannot be tapped to change them.
        val datePair = mBinding.quarterSelectView.getDatePair()
        startTime = datePair.first
        endTime = datePair.second
        if (mSelectType == 1) {
            mBinding.deptHosTv.visibility = View.GONE
        } else {
            mBinding.deptHosTv.visibility = View.VISIBLE
            // The campus list is fetched only for departments, because the campus filter is hidden
            // for teaching offices.
            requestHosList()
        }
    }

    private fun listContainer() {
        mBinding.recyclerAllList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerAllList.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            val intent = Intent().apply {
                // An evaluateType of 1 opens SupEvaluateTableActivity; any other value opens
                // SupEvaluateActivity.
                if (mEvaluateType == 1) {
                    setClass(this@SelectSupervisorDeptActivity, SupEvaluateTableActivity::class.java)
                } else {
                    setClass(this@SelectSupervisorDeptActivity, SupEvaluateActivity::class.java)
                }
                putExtra("selectType", mSelectType)
                putExtra("managementId", bean.managementId)
                putExtra("managementName", bean.managementName)
                putExtra("enableStatus", true)
            }
            startActivity(intent)
        }
    }

    private fun clickListener() {
        mBinding.onlyUncompletedTv.isSelected = false
        mBinding.onlyUncompletedTv.setOnClickListener {
            mBinding.onlyUncompletedTv.isSelected = !mBinding.onlyUncompletedTv.isSelected
            // For example, the first tap selects the view and sets "1", and a second tap clears
            // the selection and sets null.
            unsupervised = if (mBinding.onlyUncompletedTv.isSelected) "1" else null
            requestDataFirst()
        }
        mBinding.deptHosTv.setOnClickListener {
            selectHos()
        }
    }

    /**
     * When isFirst is true, paging resets to 1 and the refresh spinner shows. When it is false
     * (load more), the current mCurrentPage is requested as it stands.
     */
    private fun requestDataFirst(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
            mBinding.swipeAllList.isRefreshing = true
        }
        mViewModel.requestDailySupDept(
            mSelectType,
            mCurrentPage,
            mSize,
            mSearchKey,
            unsupervised,
            mHosDisId,
            mBinding.swipeAllList
        )
    }

    /*获取院区列表*/
    private fun requestHosList() {
        mCommenVM.requestHospitalPart()
    }

    override fun onResponseResult() {
        mCommenVM.hospitalPartMLD.observe(this) {
            // The campus list is replaced as a whole, so dialog positions match mHosList indexes.
            mHosList.clear()
            mHosList.addAll(it)
        }
        mViewModel.mDailySupDeptListMLD.observe(this) {
            // The returned value becomes the page that the next load-more request asks for.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage, mSize)
        }
    }

    private fun selectHos() {
        val list = arrayListOf<String>()
        // Null names become empty strings instead of being dropped, so that dialog position i
        // still refers to mHosList[i].
        list.addAll(mHosList.map { it.name ?: "" })
        val bottomDia = SingleTextBottomFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("list", list)
            }
            setMSelectListener { _, i ->
                val bean = mHosList[i]
                mHosDisId = bean.id
                mBinding.deptHosTv.text = bean.name
                requestDataFirst()
            }
        }
        bottomDia.show(supportFragmentManager, "SingleTextBottomFragment")
    }

    override fun onLoadMore() {
        // Load more does not reset the page, so it continues from the page set by the last
        // response.
        requestDataFirst(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(action: String) {
        when (action) {
            "refreshDailySupList" -> {
                finish()
            }

            else -> {}
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
