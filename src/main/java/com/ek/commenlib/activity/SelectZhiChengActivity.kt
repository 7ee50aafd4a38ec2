/*
 * Shows a pick list whose source is chosen by the "typeTitle" extra, and returns the tapped row to
 * the caller as an activity result. onCustomerCreate reads the title, builds the list and adapter,
 * then fires one view-model request. Only jiaoYanShiMLD is observed, so its updates are what fill
 * the adapter. A tap writes id, name and collegeCode into the intent and finishes.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.ZhiChengAdapter
import com.ek.commenlib.databinding.ZhiChengActivityBinding
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.viewmodel.CommenViewModel

class SelectZhiChengActivity:BaseActivity() {
    private lateinit var mBinding: ZhiChengActivityBinding
    private lateinit var mViewModel: CommenViewModel
    private var typeTitle: String? = "选择职称"
    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = typeTitle
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.zhi_cheng_activity)
        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]
        // This replaces the default title and may set it to null when the extra is absent, in
        // which case the else branch requests the default list.
        typeTitle = intent.getStringExtra("typeTitle")
        // Runs after typeTitle is read because the adapter is built with it, and before the
        // request so the observer is already attached.
        zhiChengList()
        // The list source depends on the title passed by the caller
        when(typeTitle){
            "选择院校" -> mViewModel.requestCollegeList()
            "选择院区" -> mViewModel.requestHospital()
            "教研室" -> mViewModel.requestJiaoYanShi()
            else -> {
                mViewModel.requestZhiCheng()
            }
        }
    }

    private fun zhiChengList() {
        mBinding.recyclerZhiCheng.layoutManager = LinearLayoutManager(this)
        val adapter = ZhiChengAdapter(typeTitle)
        val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(view)
        mBinding.recyclerZhiCheng.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            intent.apply {
                putExtra("id", adapter.data[position].id)
                putExtra("name", adapter.data[position].name)
                putExtra("collegeCode", adapter.data[position].collegeCode)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        mViewModel.jiaoYanShiMLD.observe(this) {
            adapter.setList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
