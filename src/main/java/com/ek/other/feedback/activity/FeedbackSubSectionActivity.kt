/*
 * Second step of choosing a feedback module: lists the sub-modules passed in by
 * FeedbackSectionActivity and opens AddFeedbackActivity for the one tapped. It uses no view model;
 * the title, parent id and child list all come from intent extras read in onCustomerCreate. The
 * combined module label, the parent id and the child id are forwarded to the next screen.
 */
package com.ek.other.feedback.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.other.R
import com.ek.other.databinding.FeedbackRecordActivityBinding
import com.ek.other.feedback.adapter.FeedbackSectionAdapter

class FeedbackSubSectionActivity : BaseActivity() {
    private lateinit var mBinding: FeedbackRecordActivityBinding
    private val mAdapter by lazy { FeedbackSectionAdapter() }
    private var mSection: String? = null

    /**
     * mSection is only filled in onCustomerCreate, so this must run after it; if the extra is
     * missing, the title gets null.
     */
    override fun initBaseTitleBar() {
        mBinding.titleFeedbackRecord.titleBaseTitleBar.text = mSection
        mBinding.titleFeedbackRecord.backKeyBaseTitleBar.setOnClickListener { this.finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.feedback_record_activity)
        mSection = intent.getStringExtra("section")
        // -1 stands in when the caller passed no "sectionId".
        val sectionId = intent.getIntExtra("sectionId", -1)

        sectionList(
            intent.getParcelableArrayListExtra<WorkbenchEntity>("subSectionList"),
            sectionId
        )
    }

    private fun sectionList(children: ArrayList<WorkbenchEntity>?, sectionId: Int) {
        mBinding.recyclerFeedbackRecord.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerFeedbackRecord.adapter = mAdapter
        // With no children the empty layout is shown and the method returns before a click
        // listener is set, so nothing can be opened.
        if (children.isNullOrEmpty()) {
            mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_data_layout, null, false))
            return
        }
        mAdapter.setList(children)
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, AddFeedbackActivity::class.java)
            // Joins parent and child names with a dash, e.g. section "A" and child "B" give "A-B".
            intent.putExtra("section", mSection + "-" + children[position].name)
            intent.putExtra("sectionId", sectionId)
            intent.putExtra("subSectionId", children[position].id)
            startActivity(intent)
        }
    }
}
