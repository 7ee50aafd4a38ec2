/*
 * Shows the detail list of one leave notice, titled from the teachActType extra. onCustomerCreate
 * sets up the list and its observer first, then asks InfoViewModel to load the details for infoId
 * and to mark that id read. Each emission of infoDetailListMLD replaces the adapter's list and
 * scrolls to its last entry. A tap on any row opens LeaveRecordActivity for userType 4 and
 * LeaveManagerActivity, carrying the title, for everyone else.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.activity.LeaveManagerActivity
import com.ek.attendance.activity.LeaveRecordActivity
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.adapter.LeaveNoticeAdapter
import com.ek.clinicalinternship.model.InfoViewModel
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarRecyclerLayoutBinding

/**
 *
 *  @Description: 请假通知页面
 */
class LeaveNoticeActivity : BaseActivity() {
    lateinit var mBinding: TitlebarRecyclerLayoutBinding
    private lateinit var mViewModel: InfoViewModel

    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("teachActType")
        mBinding.titleBar.titleBaseTitleBar.text = title
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.titlebar_recycler_layout
        )
        mViewModel = ViewModelProvider(this).get(InfoViewModel::class.java)
        mBinding.topBlank.visibility = View.GONE
        val infoId = intent.getStringExtra("infoId")
        val title = intent.getStringExtra("teachActType")
        leaveNoticeList(title)
        // infoId!! throws if the infoId extra is absent; readInfo then gets the same id, already
        // known to be non-null.
        mViewModel.requestInfoDetailList(infoId!!)
        mViewModel.readInfo(infoId)
    }


    private fun leaveNoticeList(title: String?) {
        mBinding.recyclerCommen.layoutManager = LinearLayoutManager(this)
        val adapter = LeaveNoticeAdapter()
        // Inflated without a parent, so the root layout params of empty_data_layout are not
        // applied.
        val inflate =
            layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(inflate)
        mBinding.recyclerCommen.adapter = adapter
        mViewModel.infoDetailListMLD.observe(this) {
            adapter.setList(it)
            // Scrolls to index size - 1, the last row; a list of 5 scrolls to index 4.
            mBinding.recyclerCommen.scrollToPosition(it.size - 1)
        }
        // The clicked row is not used, so for a given user every row opens the same screen.
        adapter.setOnItemClickListener { _, _, _ ->
            if (BaseApp.userBean?.userType == 4) {
                startActivity(Intent(this, LeaveRecordActivity::class.java))
            } else
                startActivity(
                    Intent(this, LeaveManagerActivity::class.java)
                        .putExtra("title", title)
                )
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}
