/*
 * Shows a read-only list of exam participants, which arrives as the parcelable array extra
 * "personList". onCustomerCreate registers the screen with ActivityFinishUtil, inflates the
 * binding and fills the list, and onDestroy unregisters it. initBaseTitleBar reads the lateinit
 * mBinding, so it works only after onCustomerCreate has assigned it.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TestStatisticalAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.databaselib.model.Person

class TestStatisticalActivity : BaseActivity() {

    private lateinit var mBinding: TitleRecyclerLayoutBinding

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "考试人员列表"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        // The list comes only from the intent, so the swipe container is switched off rather than
        // offering a reload.
        mBinding.swipeTitle.isEnabled = false

        // If the extra is absent this passes null through to the adapter unchanged.
        testPersonList(intent.getParcelableArrayListExtra("personList"))
    }

    private fun testPersonList(personList: ArrayList<Person>?) {
        mBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        val adapter = TestStatisticalAdapter()
        mBinding.titleRecycler.adapter = adapter
        adapter.setList(personList)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }

}
