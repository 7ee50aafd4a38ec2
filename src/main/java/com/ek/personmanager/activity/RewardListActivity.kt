/*
 * Shows the user's award records in a swipe-to-refresh list and sends adding, editing and deleting
 * either to the view model or to AddRewordRecordActivity. onCustomerCreate binds the layout, reads
 * the "title" extra, builds the adapter with its empty view and only then observes rewardList,
 * because that observer writes into the lateinit adapter. onStart requests the list every time the
 * screen becomes visible, so coming back from the add or edit screen reloads it. Deletes go
 * through the view model, and each submitStatus emission requests the list again.
 */
package com.ek.personmanager.activity

import android.os.Bundle
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyViewAddbtnLayoutBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.personmanager.R
import com.ek.personmanager.adapter.RewardAdapter
import com.ek.personmanager.databinding.PartTimeJobActivityBinding
import com.ek.personmanager.model.RewardBean
import com.ek.personmanager.model.TeacherStudentInfoViewModel

/**
 * 获奖经历
 */
class RewardListActivity : BaseActivity() {
    private lateinit var mBinding: PartTimeJobActivityBinding
    private lateinit var mViewModel: TeacherStudentInfoViewModel
    private lateinit var adapter: RewardAdapter
    /**
     * Null when the caller passed no "title" extra; it is forwarded unchanged to every
     * AddRewordRecordActivity launch.
     */
    private var mTitleType: String? = null

    /**
     * Reads mBinding and mTitleType, so it only works after onCustomerCreate has assigned both; an
     * unassigned lateinit mBinding would throw.
     */
    override fun initBaseTitleBar() {
        mBinding.titleBarPartTimeJob.titleBaseTitleBar.text = mTitleType
        // The title bar's delete icon is reused as an add button; its click handler is set in
        // onCustomerCreate.
        mBinding.titleBarPartTimeJob.deleteCommenIv.setImageResource(R.drawable.add_vector)
        mBinding.titleBarPartTimeJob.deleteCommenIv.visibility = View.VISIBLE
        mBinding.titleBarPartTimeJob.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.part_time_job_activity)
        mViewModel = ViewModelProvider(this).get(TeacherStudentInfoViewModel::class.java)
        mTitleType = intent.getStringExtra("title")
        mBinding.swipePartTimeJob.setColorSchemeColors(
            -0xffff01,//设置旋转刷新几种交替的颜色
            -0xff0100,
            -0x100
        )
        //当滑动刷新时候做的操作
        mBinding.swipePartTimeJob.setOnRefreshListener {
            // The swipe layout itself is handed to the view model along with the request.
            mViewModel.requestRewardList(mBinding.swipePartTimeJob)
        }
        // Must run before responseRewardList, which uses the adapter this creates.
        rewardList()
        mBinding.titleBarPartTimeJob.deleteCommenIv.setOnClickListener {
            addRewardRecord()
        }
        responseRewardList()
    }

    override fun onStart() {
        super.onStart()
        // Runs after the first creation and again on each return from another screen, so no
        // separate load is done in onCustomerCreate.
        mViewModel.requestRewardList(mBinding.swipePartTimeJob)
    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * 返回数据
     */
    private fun responseRewardList() {
        mViewModel.rewardList.observe(this) {
            adapter.setList(it)
        }
    }


    private fun rewardList() {
        mBinding.recyclerPartTimeJob.layoutManager = LinearLayoutManager(this)
        adapter = RewardAdapter()
        val binding = DataBindingUtil.inflate<EmptyViewAddbtnLayoutBinding>(
            layoutInflater,
            R.layout.empty_view_addbtn_layout,
            null,
            false
        )
        adapter.setEmptyView(binding.root)
        mBinding.recyclerPartTimeJob.adapter = adapter
        // userType 4 gets the award wording, and any other or missing user gets the honour
        // wording; the adapter shows this view when the list is empty.
        if (BaseApp.userBean?.userType == 4) {
            binding.titleEmptyViewTv.text = "你还没有添加获奖经历"
            binding.descEmptyViewTv.text = "添加获奖经历，可以在基本素养加分哦~"
            binding.addBtnEmptyViewTv.text = "添加奖项"
        } else {
            binding.titleEmptyViewTv.text = "你还没有添加获得荣誉"
            binding.descEmptyViewTv.text = "添加获奖荣誉经历，可以在基本素养加分哦~"
            binding.addBtnEmptyViewTv.text = "添加荣誉"
        }
        binding.addBtnEmptyViewTv.setOnClickListener {
            addRewardRecord()
        }
        //item的点击
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@RewardListActivity, AddRewordRecordActivity::class.java)
            intent.putExtra("title", mTitleType)
            // The cast selects the Parcelable overload of putExtra; passing this extra is what
            // makes the target screen an edit rather than an add.
            intent.putExtra("rewardBean", adapter.data[position] as Parcelable)
            startActivity(intent)
        }
        longClickDelete()
    }

    /**
     * 长按删除
     */
    private fun longClickDelete() {
        // Returning true consumes the long press so it does not also count as a normal click.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val dialog = AlertDialog.Builder(this@RewardListActivity)
                .setMessage("是否要删除？")
                .setNegativeButton("确定") { dialog, which ->
                    val bean = adapter.data[position] as RewardBean
                    // Only the id is sent; the list refresh comes from the submitStatus observer
                    // below, not from here.
                    mViewModel.deleteReward(bean.id)
                }
                .setNeutralButton("取消", null)
                .create()
            AlertDialogUtil.setColorAndGravity(this@RewardListActivity, dialog)
            return@setOnItemLongClickListener true
        }


        // Registered once per creation, and any new submitStatus value triggers a full list
        // reload.
        mViewModel.submitStatus.observe(this) {
            mViewModel.requestRewardList(mBinding.swipePartTimeJob)
        }
    }


    private fun addRewardRecord() {
        // No "rewardBean" extra is added, which sets this launch apart from the edit launch on
        // item click.
        val intent = Intent(this@RewardListActivity, AddRewordRecordActivity::class.java)
        intent.putExtra("title", mTitleType)
        startActivity(intent)
    }


}
