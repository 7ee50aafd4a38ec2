/*
 * Runs the app's unified to-do center: a left menu of approval types and a paged task list for the
 * selected type, with search and pull-to-refresh. requestLeftMenu leads to the mLeftMenu observer.
 * That observer checks an item, keeping the previous mTypeCode when it is still present and
 * otherwise taking the first, then calls changeAdapterLoadData, which requests page 1. The
 * mToDoneTaskList observer either replaces the list for page 1 or appends later pages, which
 * load-more requests. Typing in the search box also reloads page 1. Tapping a task opens a screen
 * chosen by mTypeCode. The EventBus "refreshToDoneList" event reloads everything; the subscription
 * is registered in onCustomerCreate and removed in onDestroy.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.adapter.LeftToDoneAdapter
import com.ek.clinicalinternship.adapter.ToDoneLeaveAdapter
import com.ek.clinicalinternship.databinding.ToDoneActivityBinding
import com.ek.clinicalteachinghos.teachActivity.activity.TeachApproveRecordActivity
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ToDoneDetailActivity
import com.ek.commenlib.api.MainService
import com.ek.commenlib.model.ToDoneViewModel
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.scientific.ScientificTypeModel
import com.ek.other.performance.activity.PerformanceDoneDetailActivity
import com.ek.personmanager.scientific.ScientificSkipPage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG = "ToDoneActivity"

/**--------------------------------------------------
 *
 * app模块统一待办中心
 **------------------------------------------------*/

class ToDoneActivity : BaseActivity(), OnLoadMoreListener {
    private lateinit var mBinding: ToDoneActivityBinding
    private lateinit var mViewModel: ToDoneViewModel
    private var mSearchKey: String? = null
    private var mTypeCode: String? = null
    private val mLeftAdapter: LeftToDoneAdapter by lazy { LeftToDoneAdapter() }
    private val mLeaveAdapter: ToDoneLeaveAdapter by lazy { ToDoneLeaveAdapter() }
    /**
     * The page last requested: reset to 1 for a fresh load and increased by one for each
     * load-more.
     */
    private var mCurrentPage: Int = 1
    /**
     * Set when a menu item is tapped, so that the text change caused by clearInput does not send a
     * second page-1 request; cleared when the task list arrives.
     */
    private var isChangeLeftMenu = false

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun initBaseTitleBar() {
        mBinding.titleToDone.titleBaseTitleBar.text = "待办中心"
        mBinding.titleToDone.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView<ToDoneActivityBinding>(this, R.layout.to_done_activity)
        mViewModel = ViewModelProvider(this).get<ToDoneViewModel>(ToDoneViewModel::class.java)
        EventBus.getDefault().register(this)

        //下拉刷新
        mBinding.swipeToDone.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // Refreshing reloads the menu, and the menu observer in turn reloads page 1 of the
        // selected type.
        mBinding.swipeToDone.setOnRefreshListener {
            requestLeftMenu()
        }

        leftMenu()


        mBinding.recycler.mainCategoryRecycler.layoutManager = LinearLayoutManager(this)
        // Load-more is not triggered when the first page does not fill the screen.
        mLeaveAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mLeaveAdapter.loadMoreModule.setOnLoadMoreListener(this)

        leaveList()

        search()
        requestLeftMenu()
    }

    private fun requestLeftMenu() {
        mViewModel.requestLeftMenu(mBinding.swipeToDone)
    }

    /**
     * A fresh load resets to page 1 and disables load-more until its result arrives; otherwise the
     * page advances. For example, after pages 1 and 2, onLoadMore requests page 3.
     */
    private fun requestTaskList(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
            mLeaveAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            mCurrentPage += 1
        }
        mViewModel.requestToDoneList(mCurrentPage, mTypeCode, mSearchKey)
    }


    @Subscribe
    fun refreshList(code: String) {
        when (code) {
            "refreshToDoneList" -> {
                requestLeftMenu()
            }
        }
    }

    override fun onResponseResult() {
        mViewModel.mLeftMenu.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                // The selection survives a refresh by matching the stored mTypeCode against the
                // new list.
                val preCheckedMenu = if (mTypeCode == null) {
                    null
                } else {
                    list.find {
                        it.code == mTypeCode
                    }
                }
                // With no stored code, or a code no longer in the list, the first type is checked
                // and becomes mTypeCode.
                if (preCheckedMenu == null) {
                    val first = list.first()
                    first.setCheck(true)
                    mTypeCode = first.code
                    changeAdapterLoadData(mTypeCode)
                } else {
                    preCheckedMenu.setCheck(true)
                    changeAdapterLoadData(mTypeCode)
                }

                mLeftAdapter.setList(list)
            } else {
                mLeftAdapter.setList(list)
                mLeaveAdapter.data.clear()
                mLeaveAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.mToDoneTaskList.observe(this) {
            isChangeLeftMenu = false
            // Page 1 replaces the data, sets the empty view when there are no tasks, and turns
            // load-more back on.
            if (mCurrentPage == 1) {
                mLeaveAdapter.loadMoreModule.isEnableLoadMore = true
                if (it.isNullOrEmpty()) {
                    val emptyView =
                        layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    mLeaveAdapter.setEmptyView(emptyView)
                }
                mLeaveAdapter.setList(it)
            } else {
                // An empty later page ends load-more; a non-empty one is appended to the list.
                if (it.isEmpty()) {
                    mLeaveAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mLeaveAdapter.loadMoreModule.loadMoreComplete()
                    mLeaveAdapter.addData(it)
                }
            }
        }
    }


    private fun search() {
        mBinding.recycler.searchCategoryEt.addTextChangedListener(object : EditTextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Ignores changes that neither remove nor add characters, such as setText("") on a
                // field that is already empty.
                if (before == 0 && count == 0) return
                mSearchKey = s?.toString()?.trim()

                mBinding.recycler.clearSearchCategoryIv.visibility =
                    if (TextUtils.isEmpty(mSearchKey)) {
                        View.GONE
                    } else View.VISIBLE

                //避免左侧切换菜单连续两次调用
                if (isChangeLeftMenu) return
                // Every text change restarts from page 1 with the new key and the current type.
                requestTaskList()
            }
        })

        mBinding.recycler.clearSearchCategoryIv.setOnClickListener {
            clearInput()
        }
    }

    /**
     * The setText("") call fires onTextChanged when there was text, which clears mSearchKey again
     * and requests page 1 unless isChangeLeftMenu is set.
     */
    private fun clearInput() {
        mSearchKey = null
        mBinding.recycler.searchCategoryEt.setText("")
    }


    private fun leftMenu() {
        val drawable = resources.getDrawable(R.drawable.right_corner_8_white_shape, null)
        mBinding.recycler.leftCategoryRecycler.background = drawable
        mBinding.recycler.leftCategoryRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.recycler.leftCategoryRecycler.adapter = mLeftAdapter

        // The flag is set before clearInput, so the text-change listener skips its own request and
        // the tapped type loads only once through changeAdapterLoadData.
        mLeftAdapter.setOnItemClickListener { adapter, img, i ->
            isChangeLeftMenu = true
            clearInput()
            val check = mLeftAdapter.data[i]
            // map is used only for its side effect of unchecking every item, so exactly one item
            // ends up checked.
            mLeftAdapter.data.map {
                it.setCheck(false)
            }
            check.setCheck(true)
            mLeftAdapter.notifyDataSetChanged()
            mTypeCode = check.code
            changeAdapterLoadData(check.code)
        }

    }


    private fun changeAdapterLoadData(code: String?) {
        mBinding.recycler.mainCategoryRecycler
            .adapter = mLeaveAdapter
        // The adapter is given the current type code before the new page-1 request.
        mLeaveAdapter.mTypeCode = mTypeCode
        requestTaskList()
    }


    private fun leaveList() {
        mLeaveAdapter.setOnItemClickListener { adapter, img, i ->
            val bean = mLeaveAdapter.data[i]
            val intent = Intent()
            // The destination screen and its extras depend on the selected type code.
            when (mTypeCode) {
                //选课审批
                MainService.COURSE_APPROVE,
                MainService.CHANGE_COURSE -> {
                    intent.setClass(this, TiaoKeProgressActivity::class.java)
                    // Course approvals pass taskId as a string, while the teach types pass it
                    // unconverted.
                    intent.putExtra("taskId", bean.taskId.toString())
                }
                //教学模块新流程
                "Teach_Inspect",
                "Teach_Department_Lecture",
                "Teach_Medical_Record",
                "Teach_Entrance_Education" -> {
                    intent.setClass(this, TeachApproveRecordActivity::class.java)
                    //任务id
                    intent.putExtra("taskId", bean.taskId)
                    //流程类型
                    intent.putExtra("activityType", bean.activityType)
                    //模块组件
                    intent.putExtra("activityComponent", mTypeCode)
                    //审核id
                    intent.putExtra("approvalId", bean.approvalId)
                    //审核审批0未审核 1审核
                    intent.putExtra("approvalType", 1)
                    //审批状态：-1待上报 0待审批 1审核通过 2审核退回 5查看模式
                    intent.putExtra("approvalStatus", 1)
                    //当前数据状态 0待上报 1待审核 2已审核
                    intent.putExtra("buttonStatus",  5)
                    intent.putExtra("menuModel", WorkbenchEntity().apply {
                        this.setType(bean.activityType)
                        this.setComponent(mTypeCode)
                    })
                }
                //绩效新流程
                "Teaching_Performance" -> {
                    intent.setClass(this, PerformanceDoneDetailActivity::class.java)
                    intent.putExtra("taskId", bean.taskId.toString())
                }
                //科研
                "Scientific_Research" -> {

                    // Research items without showDetails do nothing. The others start here
                    // directly, so they skip the shared "code", "title" and "flowType" extras.
                    if (bean.showDetails.isNullOrEmpty()) return@setOnItemClickListener

                    intent.setClass(
                        this,
                        ScientificSkipPage.getScientificActivity(bean.businessInfo?.projectId ?: 1)
                    )
                    intent.putExtra("typeModel", ScientificTypeModel().apply {
                        name = bean.businessInfo?.projectName
                    })
                    intent.putExtra("itemId", bean.taskId)
                    intent.putExtra("enableEdit", false)
                    intent.putExtra("approvalId", bean.approvalId)
                    intent.putExtra("approveStatus", bean.approvalResult)
                    startActivity(intent)
                    return@setOnItemClickListener
                }
                else -> {
                    intent.setClass(
                        this@ToDoneActivity,
                        ToDoneDetailActivity::class.java
                    )
                    intent.putExtra("taskId", bean.taskId.toString())
                }
            }

            // These shared extras are read by the target screens; for example,
            // TiaoKeProgressActivity reads "code", "title" and "flowType".
            intent.putExtra("code", mTypeCode)

            // first throws if no item is checked. A task can only be tapped after the menu
            // observer or a menu tap has checked one.
            val check = mLeftAdapter.data.first {
                it.isCheck()
            }

            intent.putExtra("title", check.approvalTypeName)
            intent.putExtra("flowType", bean.flowType)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCustomerCreate, so refreshList is not delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onLoadMore() {
        // Requests the page after mCurrentPage for the current type and search key.
        requestTaskList(false)
    }

}
