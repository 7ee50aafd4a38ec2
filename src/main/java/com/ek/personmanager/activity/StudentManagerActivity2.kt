/*
 * Shows a paged student list for the filters held by the base condition screen, with stuStatus
 * fixed at 2 on every request. Pull-to-refresh, onStart and each filter callback reload page 1,
 * and the adapter's load-more fetches the next page. All of these go through requestStuList, which
 * sets the page index on the shared mCondition and then asks StudentViewModel to fetch.
 * responseResult reads that same index when results arrive to choose between replacing and
 * appending, so the index must be set before each request. mBinding comes from getLayoutView, and
 * customerCreate must create mViewModel before studentList registers the observer.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseConditionActivity
import com.ek.databaselib.model.ConditionBean
import com.ek.personmanager.R
import com.ek.personmanager.adapter.StudentLIstAdapter
import com.ek.personmanager.databinding.InternshipingActivityBinding
import com.ek.personmanager.model.DataPersonManager
import com.ek.personmanager.model.StudentViewModel

/**
 * 实习中的界面
 */
class StudentManagerActivity2 :  BaseConditionActivity() {

    override fun getTitleBarText(): String {
        return  intent.getStringExtra("title")?:"学生管理"
    }

    override fun getAppCompatActivity(): AppCompatActivity {
        return this
    }

    override fun initConditionBean(): ConditionBean {
        return DataPersonManager.initConditionBean()
    }

    private lateinit var mViewModel : StudentViewModel
    private lateinit var mBinding : InternshipingActivityBinding
    override fun getLayoutView(): View {
        mBinding = DataBindingUtil.inflate(layoutInflater,R.layout.internshiping_activity,null,false)
        return mBinding.root
    }

    override fun customerCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(StudentViewModel::class.java)
        selectSchool()
        selectStudentType()
        searchInputListener()
        statusContainer()
        mBinding.swipeInternShip.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
        mBinding.swipeInternShip.setOnRefreshListener {
            requestStuList()
        }
        studentList()
    }

    /**
     * Refetches page 1 every time the screen becomes visible, so edits made in
     * AddInternshipActivity show up on return.
     */
    override fun onStart() {
        super.onStart()
        requestStuList()
    }

    override fun searchListener(content: String?) {
       requestStuList(true)
    }

    override fun schoolResultListener(schoolId: Int, schoolName: String?) {
        requestStuList(true)
    }

    override fun userTypeListener(userType: Int, userTypeName: String?) {
        requestStuList(true)
    }

    override fun statusResultListener(text: String) {
       requestStuList(true)
    }

    /**
     * Choosing a year does not trigger a reload, unlike the other filter callbacks.
     */
    override fun dateResultListener(year: String?) {
    }

    /**
     * First-page requests reset index to 1, and load-more requests advance it (index 3 becomes 4).
     * Page size 10 and stuStatus 2 overwrite whatever the shared condition held before each fetch.
     */
    private fun requestStuList( isFirstPage   : Boolean = true ) {
        if(isFirstPage){
            mCondition?.index = 1
        }else{
            mCondition!!.index++
        }
        mCondition?.size = 10
        mCondition?.stuStatus = 2
        mViewModel.requestInternshipList(mCondition,mBinding.swipeInternShip)
    }

    /**
     * Reuses the base status condition view with its own label and a three-option list. The false
     * argument and the target TextView are passed to the base selectStatus.
     */
    private fun statusContainer() {
        mBaseBinding.baseCondition.statusConditionTv.text = "性别"
        mBaseBinding.baseCondition.statusConditionTv.setOnClickListener {
            val statusList = arrayListOf<String>("全部",  "男", "女")
            selectStatus(statusList,false,mBaseBinding.baseCondition.statusConditionTv)
        }
    }

    private fun studentList(){
        mBinding.recyclerIntern.layoutManager = LinearLayoutManager(this)
        val adapter = StudentLIstAdapter()
        mBinding.recyclerIntern.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(this, AddInternshipActivity::class.java)
            // The cast needs the list items to implement Parcelable, otherwise opening an item
            // throws ClassCastException.
            intent.putExtra("itemBean", adapter.data[i] as Parcelable)
            intent.putExtra("isRepatriation", false)
            startActivity(intent)
        }
        loadMoreListener(adapter)
        responseResult(adapter)
    }

    private fun loadMoreListener(adapter: StudentLIstAdapter) {
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestStuList(false)
        }
    }

    /**
     * Decides by the current index: page 1 replaces the list, attaching the empty layout when the
     * result is null or empty. A later page that is empty ends load-more with loadMoreEnd(true),
     * and a non-empty one is appended and marks loading complete.
     */
    private fun responseResult(adapter: StudentLIstAdapter) {
        mViewModel.studentListMLD.observe(this){
            if(mCondition!!.index == 1){
                if(it.isNullOrEmpty()){
                    val emptyView = layoutInflater.inflate(R.layout.empty_data_layout,
                        null, false)
                    adapter.setEmptyView(emptyView)
                }
                adapter.setList(it)
            }else{
                if(it.isNullOrEmpty()){
                    adapter.loadMoreModule.loadMoreEnd(true)
                }else{
                    adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }
}
