/*
 * Shows the exam entries for one message, identified by the "infoId" intent extra, in a plain
 * vertical list. The adapter and its LiveData observer are set up first. Only then does the view
 * model request the entries and mark the message as read. Each list delivered replaces the adapter
 * content and scrolls to the newest row. Tapping a row opens the exam list screen, with repeated
 * quick taps ignored.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.adapter.MyExamInfoListAdapter
import com.ek.clinicalinternship.model.InfoViewModel
import com.ek.clinicalinternship.model.MultiInfoBean
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarRecyclerLayoutBinding
import com.ek.examination.activity.ExamListActivity
import com.luck.lib.camerax.utils.DoubleUtils

//消息推送
class MyExamInfoListActivity : BaseActivity() {
    private lateinit var mViewModel: InfoViewModel
    internal lateinit var mBinding: TitlebarRecyclerLayoutBinding
    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "我的考试"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_recycler_layout)
        mViewModel = ViewModelProvider(this).get(InfoViewModel::class.java)
        mBinding.topBlank.visibility= View.GONE
        // A missing extra makes the !! below throw, so callers must always pass "infoId".
        val infoId = intent.getStringExtra("infoId")
        // Runs before the request, so the observer is already registered when the result is
        // posted.
        examInfoList()
        mViewModel.requestInfoDetailList(infoId!!)
        mViewModel.readInfo(infoId)//设置已经消息为已阅读状态
    }

    /**
     * 考试列表详情
     */
    private fun examInfoList() {
        mBinding.recyclerCommen.layoutManager = LinearLayoutManager(this@MyExamInfoListActivity)
        val ExamInfoListAdapter = MyExamInfoListAdapter()
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        // The adapter shows this inflated layout whenever its list is empty.
        ExamInfoListAdapter.setEmptyView(emptyView)
        mBinding.recyclerCommen.adapter = ExamInfoListAdapter
        mViewModel.getInfoDetailListMLD().observe(this@MyExamInfoListActivity) { data: ArrayList<MultiInfoBean> ->
            ExamInfoListAdapter.setList(data)
            // Scrolls to the last row; with 5 entries that is position 4.
            mBinding.recyclerCommen.scrollToPosition(data.size-1)
        }
        ExamInfoListAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // The target screen gets no extras; the tapped position is not passed on.
            val intent = Intent(this@MyExamInfoListActivity, ExamListActivity::class.java)
            startActivity(intent)
        }
    }
}
