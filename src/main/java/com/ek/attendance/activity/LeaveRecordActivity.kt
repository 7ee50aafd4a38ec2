/*
 * Shows the user's submitted leave requests as a paged list that supports pull-to-refresh,
 * load-more, tap-to-view and long-press-to-withdraw. Every load goes through requestList, which
 * sets mCurrentPage before asking LeaveViewModel for a page. The leaveRecordMLD observer then
 * reads that same counter to decide between replacing the list (page 1) and appending to it (later
 * pages). A successful withdrawal, reported through the view model's success data, triggers a
 * fresh load from page 1.
 */
package com.ek.attendance.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.attendance.R
import com.ek.attendance.adapter.CompletedLeaveAdapter
import com.ek.attendance.databinding.LeaveRecordActivityBinding
import com.ek.attendance.databinding.SwipeRecyclerLayoutBinding
import com.ek.attendance.entity.LeaveViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ToDoneDetailActivity
import com.ek.commenlib.api.MainService
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil

private const val TAG="LeaveRecordActivity"
class LeaveRecordActivity:BaseActivity(), OnLoadMoreListener {
    private lateinit var mMainPage:SwipeRecyclerLayoutBinding
    private lateinit var mViewModel:LeaveViewModel
    private lateinit var mBinding:LeaveRecordActivityBinding
    private lateinit var adapter: CompletedLeaveAdapter
    /**
     * Page of the most recent request. Refresh resets it to 1 and load-more increments it, so
     * after pages 1, 2 and 3 a pull-to-refresh sends 1 again.
     */
    private var mCurrentPage = 1

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text="请假记录"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding=DataBindingUtil.setContentView(this,R.layout.leave_record_activity)
        mMainPage=mBinding.mainLeaveRecord
        mViewModel=ViewModelProvider(this).get(LeaveViewModel::class.java)
        mMainPage.swipeAttendance.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
        mMainPage.swipeAttendance.setOnRefreshListener {
            requestList()
        }

        leaveRecordListContainer()
        // Setting isRefreshing from code does not fire the refresh listener, so the spinner is
        // shown here and the first page is requested explicitly below.
        mMainPage.swipeAttendance.isRefreshing=true

       requestList()
    }

    /**
     * 获取请假记录列表
     * @param mIsFirst Boolean
     */
    private fun requestList(mIsFirst: Boolean = true){
        // The default of true means every caller except onLoadMore restarts at page 1; false
        // advances the counter before the request goes out.
        if(mIsFirst){
            mCurrentPage = 1
        }else{
            mCurrentPage++
        }
        mViewModel.requestLeaveList(mCurrentPage,mMainPage.swipeAttendance)
    }

    override fun onResponseResult() {
        mViewModel.leaveRecordMLD.observe(this){
            // Page 1 replaces the whole list, and a null or empty result first installs the
            // empty-data view so the blank list shows a placeholder.
            if(mCurrentPage==1){
                if(it.isNullOrEmpty()){
                    val  view=layoutInflater.inflate(R.layout.empty_data_layout,null,false)
                    adapter.setEmptyView(view)
                }

                adapter.setList(it)
            }else{
                // An empty later page means there is nothing more to fetch, so load-more is ended;
                // otherwise the footer is released for the next load and the rows are appended.
                if(it.isEmpty()){
                    adapter.loadMoreModule.loadMoreEnd(true)

                }else{
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.addData(it)
                }
            }
        }

    }

    /**
     * 已办列表
     */
    private fun leaveRecordListContainer(){
        mMainPage.recyclerAttendance.layoutManager=LinearLayoutManager(this)
        adapter= CompletedLeaveAdapter()
        mMainPage.recyclerAttendance.adapter=adapter
        adapter.setOnItemClickListener { _, _, position ->
            val itemData=adapter.data[position]
            val mIntent=Intent()
            mIntent.setClass(this,ToDoneDetailActivity::class.java)
            mIntent.putExtra("code",MainService.CANCLE_LEAVE)
            mIntent.putExtra("title","请假详情")
            mIntent.putExtra("taskId",itemData.id?.toString())
            startActivity(mIntent)
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        unDoLeave()
    }

    private fun unDoLeave(){
        adapter.setOnItemLongClickListener { _, _, position ->
            val leaveEntity=adapter.data[position]

            showUnDoLeaveDialog(leaveEntity.id)

            // Returning true consumes the long press so it is not also handled as a normal click.
            return@setOnItemLongClickListener true
        }
        // Fires after a withdrawal succeeds and reloads the list starting again from the first
        // page.
        mViewModel.success.observe(this,{
            requestList()
        })

    }

    private fun showUnDoLeaveDialog(id:Int?){
        // Only the positive button withdraws; the neutral button has no listener and just closes
        // the dialog. The id may be null and is passed on unchanged.
        val dialog = AlertDialog.Builder(this)
            .setMessage("您是否要撤销已经提交的请假申请？")
            .setNeutralButton("否",null)
            .setPositiveButton("是"){_,_->
               mViewModel.unDoLeave(id)
            }
            .create()
        AlertDialogUtil.setColorAndGravity(this,dialog)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addActivity registration made in onCustomerCreate.
        ActivityFinishUtil.removeActivity(this)
        // Stops the spinner if a request is still pending when the screen closes.
        if(mMainPage.swipeAttendance.isRefreshing){
          mMainPage.swipeAttendance.isRefreshing=false
        }
    }

    override fun onLoadMore() {
        requestList(false)
    }

}
