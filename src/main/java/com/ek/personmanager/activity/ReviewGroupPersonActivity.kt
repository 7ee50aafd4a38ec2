/*
 * Shows a paged list of the students in one group and lets the user remove a student or switch
 * their leader role after a confirmation dialog. Setup binds the layout, gets the view model,
 * wires pull-to-refresh, prepares the list and requests page 1. Results come back through
 * groupStudentMLD, where responseResult replaces the list for page 1 or appends a next page. The
 * fields index, loadingMore and staleResponses are shared between requestStudentList and that
 * observer to keep page numbers and late responses consistent.
 */
package com.ek.personmanager.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.personmanager.R
import com.ek.personmanager.adapter.ReviewGroupPersonAdapter
import com.ek.personmanager.databinding.ReviewGroupPersonActivityBinding
import com.ek.personmanager.model.GroupViewModel

class ReviewGroupPersonActivity : BaseActivity() {

    /**
     * Both lateinit fields are assigned only in onCustomerCreate, so initBaseTitleBar must run
     * after that or reading mBinding throws.
     */
    private lateinit var mViewModel: GroupViewModel
    private lateinit var mBinding: ReviewGroupPersonActivityBinding

    private var groupId: String? = null
    /**
     * One-based page number of the latest request, reset to 1 on every refresh.
     */
    private var index = 1
    /**
     * True while a next-page request is outstanding.
     */
    private var loadingMore = false
    /**
     * Number of upcoming list responses to discard, for example 1 after a refresh interrupts a
     * pending page-3 load.
     */
    private var staleResponses = 0

    override fun initBaseTitleBar() {
        mBinding.titleBarReviewPerson.apply {
            titleBaseTitleBar.text = "查看成员"
            backKeyBaseTitleBar.setOnClickListener {
                this@ReviewGroupPersonActivity.finish()
            }
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.review_group_person_activity)
        mViewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        // Without the extra, groupId stays null, and groupId.toString() then sends the text
        // "null".
        groupId = intent.getStringExtra("groupId")
        val isRotation = intent.getBooleanExtra("isRotation", false)
        mBinding.swipeReviewGroupPerson.apply {
            setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            setOnRefreshListener {
                requestStudentList()
            }
        }
        // The adapter and the result observer are set up before the first request is made.
        personListContainer(isRotation)
        requestStudentList()
        val submitStatus = mViewModel.submitStatus
        // Every emission of submitStatus reloads the list from page 1.
        submitStatus.observe(this) {
            requestStudentList()
        }
    }

    /**
     * load student list
     */
    private fun requestStudentList(isFirst: Boolean = true) {
        // A refresh sets index to 1, while a load-more moves it from 2 to 3, for example.
        if (isFirst) index = 1 else index++
        // A next-page response still on its way when page 1 is requested again is dropped on arrival.
        if (isFirst && loadingMore) staleResponses++
        loadingMore = !isFirst
        mViewModel.reviewGroupStudent(
            index.toString(),
            groupId.toString(),
            mBinding.swipeReviewGroupPerson
        )
    }

    /**
     * person list container
     */
    private fun personListContainer(isRotation: Boolean) {
        mBinding.recyclerReviewGroupPerson.apply {
            layoutManager = LinearLayoutManager(this@ReviewGroupPersonActivity)
            val studentListAdapter =
                ReviewGroupPersonAdapter(AdapterBtnClickListener(), isRotation)
            val emptyView =
                layoutInflater.inflate(R.layout.empty_data_layout, null, false)
            studentListAdapter.setEmptyView(emptyView)
            adapter = studentListAdapter
            loadMoreContainer(studentListAdapter)
            responseResult(studentListAdapter)
        }
    }

    /**
     * response result
     */
    private fun responseResult(studentListAdapter: ReviewGroupPersonAdapter) {
        val reviewStudentMLD = mViewModel.groupStudentMLD
        reviewStudentMLD.observe(this) {
            // Each response that is dropped uses up one pending stale count.
            if (staleResponses > 0) {
                staleResponses--
                return@observe
            }
            loadingMore = false
            // Page 1 replaces the whole list, an empty later page ends load-more, and a non-empty
            // later page is appended.
            if (index == 1) {
                studentListAdapter.setList(it)
            } else if (it.isEmpty()) {
                studentListAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                studentListAdapter.loadMoreModule.loadMoreComplete()
                studentListAdapter.addData(it)
            }
        }
    }

    /**
     * Load more container.
     */
    private fun loadMoreContainer(studentListAdapter: ReviewGroupPersonAdapter) {
        // The load-more listener asks for the next page instead of page 1.
        studentListAdapter.loadMoreModule.setOnLoadMoreListener {
            requestStudentList(false)
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    inner class AdapterBtnClickListener {

        /**
         * remove student
         */
        fun removePerson(item: StudentInfoBean) {
            val dialog = AlertDialog.Builder(this@ReviewGroupPersonActivity)
                .setMessage("确定要移除该实习生吗？")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    mViewModel.removeStuFromGroup(groupId.toString(), item.userId.toString())
                }.create()
            AlertDialogUtil.setColorAndGravity(this@ReviewGroupPersonActivity, dialog)
        }

        /**
         * set leader
         */
        fun setLeader(item: StudentInfoBean) {
            // A null value or any value other than 1 counts as not leader, so the dialog offers to
            // set "1". Only a value of 1 offers "0".
            val teamLeader = item.teamLeader
            val tips: String
            val isLeader: String
            if (teamLeader == null || teamLeader != 1) {
                tips = "确定要设置 ${item.userName} 为组长吗？"
                isLeader = "1"
            } else {
                tips = "确定要取消 ${item.userName} 组长职务吗？"
                isLeader = "0"
            }
            val dialog = AlertDialog.Builder(this@ReviewGroupPersonActivity)
                .setMessage(tips)
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    mViewModel.setLeader(groupId.toString(), item.userId.toString(), isLeader)
                }.create()
            AlertDialogUtil.setColorAndGravity(this@ReviewGroupPersonActivity, dialog)
        }

    }

}
