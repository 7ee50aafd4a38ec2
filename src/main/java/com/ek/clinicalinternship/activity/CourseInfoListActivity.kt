/*
 * Lists course information under a title taken from the "teachActType" intent extra.
 * onCustomerCreate inflates the shared title-bar-and-list layout and attaches the adapter to its
 * RecyclerView. initBaseTitleBar reads mBinding, so it can run only after onCustomerCreate has set
 * the binding.
 */
package com.ek.clinicalinternship.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.adapter.CourseInfoAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarRecyclerLayoutBinding

class CourseInfoListActivity : BaseActivity() {
    private lateinit var mBinding: TitlebarRecyclerLayoutBinding
    /**
     * The adapter is created on first use, when courseInfoList attaches it to the RecyclerView.
     */
    private val mAdapter by lazy {
        CourseInfoAdapter()
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun initBaseTitleBar() {
        // If the extra is missing, the title is set to null and shows empty.
        intent.getStringExtra("teachActType").also { mBinding.titleBar.titleBaseTitleBar.text = it }
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.titlebar_recycler_layout)
        courseInfoList()
    }

    private fun courseInfoList() {
        mBinding.recyclerCommen.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerCommen.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, _ ->

        }
    }

    override fun onResponseResult() {

    }
}
