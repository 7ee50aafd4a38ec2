/*
 * Shows a refreshable list of appraisal options for the user and department passed in the
 * launching intent, and opens a type-specific screen for the tapped item. onCustomerCreate binds
 * the layout and gets AppraiseVM, then wires pull-to-refresh and the adapter before issuing the
 * first request. onResponseResult observes mAppraiseOptionListMLD and pushes each result into the
 * adapter. The activity is registered with EventBus from creation until onDestroy, and while
 * registered a posted "refreshAppraiseList" string reloads the list.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.AppraiseOptionAdapter
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AppraiseOptionActivity : BaseActivity() {
    private val mAdapter by lazy { AppraiseOptionAdapter() }

    private lateinit var mViewModel: AppraiseVM
    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)

        setTitleBackKey(mBinding.titleBar, "鉴定项目")
        // This registration is paired with the unregister in onDestroy; without that, the default
        // bus would keep a reference to the finished activity and keep delivering events to it.
        EventBus.getDefault().register(this)

        mBinding.swipeRefreshBase.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        // Pull-to-refresh and the first load go through the same request, and the refresh layout
        // is handed to the view model with it.
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestFirstData()
        }
        appraiseOptionList()

        requestFirstData()
    }

    @Subscribe
    fun refreshAppraiseOptionList(action: String) {
        when (action) {
            "refreshAppraiseList" -> requestFirstData()
        }
    }

    private fun requestFirstData() {
        // Missing extras fall back to -1, which is forwarded to the request unchanged.
        val userId = intent.getIntExtra("userId", -1)
        val deptId = intent.getIntExtra("deptId", -1)
        mViewModel.requestAppraiseOption(userId, deptId, mBinding.swipeRefreshBase)
    }

    override fun onResponseResult() {
        mViewModel.mAppraiseOptionListMLD.observe(this) {
            // On a null or empty result the empty placeholder is attached first, and then setList
            // is called with the same value.
            if (it.isNullOrEmpty()) {
                mAdapter.setEmptyView(EmptyDataLayoutBinding.inflate(layoutInflater).root)
            }
            mAdapter.setList(it)
        }
    }

    private fun appraiseOptionList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBase.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val taskItem: AppraiseOptionBean = mAdapter.data[position]
            // Items with apprarsalType 8 or 10 skip the status check entirely. For other types, a
            // user whose userType is 4 can always open the item, while anyone else gets a toast
            // and stays here when approveStatus is 1.
            if (taskItem.apprarsalType != 8 && taskItem.apprarsalType != 10) {
                //出科考核评语没有提交不能点击进入
                //没有提交不能去查看审核页面
                val userBean = BaseApp.userBean
                if (userBean != null && userBean.userType == 4) {

                } else {
                    if (taskItem.approveStatus == 1) {
                        ToastUtils.showLongToast(this, "该项任务还没有提交！")
                        return@setOnItemClickListener
                    }
                }
            }
            // The target class is chosen by apprarsalType. For example, 2 and 7 both open
            // AppraisePagerActivity, and 3 and 6 both open SkillRecordListActivity. A type outside
            // 1..10 leaves the intent without a class set.
            val intent = Intent()
            when (taskItem.apprarsalType) {
                1 -> {
                    intent.setClass(this, AddOutDeptSummarizeActivity::class.java)
                }
                2, 7 -> {
                    intent.setClass(this, AppraisePagerActivity::class.java)
                }
                3, 6 -> {
                    intent.setClass(this, SkillRecordListActivity::class.java)
                }
                4 -> {
                    intent.setClass(this, SkillDrillListActivity::class.java)
                }
                5 -> {
                    intent.setClass(this, OperationRecordActivity::class.java)
                }
                8 -> {
                    intent.setClass(this, TeachActivityAppraiseActivity::class.java)
                }
                9 -> {
                    intent.setClass(this, AttendanceAppraiseActivity::class.java)
                }
                10 -> {
                    intent.setClass(this, OutDeptGradeActivity::class.java)
                }
            }
            // The whole tapped bean travels as the "optionItem" extra, which AppraisePagerActivity
            // reads back with getParcelableExtra under the same key.
            intent.putExtra("optionItem", taskItem)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getBaseActivity(): AppCompatActivity = this
}
