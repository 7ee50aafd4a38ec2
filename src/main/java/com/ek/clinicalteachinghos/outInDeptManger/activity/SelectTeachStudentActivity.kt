/*
 * Shows a pull-to-refresh list of interns tied to one teacher and lets the user remove an intern
 * after confirming. Setup reads teachId and menuModel from the intent, wires the adapter and
 * starts the first load. Which ViewModel request runs depends on menuModel.component. Results come
 * back through LiveData observed in onResponseResult: the student list fills the adapter, and a
 * submit status of 1 triggers a reload. mIndex is the page number shared between the paged request
 * and the adapter's paging helper.
 */
package com.ek.clinicalteachinghos.outInDeptManger.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeachStudentAdapter
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils

/**
 * 已带教/选择带教实习生列表
 */
class SelectTeachStudentActivity : BaseActivity(), OnBtnClickListener {

    /**
     * Null until onCustomerCreate runs, then -1 if the intent carries no teachId.
     */
    private var mTeachId: Int? = null//带教老师id
    private lateinit var mBinding: TitleRecyclerLayoutBinding
    private lateinit var mViewModel: OutInDeptVM
    /**
     * Page number: reset to 1 on a first load, then replaced by the value PageUtils.loadMoreData
     * returns.
     */
    private var mIndex = 1
    private var mMenuModel: WorkbenchEntity? = null
    private val mAdapter by lazy { TeachStudentAdapter() }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "已带教"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        mViewModel = ViewModelProvider(this).get(OutInDeptVM::class.java)
        mBinding.swipeTitle.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )//设置下拉刷新时转动进度条颜色
        mBinding.swipeTitle.setOnRefreshListener { requestFirstData() }//下拉刷新
        mTeachId = intent.getIntExtra("teachId", -1)
        mMenuModel = intent.getParcelableExtra("menuModel")
        studentList()
        // Shows the spinner before the initial request; the swipe layout is passed to the
        // ViewModel along with each request.
        mBinding.swipeTitle.isRefreshing = true
        requestFirstData()
    }

    /**
     * Every shown caller uses the default, so each load restarts at page 1.
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) mIndex = 1
        // Only "Teach_Distribution" uses the paged request with mIndex. Any other component,
        // including a null menuModel, uses the unpaged list request.
        if (mMenuModel?.component == "Teach_Distribution") { //去带教
            mViewModel.requestTeachStuByTeacher(mIndex, mTeachId, mBinding.swipeTitle)
        } else {  //选择带教
            mViewModel.teacherStuList(mTeachId, mMenuModel, mBinding.swipeTitle)
        }
    }

    override fun onResponseResult() {
        mViewModel.enterStudentListMLD.observe(this) {
            // "Sustained_Teach_Distribution" replaces the whole list. Any other component goes
            // through loadMoreData, which returns the next page index.
            if (mMenuModel?.component == "Sustained_Teach_Distribution")//续带
                PageUtils.setAdapterList(mAdapter, it)
            else //带教
                mIndex = PageUtils.loadMoreData(mAdapter, it, mIndex)
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // A status of 1, such as after a removal, reloads from page one.
            if (it == 1)
                requestFirstData()
        }
    }

    private fun studentList() {
        mBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.titleRecycler.adapter = mAdapter
        // Row button clicks in the adapter are routed to onClick below.
        mAdapter.listener = this
    }

    /**
     * The row is read from the adapter only when the user confirms. Its deptId and userId plus the
     * menu model are sent to the removal request.
     */
    override fun onClick(position: Int) {
        val dialog = AlertDialog.Builder(this)
            .setMessage("确定要移除带教实习生吗？")
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val person = mAdapter.data[position]
                mViewModel.removeTeachStu(person.deptId, person.userId, mMenuModel)
            }.create()
        AlertDialogUtil.setColorAndGravity(this, dialog)
    }
}
