/*
 * Shows the user's history of submitted feedback as a list. On create it binds the layout, gets a
 * FeedbackViewModel, attaches the adapter and observes feedbackRecordMLD, then asks the view model
 * to load the records. Each value the LiveData emits either fills the adapter or, when null or
 * empty, shows the shared empty-data layout.
 */
package com.ek.other.feedback.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.other.R
import com.ek.other.databinding.FeedbackRecordActivityBinding
import com.ek.other.feedback.adapter.FeedbackRecordAdapter
import com.ek.other.feedback.model.FeedbackViewModel

class FeedbackRecordActivity : BaseActivity() {
    private lateinit var mBinding: FeedbackRecordActivityBinding
    private lateinit var mViewModel: FeedbackViewModel
    /**
     * Built on first use inside feedbackRecordList, with the activity as its context.
     */
    private val mAdapter by lazy { FeedbackRecordAdapter(this) }

    /**
     * Reads mBinding, so it has to run after onCustomerCreate has assigned it, or the lateinit
     * access throws.
     */
    override fun initBaseTitleBar() {
        mBinding.titleFeedbackRecord.titleBaseTitleBar.text = "历史反馈记录"
        mBinding.titleFeedbackRecord.backKeyBaseTitleBar.setOnClickListener { this.finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.feedback_record_activity)
        mViewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]

        feedbackRecordList()
        mViewModel.requestFeedbackRecordList()
    }

    private fun feedbackRecordList() {
        mBinding.recyclerFeedbackRecord.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerFeedbackRecord.adapter = mAdapter
        mViewModel.feedbackRecordMLD.observe(this) {
            // A null or empty result shows the empty layout and skips setList.
            if (it.isNullOrEmpty()) {
                mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_data_layout, null, false))
            } else {
                mAdapter.setList(it)
            }
        }
    }
}
