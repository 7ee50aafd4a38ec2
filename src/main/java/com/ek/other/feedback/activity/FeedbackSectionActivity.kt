/*
 * Entry screen for feedback: lists the top-level feedback modules and passes the chosen one on to
 * FeedbackSubSectionActivity. It reuses the record list's layout, then turns two title-bar icons
 * into a dial button and a link to FeedbackRecordActivity. The module list comes from
 * FeedbackViewModel.sectionDataMLD, which is observed before requestFeedbackSection is called.
 * Each row click forwards that row's name, id and children as intent extras, and the next screen
 * reads them back under the same keys.
 */
package com.ek.other.feedback.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.other.R
import com.ek.other.databinding.FeedbackRecordActivityBinding
import com.ek.other.feedback.adapter.FeedbackSectionAdapter
import com.ek.other.feedback.model.FeedbackViewModel

class FeedbackSectionActivity : BaseActivity() {
    private lateinit var mBinding: FeedbackRecordActivityBinding
    private lateinit var mViewModel: FeedbackViewModel
    /**
     * No context argument, unlike the record adapter; the same adapter class also serves the
     * sub-section screen.
     */
    private val mAdapter by lazy { FeedbackSectionAdapter() }

    /**
     * Depends on mBinding, which is only set in onCustomerCreate, so this must be called after it.
     */
    override fun initBaseTitleBar() {
        mBinding.titleFeedbackRecord.titleBaseTitleBar.text = "所属模块"
        // folderCommenIv is given a phone icon and acts as the dial button wired in callPhone.
        mBinding.titleFeedbackRecord.folderCommenIv.setImageResource(R.drawable.call_phone_vector)
        mBinding.titleFeedbackRecord.folderCommenIv.visibility = View.VISIBLE
        // deleteCommenIv is given a record icon and opens the history list wired in
        // skipToRecordList.
        mBinding.titleFeedbackRecord.deleteCommenIv.setImageResource(R.drawable.record_vector)
        mBinding.titleFeedbackRecord.deleteCommenIv.visibility = View.VISIBLE

        mBinding.titleFeedbackRecord.backKeyBaseTitleBar.setOnClickListener { this.finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.feedback_record_activity)
        mViewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]

        sectionList()
        callPhone()
        skipToRecordList()
        requestFeedback()
    }

    private fun requestFeedback() {
        mViewModel.sectionDataMLD.observe(this) {
            // Only an empty list triggers the empty view here; a non-empty list replaces the
            // adapter's data.
            if (it.isEmpty()) {
                mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_data_layout, null, false))
            } else {
                mAdapter.setList(it)
            }
        }
        mViewModel.requestFeedbackSection()
    }

    private fun callPhone() {
        mBinding.titleFeedbackRecord.folderCommenIv.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:400-555-0100")
            intent.data = data
            startActivity(intent)
        }
    }

    private fun skipToRecordList() {
        mBinding.titleFeedbackRecord.deleteCommenIv.setOnClickListener {
            startActivity(Intent(this, FeedbackRecordActivity::class.java))
        }
    }

    private fun sectionList() {
        mBinding.recyclerFeedbackRecord.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerFeedbackRecord.adapter = mAdapter
        // The position indexes mAdapter.data, the list most recently given to setList.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, FeedbackSubSectionActivity::class.java)
            // The keys "section", "sectionId" and "subSectionList" must match what
            // FeedbackSubSectionActivity reads.
            intent.putExtra("section", mAdapter.data[position].name)
            intent.putExtra("sectionId", mAdapter.data[position].id)
            // The receiver reads this with getParcelableArrayListExtra, so the children must
            // arrive as a parcelable list of WorkbenchEntity.
            intent.putExtra("subSectionList", mAdapter.data[position].children)
            startActivity(intent)
        }
    }
}
