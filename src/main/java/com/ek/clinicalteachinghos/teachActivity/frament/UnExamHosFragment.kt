/*
 * Shows a paged list of hospital teaching activities for one tab status, with delete, evaluate, QR
 * code and record actions on each row. SkillExamViewModel loads the pages from mParams, and
 * PageUtils.loadMoreData merges each page into the adapter and sets the next page number.
 * TeachTaskViewModel supplies button permissions, which decide whether each row is editable, and
 * it also carries out deletes. A filter map in an activity-scoped ConditionViewModel, the
 * refreshSkillExamAction EventBus message, a finished submit and a successful delete all reload
 * the list from page 1. Evaluation runs in two steps: a click stores the row and asks for
 * authority, and the reply observer then chooses what to do.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.adapter.UnExamHosAdapter
import com.ek.clinicalteachinghos.databinding.SearchSwipeRecyclerBinding
import com.ek.clinicalteachinghos.interfaces.MoreListener
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.interfaces.TeachActivityModel
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.MenuData
import com.luck.lib.camerax.utils.DoubleUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAB_STATUS_PARAMS = "tabStatus"

class UnExamHosFragment : BaseActivityFragment<TeachTaskListActivity>(), OnLoadMoreListener,
    MoreListener {

    private var tabStatus: Int? = null
    private val mAdapter: UnExamHosAdapter by lazy { UnExamHosAdapter() }
    private lateinit var mEvaluateVM: EvaluateViewModel
    /**
     * Holds the request parameters. A filter map from ConditionViewModel can replace it entirely,
     * and requestFirstData then writes its paging keys into that map, so filters persist across
     * page loads.
     */
    private var mParams = hashMapOf<String, Any?>()
    /**
     * Holds the next page to request. A full reload resets it to 1, and the value returned by
     * PageUtils.loadMoreData replaces it after each response.
     */
    private var mCurrentPage = 1
    private var mBtnList: ArrayList<MenuData> = arrayListOf()
    /**
     * True when the fetched button permissions include edit; a row is editable only if this is
     * true and its isEdit is 1.
     */
    private var hasEdit = false
    private lateinit var mBinding: SearchSwipeRecyclerBinding
    /**
     * Remembers the row whose evaluate button was tapped, because the authority reply arrives
     * later through LiveData.
     */
    private var mCurrentOptionItem: TeachingTaskBean? = null
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mConditionVM: ConditionViewModel

    companion object {
        fun getInstance(tabStatus: Int): UnExamHosFragment {
            val fragment = UnExamHosFragment()
            val bundle = Bundle()
            bundle.putInt("tabStatus", tabStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SearchSwipeRecyclerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to the host activity rather than this fragment, so the filter map set elsewhere
        // in TeachTaskListActivity reaches this list.
        mConditionVM = ViewModelProvider(mActivity).get(ConditionViewModel::class.java)
        mTeachTaskVM = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(SkillExamViewModel::class.java)
        mEvaluateVM = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        arguments?.let {
            tabStatus = it.getInt("tabStatus")
        }

        mBaseActivityType = mMenuBean?.type
        // Registration here is paired with unregistering in onDestroy; without it,
        // refreshSkillPersonList never receives events.
        EventBus.getDefault().register(this)
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestFirstData()
        }
        // Permissions are requested before the list is wired up; their reply may arrive before or
        // after the first page.
        mTeachTaskVM.requestHosActivityBtnPermission(mMenuBean)
        unExamHosTaskList()
    }

    @Subscribe
    fun refreshSkillPersonList(action: String){
        // Only the refreshSkillExamAction string triggers a reload; any other String event is
        // ignored.
        if (action == "refreshSkillExamAction")
        requestFirstData()
    }

    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        }
        // The paging keys are written on every call, on top of any filter keys. For example,
        // filters {name} plus a full reload send name, index 1, the tab status (0 when unset),
        // size 10 and the activity id.
        mParams["index"] = mCurrentPage
        mParams["status"] = tabStatus?: 0
        mParams["size"] = 10
        mParams["activityId"] = mMenuBean?.hospitalActivityId
        mBinding.swipeRefreshBase.isRefreshing = true
        mViewModel.requestHosActivity(mParams,mBinding.swipeRefreshBase,mMenuBean)
    }

    override fun onResponseResult() {
        mTeachTaskVM.deletePosition.observe(this@UnExamHosFragment) {
            if (it == 1) {
                requestFirstData()
            }
        }
        // A null or empty filter map keeps the previous parameters, but the list is still reloaded
        // from page 1.
        mConditionVM.shareDataMLDNew?.observe(this@UnExamHosFragment) {
            if (!it.isNullOrEmpty()) {
                mParams = it
            }
            requestFirstData()
        }

        mViewModel.submitStatus.observe(this) {
            if (it){
                requestFirstData()
            }
        }

        // Rows that are already loaded get their hasEditPermission flag recomputed and redrawn,
        // because the permission reply can come after the list has been shown.
        mTeachTaskVM.btnPermissionMLD.observe(this) { btnList ->
            mBtnList = PermissionUtils.getActivityBtnPermission(btnList)
            hasEdit = PermissionUtils.hasEditBtnPermission(btnList)
            if (mAdapter.data.isNotEmpty()){
                mAdapter.data.forEach {
                    it.hasEditPermission = hasEdit && (it.isEdit == 1)
                }
                mAdapter.notifyItemRangeChanged(0,mAdapter.data.size)
            }
        }

        mEvaluateVM.mEvaluatePermissionMLD.observe(this) {
            it.also {
                mEvaluatePermission = it
                // An isEvaluate of 2 starts a new evaluation. Otherwise, a user of type 4 only
                // gets a toast saying they have already evaluated, and any other user is shown the
                // existing evaluation content.
                if (it.isEvaluate == 2) {
                    mCurrentOptionItem?.let {
                        starEvaluate(it)
                    }
                } else if (BaseApp.userBean?.userType == 4){
                    ToastUtils.showLongToast(mActivity, "您已评价")
                }else{
                    mCurrentOptionItem?.let {
                        evaluateContent(it)
                    }
                }
            }
        }

        // Flags are set only when button permissions have already arrived; otherwise the
        // permission observer sets them later.
        mViewModel.mTeachTaskListMLD.observe(this@UnExamHosFragment) {
            if (mBtnList.isNotEmpty()) {
                it.forEach {
                    it.hasEditPermission = hasEdit && (it.isEdit == 1)
                }
            }
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage)

        }

    }

    private fun unExamHosTaskList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerViewBase.adapter = mAdapter
        // The first page does not trigger load-more when it fails to fill the screen; onLoadMore
        // then fetches the next page without resetting the page number.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val intent = Intent(mActivity, CaseTalkDetailActivity::class.java)
            intent.putExtra("taskId", item.id)
            intent.putExtra("menuModel",mMenuBean)
            startActivity(intent)
        }
    }

    override fun onLoadMore() {
        requestFirstData(false)
    }

    override fun deleteTask(model: TeachActivityModel) {
        model as TeachingTaskBean
        // Only tasks with isEdit equal to 1 can be deleted; any other task gets a toast saying it
        // has already started or ended.
        if (model.isEdit != 1) {
            ToastUtils.showLongToast(mActivity, "任务已开始或已结束！")
            return
        }
        val alertDialog = AlertDialog.Builder(mActivity)
            .setMessage("是否要删除？")
            .setNegativeButton("确定") { _, _ ->
                mTeachTaskVM.deleteHosActivity(mMenuBean, model.id.toString())
            }
            .setNeutralButton("取消", null)
            .create()
        alertDialog.let { dialog ->
            AlertDialogUtil.setColorAndGravity(mActivity, dialog)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The popup has a single entry, so position 0 is the only case handled.
     */
    override fun onMoreClick(item: TeachingTaskBean, view: TextView?, builder: XPopup.Builder) {
        builder.asAttachList(
            arrayOf("删除"),
            null
        ) { position, text ->
            when (position) {
                0 -> {
                    deleteTask(item)
                }
            }

        }.show()

    }

    override fun onEvaluateClick(item: TeachingTaskBean) {
        // Ignores fast repeat taps, so one tap sends one authority request and the stored row is
        // not overwritten mid-flight.
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        item.also {

            mCurrentOptionItem = it
            mEvaluateVM.requestEvaluateAuthority(it.id, mActivity.mMenuBean)

        }
    }

    override fun onExplainClick() {
        showExplain(2)
    }

    override fun onQrCodeClick(item: TeachingTaskBean) {
        qrCodeFun(item)
    }

    override fun onRecordClick(item: TeachingTaskBean) {
        // A status of 1 blocks the record screen with a toast saying the activity has not started;
        // every other status opens teachRecord.
        if (item.status != 1) {
            teachRecord(item)
        } else {
            ToastUtils.showToast(requireActivity(), "活动未开始，暂不可操作")
        }
    }

    override fun onPatientClick(item: TeachingTaskBean) {

    }

}
