/*
 * Shows one tab of dorm-transfer applications, chosen by the page type given to getInstance:
 * pending ("待审批"), passed ("已通过"), rejected ("已驳回") or transferred out ("已转出").
 * onCustomerViewCreated reads that type, wires the list, buttons and pull-to-refresh, then sends
 * the first request. Results come back through the LiveData observers registered in
 * onResponseResult. Those observers either page rows into the adapter or replace the whole list.
 * Only the pending tab supports checkbox selection with pass and reject. The other tabs page with
 * load-more and open a detail screen, and the transferred-out tab adds a student-type filter and a
 * count header.
 */
package com.ek.dormlib.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.fragment.SingleTextBottomFragment
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.R
import com.ek.dormlib.activity.RejectReasonActivity
import com.ek.dormlib.activity.TranslateDormActivity
import com.ek.dormlib.activity.TranslateDormDetailActivity
import com.ek.dormlib.adapter.TranslateDormAdapter
import com.ek.dormlib.databinding.StuApplyForDormActivityBinding
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.utils.TranslateDorm
import com.ek.dormlib.utils.TranslateOut

class TranslateDormFragment : BaseFragment<TranslateDormActivity>(), OnLoadMoreListener {
    /**
     * Built on first access; personList sets the adapter's page type and dorm type again
     * afterwards, so the constructor values only matter until then.
     */
    private val mAdapter: TranslateDormAdapter by lazy {
        TranslateDormAdapter(
            mPageType ?: "待审批",
            TranslateDorm
        )
    }
    private lateinit var mBinding: StuApplyForDormActivityBinding
    private lateinit var mViewModel: DormViewModel                         //请求网络数据的Vm
    private lateinit var mCommenViewModel: CommenViewModel                 //请求网络数据的Vm
    /**
     * 1-based page index. On the pending tab it stays at 1, because neither load-more nor the list
     * observer changes it there.
     */
    private var mCurrentPage = 1
    private var mPageType: String? = null
    private var mBuildName: String? = null
    private var mBuildLevel: String? = null
    private var mRoomNum: String? = null
    /**
     * Page size passed to every paged request and to PageUtils, so a short page can be detected.
     */
    private val mSize = 10
    /**
     * Null means no type filter, matching the id of the default "全部类型" entry.
     */
    private var mStuType: Int? = null
    /**
     * Starts with the "全部类型" entry; server types are appended after it, so dialog positions map
     * directly to indexes in this list.
     */
    private val mStuTypeList by lazy {
        arrayListOf(StudentTypeBean().apply {
            name = "全部类型"
            id = null
        })
    }
    private val mDialog: SingleTextBottomFragment by lazy {
        SingleTextBottomFragment()
    }

    companion object {
        /**
         * The page type travels in the arguments and is read back in onCustomerViewCreated.
         */
        fun getInstance(pageType: String) =
            TranslateDormFragment().apply {
                arguments = Bundle().apply {
                    putString("pageType", pageType)
                }
            }
    }

    /**
     * Reuses the apply-for-dorm layout and hides its title, search and condition sections, which
     * this tab does not use.
     */
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = StuApplyForDormActivityBinding.inflate(inflater)
        mBinding.titleApplyForDorm.root.visibility = View.GONE
        mBinding.searchApplyForDorm.root.visibility = View.GONE
        mBinding.conditionApplyForDorm.root.visibility = View.GONE
        return mBinding.root
    }


    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        mPageType = arguments?.getString("pageType")
        // The pass/reject bar exists only for pending applications.
        mBinding.bottomBtnDormRl.visibility = if (mPageType == "待审批") View.VISIBLE else View.GONE
        mBinding.studentSwipe.run {
            setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            setOnRefreshListener {
                requestNetData()
            }
        }
        completedOutContainer()
        personList()
        allCheckStuList()
        passBtn()
        rejectBtn()
        mBinding.studentSwipe.isRefreshing = true
        requestNetData()
    }

    private fun completedOutContainer() {
        // Only the transferred-out tab loads student types and shows the count and type header.
        if (mPageType == "已转出") {
            requestStuType()
            mBinding.completedOutForDorm.root.visibility = View.VISIBLE
            mBinding.completedOutForDorm.stuTypeDormTv.setOnClickListener {
                selectStuType()
            }
        }
    }

    private fun requestStuType() {
        // The result arrives through studentTypeMLD, which is observed in onResponseResult.
        mCommenViewModel.requestTeachProfession(1)
    }

    /**
     * Stores the building, level and room filters and reloads; requestNetData's default isFirst
     * restarts paged tabs at page 1.
     */
    fun setSelectCondition(
        mBuildName: String?,
        mBuildLevel: String?,
        mRoomNum: String?
    ) {
        this.mBuildName = mBuildName
        this.mBuildLevel = mBuildLevel
        this.mRoomNum = mRoomNum
        requestNetData()
    }


    /**
     * 请求接口
     */
    private fun requestNetData(isFirst: Boolean = true) {
        // The pending tab is never paged, so isFirst only affects the other tabs.
        if (mPageType != "待审批") {
            requestPageData(isFirst)
        } else {
            requestWaitData()
        }
    }

    /**
     * 待审批的数据
     */
    private fun requestWaitData() = mViewModel.requestChangeDormListByTeacher(
        mCurrentPage,
        1,
        1,
        null,
        mBinding.studentSwipe,
        null,
        buildName = mBuildName,
        buildLevel = mBuildLevel,
        room = mRoomNum
    )

    /**
     * 请求分页页面
     */
    private fun requestPageData(isFirst: Boolean = true) {
        // A fresh load (refresh, filter change, type change) restarts at page 1; onLoadMore passes
        // false to continue from mCurrentPage.
        if (isFirst) {
            mCurrentPage = 1
        }
        if (mPageType == "已通过" || mPageType == "已驳回") {
            // Passed maps to status 2 and rejected to 3, while pending uses 1 in requestWaitData.
            val status = if (mPageType == "已通过") 2 else 3
            mViewModel.requestChangeDormListByTeacher(
                mCurrentPage,
                1,
                status,
                null,
                mBinding.studentSwipe,
                mSize,
                buildName = mBuildName,
                buildLevel = mBuildLevel,
                room = mRoomNum
            )
        } else {
            //已转出列表
            mViewModel.requestCompletedOutDormList(
                mCurrentPage,
                mSize,
                mStuType,
                mBinding.studentSwipe,
                buildName = mBuildName,
                buildLevel = mBuildLevel,
                room = mRoomNum
            )
        }
    }


    override fun onResponseResult() {
        //学生类型
        mCommenViewModel.studentTypeMLD.observe(this, Observer {
            // Appends server types after the default entry instead of replacing the list, so index
            // 0 keeps meaning "all types".
            mStuTypeList.addAll(it)
        })
        //已转出人数
        mViewModel.mResultMLD.observe(this, Observer {
            // For example, a value of 12 displays "已转出共12人".
            mBinding.completedOutForDorm.stuNumDormTv.text = String.format("已转出共%s人", it)
        })
        //转宿列表
        mViewModel.dormListMLD.observe(this, Observer {
            if (mPageType != "待审批") {
                // Paged tabs hand appending and load-more state to PageUtils and keep the page
                // number it returns for the next onLoadMore.
                mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage, mSize)
            } else {
                //如果为空则显示空页面，同时恢复初始状态
                if (it.isEmpty()) {
                    // Clears select-all so an empty pending list does not show a checked box.
                    mBinding.allCheckApplyForDormCb.isChecked = false
                    mAdapter.setEmptyView(
                        layoutInflater.inflate(
                            R.layout.empty_data_layout,
                            null,
                            false
                        )
                    )
                }
                // The pending tab always replaces the whole list, then recomputes select-all from
                // the new rows' isChecked flags.
                mAdapter.setList(it)
                checkAllSelect()
            }
        })
        //提交状态修改
        mViewModel.submitStatusMLD.observe(this, Observer {
            // A failed submission leaves the list as it is; only success triggers a reload.
            if (!it) {
                return@Observer
            }
            requestNetData()
        })
    }

    /**
     * 通过宿舍修改
     */
    private fun passBtn() {
        mBinding.passApplyForDormBtn.setOnClickListener {
            // Collects the taskIds of the checked rows, in adapter order; a row with a null taskId
            // still contributes a null entry.
            val checkTaskList = arrayListOf<Int?>().apply {
                addAll(mAdapter.data.filter {
                    it.isChecked
                }.map {
                    it.taskId
                })
            }
            if (checkTaskList.isEmpty()) {
                ToastUtils.showToast(mActivity, "您还没有选择人员! ")
                return@setOnClickListener
            }
            // On confirm, the ids go to approveChangeDorm. A successful result then reloads the
            // list through the submitStatusMLD observer.
            AlertDialog.Builder(mActivity)
                .setMessage("是否要通过？")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    mViewModel.approveChangeDorm(
                        1,
                        checkTaskList,
                        1
                    )
                }.create().apply {
                    AlertDialogUtil.setColorAndGravity(mActivity, this)
                }
        }
    }

    /**
     * 驳回宿舍修改
     */
    private fun rejectBtn() {
        mBinding.rejectApplyForDormBtn.setOnClickListener {
            val checkTaskList = arrayListOf<Int?>().apply {
                addAll(mAdapter.data.filter {
                    it.isChecked
                }.map {
                    it.taskId
                })
            }
            if (checkTaskList.isEmpty()) {
                ToastUtils.showToast(mActivity, "您还没有选择人员! ")
                return@setOnClickListener
            }
            // Rejection needs a reason, so the chosen ids are passed to RejectReasonActivity as
            // the "taskIdList" extra instead of being submitted here.
            val intent = Intent(mActivity, RejectReasonActivity::class.java)
            intent.putExtra("pageTitle", "驳回原因")
            intent.putExtra("transferType", 1)
            intent.putExtra("taskIdList", checkTaskList)
            startActivity(intent)
        }
    }


    /**
     * 学生列表
     */
    private fun personList() {
        mBinding.studentRecycler.layoutManager = LinearLayoutManager(mActivity)
        // Load-more is attached only on paged tabs, because the pending tab always loads a single
        // list.
        mBinding.studentRecycler.adapter = mAdapter.apply {
            mPageType = this@TranslateDormFragment.mPageType ?: ""
            mDormType = if (this@TranslateDormFragment.mPageType == "已转出") TranslateOut else TranslateDorm
            if (this@TranslateDormFragment.mPageType != "待审批") {
                loadMoreModule.setOnLoadMoreListener(this@TranslateDormFragment)
            }
            setOnItemClickListener { _, _, position ->
                if (this@TranslateDormFragment.mPageType == "已转出") return@setOnItemClickListener
                if (this@TranslateDormFragment.mPageType != "待审批") {
                    val intent =
                        Intent(requireActivity(), TranslateDormDetailActivity::class.java)
                    intent.putExtra("itemModel", data[position] as Parcelable)
                    intent.putExtra("approveStatus", this@TranslateDormFragment.mPageType)
                    startActivity(intent)
                } else {
                    data[position].isChecked = !data[position].isChecked
                    // Refreshes only the tapped row, then updates select-all, which becomes
                    // checked once every row is checked.
                    notifyItemChanged(position)
                    checkAllSelect()
                }
            }
        }
    }

    /**
     * 检查全选是否选择
     */
    private fun checkAllSelect() {
        // An empty list never counts as all selected.
        mBinding.allCheckApplyForDormCb.isChecked = mAdapter.data.isNotEmpty() &&
            mAdapter.data.size == mAdapter.data.filter { it.isChecked }.size
    }

    /**
     * 全选按钮
     */
    private fun allCheckStuList() {
        mBinding.allCheckApplyForDormCb.setOnClickListener {
            // The checkbox has already toggled when the click arrives. For example, with 3 rows
            // and 1 checked, a tap checks the box and all 3 rows become checked.
            val isAllSelect = mBinding.allCheckApplyForDormCb.isChecked
            mAdapter.data.forEach {
                it.isChecked = isAllSelect
            }
            // Rebinds every row so the new check state shows.
            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
        }
    }


    /**
     * 显示类型
     */
    private fun selectStuType() {
        mDialog.arguments = Bundle().apply {
            putStringArrayList("list", arrayListOf<String>().apply {
                // Names keep the same order as mStuTypeList, so the picked position indexes back
                // into it; a null name is shown as an empty string.
                addAll(mStuTypeList.map {
                    it.name ?: ""
                })
            })
        }
        // Shows the picked name, stores that entry's id as the filter and reloads the
        // transferred-out list from page 1.
        mDialog.mSelectListener = { data, position ->
            mBinding.completedOutForDorm.stuTypeDormTv.text = data
            if (mStuTypeList.size > position) {
                mStuType = mStuTypeList[position].id
            }
            requestPageData()
        }
        mDialog.show(childFragmentManager, "SingleTextBottomFragment")
    }

    /**
     * Passes false so requestPageData keeps mCurrentPage instead of restarting at page 1.
     */
    override fun onLoadMore() {
        requestNetData(false)
    }
}
