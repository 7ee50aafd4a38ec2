/*
 * Shows a pull-to-refresh list of department medical-writing entries and opens
 * MedicalWriteByStuUploadActivity for a tapped row. onCustomerCreate sets up the list and requests
 * the first data. Results arrive through mDeptMedicalList, which refills the adapter and installs
 * an empty view when nothing comes back.
 */
package com.ek.clinicalteachinghos.medicalWrite.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.medicalWrite.adapter.DeptMedicalWriteAdapter
import com.ek.clinicalteachinghos.medicalWrite.api.MedicalViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding

class MedicalWriteActivity : BaseActivity() {
    private lateinit var mBinding: TitleSwipeRecyclerBinding
    private lateinit var mViewModel: MedicalViewModel
    private var mCurrentPage = 1
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mViewModel = ViewModelProvider(this)[MedicalViewModel::class.java]
        mBinding.topBlankBase.visibility = View.VISIBLE
        val title = intent.getStringExtra("title") ?: "病历书写"
        setTitleBackKey(mBinding.titleBaseTitleList, title)
        mBinding.swipeBaseTitleList.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeBaseTitleList.setOnRefreshListener { requestFirstData() }

        medicalList()
        requestFirstData()
    }

    /**
     * True resets mCurrentPage to 1 and false advances it; pull-to-refresh and the first load both
     * use the default. The request itself receives only the swipe layout.
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        } else {
            mCurrentPage++
        }
        mViewModel.requestDeptByStuMedical(mBinding.swipeBaseTitleList)
    }

    override fun onResponseResult() {
        mViewModel.mDeptMedicalList.observe(this) {
            // An empty result installs the empty-data view. setList still runs afterwards, so
            // stale rows are cleared.
            if (it.isEmpty()) {
                val emptyBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                mAdapter.setEmptyView(emptyBinding.root)
            }
            mAdapter.setList(it)
        }
    }

    /**
     * Lazy, so it is built on first access, whether medicalList or the observer touches it first.
     */
    private val mAdapter by lazy { DeptMedicalWriteAdapter() }
    private fun medicalList() {
        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter

        // Passes the row's deptId, id, leastWriting and isNumber along with a fixed pageType of 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = mAdapter.data[position]
            val intent = Intent(this, MedicalWriteByStuUploadActivity::class.java)
            intent.putExtra("title", "病历书写")
            intent.putExtra("pageType", 2)
            intent.putExtra("leastWriting", itemBean.leastWriting)
            intent.putExtra("deptId", itemBean.deptId)
            intent.putExtra("writeId", itemBean.id)
            intent.putExtra("isNumber",itemBean.isNumber)
            startActivity(intent)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
