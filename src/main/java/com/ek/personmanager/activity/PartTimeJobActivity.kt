/*
 * Shows a refreshable list of part-time job records from TeacherStudentInfoViewModel. The list
 * reloads on pull-to-refresh, on every onStart and after each submitStatus change, and each
 * rewardList update feeds the adapter. Tapping a row opens AddPartTimeJobActivity with that record
 * and the incoming title, while the title-bar icon and the empty-view button open it without a
 * record. Long-pressing a row builds a delete confirmation whose confirm button asks the view
 * model to delete that record.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyViewAddbtnLayoutBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.personmanager.R
import com.ek.personmanager.adapter.PartTimeJobAdapter
import com.ek.personmanager.databinding.PartTimeJobActivityBinding
import com.ek.personmanager.model.TeacherStudentInfoViewModel

class PartTimeJobActivity : BaseActivity() {

    private lateinit var mBinding: PartTimeJobActivityBinding
    private lateinit var mViewModel: TeacherStudentInfoViewModel
    private lateinit var adapter: PartTimeJobAdapter
    private var mTitleType: String? = null

    override fun getBaseActivity() = this


    /**
     * Reads mBinding and mTitleType, so it depends on onCustomerCreate having assigned both first;
     * the delete icon is reused as the add button by swapping its image.
     */
    override fun initBaseTitleBar() {
        mBinding.titleBarPartTimeJob.titleBaseTitleBar.text = mTitleType
        mBinding.titleBarPartTimeJob.deleteCommenIv.setImageResource(R.drawable.add_vector)
        mBinding.titleBarPartTimeJob.deleteCommenIv.visibility = View.VISIBLE
        mBinding.titleBarPartTimeJob.backKeyBaseTitleBar.setOnClickListener {
            this.finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.part_time_job_activity)
        mViewModel =
            ViewModelProvider(this).get(TeacherStudentInfoViewModel::class.java)
        // Passed on unchanged to every AddPartTimeJobActivity launch so the child screen carries
        // the same title.
        mTitleType = intent.getStringExtra("title")

        //刷新
        mBinding.swipePartTimeJob.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        // A pull reloads the whole list; the results arrive through rewardList, not through this
        // callback.
        mBinding.swipePartTimeJob.setOnRefreshListener {
            mViewModel.requestPartTimeJobList(mBinding.swipePartTimeJob)
        }
        // Must run before responseData so that adapter is initialised by the time the first
        // rewardList value is delivered.
        partTimeJobList()
        //添加
        mBinding.titleBarPartTimeJob.deleteCommenIv.setOnClickListener {
            addPartTimeJob()
        }
        responseData()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible again, so changes made in
        // AddPartTimeJobActivity appear on return without a manual refresh.
        mViewModel.requestPartTimeJobList(mBinding.swipePartTimeJob)
    }

    private fun responseData() {
        // Each emitted list replaces the adapter's contents as a whole.
        mViewModel.rewardList.observe(this) { bean ->
            adapter.setList(bean)
        }
    }

    private fun partTimeJobList() {
        mBinding.recyclerPartTimeJob.layoutManager = LinearLayoutManager(this)
        adapter = PartTimeJobAdapter()
        //空列表显示
        val emptyBinding = DataBindingUtil.inflate<EmptyViewAddbtnLayoutBinding>(
            layoutInflater,
            R.layout.empty_view_addbtn_layout,
            null,
            false
        )
        // The adapter shows this view whenever its data is empty.
        adapter.setEmptyView(emptyBinding.root)
        mBinding.recyclerPartTimeJob.adapter = adapter

        val userBean = BaseApp.getUserBean()
        val userType = userBean?.userType
        // Any user other than userType 4, including when no user is available, gets these texts on
        // the empty view; type 4 keeps the layout's defaults.
        if (userBean == null || userType == null || userType != 4) {
            emptyBinding.titleEmptyViewTv.text = "您还没有添加教学研究"
            emptyBinding.descEmptyViewTv.text = "添加教学研究经历，可以在基本素养加分哦~"
            emptyBinding.addBtnEmptyViewTv.text = "添加研究"
        }
        emptyBinding.addBtnEmptyViewTv.setOnClickListener {
            addPartTimeJob()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, AddPartTimeJobActivity::class.java)
            intent.putExtra("partTimeJob", adapter.data[position])
            intent.putExtra("title", mTitleType)
            startActivity(intent)
        }
        longClickDelete()
    }

    private fun longClickDelete() {
        // Returning true marks the long press as handled. The record is looked up by position only
        // when the confirm button is pressed.
        adapter.setOnItemLongClickListener { _, _, position ->
            val dialog = AlertDialog.Builder(this)
                .setMessage("是否要删除？")
                .setNegativeButton("确定") { _, _ ->
                    mViewModel.deleteReward(adapter.data[position].id)
                }.setNeutralButton("取消", null).create()
            AlertDialogUtil.setColorAndGravity(this, dialog)
            true
        }
        // Any emission triggers a full reload, which is how a deletion shows up in the list.
        mViewModel.submitStatus.observe(this) {
            mViewModel.requestPartTimeJobList(mBinding.swipePartTimeJob)
        }
    }


    /**
     * Shared by the title-bar icon and the empty-view button; no partTimeJob extra is sent, unlike
     * a row tap.
     */
    private fun addPartTimeJob() {
        val intent = Intent(this, AddPartTimeJobActivity::class.java)
        intent.putExtra("title", mTitleType)
        startActivity(intent)
    }
}
