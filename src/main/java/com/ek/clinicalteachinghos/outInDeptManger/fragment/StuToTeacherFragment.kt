/*
 * Shows a paged list of students in a department together with their teaching status, and opens a
 * teacher-selection screen for the student the user taps. requestFirstData reads isTeaching and
 * deptId from mParamsMap and asks OutInDeptVM for page mCurrentPage. The observer set up in
 * onResponseResult then hands the returned list to PageUtils, which fills the adapter and gives
 * back the next page number. Four things reload the list: a swipe-to-refresh, setParams from the
 * host, the EventBus string "refreshTeacherDistribute", and load-more. Students who already have a
 * teacher (isTeaching == 1) first pass through a confirmation dialog that sets mPeerEvaluation,
 * while all other students go straight to selection.
 */
package com.ek.clinicalteachinghos.outInDeptManger.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.adapter.TeacherDistributeAdapter
import com.ek.clinicalteachinghos.databinding.MultiTeacherCofirmDialogBinding
import com.ek.clinicalteachinghos.databinding.StuToTeacherFragmentBinding
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.clinicalteachinghos.multiTeacher.activity.SelectTeachingTeacherActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.SelectTeacherDistributeActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeacherDistributeActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.databaselib.model.Person

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StuToTeacherFragment : BaseFragment<TeacherDistributeActivity>(), OnLoadMoreListener {
    private lateinit var mBinding: StuToTeacherFragmentBinding
    private lateinit var mViewModel: OutInDeptVM
    private var mTabType: String? = null
    /**
     * Holds the filter values. "isTeaching" and "deptId" are cast to Int?, so each must be an Int
     * or absent, or the cast throws.
     */
    private var mParamsMap = HashMap<String, Any?>()
    /**
     * Sent as the "peerEvaluation" extra. It stays 1 until the dialog's no button sets it to 0.
     */
    private var mPeerEvaluation = 1

    override fun initLayout(inflater: LayoutInflater, parentView: ViewGroup?): View {
        mBinding = StuToTeacherFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * The page to request next. A full refresh resets it to 1, and after each response it is
     * replaced by the value PageUtils returns.
     */
    private var mCurrentPage = 1
    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(OutInDeptVM::class.java)
        // Registration is paired with unregister in onDestroy. Both must stay together, or events
        // keep reaching a dead fragment. Skipped when still registered from an earlier view.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Sets the default filter before any setParams call.
        mParamsMap["isTeaching"] = 2
        mBinding.swipeTeachDistribute.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeTeachDistribute.setOnRefreshListener {
            requestFirstData()
        }
        arguments?.let {
            mTabType = it.getString(TAB_PARAMS)
        }
        // The adapter is attached before the first request so that the response has somewhere to
        // land.
        personList()
        requestFirstData()
    }

    /**
     * Replaces the whole map, so a key missing from the new map is read as null, and then reloads
     * from page 1. This must only be called after the view is created, because requestFirstData
     * uses the lateinit mBinding and mViewModel.
     */
    fun setParams(map: HashMap<String, Any?>) {
        mParamsMap = map
        requestFirstData()
    }

    /**
     * Receives every String posted to EventBus, and only this exact code triggers a reload.
     */
    @Subscribe
    fun onRefreshList(code: String) {
        if (code == "refreshTeacherDistribute") {
            requestFirstData()
        }
    }

    /**
     * When isLoading is true, this is a full refresh that resets to page 1 and shows the spinner.
     * When it is false, as in onLoadMore, it requests the current mCurrentPage, for example 2
     * after the first page has loaded.
     */
    private fun requestFirstData(isLoading: Boolean = true) {
        if (isLoading) {
            mBinding.swipeTeachDistribute.isRefreshing = true
            mCurrentPage = 1
        }
        val isTeaching = mParamsMap["isTeaching"] as Int?
        val deptId = mParamsMap["deptId"] as Int?
        mViewModel.requestStayDeptList(mCurrentPage, mBinding.swipeTeachDistribute, 2, isTeaching, deptId, null, mActivity.mMenuModel)
    }

    override fun onResponseResult() {
        // The observer is tied to the fragment's lifecycle. A null list posted by the ViewModel
        // would throw at the !!.
        mViewModel.enterStudentListMLD.observe(this, Observer { list ->
            mCurrentPage = PageUtils.loadMoreData(mAdapter, list!!, mCurrentPage, 300)
        })
    }

    private fun personList() {
        mBinding.recyclerTeachDistribute.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerTeachDistribute.adapter = mAdapter
        // Stops the load-more callback from firing when the rows do not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // A student who already has a teacher must confirm in the dialog before reassignment.
            if (item.isTeaching == 1) {
                changeTeacherDialog(item)
            } else {
                selectTeacher(item)
            }
        }
    }

    private fun selectTeacher(item: Person) {
        val intent = Intent()
        // The menu component decides which selection screen opens. A null mMenuModel falls to
        // SelectTeacherDistributeActivity.
        if (mActivity.mMenuModel?.component == "Teach_Distribution") {
            intent.setClass(mActivity, SelectTeachingTeacherActivity::class.java)
            intent.putExtra("titleText", "选择带教")
        } else {
            intent.setClass(mActivity, SelectTeacherDistributeActivity::class.java)
        }
        // The extra keys here must match the keys the target activities read, and the item's id
        // travels as "taskId".
        intent.putExtra("taskId", item.id)
        intent.putExtra("userId", item.userId)
        intent.putExtra("deptId", item.deptId)
        intent.putExtra("isTeaching", item.isTeaching)
        intent.putExtra("teachIdList", item.teachIdList)
        intent.putExtra("peerEvaluation", mPeerEvaluation)
        intent.putExtra("startRotationTime", item.startRotationTime)
        intent.putExtra("menuModel", mActivity.mMenuModel)
        startActivity(intent)
    }

    private fun changeTeacherDialog(item: Person) {
        val multiTeacherTeacherBinding = MultiTeacherCofirmDialogBinding.inflate(layoutInflater)
        val mTeacherDialog =
            AlertDialog.Builder(requireActivity()).setView(multiTeacherTeacherBinding.root).create()
        // Resets the choice to yes on every opening, so a no from an earlier dialog does not carry
        // over.
        mPeerEvaluation = 1
        multiTeacherTeacherBinding.yesMultiTeacherTV.isSelected = true
        multiTeacherTeacherBinding.yesMultiTeacherTV.setOnClickListener {
            mPeerEvaluation = 1
            multiTeacherTeacherBinding.yesMultiTeacherTV.isSelected = true
            multiTeacherTeacherBinding.noMultiTeacherTV.isSelected = false
        }
        multiTeacherTeacherBinding.noMultiTeacherTV.setOnClickListener {
            mPeerEvaluation = 0
            multiTeacherTeacherBinding.yesMultiTeacherTV.isSelected = false
            multiTeacherTeacherBinding.noMultiTeacherTV.isSelected = true
        }
        multiTeacherTeacherBinding.cancelMultiTeacherBtn.setOnClickListener {
            mTeacherDialog.dismiss()
        }
        // Starts selection with the mPeerEvaluation value chosen at the moment of the click, then
        // closes the dialog.
        multiTeacherTeacherBinding.confirmMultiTeacherBtn.setOnClickListener {
            selectTeacher(item)
            mTeacherDialog.dismiss()
        }
        AlertDialogUtil.showCorner8Dialog(mActivity, mTeacherDialog)
    }

    /**
     * Lazy, so the adapter is built the first time personList touches it, even though the
     * declaration comes later in the class.
     */
    private val mAdapter: TeacherDistributeAdapter by lazy { TeacherDistributeAdapter() }

    override fun onLoadMore() {
        requestFirstData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val TAB_PARAMS = "tabParams"

        /**
         * Puts tabType under TAB_PARAMS, where onCustomerViewCreated reads it back into mTabType.
         */
        fun getInstance(tabType: String): StuToTeacherFragment {
            let {
                val fragment = StuToTeacherFragment()
                val bundle = Bundle()
                bundle.putString(TAB_PARAMS, tabType)
                fragment.arguments = bundle
                return fragment
            }
        }
    }
}
