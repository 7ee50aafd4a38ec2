/*
 * Lists out/in-department persons for one of three tab strings, lets the user check rows, and
 * sends the checked ids to OutInDeptVM to receive or discharge them. The tab string from
 * getInstance decides which request runs, the confirm button's text and whether the bottom bar
 * stays visible, and the host menu model's component decides which adapter backs the list. First
 * load, refresh and load-more go through requestEnterDeptList, which keeps mCurrentPage, and each
 * enterStudentListMLD reply replaces or extends the list depending on that page. A submit result
 * of 1 reloads page 1, and every change to the checks passes through calcAllCheckStatus so the
 * select-all box and count label stay in step.
 */
package com.ek.clinicalteachinghos.outInDeptManger.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.WaitInDeptAdapter
import com.ek.clinicalteachinghos.adapter.WaitInDeptWarningAdapter
import com.ek.clinicalteachinghos.databinding.StuToTeacherFragmentBinding
import com.ek.clinicalteachinghos.databinding.WaitEnterDeptWarningDialogBinding
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.clinicalteachinghos.outInDeptManger.activity.OutInDeptActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DialogUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commonbusiness.teacher.outInDeptManger.adapter.FurStudyOutInDeptAdapter
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson

/**
 * Same key as the literal used by getInstance and onCustomerViewCreated.
 */
private const val TAB_PARAMS = "tabParams"

private const val TAG = "WaitEnterDeptFragment"

class WaitEnterDeptFragment : BaseFragment<OutInDeptActivity>(), OnLoadMoreListener {
    /**
     * Kept in a field so the warning dialog's own buttons can dismiss it.
     */
    var dialog: Dialog? = null
    private var mCurrentPage = 1
    private lateinit var mViewModel: OutInDeptVM
    private var mTabType: String? = null
    /**
     * Set once in personList to either mFurStudyAdapter or mAdapter; every list, check and paging
     * step goes through it.
     */
    private var mBaseQuickAdapter: BaseQuickAdapter<OutInDeptPerson, *>? = null
    private lateinit var mBinding: StuToTeacherFragmentBinding
    private val mAdapter by lazy { WaitInDeptAdapter() }
    private val mFurStudyAdapter by lazy { FurStudyOutInDeptAdapter() }
    private val mWarningAdapter by lazy { WaitInDeptWarningAdapter() }

    companion object {
        fun getInstance(tab: String): WaitEnterDeptFragment {
            val waitEnterDeptFragment = WaitEnterDeptFragment()
            val bundle = Bundle()
            bundle.putString("tabParams", tab)
            waitEnterDeptFragment.arguments = bundle
            return waitEnterDeptFragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = StuToTeacherFragmentBinding.inflate(inflater)
        // The bottom bar starts visible, and requestEnterDeptList hides it for the "已出科" tab.
        mBinding.bottomBtnOutInRl.visibility = View.VISIBLE
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[OutInDeptVM::class.java]
        mTabType = arguments?.getString("tabParams")

        //下拉刷新
        mBinding.swipeTeachDistribute.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeTeachDistribute.setOnRefreshListener {
            requestEnterDeptList()
        }

        // personList must run before the first request so that mBaseQuickAdapter is set; otherwise
        // the ?. calls in onResponseResult would drop the result.
        personList()

        // The spinner is turned on by hand because this first load is not started by a swipe.
        mBinding.swipeTeachDistribute.isRefreshing = true
        requestEnterDeptList(true)

        allCheck()

        submit()

    }

    private fun allCheck() {
        mBinding.allCheckOutIn.setOnClickListener {
            val checked = mBinding.allCheckOutIn.isChecked
            // Copies the select-all box's new state onto every loaded row, then redraws all of
            // them.
            mBaseQuickAdapter?.data?.forEach { it.isChecked = checked }
            mBaseQuickAdapter?.notifyItemRangeChanged(0, mBaseQuickAdapter!!.data.size)
            calcAllCheckStatus()
        }
    }

    /**
     * isFirst true resets to page 1, and false moves ahead one page; for example, after pages 1
     * and 2 a load-more asks for page 3. The page moves before the request is sent.
     */
    private fun requestEnterDeptList(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        } else {
            mCurrentPage += 1
        }
        // An unknown or null tab type sends no request.
        when (mTabType) {
            "待入科" -> {

                mBinding.confirmOutInBtn.text = "入科"
                val swipeTeachDistribute = mBinding.swipeTeachDistribute
                mViewModel.requestEnterDeptList(
                    mCurrentPage,
                    swipeTeachDistribute,
                    mActivity.mMenuModel
                )
            }

            "在科中" -> {
                mBinding.confirmOutInBtn.text = "出科"
                val swipeTeachDistribute = mBinding.swipeTeachDistribute
                // The same call serves both the "在科中" and "已出科" tabs, which differ only in the 2
                // or 3 passed here.
                mViewModel.requestStayDeptList(
                    mCurrentPage,
                    swipeTeachDistribute,
                    2,
                    null,
                    null,
                    null,
                    mActivity.mMenuModel
                )
            }

            "已出科" -> {
                mBinding.bottomBtnOutInRl.visibility = View.GONE
                val swipeTeachDistribute = mBinding.swipeTeachDistribute
                mViewModel.requestStayDeptList(
                    mCurrentPage,
                    swipeTeachDistribute,
                    3,
                    null,
                    null,
                    null,
                    mActivity.mMenuModel
                )
            }

            else -> {}
        }
    }

    override fun onResponseResult() {
        mViewModel.enterStudentListMLD.observe(this) {

            // Page 1 replaces the list and shows the empty layout if nothing came back. Later
            // pages are appended, and an empty later page ends paging; for example, page 3 with
            // zero rows calls loadMoreEnd(true).
            if (mCurrentPage == 1) {
                if (it.isEmpty()) {
                    val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    mBaseQuickAdapter?.setEmptyView(view)
                }
                mBaseQuickAdapter?.setList(it)
            } else {
                if (it.isEmpty()) mBaseQuickAdapter?.loadMoreModule?.loadMoreEnd(true)
                else {
                    mBaseQuickAdapter?.loadMoreModule?.loadMoreComplete()
                    mBaseQuickAdapter?.addData(it)
                }
            }

        }

        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // Loading is hidden for every result, but only 1 resets the count label and reloads
            // from page 1.
            if (it != 1) return@observe
            mBinding.allCheckOutIn.text = "已选：0 人"
            requestEnterDeptList()

        }
    }

    private fun submit() {
        mBinding.confirmOutInBtn.setOnClickListener {
            // Every checked row must have a non-null id, since !! throws otherwise.
            val toList = mBaseQuickAdapter!!.data.filter { it.isChecked }.map { it.id!! }
            val ids = ArrayList(toList)
            if (ids.isEmpty()) {
                ToastUtils.showLongToast(mActivity, "您还没有选择人员")
                return@setOnClickListener
            }

            // "已出科" has no branch here, and its bottom bar is already hidden.
            when (mTabType) {
                "在科中" -> {
                    AlertDialogUtil.showWarningDialog(
                        mActivity,
                        "确定所选的人员出科吗？"
                    ) {

                        // Picks checked rows whose endRotationTime string sorts after today's date
                        // string from CommUtil. A null time becomes "", which never sorts after a
                        // non-empty date, so such rows are not flagged.
                        val list = mBaseQuickAdapter?.data?.filter {
                            it.isChecked && (it.endRotationTime
                                ?: "").compareTo(CommUtil.dateFormatYYYY_MM_dd(System.currentTimeMillis())) > 0
                        }
                        // With no flagged rows the discharge is sent at once; otherwise the user
                        // must confirm those rows in a second dialog.
                        if (list.isNullOrEmpty()) {
                            AlertDialogUtil.showLoading(requireContext())
                            mViewModel.outDeptStu(ids, mActivity.mMenuModel)
                        } else showNoUpTimeWarningDialog(list, ids)

                    }

                }

                "待入科" -> {
                    AlertDialogUtil.showWarningDialog(
                        mActivity,
                        "确定要接收所选的人员吗？"
                    ) {
                        AlertDialogUtil.showLoading(requireContext())
                        mViewModel.receiveEnterDeptPerson(ids, mActivity.mMenuModel)
                    }
                }
            }
        }
    }

    /**
     * Lists only the flagged rows, but on commit sends ids, which holds every checked row.
     */
    private fun showNoUpTimeWarningDialog(
        list: List<Person>,
        ids: ArrayList<Int>
    ) {
        val inflate = WaitEnterDeptWarningDialogBinding.inflate(layoutInflater)
        inflate.recyclerWaitEnterDept.adapter = mWarningAdapter
        mWarningAdapter.setList(list)

        inflate.waitEnterDeptCancelBtn.setOnClickListener { dialog?.dismiss() }
        inflate.waitEnterDeptCommitBtn.setOnClickListener {
            AlertDialogUtil.showLoading(requireContext())
            mViewModel.outDeptStu(ids, mActivity.mMenuModel)
            dialog?.dismiss()
        }

        // Assigned after the listeners are set up; they read the field only when clicked, by which
        // time it holds this dialog.
        dialog = DialogUtils.showScaleDialog(requireActivity() as AppCompatActivity, inflate.root)
    }

    private fun personList() {
        mBinding.recyclerTeachDistribute.layoutManager =
            LinearLayoutManager(mActivity)
        // The menu component decides which adapter is used, and the chosen adapter gets the tab
        // string as mPageType.
        if (TextUtils.equals(mActivity.mMenuModel?.component, "Sustained_Teach_OutInDep")){
            mBaseQuickAdapter = mFurStudyAdapter
            mFurStudyAdapter.mPageType = mTabType
        } else{
            mBaseQuickAdapter = mAdapter
            mAdapter.mPageType = mTabType
        }
        mBinding.recyclerTeachDistribute.adapter = mBaseQuickAdapter
        // A tap toggles that row's check flag, redraws only that row and recalculates the
        // select-all state.
        mBaseQuickAdapter?.setOnItemClickListener { adapter, view, position ->
            mBaseQuickAdapter?.data?.let {
                it[position].isChecked = !it[position].isChecked
                mBaseQuickAdapter?.notifyItemChanged(position)
                calcAllCheckStatus()
            }
        }
        mBaseQuickAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

    }

    private fun calcAllCheckStatus() {
        val checkList = mBaseQuickAdapter!!.data.filter { it.isChecked }
        // Checked when every loaded row is checked, and an empty list also counts as all checked
        // since 0 equals 0. For example, 3 of 5 checked leaves the box unchecked and the label
        // shows 3.
        mBinding.allCheckOutIn.isChecked = checkList.size == mBaseQuickAdapter!!.data.size
        mBinding.allCheckOutIn.text = String.format("已选：%s 人", checkList.size)
    }

    override fun onLoadMore() {
        // Moves mCurrentPage ahead by one before requesting.
        requestEnterDeptList(false)
    }
}
