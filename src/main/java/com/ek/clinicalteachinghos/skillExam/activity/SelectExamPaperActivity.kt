/*
 * Lets the user pick an exam paper from a paged, searchable list and returns the chosen one to the
 * calling screen. Query filters build up in mParams, and every kind of reload goes through
 * requestFirstData: a search, a pull-to-refresh, closing the right-side filter drawer, or loading
 * more. Replies arrive through the view model's LiveData, observed in onResponseResult. That
 * observer checks mCurrentPage to decide whether to replace the list or append a page. Tapping a
 * row sends back RESULT_OK and finishes the screen.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.ExamPaperListAdapter
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.BaseSlideRecyclerBinding
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.interfaces.OnSearchInputListener
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.SlideUtils

class SelectExamPaperActivity : BaseActivity(), OnSearchInputListener, DrawerLayout.DrawerListener, OnSlideCloseListener, OnLoadMoreListener {
    private lateinit var mBinding: BaseSlideRecyclerBinding
    private var mSearchKey: String? = null
    /**
     * Lazy because it needs mBinding, which only exists after setContentView runs in
     * onCustomerCreate.
     */
    private val mSlideUtils: SlideUtils by lazy {
        SlideUtils(this, mBinding.slidBase)
    }
    private lateinit var mViewModel: SkillExamViewModel
    private var mParams = hashMapOf<String, Any?>()
    /**
     * Page index starts at 1. The result observer also reads it, so it must be updated before each
     * request is sent.
     */
    private var mCurrentPage = 1
    private var mTaskType = 1
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_slide_recycler)
        mViewModel = ViewModelProvider(this)[SkillExamViewModel::class.java]
        setTitleBackKey(mBinding.titleBaseSlide, "选择试卷")
        searchListener(mBinding.searchBaseSlide, this)
        val examDepartmentId = intent.getIntExtra("departmentId", -1)
        val departmentName = intent.getStringExtra("departmentName")
        mTaskType = intent.getIntExtra("taskType",1)
        // -1 is the default returned when the caller passed no department, and it is sent as null
        // instead.
        if (examDepartmentId == -1) {
            mParams["departmentId"] = null
        } else {
            mParams["departmentId"] = examDepartmentId
        }
        slideParam(examDepartmentId,departmentName)
        examPaperList()
        requestFirstData()
    }

    /**
     * 获取考试试卷列表
     */
    private fun requestFirstData(isFirst:Boolean = true) {
        // A fresh load starts again at page 1, while a load-more moves to the next page: after
        // pages 1 and 2 have loaded, the next request asks for index 3.
        if (isFirst){
            mCurrentPage = 1
        }else{
            mCurrentPage++
        }
        mParams["index"] = mCurrentPage
        mParams["size"] = "10"
        // These keys are set again on every call because onClose and onDrawerClosed replace
        // mParams with the drawer's own map.
        mParams["examName"] = mSearchKey
        mParams["taskType"] = mTaskType
        mViewModel.requestPaperList(
            mParams, mBinding.listBaseSlide.swipeGraduation
        )
    }

    /**
     * 搜索参数
     */
    private fun slideParam(examDepartmentId: Int, departmentName:String?) {
        mBinding.titleBaseSlide.deleteCommenIv.visibility = View.VISIBLE
        mBinding.titleBaseSlide.deleteCommenIv.setImageResource(R.drawable.condition_vector)
        mBinding.titleBaseSlide.deleteCommenIv.setOnClickListener {
            mBinding.drawerBaseSlide.openDrawer(GravityCompat.END)
        }
        val list = arrayListOf<JiaoYanShiBean>()
        list.add(JiaoYanShiBean().apply {
            id=1
            name = "智能组卷"
        })
        list.add(JiaoYanShiBean().apply {
            id=3
            name = "精准组卷"
        })
        // Fills the drawer with the incoming department and the two paper-assembly modes listed
        // above, whose ids are 1 and 3.
        mSlideUtils.selectBigDept(examDepartmentId,departmentName).selectSex(8,"组卷方式",list)
        mSlideUtils.confirmData().resetData()
        mSlideUtils.setSlideListener(this)
        mBinding.drawerBaseSlide.addDrawerListener(this)
    }

    /**
     * Any new keyword restarts from page 1; isChange is ignored.
     */
    override fun onSearch(content: String?, isChange: Boolean) {
        mSearchKey = content
        requestFirstData()
    }


    override fun onLoadMore() {
        requestFirstData(isFirst = false)
    }

    private val mAdapter: ExamPaperListAdapter by lazy {
        ExamPaperListAdapter()
    }
    private fun examPaperList() {
        mBinding.listBaseSlide.swipeGraduation.setColorSchemeColors(
            Color.BLUE, Color.GREEN, Color.YELLOW
        )
        mBinding.listBaseSlide.swipeGraduation.setOnRefreshListener {
            requestFirstData()
        }
        mBinding.listBaseSlide.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        mBinding.listBaseSlide.recyclerGraduation.adapter = mAdapter
        // Load-more does not fire when the first page is too short to fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent().apply {
                // The clicked paper object itself is the extra, so the caller reads it back under
                // "selectedPaper".
                putExtra("selectedPaper", mAdapter.data[position])
            }
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
    }

    override fun onResponseResult() {
        mViewModel.getMExamPaperMLD().observe(this) {
            // Page 1 replaces the list and shows the empty layout when nothing came back. A later
            // page that comes back empty ends loading, and the true argument hides the end footer.
            // Otherwise the new page is appended.
            if (mCurrentPage == 1){
                if (it.isNullOrEmpty()) {
                    val inflate = EmptyDataLayoutBinding.inflate(layoutInflater)
                    mAdapter.setEmptyView(inflate.root)
                }
                mAdapter.setList(it)
            }else{
                if (it.isNullOrEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }else{
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
        }
    }

    /**
     * Takes the drawer's map as the new parameters and keeps the current search key. The
     * page-specific and task-type keys are added again by requestFirstData.
     */
    override fun onClose(map: HashMap<String, Any?>, close: Boolean) {
        mBinding.drawerBaseSlide.closeDrawer(GravityCompat.END)
        mParams = map
        map["examName"] = mSearchKey
        requestFirstData()
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    /**
     * However the drawer closes, the filters are read back from the drawer and the list reloads
     * from page 1.
     */
    override fun onDrawerClosed(drawerView: View) {
        mParams = mSlideUtils.getParams()
        mParams["examName"] = mSearchKey
        requestFirstData()
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
